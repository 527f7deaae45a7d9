package com.lanrelor.rubik.disease.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R;

import butterknife.ButterKnife;

/**
 * The sticky letter header of the A-Z disease list.
 */
class DiseaseLetterAdapter$HeaderViewHolder {
    TextView title;

    DiseaseLetterAdapter$HeaderViewHolder(View view) {
        title = ButterKnife.findById(view, R.id.sticky_header);
    }
}
