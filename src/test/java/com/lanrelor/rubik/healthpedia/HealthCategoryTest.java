/*
 * Checks the six-row encyclopedia menu by tapping each row and comparing the class name of the
 * started intent, without building the target screens. The static AppConfig.byLetter decides
 * whether rows 0 and 1 open the class-based disease and medicine screens or the letter screens.
 * The @After method puts the flag back to false so a value set in one test does not carry into the
 * next.
 */
package com.lanrelor.rubik.healthpedia;

import static org.junit.Assert.assertEquals;
import android.widget.ListView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.disease.DiseaseMainActivity;
import com.lanrelor.rubik.disease.activity.byletter.DiseaseLetterActivity;
import com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidFristListActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolListActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineActivity;
import com.lanrelor.rubik.medicine.MedicineMainListActivity;
import com.lanrelor.rubik.medicine.activity.byletter.MedicineLetterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The encyclopedia menu: six rows, each opening its screen; disease and medicine by AppConfig.byLetter. */
@RunWith(RobolectricTestRunner.class)
public class HealthCategoryTest {

    @After
    public void byClass() {
        AppConfig.byLetter = false;
    }

    @Test
    public void rowsOpenTheirScreens() {
        HealthCategoryActivity menu = Robolectric.buildActivity(HealthCategoryActivity.class).setup().get();
        ListView rows = menu.findViewById(R.id.list_view);
        assertEquals(6, rows.getAdapter().getCount());
        // The array order must match the menu's row order, because row i is compared with
        // screens[i].
        Class<?>[] screens = {DiseaseMainActivity.class, MedicineMainListActivity.class, FristAidFristListActivity.class,
                AssayCategoryActivity.class, ToolListActivity.class, VaccineActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // tap takes each started intent as it reads it, so every iteration sees only the
            // screen opened by its own row.
            assertEquals(screens[i].getName(), Screens.tap(menu, rows, i).getComponent().getClassName());
        }
    }

    @Test
    public void byLetterOpensTheLetterScreens() {
        // The flag is set before the activity is built, so it is already in force during setup and
        // for every tap.
        AppConfig.byLetter = true;
        HealthCategoryActivity menu = Robolectric.buildActivity(HealthCategoryActivity.class).setup().get();
        ListView rows = menu.findViewById(R.id.list_view);
        assertEquals(DiseaseLetterActivity.class.getName(), Screens.tap(menu, rows, 0).getComponent().getClassName());
        assertEquals(MedicineLetterActivity.class.getName(), Screens.tap(menu, rows, 1).getComponent().getClassName());
    }
}
