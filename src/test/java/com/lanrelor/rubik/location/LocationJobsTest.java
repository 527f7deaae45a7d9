/*
 * Exercises the hospital guide screens under Robolectric: the hospital page, the surroundings map,
 * the route screen, the building and floor lists, the detail page, the floor plan and the faculty
 * search. Before each test it waits for the server and initialises BaiduMapInit with the
 * hospital's position, city and name. The pages then pass these values on inside a
 * HospitalLocationModel extra. Static helpers build bare intents, start activities fully, read one
 * TextView from a freshly built adapter row, and read the map object's private fields by
 * reflection; LocationRulesTest imports them too. Flows are chained: fromHospitalPage clicks a
 * button and returns the next started intent, and start() launches the target screen from it.
 */
package com.lanrelor.rubik.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import testsupport.Wait;
import uk.co.senab.photoview.PhotoViewAttacher;

/** One test per job of the hospital guide issue, through the app's own screens and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    /**
     * Runs before every test here, so each screen built afterwards finds the hospital already
     * initialised.
     */
    @Before
    public void server() {
        Wait.server();
        hospitalOnTheMap();
    }

    /**
     * What the app's AppContext does at start (the test Application used until it builds doesn't):
     * the hospital's position, city and name from the four string resources.
     */
    static void hospitalOnTheMap() {
        // All four values are read from string resources. That is why the model asserts below
        // compare against the same name, city and latitude.
        android.app.Application app = RuntimeEnvironment.getApplication();
        BaiduMapInit.init(app, app.getString(R.string.hospital_location_latitude), app.getString(R.string.hospital_location_longitude),
                app.getString(R.string.hospital_location_city), app.getString(R.string.hospital_name));
    }

    static Intent intent(Class<?> screen) {
        // The intent is explicit and carries no extras, so a screen started with it falls back to
        // its own defaults.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(ListAdapter adapter, int position, android.view.ViewGroup parent, int id) {
        // Passing null as convertView builds a new row view on every call. An id that is missing
        // from the row throws NullPointerException, and a view that is not a TextView throws
        // ClassCastException.
        return ((TextView) adapter.getView(position, null, parent).findViewById(id)).getText().toString();
    }

    /** The markers the screen has put on the map stand-in. */
    static List<Marker> markers(BaiduMap map) {
        // Reads the private field "markers" by reflection. Renaming that field breaks every marker
        // count in both test classes.
        return ReflectionHelpers.getField(map, "markers");
    }

    /** The model the hospital page hands to its map buttons. */
    static Intent fromHospitalPage(int button) {
        HospitalWebDetailActivity page = start(HospitalWebDetailActivity.class, intent(HospitalWebDetailActivity.class));
        page.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns from the queue, and returns null
        // when the click started nothing.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void hospitalPageLoadsTheHospitalUrlWithItsClientAndThreeButtons() {
        HospitalWebDetailActivity page = start(HospitalWebDetailActivity.class, intent(HospitalWebDetailActivity.class));
        android.webkit.WebView web = (android.webkit.WebView) page.findViewById(R.id.webview);
        // The page loads AppConfig.HOSPITAL_URL as soon as it is created, with no extras needed.
        assertEquals(AppConfig.HOSPITAL_URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(page.findViewById(R.id.hospital_detail_loading).isShown());
        // another link leaves the page: the installed client keeps it out of the WebView
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/"));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppConfig.HOSPITAL_URL));
        // A progress event of 10 is enough for the page to show the WebView.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 10);
        assertTrue(web.isShown());

        page.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
        // Each getNextStartedActivity call consumes one intent, so each button's target is checked
        // right after its own click.
        assertEquals(HospitalperiheryActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        assertEquals(FloorListActivity3.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.hospital_detail_navigation).performClick();
        HospitalLocationModel model = shadowOf(page).getNextStartedActivity().getParcelableExtra("model");
        assertEquals("人民医院", model.name);
        assertEquals("杭州", model.city);
        // The latitude is parsed from a string resource, so a tolerance of 1e-9 only absorbs
        // floating point rounding.
        assertEquals(30.259, model.latitude, 1e-9);
    }

    @Test
    public void surroundingsListPlacesWithDistancesAndMarkersAndMoveTheMap() {
        HospitalperiheryActivity map = start(HospitalperiheryActivity.class, fromHospitalPage(R.id.hospital_detail_navigation_perihery));
        map.findViewById(R.id.hospital_perihery_medicine_store).performClick();
        // The selected category button is disabled, so a second tap on it does nothing.
        assertFalse(map.findViewById(R.id.hospital_perihery_medicine_store).isEnabled());
        // Idling the main looper runs posted work, including the fragment transaction, so
        // findFragmentById can find the list fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final HospitalperiheryFragment fragment = (HospitalperiheryFragment) map.getSupportFragmentManager().findFragmentById(R.id.list_container);
        Wait.until("the nearby pharmacies", () -> fragment.getListView() != null && !fragment.isListEmpty());
        ListView list = fragment.getListView();
        assertEquals("康宁大药房", text(list.getAdapter(), 0, list, R.id.hospital_perihery_name));
        // The distance is shown in metres with a fixed prefix: 260 becomes "距离260米".
        assertEquals("距离260米", text(list.getAdapter(), 0, list, R.id.hospital_perihery_distance));
        // the hospital's marker, then one per place with its name
        List<Marker> markers = markers(map.baiduMap);
        // Four markers are expected: the hospital first, then one for each of the three places, in
        // list order.
        assertEquals(4, markers.size());
        assertEquals("人民医院", markers.get(0).getTitle());
        assertEquals("康宁大药房", markers.get(1).getTitle());

        SlidingLayer layer = (SlidingLayer) map.findViewById(R.id.sliding_layer);
        // The header button opens the sliding layer. Tapping a row closes it again and centres the
        // map on that place.
        map.findViewById(R.id.header_right_small).performClick();
        assertTrue(layer.isOpened());
        // Only the position matters to the item click, so a null view and an id of 0 are passed.
        list.performItemClick(null, 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(layer.isOpened());
        LatLng center = ReflectionHelpers.getField(map.baiduMap, "center");
        // The private "center" field is compared with the tapped place's marker, which is marker 1
        // because the hospital's marker comes first.
        assertEquals(markers.get(1).getPosition().latitude, center.latitude, 1e-9);
    }

    @Test
    public void routesRunFromTheLastFixToTheHospital() {
        HospitalLocationActivity route = start(HospitalLocationActivity.class, fromHospitalPage(R.id.hospital_detail_navigation));
        // A currentLatitude of 0 means no fix has arrived yet. Route buttons are only used after a
        // fix.
        Wait.until("a location fix", () -> route.currentLatitude != 0);
        route.findViewById(R.id.hospital_navigation_walk).performClick();
        Wait.until("the walking route", () -> route.routeLine != null);
        // After the walking route has been drawn, the map holds two markers.
        assertEquals(2, markers(route.baiduMap).size());

        // the bus search carries the hospital's city
        assertEquals("杭州", route.city);
        route.findViewById(R.id.hospital_navigation_bus).performClick();
        // The bus search replaces routeLine with a TransitRouteLine. Its button then stays
        // disabled while it is the chosen mode.
        Wait.until("the bus route", () -> route.routeLine instanceof TransitRouteLine);
        assertFalse(route.findViewById(R.id.hospital_navigation_bus).isEnabled());
    }

    @Test
    public void theMarkerFollowsASlowTurnOfTheCompass() {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.SENSOR_SERVICE);
        android.hardware.Sensor compass = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION);
        // The orientation sensor is registered before the activity starts, so it already exists
        // when the screen asks SensorManager for it.
        shadowOf(sensors).addSensor(compass);
        HospitalLocationActivity route = start(HospitalLocationActivity.class, fromHospitalPage(R.id.hospital_detail_navigation));
        Wait.until("a location fix", () -> route.locationData != null);
        // Three headings 2 degrees apart are sent in order, and the direction shown must end on
        // the last one, 14.
        for (float heading : new float[] {10, 12, 14}) {
            shadowOf(sensors).sendSensorEventToListeners(
                    org.robolectric.shadows.SensorEventBuilder.newBuilder(compass, new float[] {heading, 0, 0}).build());
        }
        com.baidu.mapapi.map.MyLocationData shown = ReflectionHelpers.getField(route.baiduMap, "myLocationData");
        // A delta of 0 demands exactly 14, with no smoothing left over.
        assertEquals(14f, shown.direction, 0f);
    }

    @Test
    public void buildingsOpenTheirFloorsAndFaculties() {
        FloorListActivity3 buildings = start(FloorListActivity3.class, intent(FloorListActivity3.class));
        final ListView list = (ListView) buildings.findViewById(R.id.list_view);
        // The adapter is only set once the buildings have loaded, so a null adapter means the data
        // has not arrived yet.
        Wait.until("the buildings", () -> list.getAdapter() != null);
        assertEquals("门诊楼", text(list.getAdapter(), 0, list, R.id.list_item_single_key_text));
        // Tapping the first building starts FloorListActivity, which shows the building's name as
        // its header title.
        list.performItemClick(null, 0, 0);

        FloorListActivity floors = start(FloorListActivity.class, shadowOf(buildings).getNextStartedActivity());
        assertEquals("门诊楼", ((TextView) floors.findViewById(R.id.header_title)).getText().toString());
        final ListFloorFacultyFragment fragment = (ListFloorFacultyFragment) floors.getSupportFragmentManager().findFragmentById(R.id.list_container);
        Wait.until("the floors", () -> fragment.getListView() != null && !fragment.isListEmpty());
        ListView rows = fragment.getListView();
        // Floor headers and faculty rows share one list: row 0 is the 1F header, row 1 a faculty,
        // and row 3 the 2F header.
        assertEquals("1F", text(rows.getAdapter(), 0, rows, R.id.sticky_header));
        assertEquals("挂号收费处", text(rows.getAdapter(), 1, rows, R.id.key));
        assertEquals("2F", text(rows.getAdapter(), 3, rows, R.id.sticky_header));

        // With AppConfig.id set to 707, the floor button starts FloorImageActivity instead of
        // FloorListActivity3.
        AppConfig.id(707);
        HospitalWebDetailActivity page = start(HospitalWebDetailActivity.class, intent(HospitalWebDetailActivity.class));
        page.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        assertEquals(FloorImageActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hospitalDetailFloorPlanAndFacultySearch() {
        HospitalDetailActivity detail = start(HospitalDetailActivity.class, intent(HospitalDetailActivity.class));
        // The detail screen sets ready once its data is shown, so the text asserts only run after
        // that.
        Wait.until("the hospital detail", () -> detail.ready);
        assertEquals("文一西路1号", ((TextView) detail.findViewById(R.id.hospital_detail_place)).getText().toString());
        assertEquals("0571-88000000", ((TextView) detail.findViewById(R.id.hospital_detail_phone)).getText().toString());
        detail.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
        assertEquals(HospitalperiheryActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.hospital_detail_navigation).performClick();
        assertEquals("人民医院", ((HospitalLocationModel) shadowOf(detail).getNextStartedActivity().getParcelableExtra("model")).name);

        HospitalViewActivity plan = start(HospitalViewActivity.class, intent(HospitalViewActivity.class));
        PhotoViewAttacher attacher = ReflectionHelpers.getField(plan, "photoViewAttacher");
        // A tap at the centre of the plan, at (0.5, 0.5), falls on the area whose id is 2. That id
        // goes into the intent's "id" extra.
        attacher.getOnPhotoTapListener().onPhotoTap(plan.imageView, 0.5f, 0.5f);
        Intent area = shadowOf(plan).getNextStartedActivity();
        assertEquals(2L, area.getLongExtra("id", 0));
        FloorListActivity2 faculties = start(FloorListActivity2.class, area);
        final StickyListHeadersListView sticky = (StickyListHeadersListView) faculties.findViewById(R.id.list_view);
        // FloorListActivity2 reads its id under the key "" as written, so it lists every building's faculties
        Wait.until("the faculties", () -> sticky.getAdapter() != null);
        assertEquals("挂号收费处", text(sticky.getAdapter(), 0, sticky, R.id.list_item_single_key_text));
        // rows of one floor share one header, which names the building before the floor
        assertEquals("门诊楼 1F", ((TextView) sticky.getAdapter().getHeaderView(0, null, sticky)).getText().toString());
        // Rows 0 and 1 share a header id, so they sit under one header. Row 2 gets a new id and so
        // a new header.
        assertEquals(sticky.getAdapter().getHeaderId(0), sticky.getAdapter().getHeaderId(1));
        assertNotEquals(sticky.getAdapter().getHeaderId(1), sticky.getAdapter().getHeaderId(2));

        SearchFacultyActivity search = start(SearchFacultyActivity.class, intent(SearchFacultyActivity.class));
        ((EditText) search.findViewById(R.id.search_edit)).setText("内科");
        search.findViewById(R.id.search_button).performClick();
        final StickyListHeadersListView found = (StickyListHeadersListView) search.findViewById(R.id.list_view);
        Wait.until("the matching faculties", () -> found.getAdapter() != null);
        // The search for "内科" is expected to return exactly two faculties.
        assertEquals(2, found.getAdapter().getCount());
        assertEquals("内科门诊", text(found.getAdapter(), 0, found, R.id.list_item_single_key_text));
    }
}
