/*
 * Shows one assay result row per item: name, reference range, result, unit and a state marker.
 * Each holder finds its five views once; bindData fills the text fields and then turns the item's
 * status into an arrow icon, a text label or a hidden marker.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.PhysicalAssayItemMode;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemAssayItemAdapter extends FactoryAdapter {
    public ListItemAssayItemAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_physical_assay_items;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements ViewHolderFactory {
        // State markers: above range, below range, negative, positive
        private final String upArrow = "↑";
        private final String downArrow = "↓";
        private final String negativeLabel = "阴性";
        private final String positiveLabel = "阳性";
        private TextView nameView;
        private TextView unitView;
        private TextView resultView;
        private TextView rangeView;
        private TextView stateView;

        public ViewHolder(View view) {
            nameView = ButterKnife.findById(view, R.id.item_name);
            rangeView = ButterKnife.findById(view, R.id.item_range);
            resultView = ButterKnife.findById(view, R.id.item_result);
            unitView = ButterKnife.findById(view, R.id.item_unit);
            stateView = ButterKnife.findById(view, R.id.item_state);
        }

        @Override
        public final void bindData(Object data, int position) {
            PhysicalAssayItemMode model = (PhysicalAssayItemMode) data;
            if (model != null) {
                nameView.setText(model.itemName);
                rangeView.setText(model.referenceRange);
                resultView.setText(model.result);
                unitView.setText(model.units);
                // Visibility, background and text are reset first, because rows are reused and a
                // marker from the previous item would otherwise remain.
                stateView.setVisibility(View.VISIBLE);
                stateView.setBackgroundResource(0);
                stateView.setText("");
                // The status must equal one of the four markers exactly. equals is called on the
                // constant, so a null status reaches the last branch and hides the view. For
                // example, "↓" gives the ico_report_lower background with empty text, while "阳性"
                // gives no background and that label as text.
                if (upArrow.equals(model.status)) {
                    stateView.setBackgroundResource(R.drawable.ico_report_height);
                } else if (downArrow.equals(model.status)) {
                    stateView.setBackgroundResource(R.drawable.ico_report_lower);
                } else if (negativeLabel.equals(model.status)) {
                    stateView.setText(negativeLabel);
                } else if (positiveLabel.equals(model.status)) {
                    stateView.setText(positiveLabel);
                } else {
                    stateView.setVisibility(View.GONE);
                }


            }

        }
    }
}
