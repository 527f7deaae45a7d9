/*
 * Builds the POI search panel shown during route guidance: four catalog buttons, a result panel
 * for one chosen POI, and back/exit controls for a via-point mode. Tapping a catalog button stores
 * its catalog and index and calls startSearch. startSearch picks a centre, radius, net mode and
 * result limit, then starts an asynchronous catalog search. PoiSearchObserver receives the result
 * and calls back into updateBackgroundLayer and the package-visible fields (searchCatalog,
 * searchCircle, searchDone, searchCount, mapButton), so those fields are shared state between the
 * two classes. The observer is registered in the constructor and must be removed through destroy.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcher;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcherObserver;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.PoiSearchModel;
import com.baidu.navisdk.model.datastruct.SearchCircle;
import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.navisdk.ui.routeguide.control.LocationManager;
import com.baidu.navisdk.ui.routeguide.control.MapController;
import com.baidu.navisdk.ui.routeguide.control.TimeoutManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zjskq.R;

import java.util.ArrayList;
import java.util.Iterator;

@Instrumented
public class PoiSearchSubView extends BaseSubView implements
		View.OnClickListener {
	/**
	 * Used for network checks, screen metrics and toasts, and read directly by PoiSearchObserver.
	 */
	Activity activity;

	private ViewGroup container;

	private View rootView;

	private LinearLayout backLayout;
	private TextView titleText;
	private LinearLayout bottomLayout;
	private RelativeLayout item0Layout, item1Layout, item2Layout, item3Layout;
	private ImageView item0Icon, item1Icon, item2Icon, item3Icon;
	private TextView item0Text, item1Text, item2Text, item3Text;
	private View[] dividerViews;
	
	private RelativeLayout resultPanel;
	private TextView poiCountText;
	private TextView poiNameText;
	private ImageView panelCloseIcon;

	private LinearLayout exitLayout;

	ImageButton mapButton;

	/**
	 * Catalog codes as hex text without a prefix, indexed 0 to 3 to match the four item layouts.
	 * onClick expects at least four entries.
	 */
	private String[] catalogCodes;
	/**
	 * Decoded code of the last tapped catalog. The observer's online retry reuses it.
	 */
	int searchCatalog;

	private String[] textColors;

	/**
	 * Set by the observer after a successful result. resume() repeats the search only when it is
	 * true.
	 */
	boolean searchDone;
	/**
	 * Centre and radius of the last request, reused by the observer's retry and by resetMapStatus
	 * to recentre the map.
	 */
	SearchCircle searchCircle;
	/**
	 * Index of the last tapped catalog, or -1 before any tap. It selects the search radius and is
	 * passed to updateBkgCache.
	 */
	private int selectedIndex = -1;
	/**
	 * Number of successful searches. Only while it is 0 does startSearch try the current location
	 * as centre.
	 */
	int searchCount = 0;
	/**
	 * True between enterViaMode and exitViaMode. It decides whether back leaves via mode or only
	 * sends the back event.
	 */
	private boolean viaPointMode = false;
	/**
	 * POI last shown by showPoi and handed to addViaPoint when the result panel is tapped.
	 */
	private SearchPoi selectedPoi;

	private BNPoiSearcherObserver poiObserver = new PoiSearchObserver(this);

	/**
	 * Wires every view, hides the result panel and the exit control, and keeps the map button
	 * hidden and unclickable until a search succeeds. It then registers the observer and adds the
	 * root view to the container, so the panel is attached as soon as it is constructed.
	 */
	public PoiSearchSubView(Activity act, ViewGroup container,
							RouteGuideCallback callback) {
		activity = act;
		this.callback = callback;
		this.container = container;

		rootView = JarUtils.inflate(act, R.layout.layout_education_content_main, null);
		backLayout = (LinearLayout) rootView.findViewById(R.style.Spinner);

		titleText = (TextView) rootView.findViewById(R.style.SubtitleText);

		bottomLayout = (LinearLayout) rootView.findViewById(R.style.UserListItem_Arrow);

		item0Layout = (RelativeLayout) rootView
				.findViewById(R.style.list_item_treate_card_style);
		item0Icon = (ImageView) rootView.findViewById(R.style.loading_dialog);
		item0Text = (TextView) rootView.findViewById(R.style.myDialog);

		item1Layout = (RelativeLayout) rootView
				.findViewById(R.style.physical_assay_micro_sensitivity_value_style);
		item1Icon = (ImageView) rootView.findViewById(
				R.style.physical_assay_report_item_content_style);
		item1Text = (TextView) rootView.findViewById(
				R.style.physical_assay_report_item_title_style);

		item2Layout = (RelativeLayout) rootView
				.findViewById(2131165254);
		item2Icon = (ImageView) rootView.findViewById(
				2131165255);
		item2Text = (TextView) rootView.findViewById(
				2131165256);

		item3Layout = (RelativeLayout) rootView.findViewById(
				2131165258);
		item3Icon = (ImageView) rootView.findViewById(
				2131165259);
		item3Text = (TextView) rootView.findViewById(
				2131165260);

		dividerViews = new View[3];
		dividerViews[0] = rootView.findViewById(R.style.physical_assay_micro_list_item_style);
		dividerViews[1] = rootView.findViewById(R.style.register_treate_card_auto_style);
		dividerViews[2] = rootView.findViewById(
				2131165257);

		resultPanel = (RelativeLayout) rootView.findViewById(
				2131165261);
		poiCountText = (TextView) rootView.findViewById(
				2131165264);
		poiNameText = (TextView) rootView.findViewById(
				2131165265);
		panelCloseIcon = (ImageView) rootView.findViewById(
				2131165263);

		exitLayout = (LinearLayout) rootView.findViewById(R.style.UserListItem);

		resultPanel.setVisibility(View.GONE);
		setListVisible(false);

		mapButton = (ImageButton) rootView.findViewById(
				2131165266);
		mapButton.setVisibility(View.INVISIBLE);
		mapButton.setClickable(false);

		setButtonIcon(R.drawable.ico_tool_fatty_liver);
		mapButton.setOnClickListener(new ToolbarClickListener(this));

		catalogCodes = JarUtils.getResources().getStringArray(R.color.article_sub_text);
		textColors = JarUtils.getResources().getStringArray(R.color.TextColorWhite);

		backLayout.setOnClickListener(this);
		item0Layout.setOnClickListener(this);
		item1Layout.setOnClickListener(this);
		item2Layout.setOnClickListener(this);
		item3Layout.setOnClickListener(this);
		panelCloseIcon.setOnClickListener(this);
		resultPanel.setOnClickListener(this);
		exitLayout.setOnClickListener(this);

		// Registration is paired with deleteObserver in destroy. If destroy is skipped, the
		// searcher keeps a reference to this view.
		BNPoiSearcher.getInstance().setObserver(poiObserver);

		searchDone = false;
		this.container.addView(rootView);
	}

	@Override
	protected void show() {
		// destroy nulls rootView, so after it show and hide only reach the superclass.
		if (rootView != null) {
			rootView.setVisibility(View.VISIBLE);
		}
		super.show();
	}

	@Override
	protected void hide() {
		if (rootView != null) {
			rootView.setVisibility(View.GONE);
		}
		super.hide();
	}

	/**
	 * Detaches the root view only once, because rootView is nulled. The observer is removed every
	 * time destroy is called.
	 */
	public void destroy() {
		if (null != container && null != rootView) {
			container.removeView(rootView);
			rootView = null;
		}
		BNPoiSearcher.getInstance().deleteObserver(poiObserver);
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, PoiSearchSubView.class);
		int id = v.getId();

		// catalog codes are stored as hex strings
		if (R.style.Spinner == id) {
			onBackPressed();
		} else if (R.style.list_item_treate_card_style == id) {
			// For example, a stored code "1a" becomes Integer.decode("0x1a") = 26. Text that is
			// not hex makes decode throw NumberFormatException.
			searchCatalog = Integer.decode("0x" + catalogCodes[0]);
			selectedIndex = 0;
			startSearch();
		} else if (R.style.physical_assay_micro_sensitivity_value_style == id) {
			searchCatalog = Integer.decode("0x" + catalogCodes[1]);
			selectedIndex = 1;
			startSearch();
		} else if (2131165254 == id) {
			searchCatalog = Integer.decode("0x" + catalogCodes[2]);
			selectedIndex = 2;
			startSearch();
		} else if (2131165258 == id) {
			searchCatalog = Integer.decode("0x" + catalogCodes[3]);
			selectedIndex = 3;
			startSearch();
		} else if (2131165263 == id) {
			resultPanel
					.setVisibility(View.GONE);
		} else if (2131165261 == id) {
			addViaPoint();
		} else if (R.style.UserListItem == id) {
			exitViaMode();
		}
	}

	/**
	 * Hides any previous result, opens a waiting indicator, and cancels a pending query before
	 * starting a new one. Every branch either queues a search, whose observer later dismisses the
	 * wait, or dismisses the wait itself.
	 */
	private void startSearch() {
		if (resultPanel != null)
			resultPanel
					.setVisibility(View.GONE);

		TimeoutManager.getInstance().showWaiting(JarUtils.getResources().getString(
				2131230758));

		BNPoiSearcher.getInstance().cancelQuery();
		// The assignment inside the condition only runs on the first search. If the location is
		// invalid, or on later searches, the centre becomes the middle of the screen below the
		// status bar. For example, a 1080x1920 screen with a 60-pixel status bar gives screen
		// point (540, 930).
		GeoPoint center = new GeoPoint();
		int statusBarHeight = ScreenUtil.getStatusBarHeight(activity);
		// the first search uses the current location if valid, later ones the screen center
		if (searchCount == 0
				&& (center = LocationManager.getInstance().getCurrentLocation()).isValid()) {
		} else
			center = MapController.getInstance().screenToGeoPoint(
					ScreenUtil.getWidth(activity) / 2,
					(ScreenUtil.getHeight(activity) - statusBarHeight) / 2);

		// Catalog index 3 searches a radius of 60000; the others search 5000. onClick stores the
		// new selectedIndex before the search starts.
		int radius = selectedIndex == 3 ? 60000 : 5000;
		searchCircle = new SearchCircle(center, radius);

		// When isCreateSuccess(0) is true, an offline search (mode 0) with up to 100 results is
		// used. Otherwise an online search (mode 1) with up to 20 results is used.
		boolean isSupportLocalSearch = BNPoiSearcher.getInstance()
				.isCreateSuccess(0);
		LogUtil.e("RouteGuide", "searchSpace. isSupportLocalSearch = "
				+ isSupportLocalSearch);

		int netModel;
		if (!isSupportLocalSearch) {
			LogUtil.e("RouteGuide",
					"searchSpace. asynGetPoiByPoint, netMode = NL_Net_Mode_OnLine");

			netModel = 1;
		} else {
			LogUtil.e(
					"RouteGuide",
					"searchSpace. asynGetPoiByPoint, netMode = NL_Net_Mode_OffLine");

			netModel = 0;
		}

		int maxCount = netModel == 0 ? 100 : netModel == 1 ? 20 : 0;

		// Only the online mode needs the network. An offline search is attempted even with no
		// connection, and the observer may then retry online.
		if (!NetworkUtils.isNetworkAvailable(activity) && netModel == 1) {
			TipTool.onCreateToastDialog(activity,
					JarUtils.getResources().getString(2131230757));

			TimeoutManager.getInstance().dismissWaiting();
		} else {
			LogUtil.e("RouteGuide", "searchSpace by catalog:" + searchCatalog
					+ " center:" + searchCircle + " in netMode:" + netModel);

			if (!BNPoiSearcher.getInstance().asynSpaceSearchByCatalog(
					searchCatalog, searchCircle, maxCount, netModel))
				TimeoutManager.getInstance().dismissWaiting();
		}
	}

	/**
	 * Repeats the last search when the view comes back, but only if a search has already
	 * succeeded.
	 */
	public void resume() {
		if (searchDone)
			startSearch();
	}

	/**
	 * An empty result clears both the cache and map layer 4. Otherwise the view points of all POIs
	 * are put into the background cache, tagged with selectedIndex. The cache is filled before
	 * updateLayer(4) is called, and the map is then recentred on the search circle.
	 */
	void updateBackgroundLayer(ArrayList<SearchPoi> result) {
		LogUtil.e("RouteGuide", "updateBkgLayer()");

		ArrayList points = new ArrayList();
		points.clear();
		if (0 == result.size()) {
			BNPoiSearcher.getInstance().updateBkgCache(points, selectedIndex);
			BNPoiSearcher.getInstance().clearBkgCache();

			MapController.getInstance().clearLayer(4);
		} else {
			Iterator it = result.iterator();

			while (it.hasNext()) {
				points.add(((SearchPoi) it.next()).mViewPoint);
			}

			BNMapController.getInstance().showLayer(4, true);

			BNPoiSearcher.getInstance().updateBkgCache(points, selectedIndex);

			BNMapController.getInstance().updateLayer(4);

			resetMapStatus(result);
		}
	}

	/**
	 * Keeps the current map status but replaces its centre with the search circle's centre and
	 * fixes level 15, rotation, overlooking and offsets. The centre's coordinates are each divided
	 * by 100000 and converted by JNITools.LL2MC, and MCx and MCy are read from the returned
	 * bundle. The change is applied over 500 ms.
	 */
	private void resetMapStatus(ArrayList<SearchPoi> result) {
		MapStatus newStatus = MapController.getInstance().getMapStatus();
		if (newStatus != null) {
			Bundle bundle = JNITools.LL2MC(searchCircle.mCenter.getLongitudeE6() / 100000.0D,
					searchCircle.mCenter.getLatitudeE6() / 100000.0D);
			newStatus._CenterPtX = bundle.getInt("MCx");
			newStatus._CenterPtY = bundle.getInt("MCy");
			newStatus._Level = 15.0F;
			newStatus._Rotation = 1;
			newStatus._Overlooking = 0;
			newStatus._Xoffset = 0L;
			newStatus._Yoffset = 0L;
		}
		MapController.getInstance().setMapStatus(newStatus, 500);
	}

	public void setButtonIcon(int res) {
		mapButton.setImageDrawable(JarUtils.getResources().getDrawable(res));
	}

	public void setButtonVisible(boolean visibleFlag) {
		if (this.mapButton != null)
			if (visibleFlag)
				this.mapButton.setVisibility(View.VISIBLE);
			else
				this.mapButton.setVisibility(View.GONE);
	}

	/**
	 * Shows the POI at poiIndex from the shared PoiSearchModel, centres the map on it over 300 ms
	 * without changing the zoom level, and opens the result panel with its name.
	 */
	public void showPoi(int poiIndex) {
		LogUtil.e("RouteGuide", "poiIndex = " + poiIndex);
		PoiSearchModel poiSearchData = (PoiSearchModel) NaviDataEngine.getInstance()
				.getModel("PoiSearchModel");
		// Resetting selectedPoi first means an index past the end of the list leaves a fresh empty
		// SearchPoi rather than the previous one. For example, with 3 POIs, index 3 fails the
		// check 3 > 2 and returns.
		selectedPoi = new SearchPoi();
		if ((poiSearchData.getPoiList() == null)
				|| (poiIndex > poiSearchData.getPoiList().size() - 1))
			return;

		selectedPoi = ((SearchPoi) poiSearchData.getPoiList().get(poiIndex));

		MapStatus newStatus = MapController.getInstance().getMapStatus();
		if (newStatus != null) {
			Bundle bundle = JNITools.LL2MC(selectedPoi.mViewPoint.getLongitudeE6() / 100000.0D,
					selectedPoi.mViewPoint.getLatitudeE6() / 100000.0D);
			newStatus._CenterPtX = bundle.getInt("MCx");
			newStatus._CenterPtY = bundle.getInt("MCy");
			newStatus._Rotation = 1;
			newStatus._Overlooking = 0;
			newStatus._Xoffset = 0L;
			newStatus._Yoffset = 0L;
		}
		MapController.getInstance().setMapStatus(newStatus, 300);

		resultPanel.setVisibility(View.VISIBLE);
		// The back or exit control shown follows the current via-point mode.
		setListVisible(viaPointMode);
		panelCloseIcon.setVisibility(View.VISIBLE);

		poiNameText.setText(selectedPoi.mName);
	}

	/**
	 * Failure is only logged, and the panel stays open.
	 */
	private void addViaPoint() {
		if (!LocationManager.getInstance().addViaPoint(
				selectedPoi)) {
			LogUtil.e("RouteGuide", "addViaPtToCalcRoute Failed");
		}
	}

	/**
	 * Switches the back control to the exit control, zooms to the route bounds, refreshes layer 3,
	 * shows layers 3 and 4 and hides layer 14.
	 */
	public void enterViaMode() {
		viaPointMode = true;

		setListVisible(true);

		zoomToRouteBound2();
		MapController.getInstance().updateLayer(3);

		MapController.getInstance().setLayerVisible(3, true);
		MapController.getInstance().setLayerVisible(4, true);
		MapController.getInstance().setLayerVisible(14, false);
	}

	private void zoomToRouteBound2() {
		BNRoutePlaner.getInstance().zoomToRouteBound();
	}

	/**
	 * Sends the same back-button event to RouteGuideFSM as a plain back press, then closes the
	 * via-point panel and restores the guide view before clearing the flag.
	 */
	private void exitViaMode() {
		RouteGuideFSM.getInstance().run("[返回]按钮点击");

		TimeoutManager.getInstance().closeViaPointPanel();

		TimeoutManager.getInstance().restoreGuideView();

		viaPointMode = false;
	}

	public void onBackPressed() {
		if (viaPointMode)
			exitViaMode();
		else
			RouteGuideFSM.getInstance().run("[返回]按钮点击");
	}

	/**
	 * Returns without changes if any of the checked views is missing, so a theme is applied to all
	 * views or to none. In day mode the views get the day drawables and the first colour of each
	 * pair. In night mode they get the second drawable and colour.
	 */
	public void applyTheme(boolean isDay) {
		int titleColor = -12629941;
		if ((backLayout == null) || (mapButton == null) || (mapButton == null)
				|| (bottomLayout == null) || (resultPanel == null)
				|| (item0Text == null) || (item1Text == null)
				|| (item3Text == null) || (item2Text == null)
				|| (poiCountText == null) || (poiNameText == null)
				|| (titleText == null)) {
			return;
		}

		backLayout.setBackgroundDrawable(isDay ? JarUtils.getResources()
				.getDrawable(R.drawable.bg_bottom_select) : JarUtils
				.getResources().getDrawable(R.drawable.bg_bottom_bg));

		mapButton.setBackgroundDrawable(isDay ? JarUtils.getResources()
				.getDrawable(R.drawable.bg_bottom_select) : JarUtils
				.getResources().getDrawable(R.drawable.bg_bottom_bg));

		if (this.mapButton.isClickable())
			mapButton.setImageDrawable(isDay ? JarUtils.getResources()
					.getDrawable(R.drawable.ico_tool_heptites_b) : JarUtils
					.getResources().getDrawable(R.drawable.ico_tool_fatty_liver));
		else
			mapButton.setImageDrawable(isDay ? JarUtils.getResources()
					.getDrawable(R.drawable.ico_tool_heptites_b) : JarUtils
					.getResources().getDrawable(R.drawable.ico_tool_fatty_liver));

		bottomLayout.setBackgroundDrawable(isDay ? JarUtils.getResources()
				.getDrawable(R.drawable.bg_bottom_select) : JarUtils
				.getResources().getDrawable(R.drawable.bg_bottom_bg));

		resultPanel.setBackgroundDrawable(isDay ? JarUtils.getResources()
				.getDrawable(R.drawable.bg_bottom_select) : JarUtils
				.getResources().getDrawable(R.drawable.bg_bottom_bg));

		item0Layout.setBackgroundDrawable(isDay ? JarUtils.getResources()
				.getDrawable(R.drawable.bg_list_square_select) : JarUtils
				.getResources().getDrawable(R.drawable.bg_list_square_single_unselect));

		item1Layout.setBackgroundDrawable(isDay ? JarUtils.getResources()
				.getDrawable(R.drawable.bg_list_square_select) : JarUtils
				.getResources().getDrawable(R.drawable.bg_list_square_single_unselect));

		item3Layout.setBackgroundDrawable(isDay ? JarUtils.getResources()
				.getDrawable(R.drawable.bg_list_square_select) : JarUtils
				.getResources().getDrawable(R.drawable.bg_list_square_single_unselect));

		item2Layout.setBackgroundDrawable(isDay ? JarUtils.getResources()
				.getDrawable(R.drawable.bg_list_square_select) : JarUtils
				.getResources().getDrawable(R.drawable.bg_list_square_single_unselect));

		item0Text.setTextColor(isDay ? -12629941 : -7825762);
		item1Text.setTextColor(isDay ? -12629941 : -7825762);
		item3Text.setTextColor(isDay ? -12629941 : -7825762);
		item2Text.setTextColor(isDay ? -12629941 : -7825762);

		poiCountText.setTextColor(isDay ? -12629941 : -8551289);

		poiNameText.setTextColor(isDay ? -13421773 : -5055039);

		item1Icon.setImageDrawable(isDay ? JarUtils.getResources().getDrawable(R.drawable.ico_tool_whr)
				: JarUtils.getResources().getDrawable(R.drawable.ico_tool_smoke));

		item0Icon.setImageDrawable(isDay ? JarUtils
				.getResources().getDrawable(R.drawable.ico_symptom_tip)
				: JarUtils.getResources()
				.getDrawable(R.drawable.ico_symptom_photo));

		item2Icon.setImageDrawable(isDay ? JarUtils.getResources().getDrawable(R.drawable.ico_tool_childbrith)
				: JarUtils.getResources().getDrawable(R.drawable.ico_tool_bmi));
		
		item3Icon.setImageDrawable(isDay ? JarUtils.getResources().getDrawable(R.drawable.ico_tool_prostatitis)
				: JarUtils.getResources().getDrawable(R.drawable.ico_tool_hypertension));

		titleText.setTextColor(isDay ? titleColor : -7825762);

		// Null dividers are skipped. The other views are already checked by the guard above.
		for (int i = 0; i < this.dividerViews.length; ++i) {
			if (this.dividerViews[i] != null) {
				this.dividerViews[i]
						.setBackgroundDrawable(isDay ? JarUtils.getResources()
								.getDrawable(R.drawable.ico_phone) : JarUtils
								.getResources().getDrawable(R.drawable.ico_red_small));
			}
		}
	}

	/**
	 * The exit and back controls share a slot: exactly one is visible. INVISIBLE is used rather
	 * than GONE so the hidden control keeps its space.
	 */
	private void setListVisible(boolean viaListVisible) {
		if ((this.exitLayout != null) && (this.backLayout != null))
			if (viaListVisible) {
				exitLayout.setVisibility(View.VISIBLE);
				backLayout.setVisibility(View.INVISIBLE);
			} else {
				exitLayout.setVisibility(View.INVISIBLE);
				backLayout.setVisibility(View.VISIBLE);
			}
	}
}
