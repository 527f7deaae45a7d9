/*
 * Binds one disease to a row of the A-Z list by writing its name into a text view. The view is
 * looked up once when the holder is built, and init reuses it for each disease the row shows.
 */
package com.lanrelor.rubik.disease.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.Disease;

/**
 * A row of the A-Z disease list: the disease name.
 */
class DiseaseLetterAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<Disease> {
    final DiseaseLetterAdapter adapter;
    TextView key;

    DiseaseLetterAdapter$ViewHolder(DiseaseLetterAdapter adapter, View view) {
        this.adapter = adapter;
        key = ButterKnife.findById(view, R.id.list_item_single_key_text);
    }

    @Override
    public void init(Disease disease) {
        key.setText(disease.diseaseName);
    }
}
