/*
 * Shows a Baidu map centred on a hospital, tracks the user's position and heading, and draws bus,
 * driving or walking routes from the user to the hospital. onCreate reads the hospital from the
 * "model" intent extra, marks it on the map and starts the location client. onResume and onPause
 * then start and stop location updates and the orientation sensor listener. The package-visible
 * fields are state shared with the listeners: LocationListener writes the current position and
 * locationData, the sensor listener redraws the heading from locationData, ActionClickListener
 * reads the position to start a search, and RoutePlanResultListener draws the result.
 */
package com.lanrelor.rubik.location;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.location.model.HospitalLocationModel;

import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class HospitalLocationActivity extends BaseActivity {

    /**
     * Hospital passed in by the caller; onCreate copies its name, city and coordinates into
     * fields.
     */
    HospitalLocationModel model;

    // 定位相关
    private LocationClient locationClient;
    /**
     * Last position built by LocationListener. It is null until the first fix, which keeps the
     * sensor listener from drawing a heading before any position is known.
     */
    MyLocationData locationData;
    MyLocationData.Builder locationDataBuilder;
    BitmapDescriptor directionIcon;

    // 定位扫描间隔（毫秒）
    private static final int UPDATE_TIME = 5000;

    /**
     * User's position from the latest fix, read by ActionClickListener as the route start.
     */
    double currentLatitude;
    double currentLongitude;

    /**
     * Checked and cleared by LocationListener: when true, the next fix pans the map to the user
     * once.
     */
    boolean centerOnLocation = false;
    /**
     * Hospital coordinates, used for the marker, the initial pan and as the end point of each
     * route search.
     */
    double latitude;
    double longitude;
    private String name;
    private String cityName;
    /**
     * City sent with transit searches, taken from the model.
     */
    String city;
    MapView mapView;
    /**
     * Created on the first travel-mode tap by ActionClickListener.
     */
    RoutePlanSearch routePlanSearch = null; // 搜索模块
    BaiduMap baiduMap;
    /**
     * Set by RoutePlanResultListener to the first route line of the last successful search, next
     * to overlayManager holding the overlay that draws it.
     */
    RouteLine routeLine = null;
    OverlayManager overlayManager = null;
    ImageButton busButton;
    ImageButton walkButton;
    ImageButton drivingButton;
    /**
     * The listeners get this activity so they can read and write the shared fields above.
     */
    OnGetRoutePlanResultListener routeResultListener = new RoutePlanResultListener(this);
    private View.OnClickListener buttonClickListener = new ActionClickListener(this);

    private BDLocationListener locationListener = new LocationListener(this);

    /**
     * Kept so the sensor listener can rebuild the same configuration each time it redraws the
     * heading.
     */
    private com.baidu.mapapi.map.MyLocationConfiguration.LocationMode locationMode;

    // 方向传感器
    private SensorManager sensorManager;
    private Sensor sensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_navigation);
        // Restores saved fields before the intent extra is read.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);

        try {
            model = (HospitalLocationModel) getIntent().getParcelableExtra("model");
        } catch (Exception e) {
            e.printStackTrace();
        }

        name = model.name;
        city = model.city;
        latitude = model.latitude;
        longitude = model.longitude;
        cityName = city;// 默认城市

        busButton = (ImageButton) findViewById(R.id.hospital_navigation_bus);
        drivingButton = (ImageButton) findViewById(R.id.hospital_navigation_driver);
        walkButton = (ImageButton) findViewById(R.id.hospital_navigation_walk);
        mapView = (MapView) findViewById(R.id.mapview);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.hospital_navigation_title);

        baiduMap = mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // Zoom level 16 is set before the map is panned to the hospital, so the pan lands at that
        // zoom.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));

        busButton.setOnClickListener(buttonClickListener);
        drivingButton.setOnClickListener(buttonClickListener);
        walkButton.setOnClickListener(buttonClickListener);

        // 定位到医院
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        // The map starts on the hospital. The user's location only recentres it when
        // centerOnLocation is set.
        baiduMap.animateMapStatus(u);

        // 添加医院
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ico_baidu_hospital);
        // 构建MarkerOption，用于在地图上添加Marker

        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
        // 在地图上添加Marker，并显示

        baiduMap.addOverlay(option);

        // 定位服务
        locationClient = new LocationClient(getApplicationContext());

        // Arrow icon for the user's location, also reused by the sensor listener on every heading
        // redraw.
        directionIcon = BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_direction);

        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true); // 打开gps
        locationOption.setAddrType("all");// 返回的定位结果包含地址信息
        locationOption.setCoorType("bd09ll"); // 设置坐标类型
        // A fix every 5000 ms; each fix calls LocationListener.onReceiveLocation.
        locationOption.setScanSpan(UPDATE_TIME);
        locationOption.setTimeOut(60000);
        locationOption.setIsNeedAddress(true);
        // Asks for device direction in the results. The arrow's drawn heading comes from the
        // orientation sensor below, not from these fixes.
        locationOption.setNeedDeviceDirect(true);

        // NORMAL mode with direction enabled and the arrow icon; the sensor listener reuses the
        // same three values.
        locationMode = com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.NORMAL;
        com.baidu.mapapi.map.MyLocationConfiguration locationConfiguration = new com.baidu.mapapi.map.MyLocationConfiguration(
                locationMode, true, directionIcon);
        baiduMap.setMyLocationConfigeration(locationConfiguration);

        locationClient.setLocOption(locationOption);
        locationClient.registerLocationListener(locationListener);
        // Fixes now arrive through locationListener until onPause stops the client.
        locationClient.start();

        // 方向传感器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without this sensor, which is why onResume and
        // onPause check sensor before using it.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        mapView.onPause();
        // Stops location updates while the screen is hidden; onResume starts them again. Since
        // onPause runs before onDestroy, the client is already stopped at destruction.
        locationClient.stop();
        super.onPause();

        // 取消传感器监听
        if (sensor != null) {
            // Stops orientation events while hidden; onResume registers the listener again.
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        mapView.onResume();
        locationClient.start();
        super.onResume();

        // 重新注册传感器
        if (sensor != null) {
            // SENSOR_DELAY_GAME delivers frequent readings; the 3-degree threshold in the listener
            // limits how often the map is actually redrawn.
            sensorManager.registerListener(sensorListener, sensor,
                    SensorManager.SENSOR_DELAY_GAME);

        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Clearing mapView lets LocationListener drop any fix that arrives after the map is
        // destroyed.
        mapView = null;
        super.onDestroy();
    }

    private SensorEventListener sensorListener = new SensorEventListener() {

        // Heading of the last redraw, starting at 0, so the first reading of 3 degrees or more
        // draws the arrow, provided a fix exists.
        float currentXDegree = 0;

        @Override
        public void onSensorChanged(SensorEvent event) {

            Sensor tempSensor = event.sensor;

            if (tempSensor.getType() == Sensor.TYPE_ORIENTATION) {

                // For the orientation sensor, values[0] is the azimuth in degrees, 0 to 360,
                // clockwise from magnetic north.
                float xDegree = event.values[0];

                // Redraws only when the heading has moved 3 degrees or more since the last
                // redraw, so a slow turn (10, 12, 14) redraws once it adds up.
                if (Math.abs(xDegree - currentXDegree) >= 3 && locationData != null) {
                    // Copies accuracy and position from the last fix and swaps in only the new
                    // heading, so the dot stays where LocationListener put it.
                    MyLocationData myLocationData = new MyLocationData.Builder()
                            .accuracy(locationData.accuracy).direction(xDegree)
                            .latitude(locationData.latitude).longitude(locationData.longitude)
                            .build();

                    com.baidu.mapapi.map.MyLocationConfiguration config = new com.baidu.mapapi.map.MyLocationConfiguration(
                            locationMode, true, directionIcon);
                    baiduMap.setMyLocationData(myLocationData);
                    baiduMap.setMyLocationConfigeration(config);
                    currentXDegree = xDegree;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /** The route overlays that RoutePlanResultListener draws on this screen's map. */
    class MyDrivingRouteOverlay extends DrivingRouteOverlay {
        MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }
    }

    /**
     * These overlays are non-static inner classes, so RoutePlanResultListener creates them through
     * an activity instance, as in activity.new MyTransitRouteOverlay(...).
     */
    class MyTransitRouteOverlay extends TransitRouteOverlay {
        MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }
    }

    class MyWalkingRouteOverlay extends WalkingRouteOverlay {
        MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }
    }
}
