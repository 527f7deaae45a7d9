/*
 * Shows one full test report per list row in the list_item_test layout: patient details, the
 * ordering, testing, reporting and verifying doctors with their times, and the diagnosis and
 * findings. Each holder finds its fifteen text views once, and bindData copies the
 * ListItemTestModel fields into them, converting only the sex code.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.ListItemTestModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemTestAdapter extends FactoryAdapter {

    public ListItemTestAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_test;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements ViewHolderFactory {

        private TextView testTimeView;
        private TextView timeView;
        private TextView conclusionView;
        private TextView birthView;
        private TextView ageView;
        private TextView reportTimeView;
        private TextView sexView;
        private TextView doctView;
        private TextView reportDoctorView;
        private TextView testDoctorView;
        private TextView nameView;
        private TextView resultView;
        private TextView patientNameView;
        private TextView sendTimeView;
        private TextView sendDoctorView;

        public ViewHolder(View view) {
            nameView = ButterKnife.findById(view, R.id.tv_name);
            patientNameView = ButterKnife.findById(view, R.id.tv_patientname);
            birthView = ButterKnife.findById(view, R.id.tv_birth);
            ageView = ButterKnife.findById(view, R.id.tv_age);
            sexView = ButterKnife.findById(view, R.id.tv_sex);
            sendDoctorView = ButterKnife.findById(view, R.id.tv_senddoct);
            sendTimeView = ButterKnife.findById(view, R.id.tv_sendtime);
            testDoctorView = ButterKnife.findById(view, R.id.tv_testdoct);
            testTimeView = ButterKnife.findById(view, R.id.tv_testtime);
            reportDoctorView = ButterKnife.findById(view, R.id.tv_reportdoct);
            reportTimeView = ButterKnife.findById(view, R.id.tv_reporttime);
            doctView = ButterKnife.findById(view, R.id.tv_doct);
            timeView = ButterKnife.findById(view, R.id.tv_time);
            resultView = ButterKnife.findById(view, R.id.report_result);
            conclusionView = ButterKnife.findById(view, R.id.report_conclusion);
        }

        @Override
        public final void bindData(Object data, int position) {
            ListItemTestModel model = (ListItemTestModel) data;
            // A null entry leaves the views unchanged, so a reused row keeps the previous report.
            if (model != null) {
                // inspectOrder, not the patient's name, goes into tv_name; the patient's name has
                // its own view.
                nameView.setText(model.inspectOrder);
                patientNameView.setText(model.patientName);
                birthView.setText(model.birthday);
                ageView.setText(model.age);
                // Only exactly "M" maps to 男; any other value, including an empty string or
                // lowercase "m", shows 女. A null sex throws, because equals is called on the
                // field.
                sexView.setText(model.sex.equals("M") ? "男" : "女");
                sendDoctorView.setText(model.orderDoctor);
                sendTimeView.setText(model.orderTime);
                testDoctorView.setText(model.inspectDoctor);
                testTimeView.setText(model.inspectTime);
                reportDoctorView.setText(model.reportDoctor);
                reportTimeView.setText(model.reportTime);
                // The verifying doctor and time fill the plain doct and time views.
                doctView.setText(model.verifyDoctor);
                timeView.setText(model.verifyTime);
                // diagResult fills the result view and studyResult the conclusion view.
                resultView.setText(model.diagResult);
                conclusionView.setText(model.studyResult);
            }
        }
    }
}
