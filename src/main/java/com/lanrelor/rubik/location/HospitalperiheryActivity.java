/*
 * Shows a Baidu map around the hospital and lets the user overlay one of four nearby place
 * categories with markers. Each category button calls loadPeriheryType, which clears the map,
 * redraws the hospital marker and then creates or reloads a HospitalperiheryFragment in the
 * sliding layer. The fragment posts results over the Otto bus: dataChange draws markers for list
 * events and updates the header for status events, and location recenters the map on a list item
 * the user tapped. Bus registration lasts only from onResume to onPause, so events posted while
 * paused are not received here. showInfoWindow is shared by marker clicks, list taps and the
 * hospital marker.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.location.event.HospitalPeriheryEvent;
import com.lanrelor.rubik.location.event.LocationEvent;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.lanrelor.rubik.location.task.HospitalPeriheryListTask;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.net.HttpURLConnection;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.utils.Toaster;

@Instrumented
public class HospitalperiheryActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	/**
	 * Category of the markers last drawn, 1 to 4, copied into the model that a non-hospital info
	 * window opens.
	 */
	int selectedType = 0;

	/**
	 * One icon shared by all markers of the current category; the previous one is recycled before
	 * the next category's icon is created.
	 */
	private BitmapDescriptor selectedMarkerIcon;

	/**
	 * Set when a category load starts and cleared by the next HospitalPeriheryEvent; while set,
	 * further category taps only show a toast.
	 */
	private boolean loading;

	MapView mapView;
	SlidingLayer slidingLayer;

	ImageButton bankButton;
	ImageButton hotelButton;

	ImageButton medicineStoreButton;
	ImageButton stationButton;

	View headerRightButton;

	HospitalLocationModel locationModel;
	private static int[] markerIcons;
	private String address;
	private String hospitalName;
	private double latitude;
	private double longitude;

	BaiduMap baiduMap;

	// Marker icon per category; the category number is index + 1
	static {
		markerIcons = new int[4];

		markerIcons[0] = R.drawable.ico_baidu_medicine_store;
		markerIcons[1] = R.drawable.ico_baidu_hotel;
		markerIcons[2] = R.drawable.ico_baidu_bank;
		markerIcons[3] = R.drawable.ico_baidu_stations;
	}
	/**
	 * Created on the first category tap and reused afterwards.
	 */
	private HospitalperiheryFragment listFragment;
	private HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass ().getName ());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_perihery);
		ButterKnife.inject(this);
		Bundles.restoreInstanceState(this, savedInstanceState);

		try {
			// The "model" extra sent by HospitalWebDetailActivity supplies the hospital name,
			// address and coordinates read just below.
			locationModel = getIntent().getParcelableExtra("model");
		} catch (Exception e) {
			e.printStackTrace();
		}

		hospitalName = locationModel.name;
		address = locationModel.address;
		latitude = locationModel.latitude;
		longitude = locationModel.longitude;

		header = new HeaderView(this).setTitle(R.string.hospital_perihery_title)
				.setRightBackgroud(R.drawable.ico_right_more);

		mapView = ButterKnife.findById(this, R.id.mapview);
		slidingLayer = ButterKnife.findById(this, R.id.sliding_layer);

		bankButton = ButterKnife.findById(this, R.id.hospital_perihery_bank);
		hotelButton = ButterKnife.findById(this, R.id.hospital_perihery_hotel);
		medicineStoreButton = ButterKnife.findById(this,
				R.id.hospital_perihery_medicine_store);
		stationButton = ButterKnife.findById(this, R.id.hospital_perihery_station);

		headerRightButton = ButterKnife.findById(this, R.id.header_right_small);

		baiduMap = mapView.getMap();
		// Starts at zoom level 16; showHospitalMarker then animates the centre to the hospital.
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
		baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
			@Override
			public void onMapLoaded() {
				mapView.setScaleControlPosition(new Point(30, 30));
			}
		});
		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				showInfoWindow(marker.getPosition(), marker.getTitle());
				// Returning true consumes the click so only this info window reacts to it.
				return true;
			}
		});

		headerRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance ().onClickEventEnter (v, HospitalperiheryActivity.class);
				toggleSlidingLayer();
			}
		});

		bankButton.setOnClickListener(this);
		hotelButton.setOnClickListener(this);
		medicineStoreButton.setOnClickListener(this);
		stationButton.setOnClickListener(this);

		// Before any category is chosen the map holds just the hospital marker and its info
		// window.
		showHospitalMarker();
		ActivityInfo.endTraceActivity(getClass ().getName ());
	}

	/**
	 * Builds a popup from layout_pop_view and treats the place as the hospital when the title
	 * equals BaiduMapInit.hospitalName. Hospital popups get size 16 text in the header colour and
	 * hide on click. Any other title gets size 14 black text and opens HospitalLocationActivity
	 * for that point.
	 */
	final void showInfoWindow(final LatLng position, final String title) {
		View popView = LayoutInflater.from(this).inflate(R.layout.layout_pop_view, null, false);
		TextView locationTextView = (TextView) popView.findViewById(R.id.textcache);
		TextView locationFlagTextView = (TextView) popView.findViewById(R.id.textremind);
		locationTextView.setText(title);

		boolean isCurrentLocation = false;

		if (BaiduMapInit.hospitalName.equals(title)) {
			ViewUtils.setGone(locationFlagTextView, true);
			isCurrentLocation = true;
		} else {
			ViewUtils.setGone(locationFlagTextView, false);
		}

		if (isCurrentLocation) {
			locationTextView.setTextSize(16);
			locationTextView.setTextColor(getResources().getColor(R.color.res_color_type_home_header));
		} else {
			locationTextView.setTextSize(14);
			locationTextView.setTextColor(Color.BLACK);
		}

		// The anonymous listener reads the hideOnClick flag handed to the
		// myOnInfoWindowClickListener constructor; the window sits at a y offset of -30 from the
		// position.
		InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(popView), position, -30, new myOnInfoWindowClickListener(isCurrentLocation) {
			@Override
			public void onInfoWindowClick() {
				if (hideOnClick) {
					baiduMap.hideInfoWindow();
				} else {
					HospitalLocationModel clickedModel = new HospitalLocationModel();
					clickedModel.locationType = selectedType;
					clickedModel.name = title;
					clickedModel.latitude = position.latitude;
					clickedModel.longitude = position.longitude;
					// Only name and coordinates come from the clicked place; address and city are
					// always BaiduMapInit's hospital values.
					clickedModel.address = BaiduMapInit.address;
					clickedModel.city = BaiduMapInit.city;

					Intent intent = new Intent(HospitalperiheryActivity.this, HospitalLocationActivity.class);
					intent.putExtra("model", clickedModel);

					startActivity(intent);
				}
			}
		});
		baiduMap.showInfoWindow(mInfoWindow);
	}

	/**
	 * Centres the map on the hospital, adds its marker titled with BaiduMapInit.hospitalName and
	 * opens its info window; it runs again after every map clear.
	 */
	private void showHospitalMarker() {
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
		baiduMap.animateMapStatus(mapStatusUpdate);

		LatLng point = new LatLng(latitude, longitude);
		BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_hospital);

		MarkerOptions markerOptions = new MarkerOptions().position(point).title(BaiduMapInit.hospitalName).icon(bitmapDescriptor);
		baiduMap.addOverlay(markerOptions);

		showInfoWindow(point, BaiduMapInit.hospitalName);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass ().getName (), getClass ().getName ());
		super.onResume();
		mapView.onResume();
		BusProvider.getInstance().register(this);
		ActivityInfo.endResumeTrace(getClass ().getName ());
	}

	@Override
	protected void onPause() {
		ActivityInfo.pauseActivity(getClass ().getName ());
		super.onPause();
		mapView.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Override
	protected void onDestroy() {
		// Nulling mapView after destroying it lets dataChange ignore events that arrive
		// afterwards.
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	@Subscribe
	public void dataChange(HospitalPeriheryEvent event) {
		if (mapView != null) {
			loading = false;
			if (event != null) {
				// A non-zero what comes from the fragment's handleMessage status events; zero
				// takes the list path that draws markers.
				if (event.what != 0) {
					header.setLoad(false);

					// The header load state is set to true only for an empty list with a code
					// other than 200, e.g. what 500 and listEmpty true; every other status sets it
					// to false.
					if (!event.listEmpty || event.what == HttpURLConnection.HTTP_OK) {
						header.setLoad(false);
					} else {
						header.setLoad(true);
					}
				} else {
					if (selectedMarkerIcon != null) {
						selectedMarkerIcon.recycle();
					}
					selectedType = event.type;
					// Categories are 1-based, so type 3 uses markerIcons[2], the bank icon; a type
					// outside 1 to 4 would index past the array.
					selectedMarkerIcon = BitmapDescriptorFactory.fromResource(markerIcons[event.type - 1]);

					List<ListItemHospitalPeriheryModel> list = event.list;
					if (list != null && !list.isEmpty()) {
						int listCount = list.size();
						for (int i = 0; i < listCount; i++) {
							ListItemHospitalPeriheryModel model = list.get(i);
							LatLng point = new LatLng(model.latitude, model.longitude);
							// Each marker is titled with the place name so a click can show it
							// through showInfoWindow.
							MarkerOptions markerOptions = new MarkerOptions().position(point).icon(selectedMarkerIcon).title(model.name).zIndex(9).draggable(true);
							baiduMap.addOverlay(markerOptions);
						}
					}
				}
			}
		}
	}

	@Subscribe
	public void location(LocationEvent event) {
		// Posted when a row in the fragment's list is tapped; the sliding layer is toggled, the
		// map is moved to that place and its info window is shown.
		toggleSlidingLayer();
		LatLng ll = new LatLng(event.latitude, event.longitude);
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
		baiduMap.animateMapStatus(u);
		showInfoWindow(ll, event.name);
	}

	private void loadPeriheryType(int type) {
		if (loading) {
			Toaster.show(this, R.string.dialog_loading_text);
		} else {
			header.setLoad(true);
			header.setLoad(true);

			// clear removes every overlay, including the hospital marker, which is why
			// showHospitalMarker follows before the new category loads.
			baiduMap.clear();
			loading = true;

			showHospitalMarker();

			// The first load creates the fragment with the category and hospital coordinates;
			// later loads retarget the existing task and call reload instead of replacing the
			// fragment.
			if (listFragment == null) {
				listFragment = HospitalperiheryFragment.newInstance(type, longitude, latitude);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.list_container, listFragment).commit();
			} else {
				listFragment.category = type;
				HospitalPeriheryListTask task = (HospitalPeriheryListTask) listFragment.getRequestListener();
				task.setParams(type);
				listFragment.reload();
			}
		}
	}

	public final void toggleSlidingLayer() {
		if (!slidingLayer.isOpened()) {
			slidingLayer.openLayer();
		} else {
			slidingLayer.closeLayer();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back closes an open sliding layer and consumes the key; otherwise normal handling
		// applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && slidingLayer.isOpened()) {
			slidingLayer.closeLayer();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance ().onClickEventEnter (v, this);
		// Re-enabling all four and then disabling the tapped one leaves the current category's
		// button inactive.
		bankButton.setEnabled(true);
		hotelButton.setEnabled(true);
		medicineStoreButton.setEnabled(true);
		stationButton.setEnabled(true);
		v.setEnabled(false);
		int id = v.getId();
		// Category numbers must match the markerIcons order: 1 medicine store, 2 hotel, 3 bank, 4
		// station.
		if (R.id.hospital_perihery_medicine_store == id) {
			loadPeriheryType(1);
		} else if (R.id.hospital_perihery_hotel == id) {
			loadPeriheryType(2);
		} else if (R.id.hospital_perihery_bank == id) {
			loadPeriheryType(3);
		} else if (R.id.hospital_perihery_station == id) {
			loadPeriheryType(4);
		}
	}

	/**
	 * Abstract holder that lets the anonymous info window listener carry the per-window
	 * hideOnClick flag set at construction.
	 */
	public abstract static class myOnInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {
		protected boolean hideOnClick;
		public myOnInfoWindowClickListener(boolean hideOnClick) {
			this.hideOnClick = hideOnClick;
		}
	}
}
