/*
 * Takes a date from a wheel picker and rejects it if it lies after now. Otherwise it adds 280 days
 * to that date and opens the result screen with the new date as text. The picked time passes
 * through DateUtils.yearMonthDay before the comparison, and the helper's Date overload formats the
 * sum.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrelor.rubik.healthpedia.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.DateUtils;
import zj.health.patient.utils.Toaster;

public class ToolChildbrithActivity extends BaseActivity implements View.OnClickListener {

    private static final int DURATION_TIME = 280;//280天

    WheelDatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_childbrith);

        datePicker = ButterKnife.findById(this, R.id.vaccine_wheel_date_picker);

        new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));

        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            Date curDate = new Date();
            Date lastDate = DateUtils.yearMonthDay(datePicker.getTime());

            // A picked date later than the current moment gets a toast instead of a result; today
            // or earlier goes on.
            if (curDate.before(lastDate)) {
                Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
            } else {
                String resultTextID = getBobybrithDateString(lastDate);
                Intent intent = new Intent(this, ToolResultActivity.class);
                intent.putExtra("result", resultTextID);
                startActivity(intent);
            }
        }
    }

    /**
     * Returns the picked date plus DURATION_TIME days, formatted as text by
     * DateUtils.yearMonthDay.
     */
    private String getBobybrithDateString(Date lastDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lastDate);
        // Calendar.add carries overflow into month and year, so adding 280 days to a late-year
        // date lands correctly in the next year.
        calendar.add(Calendar.DAY_OF_YEAR, DURATION_TIME);
        Date birthDate = calendar.getTime();

        return DateUtils.yearMonthDay(birthDate);
    }
}
