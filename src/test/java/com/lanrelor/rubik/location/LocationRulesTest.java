/*
 * Checks the branches and error paths of the hospital guide: info window clicks, category taps
 * while a list is still loading, the back key with the sliding layer open, a blank faculty search,
 * and plan taps that miss every area. It reuses the helpers and the per-test setup of
 * LocationJobsTest, and reads the map object's private fields by reflection to fire its listeners
 * directly.
 */
package com.lanrelor.rubik.location;

import static com.lanrelor.rubik.location.LocationJobsTest.fromHospitalPage;
import static com.lanrelor.rubik.location.LocationJobsTest.intent;
import static com.lanrelor.rubik.location.LocationJobsTest.markers;
import static com.lanrelor.rubik.location.LocationJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Wait;

/** The rules, branches and error paths the hospital guide jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LocationRulesTest {

    @Before
    public void server() {
        Wait.server();
        LocationJobsTest.hospitalOnTheMap();
    }

    /**
     * Fires the open info window's listener, as a tap on the window would. It throws
     * NullPointerException when no window is open.
     */
    private static void clickInfoWindow(HospitalperiheryActivity map) {
        InfoWindow window = ReflectionHelpers.getField(map.baiduMap, "infoWindow");
        ReflectionHelpers.<InfoWindow.OnInfoWindowClickListener>getField(window, "listener").onInfoWindowClick();
    }

    @Test
    public void categoriesWaitForTheirListAndPlaceWindowsOpenTheRoute() {
        HospitalperiheryActivity map = start(HospitalperiheryActivity.class, fromHospitalPage(R.id.hospital_detail_navigation_perihery));
        // the hospital's own window only closes
        clickInfoWindow(map);
        // Clicking the hospital's own window only clears infoWindow, without starting any screen.
        assertNull(ReflectionHelpers.getField(map.baiduMap, "infoWindow"));

        map.findViewById(R.id.hospital_perihery_medicine_store).performClick();
        map.findViewById(R.id.hospital_perihery_hotel).performClick();
        // Hotel is tapped while the pharmacy list is still loading, so a loading toast is shown
        // instead of switching category.
        assertEquals(map.getString(R.string.dialog_loading_text), ShadowToast.getTextOfLatestToast());
        // Four markers means the hospital plus three pharmacies.
        Wait.until("the pharmacies", () -> markers(map.baiduMap).size() == 4);

        // another category replaces the markers and its places carry that category; a tap before
        // its list has come waits too
        ShadowToast.reset();
        map.findViewById(R.id.hospital_perihery_bank).performClick();
        map.findViewById(R.id.hospital_perihery_hotel).performClick();
        assertEquals(map.getString(R.string.dialog_loading_text), ShadowToast.getTextOfLatestToast());
        // Banks leave three markers, the hospital plus two banks. The title check on marker 1
        // tells them apart from any leftover pharmacy markers.
        Wait.until("the banks", () -> markers(map.baiduMap).size() == 3 && "工商银行".equals(markers(map.baiduMap).get(1).getTitle()));
        // Firing the marker listener opens that bank's info window. Clicking the window then
        // starts the route screen with the bank's model.
        ReflectionHelpers.<BaiduMap.OnMarkerClickListener>getField(map.baiduMap, "markerClickListener")
                .onMarkerClick(markers(map.baiduMap).get(1));
        clickInfoWindow(map);
        HospitalLocationModel place = shadowOf(map).getNextStartedActivity().getParcelableExtra("model");
        assertEquals("工商银行", place.name);
        // The place's model carries its category as locationType, here TYPE_MEDICINE_BANK, along
        // with the hospital's city.
        assertEquals(HospitalLocationModel.TYPE_MEDICINE_BANK, place.locationType);
        assertEquals("杭州", place.city);
    }

    @Test
    public void backClosesTheOpenListFirst() {
        HospitalperiheryActivity map = start(HospitalperiheryActivity.class, fromHospitalPage(R.id.hospital_detail_navigation_perihery));
        SlidingLayer layer = (SlidingLayer) map.findViewById(R.id.sliding_layer);
        map.findViewById(R.id.header_right_small).performClick();
        // A true result from onKeyDown means back was consumed: it closes the layer and leaves the
        // activity running.
        assertTrue(map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(layer.isOpened());
        assertFalse(map.isFinishing());
    }

    @Test
    public void facultySearchNeedsATextAndAMissOnThePlanOpensNothing() {
        SearchFacultyActivity search = start(SearchFacultyActivity.class, intent(SearchFacultyActivity.class));
        ((EditText) search.findViewById(R.id.search_edit)).setText("  ");
        search.findViewById(R.id.search_button).performClick();
        assertEquals("请输入科室名称", ShadowToast.getTextOfLatestToast());

        HospitalViewActivity plan = start(HospitalViewActivity.class, intent(HospitalViewActivity.class));
        uk.co.senab.photoview.PhotoViewAttacher attacher = ReflectionHelpers.getField(plan, "photoViewAttacher");
        // A y of 1.5 lies outside the photo's 0 to 1 range, so no area matches and nothing starts.
        attacher.getOnPhotoTapListener().onPhotoTap(plan.imageView, 0.5f, 1.5f);
        assertNull(shadowOf(plan).getNextStartedActivity());
        plan.findViewById(R.id.header_right_small).performClick();
        Intent all = shadowOf(plan).getNextStartedActivity();
        assertEquals(FloorListActivity2.class.getName(), all.getComponent().getClassName());
        // The header button opens the full faculty list with a "type" extra of 1.
        assertEquals(1, all.getIntExtra("type", 0));
    }
}
