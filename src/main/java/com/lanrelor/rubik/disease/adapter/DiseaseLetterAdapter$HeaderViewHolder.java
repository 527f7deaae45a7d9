package com.lanrelor.rubik.disease.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R;

import zj.health.patient.BK;

/**
 * The sticky letter header of the A-Z disease list.
 */
class DiseaseLetterAdapter$HeaderViewHolder {
    TextView title;

    DiseaseLetterAdapter$HeaderViewHolder(View view) {
        title = (TextView) BK.findById(view, R.id.sticky_header);
    }
}
