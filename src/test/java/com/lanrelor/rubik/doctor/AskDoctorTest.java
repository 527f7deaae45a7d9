/*
 * Robolectric tests of asking a doctor: the department list from the home screen, a department's
 * doctors with the search filter, doctor search and the doctor detail with its schedule. Tests
 * that need a session log in first, and logOut resets the static login after every test.
 * Asynchronous loads are awaited through loaded or Wait before rows or texts are checked.
 */
package com.lanrelor.rubik.doctor;

import static com.lanrelor.rubik.medicine.Screens.click;
import static com.lanrelor.rubik.medicine.Screens.loaded;
import static com.lanrelor.rubik.medicine.Screens.next;
import static com.lanrelor.rubik.medicine.Screens.rows;
import static com.lanrelor.rubik.medicine.Screens.start;
import static com.lanrelor.rubik.medicine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.registration.RegisterActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.user.UserJobsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Wait;
import zj.health.patient.activitys.HomeActivity;

/** Issue: ask a doctor — departments, doctors, doctor search and the doctor's detail. */
@RunWith(RobolectricTestRunner.class)
public class AskDoctorTest {

    /**
     * Builds the row through the list's current adapter, so on a filtered list it names the
     * filtered rows.
     */
    private static String doctorName(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.doctor_name)).getText().toString();
    }

    /**
     * Builds the intent the doctor lists send: id, name, skill and clinic name.
     */
    private static Intent doctor(long id, String name, String skill, String clinic) {
        return new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class).putExtra("class_id", id)
                .putExtra("class_name", name).putExtra("especial_skill", skill).putExtra("clinicName", clinic);
    }

    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The login lives in static fields of AppContext, so it is cleared to keep it from leaking
     * into later tests.
     */
    @After
    public void logOut() {
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    @Test
    public void homeAskOnlineShowsTheDepartmentsWhichOpenTheirDoctors() {
        Wait.server();
        // Logs in before the home screen is started.
        UserJobsTest.login("13800000000", "123456");
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(com.lanrelor.zjskq.R.id.home_item_5).performClick();
        DepartmentListActivity departs = start(DepartmentListActivity.class, next(home, DepartmentListActivity.class));
        ListView list = loaded(departs);
        // Four departments; the first opens its doctor list.
        assertEquals(4, rows(list).getCount());
        assertEquals("心血管内科", text(list, 0));
        click(list, 0);
        Intent doctors = next(departs, DoctorListActivity.class);
        // The department's id and name are passed on as class_id and class_name.
        assertEquals(1L, doctors.getLongExtra("class_id", 0));
        assertEquals("心血管内科", doctors.getStringExtra("class_name"));
    }

    @Test
    public void aDepartmentsDoctorsFilteredByTheSearchBoxOpenTheDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorListActivity.class)
                .putExtra("class_id", 1L).putExtra("class_name", "心血管内科");
        DoctorListActivity screen = start(DoctorListActivity.class, intent);
        ListView list = loaded(screen);
        // The department has two doctors before any filter.
        assertEquals(2, rows(list).getCount());
        assertEquals("张明", doctorName(list, 0));
        // the search box filters the doctors already loaded
        ((EditText) screen.findViewById(R.id.search_edit)).setText("李");
        // The list view is read again from the fragment after the text change.
        list = screen.fragment.getListView();
        // The filter applies at once to the doctors already loaded, so no wait is needed; only
        // "李华" matches.
        assertEquals(1, list.getCount());
        assertEquals("李华", doctorName(list, 0));
        click(list, 0);
        Intent detail = next(screen, DoctorDetailActivity.class);
        // The filtered row hands the doctor's id, skill and clinic to the detail screen.
        assertEquals(2002L, detail.getLongExtra("class_id", 0));
        assertEquals("心律失常、心力衰竭", detail.getStringExtra("especial_skill"));
        assertEquals("心血管内科", detail.getStringExtra("clinicName"));
        // the quit button clears the filter
        screen.findViewById(R.id.search_quit).performClick();
        // Both doctors are back once the filter is cleared.
        assertEquals(2, screen.fragment.getListView().getCount());
    }

    @Test
    public void doctorSearchListsTheMatchingDoctors() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorSearchActivity.class).putExtra("keyword", "王");
        DoctorSearchActivity search = start(DoctorSearchActivity.class, intent);
        final ListView list = loaded(search);
        // The keyword from the intent is searched on start; one doctor matches.
        assertEquals(1, rows(list).getCount());
        assertEquals("王芳", doctorName(list, 0));
        // a blank query is not sent: the message asks for a name
        ((EditText) search.findViewById(R.id.search_edit)).setText(" ");
        search.findViewById(R.id.search_button).performClick();
        assertEquals("请输入医生姓名", ShadowToast.getTextOfLatestToast());
        // a new query reloads the list
        ((EditText) search.findViewById(R.id.search_edit)).setText("明");
        search.findViewById(R.id.search_button).performClick();
        // The new query reloads the list asynchronously, so the test polls until two doctors are
        // shown.
        Wait.until("the new query's doctors", () -> rows(list).getCount() == 2);
        click(list, 0);
        Intent detail = next(search, DoctorDetailActivity.class);
        // The first row of the new results opens the detail with id 2001.
        assertEquals(2001L, detail.getLongExtra("class_id", 0));
        assertEquals("冠心病、高血压", detail.getStringExtra("especial_skill"));
    }

    @Test
    public void doctorDetailShowsTheDoctorAndItsScheduleAndBooksASlot() {
        final DoctorDetailActivity detail = start(DoctorDetailActivity.class, doctor(2003, "王芳", "胃炎、消化性溃疡", "消化内科"));
        final View paiban = detail.findViewById(R.id.paiban);
        // The schedule table is shown only after the schedule has loaded.
        Wait.until("the schedule table", () -> paiban.getVisibility() == View.VISIBLE);
        assertEquals("王芳", shown(detail.getWindow().getDecorView(), R.id.doctor_detail_name));
        assertEquals("门诊楼二楼西", shown(detail.getWindow().getDecorView(), R.id.doctor_detail_out_patient_place));
        assertEquals("胃炎、消化性溃疡", shown(detail.getWindow().getDecorView(), R.id.doctor_detail_good_at));
        // day 3 from today (column 3 after the label): a slot in the morning, none in the afternoon
        LinearLayout am = detail.findViewById(R.id.am);
        LinearLayout pm = detail.findViewById(R.id.pm);
        TextView morning = (TextView) am.getChildAt(3);
        assertEquals("预约", morning.getText().toString());
        assertEquals("约满", ((TextView) pm.getChildAt(3)).getText().toString());
        // Column 1 has an empty morning cell.
        assertEquals("", ((TextView) am.getChildAt(1)).getText().toString());
        morning.performClick();
        Intent book = next(detail, RegisterActivity.class);
        // Clicking the morning slot starts booking with type 1 and ampm 1.
        assertEquals(1, book.getIntExtra("type", 0));
        assertEquals(1, book.getIntExtra("ampm", 0));
        ListItemRegisterDoctorSchedule model = book.getParcelableExtra("model");
        // The schedule model is passed as a Parcelable under model and names the doctor D03.
        assertEquals("D03", model.doctorId);
    }

    @Test
    public void doctorDetailRules() {
        // no clinic: no schedule is asked for; no place: the code's text
        final DoctorDetailActivity detail = start(DoctorDetailActivity.class, doctor(2005, "陈明", "白内障、青光眼", "眼科"));
        Wait.until("the doctor", () -> "陈明".equals(shown(detail.getWindow().getDecorView(), R.id.doctor_detail_name)));
        // The schedule table stays hidden for this doctor.
        assertFalse(detail.findViewById(R.id.paiban).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", shown(detail.getWindow().getDecorView(), R.id.doctor_detail_out_patient_place));
        // an unknown doctor: the server's message
        start(DoctorDetailActivity.class, doctor(1, "无", "", ""));
        // An unknown doctor id ends with the server's message as a toast.
        Wait.until("the error toast", () -> "医生不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
