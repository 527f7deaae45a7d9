/*
 * Row holder for a card list. The constructor looks up the six row views once, and bind fills them
 * from a TreateCardModel, picks an icon from the sex field and turns the cardType code into a
 * label.
 */
package com.lanrelor.rubik.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.rubik.user.R$drawable;
import com.lanrelor.rubik.user.R$id;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.TreateCardModel;

class ListItemTreatCardAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
    final ListItemTreatCardAdapter adapter;
    private TextView nameText;
    private TextView phoneText;
    private TextView statusText;
    private TextView treateCardText;
    private TextView idCardText;
    private ImageView sexIcon;

    public ListItemTreatCardAdapter$ViewHolder(ListItemTreatCardAdapter adapter, View view) {
        this.adapter = adapter;
        this.nameText = ButterKnife.findById(view, R$id.name);
        this.phoneText = ButterKnife.findById(view, R$id.phone);
        this.treateCardText = ButterKnife.findById(view, R$id.treate_card);
        this.idCardText = ButterKnife.findById(view, R$id.id_card);
        this.sexIcon = ButterKnife.findById(view, R$id.sex);
        this.statusText = ButterKnife.findById(view, R$id.treate_card_status);
    }

    @Override
    public final void bind(Object tag, int i) {
        TreateCardModel treateCardItem = (TreateCardModel) tag;
        // The label used when cardType matches no case, for example "2".
        String str = "其它";
        // A null item leaves every view as it was, so a reused row keeps its previous contents.
        if (treateCardItem != null) {
            this.nameText.setText(treateCardItem.name);
            this.phoneText.setText(treateCardItem.phone);
            this.treateCardText.setText(treateCardItem.cardNo);
            this.idCardText.setText(treateCardItem.idCard);
            // sex must be non-null because equals is called on it. Any value other than "男" shows
            // the feman icon.
            if (treateCardItem.sex.equals("男")) {
                this.sexIcon.setImageResource(R$drawable.man);
            } else {
                this.sexIcon.setImageResource(R$drawable.feman);
            }
            // A switch on a String calls hashCode, so a null cardType throws NullPointerException.
            // "56" has no break but falls only into default, so its label is kept.
            switch (treateCardItem.cardType) {
                case "1":
                    str = "自费";
                    break;
                case "15":
                    str = "省医保";
                    break;
                case "84":
                    str = "市医保";
                    break;
                case "55":
                    str = "省一卡通";
                    break;
                case "56":
                    str = "市一卡通";
                    default:break;
            }
            this.statusText.setText(str);
        }
    }
}
