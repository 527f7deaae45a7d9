/*
 * Drives the vaccine screens under Robolectric and follows each flow through the intents it fires.
 * Each test calls Wait.server() and then builds VaccineActivity. It clicks a control, takes the
 * intent that click fired with Screens.opened, and starts the target activity from that intent. It
 * then checks the intent's extras, the loaded list rows, and the fields of the detail or notes
 * screen.
 */
package com.lanrelor.rubik.healthpedia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lanrelor.rubik.healthpedia.model.DetailModel;
import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineAboutActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineDetailActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineListActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

    /** The whole schedule for the picked birth date (Z001008, scope 216), a vaccine's detail (the "" API). */
    @Test
    public void scheduleForABirthDateAndAVaccine() {
        Wait.server();
        VaccineActivity home = Robolectric.buildActivity(VaccineActivity.class).setup().get();
        home.findViewById(R.id.vaccine_all).performClick();
        Intent all = Screens.opened(home);
        Calendar today = Calendar.getInstance();
        // The "all" button asks for a scope of 216 together with the current year and month.
        // getLongExtra returns the default 0 when an extra is absent, so a missing extra fails
        // these asserts instead of throwing.
        assertEquals(216L, all.getLongExtra("scope", 0));
        assertEquals(today.get(Calendar.YEAR), all.getLongExtra("year", 0));
        // Calendar.MONTH counts from zero, so 1 is added: a run in January expects a "month" extra
        // of 1.
        assertEquals(today.get(Calendar.MONTH) + 1, all.getLongExtra("month", 0));

        VaccineListActivity list = Screens.start(all, VaccineListActivity.class);
        ListView rows = Screens.listWith(list, 10);
        // Row 6 of the ten rows is the one whose due date and detail are checked below.
        ListItemVaccineModel mmr = (ListItemVaccineModel) rows.getItemAtPosition(6);
        Calendar due = Calendar.getInstance();
        // Calendar.add carries into the year when needed, so a run in June expects the following
        // February.
        due.add(Calendar.MONTH, 8);
        // %tF formats the calendar as year-month-day, which is the form the model's date string
        // must have.
        assertEquals(String.format("%tF", due), mmr.date);

        // Screens.tap returns the intent fired by tapping row 6, and that intent is what starts
        // the detail screen.
        VaccineDetailActivity detail = Screens.start(Screens.tap(list, rows, 6), VaccineDetailActivity.class);
        assertEquals("麻腮风疫苗", Screens.title(detail));
        ListView fields = AssayTest.detailRows(detail, 16);
        // The expected text comes from a string resource rather than a literal, so the assert
        // follows whatever the resource holds.
        assertEquals(detail.getString(R.string.vaccine_bacterin_alphabet), ((DetailModel) fields.getItemAtPosition(2)).text);
        assertEquals("MMR", ((DetailModel) fields.getItemAtPosition(3)).text);
    }

    /** "Now" asks for the coming three months only: for a child born today, the vaccines due at 0-2 months. */
    @Test
    public void nowListsTheComingThreeMonths() {
        Wait.server();
        VaccineActivity home = Robolectric.buildActivity(VaccineActivity.class).setup().get();
        home.findViewById(R.id.vaccine_now).performClick();
        Intent now = Screens.opened(home);
        // "Now" sends only a scope of 3. It carries no year or month asserts, unlike the "all"
        // button.
        assertEquals(3L, now.getLongExtra("scope", 0));
        VaccineListActivity list = Screens.start(now, VaccineListActivity.class);
        ListView rows = Screens.listWith(list, 4);
        // Counting only after loading has ended makes sure no further rows arrive after the first
        // four have shown.
        Wait.until("the whole answer", () -> !Screens.isLoading(list));
        assertEquals(4, rows.getAdapter().getCount());
    }

    /** Search (Z001007) from the vaccine home, and the notes page from the header. */
    @Test
    public void searchAndNotes() {
        Wait.server();
        VaccineActivity home = Robolectric.buildActivity(VaccineActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.search_edit)).setText("乙肝");
        home.findViewById(R.id.search_button).performClick();
        VaccineSearchActivity search = Screens.start(Screens.opened(home), VaccineSearchActivity.class);
        ListView rows = Screens.listWith(search, 3);
        Intent detail = Screens.tap(search, rows, 2);
        // The third search result carries class_id 6 into the intent that opens its detail.
        assertEquals(6L, detail.getLongExtra("class_id", 0));

        home.findViewById(R.id.header_right_small).performClick();
        VaccineAboutActivity about = Screens.start(Screens.opened(home), VaccineAboutActivity.class);
        ListView notes = about.findViewById(R.id.list_view);
        // The notes list holds two rows for each entry of vaccine_note_title, so its count is
        // twice that array's length.
        assertEquals(2 * about.getResources().getStringArray(R.array.vaccine_note_title).length, notes.getAdapter().getCount());
    }
}
