package com.lanrelor.rubik.user.adapter;

import com.lanrelor.rubik.user.R;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.user.model.MingXi;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

class ListItemUserfeeMingxiAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemUserfeeMingxiAdapter adapter;
    private TextView danweiText;
    private TextView danjiaText;
    private TextView numText;
    private TextView nameText;

    public ListItemUserfeeMingxiAdapter$ViewHolder(ListItemUserfeeMingxiAdapter adapter, View view) {
        this.adapter = adapter;
        this.nameText = BK.findInView(view, R.id.name);
        this.danweiText = BK.findInView(view, R.id.danwei);
        this.danjiaText = BK.findInView(view, R.id.danjia);
        this.numText = BK.findInView(view, R.id.num);
    }

    @Override
    public final void bind(Object tag, int i) {
        MingXi mingXi = (MingXi) tag;
        if (mingXi != null) {
            this.nameText.setText(mingXi.xiangmu_mc);
            this.danweiText.setText(mingXi.xiangmu_dw);
            this.danjiaText.setText(mingXi.danjia);
            this.numText.setText(mingXi.shuliang);
        }
    }
}
