/*
 * Shows each assay list entry's examineOrder and orderTime in the list_item_physical_assay layout.
 * FactoryAdapter receives the layout id and builds one ViewHolder per inflated row; the holder
 * finds the two text views once, then bindData fills them for each row.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.ListItemAssayModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemAssayAdapter extends FactoryAdapter {

    public ListItemAssayAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_physical_assay;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements ViewHolderFactory {

        private TextView nameView;
        private TextView timeView;

        public ViewHolder(View view) {
            nameView = ButterKnife.findById(view, R.id.tv_name);
            timeView = ButterKnife.findById(view, R.id.tv_time);
        }

        @Override
        public final void bindData(Object data, int position) {
            ListItemAssayModel model = (ListItemAssayModel) data;
            // A null entry leaves the views as they were, so a reused row keeps its previous text.
            if (model != null) {
                nameView.setText(model.examineOrder);
                timeView.setText(model.orderTime);
            }
        }

    }
}
