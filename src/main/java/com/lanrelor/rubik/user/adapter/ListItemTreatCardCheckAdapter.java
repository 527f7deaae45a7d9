/*
 * Adapter for the selectable card list. It supplies the list_item_treat_card_check layout and one
 * ListItemTreatCardCheckAdapter$ViewHolder per row view. The constructor sets the selection flags
 * kept in each item's sex field before any row binds.
 */
package com.lanrelor.rubik.user.adapter;

import com.lanrelor.rubik.user.R;
import android.content.Context;
import android.view.View;


import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.TreateCardModel;

public class ListItemTreatCardCheckAdapter extends FactoryAdapter {
    public ListItemTreatCardCheckAdapter(Context context, List list) {
        super(context, list);
        // a single card is selected from the start
        if (list.size() == 1) {
            ((TreateCardModel) list.get(0)).sex = "1";
            return;
        }
        // With zero or several cards, none starts selected. Any incoming flags are overwritten,
        // and an empty list skips the loop.
        for (int i = 0; i < list.size(); i++) {
            ((TreateCardModel) list.get(i)).sex = "0";
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_treat_card_check;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemTreatCardCheckAdapter$ViewHolder(this, view);
    }

}
