/*
 * Row holder for the selectable card list. The model's sex field serves as the selection flag: "1"
 * marks the chosen card and "0" the others, and bind picks the checked or unchecked icon from it.
 * Each bind attaches a listener for that position. selectItem rewrites the flags across the
 * adapter's whole list and refreshes it, so every row redraws from the shared items.
 */
package com.lanrelor.rubik.user.adapter;

import com.lanrelor.rubik.user.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.TreateCardModel;

class ListItemTreatCardCheckAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemTreatCardCheckAdapter adapter;
    private TextView nameText;
    private ImageView checkIcon;
    private LinearLayout itemLayout;
    private TextView typeText;
    private TextView idCardText;
    private TextView phoneText;
    private TextView treateCardText;

    public ListItemTreatCardCheckAdapter$ViewHolder(ListItemTreatCardCheckAdapter adapter, View view) {
        this.adapter = adapter;
        this.checkIcon = ButterKnife.findById(view, R.id.check);
        this.nameText = ButterKnife.findById(view, R.id.name);
        this.itemLayout = ButterKnife.findById(view, R.id.llyt_item);
        this.treateCardText = ButterKnife.findById(view, R.id.treate_card);
        this.typeText = ButterKnife.findById(view, R.id.treate_card_type);
        this.idCardText = ButterKnife.findById(view, R.id.id_card);
        this.phoneText = ButterKnife.findById(view, R.id.phone);
    }

    @Override
    public final void bind(Object tag, int i) {
        TreateCardModel treateCardItem = (TreateCardModel) tag;
        String str = "其他";
        if (treateCardItem != null) {
            // The adapter constructor and selectItem set this field only to "0" or "1".
            if (treateCardItem.sex.equals("1")) {
                this.checkIcon.setImageResource(R.drawable.checked);
            } else {
                this.checkIcon.setImageResource(R.drawable.unchecked);
            }
            // A fresh listener on every bind means a reused row reports its current position, not
            // the one it first showed.
            this.itemLayout.setOnClickListener(new ListItemTreatCardCheckAdapter$ViewHolder$1(this, i));
            this.nameText.setText(treateCardItem.name);
            this.phoneText.setText(treateCardItem.phone);
            this.treateCardText.setText(treateCardItem.treat_card);
            this.idCardText.setText(treateCardItem.id_card);
            // card_type must be non-null for the String switch. Unlisted codes keep the default
            // label; "56" falls into default, which only breaks.
            switch (treateCardItem.card_type) {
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
            this.typeText.setText(str);
        }
    }

    // marks only the card at the given position as selected
    protected final void selectItem(int i) {
        // These are the adapter's own items, so flag changes here are seen by every holder on the
        // next bind.
        List<TreateCardModel> items = this.adapter.items;
        // Tapping the card that is already selected does nothing; there is no deselect.
        if (!((TreateCardModel) items.get(i)).sex.equals("1")) {
            // Updates this row's icon at once. notifyDataSetChanged below redraws the other rows
            // from the flags.
            this.checkIcon.setImageResource(R.drawable.checked);
            // Example: flags 0,1,0 and a tap on index 2 clear all three to 0, then set index 2 to
            // 1, giving 0,0,1.
            for (int index = 0; index < items.size(); index++) {
                ((TreateCardModel) items.get(index)).sex = "0";
            }
            ((TreateCardModel) items.get(i)).sex = "1";
            this.adapter.notifyDataSetChanged();
        }
    }
}
