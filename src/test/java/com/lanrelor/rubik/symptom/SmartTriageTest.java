/*
 * Robolectric test of the triage screen's three linked views: a symptom button, the list of its
 * department groups, and the departments of the selected group. Loading the first symptom fills
 * both lists; clicking a group or picking another symptom from the popup refreshes the
 * departments.
 */
package com.lanrelor.rubik.symptom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Wait;
import zj.health.patient.activitys.SymptomActivity;

/** Smart triage (the home screen's self-test button): symptom, its department groups, their departments. */
@RunWith(RobolectricTestRunner.class)
public class SmartTriageTest {

    @Test
    public void symptomGroupsAndDepartments() {
        Wait.server();
        SymptomActivity triage = Robolectric.buildActivity(SymptomActivity.class).setup().get();
        Button first = triage.findViewById(R.id.first);
        ListView groups = triage.findViewById(R.id.second);
        ListView departs = triage.findViewById(R.id.three);
        // The first symptom loads asynchronously, so the group count is polled; the department
        // list is read right after and is expected to be filled by then.
        Wait.until("the first symptom's groups", () -> groups.getAdapter() != null && groups.getAdapter().getCount() == 2);
        assertEquals("发热", first.getText().toString());
        assertEquals("成人发热", groups.getItemAtPosition(0));
        assertEquals(1 + 2, departs.getAdapter().getCount());          // the "推荐科室" header and two departments
        assertEquals("呼吸内科", departs.getItemAtPosition(2));

        // Clicking the second group replaces the departments with the header row and a single
        // department.
        shadowOf(groups).performItemClick(1);
        assertEquals(1 + 1, departs.getAdapter().getCount());
        assertEquals("儿科", departs.getItemAtPosition(1));

        first.performClick();
        // The symptom chooser is a PopupWindow; clicking item 1 in its list picks the second
        // symptom.
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf((ListView) chooser.getContentView().findViewById(R.id.list_view)).performItemClick(1);
        // The wait checks the first group's text rather than a count, so the new symptom's groups
        // can be told apart from the old ones.
        Wait.until("the groups of the chosen symptom", () -> "上腹痛".equals(groups.getItemAtPosition(0)));
        assertEquals("腹痛", first.getText().toString());
        assertEquals(View.VISIBLE, departs.getVisibility());
        assertEquals("消化内科", departs.getItemAtPosition(1));
    }
}
