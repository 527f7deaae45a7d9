/*
 * Row holder for the fee detail list. The constructor finds the name, danwei, danjia and num views
 * once, and bind copies the matching MingXi fields into them.
 */
package com.lanrelor.rubik.user.adapter;

import com.lanrelor.rubik.user.R;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.user.model.MingXi;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

class ListItemUserfeeMingxiAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemUserfeeMingxiAdapter adapter;
    private TextView danweiText;
    private TextView danjiaText;
    private TextView numText;
    private TextView nameText;

    public ListItemUserfeeMingxiAdapter$ViewHolder(ListItemUserfeeMingxiAdapter adapter, View view) {
        this.adapter = adapter;
        this.nameText = ButterKnife.findById(view, R.id.name);
        this.danweiText = ButterKnife.findById(view, R.id.danwei);
        this.danjiaText = ButterKnife.findById(view, R.id.danjia);
        this.numText = ButterKnife.findById(view, R.id.num);
    }

    @Override
    public final void bind(Object tag, int i) {
        MingXi mingXi = (MingXi) tag;
        // A null item leaves all four views showing whatever the reused row held before.
        if (mingXi != null) {
            this.nameText.setText(mingXi.xiangmu_mc);
            this.danweiText.setText(mingXi.xiangmu_dw);
            this.danjiaText.setText(mingXi.danjia);
            this.numText.setText(mingXi.shuliang);
        }
    }
}
