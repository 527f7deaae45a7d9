/*
 * Pairs the doctor row layout, list_item_doctor_key, with the holder that binds a
 * ListItemRegisterDoctorSchedule into it; the context and list go unchanged to FactoryAdapter.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDoctorAdapter extends FactoryAdapter {

    public ListItemRegisterDoctorAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterDoctorAdapter$ViewHolder(this, view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_doctor_key;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
