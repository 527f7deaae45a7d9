/*
 * Robolectric tests of the symptom path, from a body part's symptoms through optional questions
 * and the list of chosen symptoms to the possible diseases. The chosen symptoms are held in
 * AppContext between screens. The symptom_info preferences supply sex, age and a flag that clears
 * the chosen symptoms. The helpers keep the most recently opened part screen and its list in
 * fields, so head() has to run before parts is read.
 */
package com.lanrelor.rubik.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.healthpedia.Screens;
import com.lanrelor.rubik.symptom.adapter.QuestionFragmentStateAdapter;
import com.lanrelor.rubik.symptom.model.ListItemDiseaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import testsupport.Wait;
import zj.health.patient.model.ListItemPossibleSymptomModel;

@RunWith(RobolectricTestRunner.class)
public class SymptomFlowTest {

    /** A symptom without questions → the chosen symptoms → the possible diseases (Z010006) → the disease screen. */
    @Test
    public void symptomToPossibleDiseases() {
        Wait.server();
        // Java evaluates arguments left to right, so head() fills the parts field before parts()
        // reads it. Row 1 has no questions, so the tap opens the chosen-symptom list directly with
        // that one symptom.
        PossibleListAcvity chosen = Screens.start(Screens.tap(head(), parts(), 1), PossibleListAcvity.class);
        ListView list = chosen.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        // Submitting sends symptom ids and question option ids as bracketed strings; a symptom
        // without questions gives an empty option list.
        chosen.findViewById(R.id.submit).performClick();
        Intent diseases = Screens.opened(chosen);
        assertEquals("[102]", diseases.getStringExtra("symptom_id_list"));
        assertEquals("[]", diseases.getStringExtra("question_option_id_list"));

        PossibleDiseaseListActivity found = Screens.start(diseases, PossibleDiseaseListActivity.class);
        // Three diseases are expected, with id 124 first.
        ListView rows = Screens.listWith(found, 3);
        assertEquals(124L, ((ListItemDiseaseModel) rows.getItemAtPosition(0)).id);
        Intent detail = Screens.tap(found, rows, 0);
        // The disease screen lives in another package, so its class is compared by name.
        assertEquals("com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity", detail.getComponent().getClassName());
        assertEquals(124L, detail.getLongExtra("class_id", 0));
        assertEquals("高血压", detail.getStringExtra("class_name"));

        found.findViewById(R.id.header_left_small).performClick();      // back goes to the symptom list
        assertEquals(PossibleSymptomListActivity.class.getName(), Screens.opened(found).getComponent().getClassName());
    }

    /** A symptom with questions (Z010008, in seq order): the chosen options go with it and rank the diseases. */
    @Test
    public void questionsOfASymptom() {
        Wait.server();
        PossibleSymptomListActivity head = head();
        // Row 0 of the same part has questions, so the tap opens the question pager, which is
        // titled with the symptom's name.
        QuestionListActivity questions = Screens.start(Screens.tap(head, parts, 0), QuestionListActivity.class);
        assertEquals("头痛", Screens.title(questions));
        Wait.until("the questions", () -> questions.pager.getAdapter() != null);
        assertEquals(2, questions.pager.getAdapter().getCount());

        QuestionFragment first = page(questions, 0);
        assertEquals("头痛多久了？", text(first, R.id.symptom_question_title));
        assertEquals("1/2", text(first, R.id.symptom_question_current));
        // On the first page the previous button is disabled.
        assertFalse(first.getView().findViewById(R.id.last).isEnabled());
        shadowOf((ListView) first.getView().findViewById(R.id.list_view)).performItemClick(1);   // 一周以上
        // Once an option is chosen, next moves the pager to page 1.
        first.getView().findViewById(R.id.next).performClick();
        assertEquals(1, questions.pager.getCurrentItem());

        QuestionFragment second = page(questions, 1);
        // The previous button returns to page 0; the pager is then set back to page 1 so the last
        // page's own state can be checked.
        second.getView().findViewById(R.id.last).performClick();
        assertEquals(0, questions.pager.getCurrentItem());
        questions.pager.setCurrentItem(1);
        // On the last page the next button reads as submit.
        assertEquals(questions.getString(R.string.submit), text(second, R.id.next));
        shadowOf((ListView) second.getView().findViewById(R.id.list_view)).performItemClick(0);  // 前额
        second.getView().findViewById(R.id.next).performClick();
        // Submitting on the last page passes the symptom as a parcelable, with the chosen option
        // ids in its ids list.
        ListItemPossibleSymptomModel item = Screens.opened(questions).getParcelableExtra("item");
        assertEquals(101L, item.id);
        assertEquals("[22, 11]", item.ids.toString());

        // The disease list is opened directly with the symptom and option ids in string form, as
        // the question path would pass them on.
        Intent diseases = new Intent(RuntimeEnvironment.getApplication(), PossibleDiseaseListActivity.class)
                .putExtra("symptom_id_list", "[101]").putExtra("question_option_id_list", "[22,11]");
        PossibleDiseaseListActivity found = Screens.start(diseases, PossibleDiseaseListActivity.class);
        ListView rows = Screens.listWith(found, 3);
        assertEquals(124L, ((ListItemDiseaseModel) rows.getItemAtPosition(0)).id);
    }

    /** The symptoms of a part (Z010002) follow the stored sex and age. */
    @Test
    public void symptomsFollowSexAndAge() {
        Wait.server();
        // symptom_sex false means female: for part 7 a female of 30 gets two symptoms, a male of
        // 30 gets one, and a male of 45 gets two.
        prefs().edit().putBoolean("symptom_sex", false).putString("symptom_age", "30").commit();
        assertEquals(2, Screens.listWith(part(7), 2).getAdapter().getCount());
        prefs().edit().putBoolean("symptom_sex", true).commit();
        ListView male = Screens.listWith(part(7), 1);
        // listWith returns as soon as one row is there, so the test also waits for loading to end
        // before checking that no second row arrives.
        Wait.until("the whole answer", () -> !Screens.isLoading(lastPart));
        assertEquals(1, male.getAdapter().getCount());
        prefs().edit().putString("symptom_age", "45").commit();
        assertEquals(2, Screens.listWith(part(7), 2).getAdapter().getCount());
    }

    /** "+" keeps the chosen symptoms in AppContext for the next choice; the same symptom again replaces
     * its entry; a change of sex or age clears them. */
    @Test
    public void chosenSymptomsAreKeptBetweenChoices() {
        // The chosen symptoms live in the shared AppContext, so they are cleared first to keep
        // earlier tests from leaking in.
        AppContext.appContext().cleanSymptom();
        PossibleListAcvity first = chosen(new ListItemPossibleSymptomModel(102, "头晕", new ArrayList<Long>()));
        // The + button opens another part's symptom list, passing class_id 8, while the first
        // symptom stays stored.
        first.findViewById(R.id.header_right_small).performClick();
        Intent more = Screens.opened(first);
        assertEquals(8L, more.getLongExtra("class_id", 0));
        assertEquals(1, AppContext.appContext().getSymptomList().size());

        PossibleListAcvity second = chosen(new ListItemPossibleSymptomModel(801, "视力模糊", new ArrayList<Long>()));
        // The second choice is added to the stored first one, giving two rows.
        assertEquals(2, ((ListView) second.findViewById(R.id.list_view)).getAdapter().getCount());
        second.findViewById(R.id.header_right_small).performClick();
        PossibleListAcvity again = chosen(new ListItemPossibleSymptomModel(102, "头晕", new ArrayList<Long>()));
        // Choosing the first symptom again replaces its entry, so the count stays at two.
        assertEquals(2, ((ListView) again.findViewById(R.id.list_view)).getAdapter().getCount());

        // With changed_age_gender set, the next choice clears the earlier ones and resets the flag
        // to false.
        prefs().edit().putBoolean("changed_age_gender", true).commit();
        PossibleListAcvity changed = chosen(new ListItemPossibleSymptomModel(901, "发热", new ArrayList<Long>()));
        assertEquals(1, ((ListView) changed.findViewById(R.id.list_view)).getAdapter().getCount());
        assertFalse(prefs().getBoolean("changed_age_gender", true));
    }

    /** Deleting the last chosen symptom leaves the empty text and a disabled button. */
    @Test
    public void deletingTheLastSymptom() {
        AppContext.appContext().cleanSymptom();
        PossibleListAcvity chosen = chosen(new ListItemPossibleSymptomModel(102, "头晕", new ArrayList<Long>()));
        ListView list = chosen.findViewById(R.id.list_view);
        // The adapter is asked for row 0's view directly, so its delete button can be clicked
        // without a layout pass.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.list_item_delete).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(chosen.findViewById(R.id.submit).isEnabled());
        assertTrue(chosen.findViewById(R.id.emptyview).getVisibility() == View.VISIBLE);
    }

    // ---- helpers

    private ListView parts;
    /**
     * Set by part(), so it always refers to the most recent part screen, which
     * symptomsFollowSexAndAge checks for loading.
     */
    private PossibleSymptomListActivity lastPart;

    /**
     * Opens part 1 and waits for two rows, storing the list so the next tap can reach it.
     */
    private PossibleSymptomListActivity head() {
        lastPart = part(1);
        parts = Screens.listWith(lastPart, 2);
        return lastPart;
    }

    private ListView parts() {
        return parts;
    }

    /**
     * Builds the symptom list for a part id under a fixed part name and records it as lastPart.
     */
    private PossibleSymptomListActivity part(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PossibleSymptomListActivity.class)
                .putExtra("class_id", id).putExtra("class_name", "部位");
        lastPart = Robolectric.buildActivity(PossibleSymptomListActivity.class, intent).setup().get();
        return lastPart;
    }

    /**
     * Opens the chosen-symptom screen with a single symptom as the item extra, as a symptom tap or
     * a question submit does.
     */
    private static PossibleListAcvity chosen(ListItemPossibleSymptomModel item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PossibleListAcvity.class).putExtra("item", item);
        return Robolectric.buildActivity(PossibleListAcvity.class, intent).setup().get();
    }

    /**
     * Calls the adapter's instantiateItem for the position and waits until it returns a
     * QuestionFragment whose view exists, then returns that fragment.
     */
    private static QuestionFragment page(QuestionListActivity questions, int i) {
        Wait.until("page " + i, () -> ((QuestionFragmentStateAdapter) questions.pager.getAdapter())
                .instantiateItem(questions.pager, i) instanceof QuestionFragment
                && ((QuestionFragment) questions.pager.getAdapter().instantiateItem(questions.pager, i)).getView() != null);
        return (QuestionFragment) questions.pager.getAdapter().instantiateItem(questions.pager, i);
    }

    private static String text(QuestionFragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * The same preferences file the check screen uses for sex, age and the change flag.
     */
    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("symptom_info", Context.MODE_PRIVATE);
    }
}
