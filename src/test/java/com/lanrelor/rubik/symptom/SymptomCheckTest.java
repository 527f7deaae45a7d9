/*
 * Robolectric tests of the symptom self-check screen, which shows either a tappable body picture
 * or a body-part list in one container. The screen keeps sex and age in the symptom_info
 * preferences. Taps on the picture are given as fractions of its width and height, and the part
 * whose area contains the point opens the symptom list with that part's id and name. The shown
 * helper waits for the container to hold a fragment, which is needed after setup and after each
 * recreate().
 */
package com.lanrelor.rubik.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrelor.rubik.healthpedia.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class SymptomCheckTest {

    /** A tap on the body picture opens the symptoms of the part under it; the first visit shows the tips. */
    @Test
    public void tapOnTheBodyPictureOpensThatPart() {
        Wait.server();
        SymptomCheckActivity check = Robolectric.buildActivity(SymptomCheckActivity.class).setup().get();
        BodyPhotoFragment photo = (BodyPhotoFragment) shown(check);
        assertNotNull("the tips on the first visit", ShadowDialog.getLatestDialog());

        // Coordinates are fractions: y = 200/580 is about 0.34 of the height at mid width, and the
        // area found there is expected to carry id 3 and its part name.
        photo.onPhotoTap(photo.frontPhoto, 0.5f, 200f / 580);      // chest
        Intent open = Screens.opened(check);
        assertEquals(PossibleSymptomListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3L, open.getLongExtra("class_id", 0));
        assertEquals("胸部", open.getStringExtra("class_name"));

        photo.onPhotoTap(photo.frontPhoto, 0.5f, 70f / 580);       // the eyes lie inside the head: the first area wins
        assertEquals(8L, Screens.opened(check).getLongExtra("class_id", 0));
        photo.onPhotoTap(photo.frontPhoto, 0.02f, 0.02f);          // outside every area
        assertEquals(null, shadowOf(check).getNextStartedActivity());
        photo.onPhotoTap(photo.frontPhoto, 60f / 319, 0.5f);        // an arm: the limbs' symptoms
        // The arm tap's intent is started, and the resulting symptom list must reach three rows.
        Screens.listWith(Screens.start(Screens.opened(check), PossibleSymptomListActivity.class), 3);

        photo.flipButton.performClick();                             // the back: its own areas
        // The flip does not happen at once, so the test waits for the back picture to become
        // visible before tapping it.
        Wait.until("the back", () -> photo.rearPhoto.getVisibility() == android.view.View.VISIBLE);
        photo.onPhotoTap(photo.rearPhoto, 0.5f, 280f / 580);
        assertEquals("腰背部", Screens.opened(check).getStringExtra("class_name"));
    }

    /** The header button shows the body-part list (Z010001); after a re-creation the same fragment is back. */
    @Test
    public void bodyPartListAndRecreation() {
        Wait.server();
        ActivityController<SymptomCheckActivity> controller = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        SymptomCheckActivity check = controller.get();
        // The header button swaps the picture for the part list; ten parts are expected, and the
        // eyes are at row 7.
        check.findViewById(R.id.header_right_small).performClick();
        ListView parts = Screens.listWith(check, 10);
        Intent open = Screens.tap(check, parts, 7);
        assertEquals("眼部", open.getStringExtra("class_name"));

        // After recreation the list fragment comes back; the header button then switches to the
        // picture, and a second recreation keeps the picture.
        controller.recreate();
        assertTrue(shown(controller.get()) instanceof BodyFragment);
        controller.get().findViewById(R.id.header_right_small).performClick();
        assertTrue(shown(controller.get()) instanceof BodyPhotoFragment);
        controller.recreate();
        assertTrue(shown(controller.get()) instanceof BodyPhotoFragment);
    }

    /** Sex and age are kept in "symptom_info"; the stored age stays unless the user picks one. */
    @Test
    public void sexAndAgeAsStored() {
        SharedPreferences info = RuntimeEnvironment.getApplication().getSharedPreferences("symptom_info", Context.MODE_PRIVATE);
        // first=false suppresses the tips dialog so the sex and age controls can be used directly,
        // and the stored age starts at 35.
        info.edit().putString("symptom_age", "35").putBoolean("first", false).commit();

        ActivityController<SymptomCheckActivity> controller = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        BodyPhotoFragment photo = (BodyPhotoFragment) shown(controller.get());
        assertEquals(String.format(controller.get().getString(R.string.age), "35"), photo.ageButton.getText().toString());
        // One click on the sex panel switches the shown sex to female.
        photo.sexPanel.performClick();
        assertEquals(controller.get().getString(R.string.sex_feman), photo.genderText.getText().toString());
        // The preferences are read only after pause(); symptom_sex false stands for female, the
        // age stays 35, and the sex change sets changed_age_gender.
        controller.pause();
        assertEquals("35", info.getString("symptom_age", null));
        assertFalse(info.getBoolean("symptom_sex", true));
        assertTrue("a change of sex marks the chosen symptoms for clearing", info.getBoolean("changed_age_gender", false));

        controller.resume();
        photo.ageButton.performClick();
        PopupWindow ages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Item 4 of the age popup is expected to be 20, which then shows on the button and is
        // saved on the next pause.
        shadowOf((ListView) ages.getContentView().findViewById(R.id.list_view)).performItemClick(4);
        assertEquals(String.format(controller.get().getString(R.string.age), "20"), ((Button) photo.ageButton).getText().toString());
        controller.pause();
        assertEquals("20", info.getString("symptom_age", null));
    }

    /**
     * Fragment commits do not finish during setup, so findFragmentById can be null at first; the
     * helper waits until the container holds a fragment, then returns it.
     */
    static Fragment shown(SymptomCheckActivity check) {
        Wait.until("the fragment", () -> check.getSupportFragmentManager().findFragmentById(R.id.list_container) != null);
        return check.getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }
}
