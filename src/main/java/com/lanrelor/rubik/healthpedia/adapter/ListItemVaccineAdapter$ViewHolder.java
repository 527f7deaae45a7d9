/*
 * Binds one vaccine row. The name always goes into the key view, while the value view shows the
 * date and is hidden when the date is empty.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemVaccineAdapter$ViewHolder extends ViewHolderFactoryAdapter
{

    @Override
    public final void bind(Object obj)
    {
        // Items must be ListItemVaccineModel instances, or this cast throws ClassCastException.
        obj = (ListItemVaccineModel)obj;
        keyView.setText(((ListItemVaccineModel) (obj)).name);
        // TextUtils.isEmpty is true for both null and an empty string, so either hides the value
        // view. The else branch shows the view again, so a view hidden for one item does not stay
        // hidden for a later item.
        if (TextUtils.isEmpty(((ListItemVaccineModel) (obj)).date))
        {
            ViewUtils.setGone(valueView, true);
        } else
        {
            ViewUtils.setGone(valueView, false);
            valueView.setText(((ListItemVaccineModel) (obj)).date);
        }
    }



	TextView keyView;
	TextView valueView;
    public ListItemVaccineAdapter$ViewHolder(View view)
    {
        keyView = ButterKnife.findById(view, R.id.key);
        valueView = ButterKnife.findById(view, R.id.value);
    }
}
