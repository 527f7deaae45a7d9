/*
 * Binds one booking-history row: department, a specialist or common icon, patient name, date,
 * colored status and source. The row views are looked up once in the constructor, and bind fills
 * them for each item the adapter passes in.
 */
package com.lanrelor.rubik.registration.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

class ListItemBookHistoryAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemBookHistoryAdapter adapter;
    TextView departmentView, statusView, nameView, dateView,sourceView;
    ImageView positionImage;

    @Override
    public final void bind(Object item, int position) {
        ListItemRegisterBookHistoryModel model = (ListItemRegisterBookHistoryModel) item;
        departmentView.setText(model.clinicName);
        // Only a position of exactly "专家" (specialist) selects the specialist icon; every other
        // value gets the common one.
        positionImage.setImageResource(model.position.equals("专家") ? R.drawable.specialist : R.drawable.common);
        nameView.setText(model.name);
        dateView.setText(model.checkDate);
        statusView.setText(model.status);
        // Paid, booked, payment-error and unpaid statuses are drawn blue; every other status,
        // expired or cancelled ones for example, is gray.
        switch (model.status){
            case "已支付":
            case "已预约":
            case  "支付异常":
            case "未支付":
                statusView.setTextColor(Color.rgb(37, 150, 226));//蓝色
                break;
            default:
                statusView.setTextColor(Color.rgb(83, 83, 83));//灰色
                break;
        }

        // The source gets the "来源：" prefix, so a source "app" shows as "来源：app".
        sourceView.setText("来源："+model.from);
    }

    public ListItemBookHistoryAdapter$ViewHolder(ListItemBookHistoryAdapter adapter, View view) {
        this.adapter = adapter;
        this.departmentView = ButterKnife.findById(view, R.id.tv_department);
        this.positionImage = ButterKnife.findById(view, R.id.img_position);
        this.statusView = ButterKnife.findById(view, R.id.tv_status);
        this.nameView = ButterKnife.findById(view, R.id.tv_name);
        this.dateView = ButterKnife.findById(view, R.id.tv_date);
        this.sourceView =ButterKnife.findById(view,R.id.tv_from);
    }
}
