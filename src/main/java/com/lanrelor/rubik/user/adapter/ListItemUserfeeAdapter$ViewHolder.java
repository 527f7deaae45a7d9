/*
 * Row holder for the fee list. It looks up four views once and binds a UserFee's name, pay date
 * and type. Type "1" gets the ico_fee_yb icon and its label; any other value clears the icon and
 * shows the other label.
 */
package com.lanrelor.rubik.user.adapter;

import com.lanrelor.rubik.user.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.rubik.user.model.UserFee;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

class ListItemUserfeeAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemUserfeeAdapter adapter;
    private TextView nameText;
    private TextView timeText;
    private TextView typeText;
    private ImageView feeTypeIcon;

    public ListItemUserfeeAdapter$ViewHolder(ListItemUserfeeAdapter adapter, View view) {
        this.adapter = adapter;
        this.nameText = ButterKnife.findById(view, R.id.name);
        this.timeText = ButterKnife.findById(view, R.id.time);
        this.typeText = ButterKnife.findById(view, R.id.type_text);
        this.feeTypeIcon = ButterKnife.findById(view, R.id.fee_type);
    }

    @Override
    public final void bind(Object tag, int i) {
        UserFee userFee = (UserFee) tag;
        // A null item leaves the row showing its previous contents.
        if (userFee != null) {
            this.nameText.setText(userFee.name);
            this.timeText.setText(userFee.payDate);
            // Only type "1" sets an image here.
            this.feeTypeIcon.setVisibility(View.VISIBLE);
            // type must be non-null because equals is called on it.
            if (userFee.type.equals("1")) {
                this.feeTypeIcon.setImageResource(R.drawable.ico_fee_yb);
            } else {
                // Clearing the drawable matters because rows are reused; otherwise a non-"1" row
                // could keep an icon from an earlier item.
                this.feeTypeIcon.setImageDrawable(null);
            }
            this.typeText.setText(userFee.type.equals("1") ? "医保" : "自费");
        }
    }
}
