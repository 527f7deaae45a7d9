/*
 * Exercises each self-test tool activity under Robolectric. Each case fills the tool's inputs or
 * clicks its answer buttons, presses submit, and reads the verdict from the "result" extra of the
 * started intent, or null when nothing was started. A refused input is recognised by that null
 * together with the latest toast. Expected verdicts come from the app's string arrays and strings
 * at run time, so the tests fix which band or index an input falls in rather than the wording.
 * Most drivers build a fresh activity per case, but bmiResult reuses one screen, and resultOf
 * consumes the started intent each time.
 */
package com.lanrelor.rubik.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.rubik.healthpedia.tools.ToolBMIActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolChildbrithActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolFattyLiverActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolHeptitesbActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolHypertensionActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolListActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolProstatitisActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolResultActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolSmokeActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolWHRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The self-test tools: the verdict each computes from the input, and the input checks. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** The job: tool list → BMI → the verdict shown on the result screen. */
    @Test
    public void bmiFromTheToolListShowsItsVerdict() {
        ToolListActivity list = Robolectric.buildActivity(ToolListActivity.class).setup().get();
        // The BMI tile is a plain view clicked directly, not a list row, so the started intent is
        // read from the tool list's shadow.
        list.findViewById(R.id.iv_tool_bmi).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ToolBMIActivity.class.getName(), open.getComponent().getClassName());

        ToolBMIActivity bmi = Robolectric.buildActivity(ToolBMIActivity.class, open).setup().get();
        ((EditText) bmi.findViewById(R.id.tool_bmi_edt_high)).setText("170");
        ((EditText) bmi.findViewById(R.id.tool_bmi_edt_weight)).setText("65");
        bmi.findViewById(R.id.submit).performClick();

        // The result screen is built from the BMI screen's own intent to check that it shows the
        // verdict carried in it: 65 / 1.70² ≈ 22.5 falls in band 2.
        ToolResultActivity shown = Robolectric.buildActivity(ToolResultActivity.class,
                shadowOf(bmi).getNextStartedActivity()).setup().get();
        assertEquals(bmi.getString(R.string.tool_bmi_result_2),
                ((TextView) shown.findViewById(R.id.tool_result_tv)).getText().toString());
    }

    @Test
    public void bmiBandsAndInputChecks() {
        ToolBMIActivity bmi = Robolectric.buildActivity(ToolBMIActivity.class).setup().get();
        // All cases share one screen. The bands are pinned at their tested points: 96 / 2.00² =
        // 24.0 is still band 2, and 72 / 1.60² ≈ 28.1 is band 4.
        assertEquals(bmi.getString(R.string.tool_bmi_result_1), bmiResult(bmi, "170", "53"));  // 18.3
        assertEquals(bmi.getString(R.string.tool_bmi_result_2), bmiResult(bmi, "200", "96"));  // 24.0
        assertEquals(bmi.getString(R.string.tool_bmi_result_3), bmiResult(bmi, "170", "75"));  // 25.95
        assertEquals(bmi.getString(R.string.tool_bmi_result_4), bmiResult(bmi, "160", "72"));  // 28.1

        // A blank height, a blank weight and a height of 99 each start nothing and toast their own
        // message. A weight of 121 is refused too, but its toast is not checked.
        assertNull(bmiResult(bmi, "", "60"));
        assertEquals(bmi.getString(R.string.tool_bmi_input_nohigh), ShadowToast.getTextOfLatestToast());
        assertNull(bmiResult(bmi, "170", ""));
        assertEquals(bmi.getString(R.string.tool_bmi_input_noweight), ShadowToast.getTextOfLatestToast());
        assertNull(bmiResult(bmi, "99", "60"));
        assertEquals(bmi.getString(R.string.tool_bmi_input_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(bmiResult(bmi, "170", "121"));
    }

    @Test
    public void dueDateIs280DaysOnAndAFutureDayIsRefused() {
        ToolChildbrithActivity due = Robolectric.buildActivity(ToolChildbrithActivity.class).setup().get();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        // Day 15 exists in every month, so last month's 15th is always a valid past date whatever
        // today is.
        day.set(Calendar.DAY_OF_MONTH, 15);
        setPicker(due, day);
        due.findViewById(R.id.submit).performClick();
        // The expected due date is the chosen day plus 280 calendar days, formatted as
        // year-month-day by %tF, the same string the result extra must hold.
        day.add(Calendar.DAY_OF_YEAR, 280);
        assertEquals(String.format("%tF", day), resultOf(due));

        day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        // Next month's 15th is always in the future, so the screen must start nothing and toast
        // the wrong-input message.
        day.set(Calendar.DAY_OF_MONTH, 15);
        setPicker(due, day);
        due.findViewById(R.id.submit).performClick();
        assertNull(shadowOf(due).getNextStartedActivity());
        assertEquals(due.getString(R.string.tool_childbrith_input_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fattyLiverScoresYesThreeMaybeOne() {
        // The verdicts and the question count come from resources, so the cases follow however
        // many questions the array holds.
        String[] results = RuntimeArrays.get(R.array.tool_fattyliver_test_result);
        int n = RuntimeArrays.get(R.array.tool_fattyliver_test_questions).length;
        // all "yes": 3n >= 40 → [0]; all "no" → 0 → [3]; 3 yes + rest no = 9 → [3]; 4 yes = 12 → [2]
        assertEquals(results[0], answer(ToolFattyLiverActivity.class, repeat(R.id.btn_yes, n)));
        assertEquals(results[3], answer(ToolFattyLiverActivity.class, repeat(R.id.btn_no, n)));
        assertEquals(results[3], answer(ToolFattyLiverActivity.class, mix(n, 3, R.id.btn_yes, R.id.btn_no)));
        assertEquals(results[2], answer(ToolFattyLiverActivity.class, mix(n, 4, R.id.btn_yes, R.id.btn_no)));
        // 8 yes (24) + rest maybe... 8 yes and 1 maybe = 25 → [1]
        int[] clicks = mix(n, 8, R.id.btn_yes, R.id.btn_no);
        // Index 8 is the first "no" after eight "yes" answers, so this case needs at least nine
        // questions in the array.
        clicks[8] = R.id.btn_maybe;
        assertEquals(results[1], answer(ToolFattyLiverActivity.class, clicks));
    }

    @Test
    public void hypertensionCountsYesAnswers() {
        String[] results = RuntimeArrays.get(R.array.tool_hypertension_test_result);
        int n = RuntimeArrays.get(R.array.tool_hypertension_test_questions).length;
        // Only the number of yes answers changes between cases: 2 gives verdict 0, 3 and 4 give
        // verdict 1, and 5 gives verdict 2.
        assertEquals(results[0], answer(ToolHypertensionActivity.class, mix(n, 2, R.id.btn_yes, R.id.btn_no)));
        assertEquals(results[1], answer(ToolHypertensionActivity.class, mix(n, 3, R.id.btn_yes, R.id.btn_no)));
        assertEquals(results[1], answer(ToolHypertensionActivity.class, mix(n, 4, R.id.btn_yes, R.id.btn_no)));
        assertEquals(results[2], answer(ToolHypertensionActivity.class, mix(n, 5, R.id.btn_yes, R.id.btn_no)));
    }

    /** Turning the phone keeps the answers given; a finished test turned starts again. */
    @Test
    public void hypertensionKeepsItsAnswersWhenRecreated() {
        String[] results = RuntimeArrays.get(R.array.tool_hypertension_test_result);
        int n = RuntimeArrays.get(R.array.tool_hypertension_test_questions).length;
        // The controller is kept rather than the activity, because recreate() replaces the
        // activity and test.get() must be asked again after it.
        ActivityController<ToolHypertensionActivity> test = Robolectric.buildActivity(ToolHypertensionActivity.class).setup();
        for (int i = 0; i < n; i++) {
            if (i == 3) {
                // Recreating after three yes answers checks that they survive: the final verdict,
                // 1, is the one three yes answers give without a recreate.
                test.recreate();
            }
            test.get().findViewById(i < 3 ? R.id.btn_yes : R.id.btn_no).performClick();
        }
        assertEquals(results[1], resultOf(test.get()));
        // After the result has been produced, a recreate must put the header back to question 1 of
        // n.
        test.recreate();
        assertEquals(test.get().getString(R.string.tool_question, "1/" + n), Screens.title(test.get()));
    }

    @Test
    public void hepatitisBPanelVerdictByCombination() {
        // Each case maps one combination of the five markers to an index in the result array. The
        // all-negative case and the unhandled combination both expect index 0.
        String[] results = RuntimeArrays.get(R.array.tool_heptitesb_result);
        // A B C D E (HBsAg, anti-HBs, HBeAg, anti-HBe, anti-HBc), true = the second radio (positive)
        assertEquals(results[13], hepatitis(true, false, true, false, true));
        assertEquals(results[12], hepatitis(true, false, false, true, true));
        assertEquals(results[10], hepatitis(false, true, false, false, false));
        assertEquals(results[14], hepatitis(false, true, true, false, false));
        assertEquals(results[0], hepatitis(false, false, false, false, false));
        // a combination the code has no branch for falls to the last else
        assertEquals(results[0], hepatitis(true, true, true, true, false));
    }

    @Test
    public void prostatitisScoreBandsAndTheOptionFiveFlag() {
        String[] results = RuntimeArrays.get(R.array.tool_prostatitis_test_result);
        assertEquals(results[3], prostatitis(new int[] {0, 0, 0, 0, 0, 0, 0}));
        assertEquals(results[1], prostatitis(new int[] {1, 1, 1, 0, 0, 0, 0}));           // 3, no option 5/6
        // Scores follow the option index, as the trailing totals show. A total of 4 reached
        // through index 4 gives verdict 0, while 3 reached through indices 1 gives verdict 1. So
        // the option chosen matters as well as the sum.
        assertEquals(results[0], prostatitis(new int[] {4, 0, 0, 0, 0, 0, 0}));           // 4 with option 5
        assertEquals(results[2], prostatitis(new int[] {3, 3, 2, 0, 0, 0, 0}));           // 8
        assertEquals(results[0], prostatitis(new int[] {5, 5, 5, 5, 0, 0, 0}));           // 20
    }

    @Test
    public void smokingLifeLostAndItsInputChecks() {
        ToolSmokeActivity smoke = Robolectric.buildActivity(ToolSmokeActivity.class).setup().get();
        ((RadioButton) smoke.findViewById(R.id.tool_smoke_ra_n)).setChecked(true);
        ((EditText) smoke.findViewById(R.id.tool_smoke_edt_time)).setText("10");
        ((EditText) smoke.findViewById(R.id.tool_smoke_edt_acount)).setText("20");
        smoke.findViewById(R.id.submit).performClick();
        // The expected figure is rebuilt with the same float arithmetic and joined as a Float, so
        // its string form must match the screen's exactly: 10 × 365 × 20 = 73000, /60 ≈ 1216.67,
        // ×7/24 ≈ 354.86.
        Float lost = (10f * 365 * 20f / 60) * 7 / 24;
        assertEquals(smoke.getString(R.string.tool_smoke_result_title_1) + smoke.getString(R.string.tool_smoke_result_title_2)
                + lost + smoke.getString(R.string.tool_smoke_result_title_3), resultOf(smoke));

        // Each row pairs a time and a count with the toast at the same index in toasts: blank
        // time, blank count, time 91 or -1, count -1 or 61.
        String[][] wrong = {{"", "20"}, {"10", ""}, {"91", "20"}, {"-1", "20"}, {"10", "-1"}, {"10", "61"}};
        int[] toasts = {R.string.tool_smoke_input_notime, R.string.tool_smoke_input_noacount, R.string.tool_smoke_input_wrongtime,
                R.string.tool_smoke_input_wrongtime, R.string.tool_smoke_input_wrongacount_1, R.string.tool_smoke_input_wrongacount_2};
        for (int i = 0; i < wrong.length; i++) {
            ((EditText) smoke.findViewById(R.id.tool_smoke_edt_time)).setText(wrong[i][0]);
            ((EditText) smoke.findViewById(R.id.tool_smoke_edt_acount)).setText(wrong[i][1]);
            smoke.findViewById(R.id.submit).performClick();
            // The successful submit's intent was already consumed by resultOf, so a non-null start
            // here would come from the refused input itself.
            assertNull(shadowOf(smoke).getNextStartedActivity());
            assertEquals(smoke.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void waistToHipBandsBySexAndInputChecks() {
        String[] results = RuntimeArrays.get(R.array.tool_whr_test_result);
        // For men, waist/hip 0.84 gives verdict 0, 0.85 to 0.90 give verdict 1, and 0.91 gives
        // verdict 2. For women, 0.66 gives verdict 0, 0.80 verdict 1, 0.81 verdict 3 and 0.86
        // verdict 2, so the female bands use the indices in another order.
        assertEquals(results[0], whr(true, "84", "100"));
        assertEquals(results[1], whr(true, "85", "100"));
        assertEquals(results[1], whr(true, "90", "100"));
        assertEquals(results[2], whr(true, "91", "100"));
        assertEquals(results[0], whr(false, "66", "100"));
        assertEquals(results[1], whr(false, "80", "100"));
        assertEquals(results[3], whr(false, "81", "100"));
        assertEquals(results[2], whr(false, "86", "100"));
        // A zero waist, a hip of 201 and a decimal waist are each refused; whr asserts the
        // wrong-input toast whenever nothing was started.
        assertNull(whr(true, "0", "100"));
        assertNull(whr(true, "80", "201"));
        assertNull(whr(true, "8.5", "100"));
    }

    // ---- drivers of the tool screens

    private static String bmiResult(ToolBMIActivity bmi, String high, String weight) {
        ((EditText) bmi.findViewById(R.id.tool_bmi_edt_high)).setText(high);
        ((EditText) bmi.findViewById(R.id.tool_bmi_edt_weight)).setText(weight);
        bmi.findViewById(R.id.submit).performClick();
        // Returns null when submit started nothing, which is how refused input shows up in the
        // cases above.
        return resultOf(bmi);
    }

    private static String resultOf(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls never read the
        // same start twice.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("result");
    }

    private static void setPicker(ToolChildbrithActivity due, Calendar day) {
        com.pelvofen.widget.date.WheelDatePicker picker = due.findViewById(R.id.vaccine_wheel_date_picker);
        // The picker's wheels are taken as its direct NumberPicker children, in child order, and
        // set as year, month and day.
        android.widget.NumberPicker[] wheels = pickers(picker);
        wheels[0].setValue(day.get(Calendar.YEAR));
        // Calendar months count from 0, so one is added for the month wheel.
        wheels[1].setValue(day.get(Calendar.MONTH) + 1);
        wheels[2].setValue(day.get(Calendar.DAY_OF_MONTH));
    }

    private static android.widget.NumberPicker[] pickers(android.view.ViewGroup group) {
        java.util.List<android.widget.NumberPicker> found = new java.util.ArrayList<>();
        // Only direct children are checked; NumberPickers nested deeper inside the group are not
        // found.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.NumberPicker) {
                found.add((android.widget.NumberPicker) group.getChildAt(i));
            }
        }
        return found.toArray(new android.widget.NumberPicker[0]);
    }

    private static String answer(Class<? extends Activity> tool, int[] clicks) {
        // A new activity per call keeps answers from one case out of the next.
        Activity a = Robolectric.buildActivity(tool).setup().get();
        for (int id : clicks) {
            a.findViewById(id).performClick();
        }
        return resultOf(a);
    }

    private static int[] repeat(int id, int n) {
        // Passing n as the count of firsts makes every entry the given id.
        return mix(n, n, id, id);
    }

    private static int[] mix(int n, int firsts, int first, int rest) {
        int[] out = new int[n];
        for (int i = 0; i < n; i++) {
            // Entries before index firsts get first and the rest get rest, e.g. mix(5, 2, a, b) is
            // a, a, b, b, b.
            out[i] = i < firsts ? first : rest;
        }
        return out;
    }

    private static String hepatitis(boolean... positive) {
        ToolHeptitesbActivity a = Robolectric.buildActivity(ToolHeptitesbActivity.class).setup().get();
        int[] groups = {R.id.tool_heptitesb_rg_a, R.id.tool_heptitesb_rg_b, R.id.tool_heptitesb_rg_c, R.id.tool_heptitesb_rg_d,
                R.id.tool_heptitesb_rg_e};
        for (int i = 0; i < groups.length; i++) {
            RadioGroup g = a.findViewById(groups[i]);
            ((RadioButton) g.getChildAt(positive[i] ? 1 : 0)).setChecked(true);
        }
        a.findViewById(R.id.submit).performClick();
        return resultOf(a);
    }

    /** Chooses option (0-5) for each question in turn and submits it. */
    private static String prostatitis(int[] options) {
        ToolProstatitisActivity a = Robolectric.buildActivity(ToolProstatitisActivity.class).setup().get();
        int[] ids = {R.id.rb_option1, R.id.rb_option2, R.id.rb_option3, R.id.rb_option4, R.id.rb_option5, R.id.rb_option6};
        for (int option : options) {
            ((RadioButton) a.findViewById(ids[option])).setChecked(true);
            // One submit per chosen option, so the array length is the number of answers given
            // before the verdict is read.
            a.findViewById(R.id.submit).performClick();
        }
        return resultOf(a);
    }

    private static String whr(boolean man, String waist, String hip) {
        ToolWHRActivity a = Robolectric.buildActivity(ToolWHRActivity.class).setup().get();
        ((RadioButton) a.findViewById(man ? R.id.rb_man : R.id.rb_woman)).setChecked(true);
        ((EditText) a.findViewById(R.id.tool_whr_edt_waistline)).setText(waist);
        ((EditText) a.findViewById(R.id.tool_whr_edt_hipline)).setText(hip);
        a.findViewById(R.id.submit).performClick();
        String result = resultOf(a);
        if (result == null) {
            // A refused input must come with the wrong-input toast, so every null returned here
            // has had its toast checked.
            assertEquals(a.getString(R.string.tool_whr_wrong_input), ShadowToast.getTextOfLatestToast());
        }
        return result;
    }

    private static final class RuntimeArrays {
        static String[] get(int id) {
            // Reads a string array from the test application's resources, so the expected values
            // track the resource text rather than copies of it.
            return org.robolectric.RuntimeEnvironment.getApplication().getResources().getStringArray(id);
        }
    }
}
