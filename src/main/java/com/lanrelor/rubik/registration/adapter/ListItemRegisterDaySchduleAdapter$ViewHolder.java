/*
 * Binds one schedule row: doctor name, registration fee, treatment fee and date with time. The
 * treatment fee falls back to 0 when empty and is cut short in one case.
 */
package com.lanrelor.rubik.registration.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDaySchduleModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

class ListItemRegisterDaySchduleAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemRegisterDaySchduleAdapter adapter;
    TextView nameView, feeView, timeView, clinicView;

    @Override
    public final void bind(Object item, int position) {
        ListItemRegisterDaySchduleModel model = (ListItemRegisterDaySchduleModel) item;
        nameView.setText(model.doctor);
        // The total is concatenated as given, so "8.0" shows as "挂号金额：8.0元".
        feeView.setText("挂号金额：" + model.chargeRegisterAll + "元");
        // A null or empty treatment charge shows as 0.
        if (TextUtils.isEmpty(model.chargeTreatment)) {
            clinicView.setText("诊疗费：0 元");
        } else {
            String str="";
            // A value longer than five characters with its decimal point among the first three is cut
            // to its first four: "12.345" shows "12.3", while "12.34" and "123.45" stay whole.
            if(model.chargeTreatment.length()>5 && model.chargeTreatment.indexOf('.')>=0 && model.chargeTreatment.indexOf('.')<3){
                str=model.chargeTreatment.substring(0,4);
            }else{
                str=model.chargeTreatment;
            }
            clinicView.setText("诊疗费：" + str + "元");
        }
        // Date and time description are joined with one space, for example "2-1 上午".
        timeView.setText(model.clinicDate + " " +model.timeDesc);

    }

    public ListItemRegisterDaySchduleAdapter$ViewHolder(ListItemRegisterDaySchduleAdapter adapter, View view) {
        this.adapter = adapter;
        nameView = ButterKnife.findById(view, R.id.tv_name);
        feeView = ButterKnife.findById(view, R.id.tv_fee);
        timeView = ButterKnife.findById(view, R.id.tv_time);
        clinicView = ButterKnife.findById(view, R.id.tv_clinic);
    }
}
