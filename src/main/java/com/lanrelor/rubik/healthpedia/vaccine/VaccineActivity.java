/*
 * Entry screen for vaccines, built from a date wheel, two list buttons, a header button and a
 * search view. The two list buttons open VaccineListActivity for the picked date with different
 * "scope" extras, and the header button opens VaccineAboutActivity. A submitted search keyword
 * opens VaccineSearchActivity. Data passes only through Intent extras, and the date is read from
 * the picker at click time rather than cached.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.healthpedia.R;
import com.pelvofen.widget.date.WheelDatePicker;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class VaccineActivity extends BaseActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;
    WheelDatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vaccine);
        datePicker = ButterKnife.findById(this, R.id.vaccine_wheel_date_picker);

        findViewById(R.id.header_right_small).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, VaccineActivity.class);
				Intent intent = new Intent(VaccineActivity.this, VaccineAboutActivity.class);
                startActivity(intent);
			}
		});


        findViewById(R.id.vaccine_all).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, VaccineActivity.class);
				Intent it = new Intent(VaccineActivity.this, VaccineListActivity.class);
            	// getDate is read as year, month and day at indexes 0..2. Each is put as a long,
            	// matching the getLongExtra reads in VaccineListActivity.
            	long[] ds = datePicker.getDate();
                it.putExtra("year", ds[0]);
                it.putExtra("month", ds[1]);
                it.putExtra("day", ds[2]);
                // The "all" button passes scope 216 and the "now" button passes 3. The l suffix
                // keeps each extra a long. An int extra would make getLongExtra return its default
                // of 0 instead.
                it.putExtra("scope", 216l);
                startActivity(it);
			}
		});

        findViewById(R.id.vaccine_now).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, VaccineActivity.class);
				Intent it = new Intent(VaccineActivity.this, VaccineListActivity.class);
            	long[] ds = datePicker.getDate();
                it.putExtra("year", ds[0]);
                it.putExtra("month", ds[1]);
                it.putExtra("day", ds[2]);
                it.putExtra("scope", 3l);
                startActivity(it);
			}
		});
        new HeaderView(this).setTitle(R.string.vaccine_title)
            .setRightBackgroud(R.drawable.ico_vaccine_note);

        // setSearchListener(this) routes submitted keywords to onSearch below.
        searchView = new CustomSearchView(this);
        searchView.setHint(R.string.vaccine_search_tip).setSearchListener(this)
            .setEmptyMessage(R.string.vaccine_search_tip);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

	/**
	 * Each submitted keyword starts a new VaccineSearchActivity, which reads it from the "keyword"
	 * extra.
	 */
	@Override
	public final void onSearch(String keyword) {
		Intent it = new Intent(this,
                VaccineSearchActivity.class);
        it.putExtra("keyword", keyword);
        startActivity(it);
	}
}
