/*
 * Lists examination reports, showing each entry's itemName and assayDate in the list_item_user_fee
 * layout; each holder finds the two views once and bindData fills them for each row.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.ListItemExamModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportExaminationAdapter extends FactoryAdapter {

    public ListItemReportExaminationAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_user_fee;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(this, view);
    }

    static class ViewHolder implements ViewHolderFactory {
        final ListItemReportExaminationAdapter adapter;
        TextView nameView, timeView;

        public ViewHolder(ListItemReportExaminationAdapter adapter, View view) {
            this.adapter = adapter;
            nameView = ButterKnife.findById(view, R.id.name);
            timeView = ButterKnife.findById(view, R.id.time);
        }

        @Override
        public final void bindData(Object data, int position) {
            ListItemExamModel model = (ListItemExamModel) data;
            // Entries must be non-null ListItemExamModel objects; a null entry throws when its
            // fields are read.
            nameView.setText(model.itemName);
            timeView.setText(model.assayDate);
        }
    }


}
