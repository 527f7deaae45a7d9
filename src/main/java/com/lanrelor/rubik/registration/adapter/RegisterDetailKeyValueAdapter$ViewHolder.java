/*
 * Binds one key and value pair into a detail row. The constructor keeps the row view so bind can
 * reach its resources, and bind sets both texts. The value colour is chosen by the pair's type.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R$color;
import com.lanrelor.rubik.registration.R$id;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.KeyValueModel;

class RegisterDetailKeyValueAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
    final RegisterDetailKeyValueAdapter adapter;
    View itemView;
    TextView keyText;
    TextView valueText;

    public RegisterDetailKeyValueAdapter$ViewHolder(RegisterDetailKeyValueAdapter registerDetailKeyValueAdapter, View convertView) {
        super();
        this.adapter = registerDetailKeyValueAdapter;
        itemView = convertView;
        keyText = ButterKnife.findById(convertView, R$id.key);
        valueText = ButterKnife.findById(convertView, R$id.value);
    }

    @Override
    public final void bind(Object element, int position) {
        KeyValueModel k = (KeyValueModel) element;
        keyText.setText(k.key);
        valueText.setText(k.value);

        // Type 0 takes the colour resource from the row's resources; any other type, for example 1
        // or -1, gets the fixed colour constant.
        switch (k.type) {
            case 0:
                valueText.setTextColor(itemView.getResources().getColor(R$color.res_checkbox_uncheck));
                break;
            default:
                valueText.setTextColor(-65536);
        }
    }
}
