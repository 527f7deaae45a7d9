/*
 * Binds report cards from ListItemHeartModel entries into the list_item_heart layout. The adapter
 * keeps a header name given at construction and hands it to every holder it creates, so all cards
 * show that same name rather than a value from the entry. Each holder finds its views once;
 * bindData then copies the entry's fields into them and shows or hides the two optional table
 * rows.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.ListItemHeartModel;
import com.pelvofen.utils.ViewUtils;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemHeartAdapter extends FactoryAdapter {

    /**
     * Copied into each holder when the holder is created.
     */
    private String header;

    public ListItemHeartAdapter(Context context, List data, String headerName) {
        super(context, data);
        header = headerName;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_heart;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view, header);
    }

    static class ViewHolder implements ViewHolderFactory {

        private TextView idView;
        private TextView timeView;
        private TextView conclusionView;
        private TextView dateView;
        private TextView nameView;
        private TextView doctView;
        private TextView reportView;
        private TextView noView;
        private TextView clinicView;
        private TextView resultView;
        private TextView requestView;
        private TableRow noRow, clinicRow;
        private String headerName;

        public ViewHolder(View view, String name) {
            headerName = name;
            // The two table rows are looked up so bindData can toggle each row as a whole.
            noRow = ButterKnife.findById(view, R.id.tr_no);
            clinicRow = ButterKnife.findById(view, R.id.tr_clinic);
            idView = ButterKnife.findById(view, R.id.tv_id);
            noView = ButterKnife.findById(view, R.id.tv_no);
            nameView = ButterKnife.findById(view, R.id.tv_name);
            clinicView = ButterKnife.findById(view, R.id.tv_clinic);
            requestView = ButterKnife.findById(view, R.id.tv_request);
            dateView = ButterKnife.findById(view, R.id.tv_date);
            doctView = ButterKnife.findById(view, R.id.tv_doct);
            reportView = ButterKnife.findById(view, R.id.tv_report);
            timeView = ButterKnife.findById(view, R.id.tv_time);
            resultView = ButterKnife.findById(view, R.id.report_result);
            conclusionView = ButterKnife.findById(view, R.id.report_conclusion);

        }

        @Override
        public final void bindData(Object data, int position) {
            // A null entry leaves the card unchanged, so a reused card keeps the previous report's
            // text and row visibility.
            ListItemHeartModel model = (ListItemHeartModel) data;
            if (model != null) {
                idView.setText(model.noteNo);
                // The name view always shows the header name from the constructor, so every card
                // in one list shows the same name.
                nameView.setText(headerName);
                noView.setText(model.inpatientNo);
                dateView.setText(model.checkDate);
                clinicView.setText(model.outpatientNo);
                requestView.setText(model.referDoctor);
                doctView.setText(model.reportDoctor);
                // reportDate fills both the report view and the time view, so the two always show
                // the same value.
                reportView.setText(model.reportDate);
                timeView.setText(model.reportDate);
                // description goes to the result view and conclusion to the conclusion view.
                resultView.setText(model.description);
                conclusionView.setText(model.conclusion);
                // The number row shows only when model.inpatientNo is non-empty. Both branches set
                // visibility, so a reused card that hid the row shows it again for the next
                // report.
                if (TextUtils.isEmpty(model.inpatientNo)) {
                    ViewUtils.setGone(noRow, true);
                } else {
                    ViewUtils.setGone(noRow, false);
                }

                // The clinic row follows the same rule, based on model.outpatientNo.
                if (TextUtils.isEmpty(model.outpatientNo)) {
                    ViewUtils.setGone(clinicRow, true);
                } else {
                    ViewUtils.setGone(clinicRow, false);
                }
            }
        }
    }
}
