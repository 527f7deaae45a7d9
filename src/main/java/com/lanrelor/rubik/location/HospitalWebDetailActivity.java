/*
 * Shows the hospital's web page in a WebView and offers three buttons: surroundings, map location
 * and floor navigation. onCreate wires the buttons, configures and loads the WebView, then builds
 * one HospitalLocationModel from BaiduMapInit values or fixed coordinates. The two map buttons
 * pass that model as the "model" extra to HospitalperiheryActivity or HospitalLocationActivity.
 * The floor button picks its target screen from AppConfig.HOSPITAL_ID alone. Progress reports from
 * the page feed the activity's progress value and onLoadFinish.
 */
package com.lanrelor.rubik.location;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.SquareImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class HospitalWebDetailActivity extends BaseLoadViewActivity {

	// Set once this screen has been opened.
	public static boolean created = false;

	/**
	 * Filled at the end of onCreate and sent as the "model" extra by both map buttons; the floor
	 * button does not use it.
	 */
	HospitalLocationModel locationModel;
	/**
	 * Guards the two map buttons; it turns true only after locationModel has been filled in
	 * onCreate.
	 */
	boolean dataLoaded;

	SquareImageView descriptionImage;

	ImageButton navigationPeriheryButton;
	ImageButton navigationButton;
	ImageButton floorNavigationButton;


	@Override
	public final void onLoadFinish(Object data) {
	}
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass ().getName ());
		super.onCreate(savedInstanceState);
		setContentView( R.layout.layout_hospital_description_1);

		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.hospital_detail_title).goneRight(true);

		created = true;

		descriptionImage = (SquareImageView) findViewById(R.id.hospital_detail_description);
		navigationPeriheryButton = (ImageButton) findViewById(R.id.hospital_detail_navigation_perihery);
		navigationButton = (ImageButton) findViewById(R.id.hospital_detail_navigation);
		floorNavigationButton = (ImageButton) findViewById(R.id.hospital_detail_floor_navigation);

		navigationPeriheryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance ().onClickEventEnter (v, HospitalWebDetailActivity.class);
				if (dataLoaded) {
					Intent intent = new Intent(HospitalWebDetailActivity.this, HospitalperiheryActivity.class);
					intent.putExtra("model", locationModel);
					startActivity(intent);
				}
			}
		});

		navigationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance ().onClickEventEnter (v, HospitalWebDetailActivity.class);
				if (dataLoaded) {
					Intent intent = new Intent(HospitalWebDetailActivity.this, HospitalLocationActivity.class);
					intent.putExtra("model", locationModel);
					startActivity(intent);
				}
			}
		});

		floorNavigationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance ().onClickEventEnter (v, HospitalWebDetailActivity.class);
				// Hospital 641 opens FloorListActivity3 and every other id opens
				// FloorImageActivity; neither intent carries extras.
				if (AppConfig.HOSPITAL_ID == 641) {
					Intent intent = new Intent(HospitalWebDetailActivity.this, FloorListActivity3.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(HospitalWebDetailActivity.this, FloorImageActivity.class);
					startActivity(intent);
				}
			}
		});

		WebView webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// 禁止加载file类型的资源或数据
		webView.getSettings().setAllowFileAccess(false);
		// The loading view stays up until the first progress callback above zero shows the
		// content.
		onLoadStart();
		webView.loadUrl(AppConfig.HOSPITAL_URL);
		webView.getSettings().setSavePassword(false);
		// On API 17 and below the platform WebView can expose these built-in JavaScript objects to
		// page script, so they are removed there.
		if (Build.VERSION.SDK_INT <= 17) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
			webView.removeJavascriptInterface("accessibility");
			webView.removeJavascriptInterface("accessibilityTraversal");
		}
		WebViewClient client = new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean return_ = false;
				// The comparison is an exact string match, so the same page with an added query or
				// fragment is also handed to Utils.openUrl instead of loading here.
				if (url.equals(AppConfig.HOSPITAL_URL)) {
					return_ = super.shouldOverrideUrlLoading(view, url);
				} else {
					// Any other link is handed off outside this page
					Utils.openUrl(HospitalWebDetailActivity.this, url);
					return_ = true;
				}
				return return_;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				WebViewInstrumentation.webViewPageFinished(HospitalWebDetailActivity.class, view);
			}
		};
		if (!(webView instanceof WebView)) {
			webView.setWebViewClient(client);
		}else {
			WebViewInstrumentation.setsetWebViewClient((WebView) webView, client);
		}
		
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}
			
	    	
			@Override
			public void onProgressChanged(WebView view, int progress) {
				super.onProgressChanged(view, progress);
				// The WebView reports 0 to 100 while Activity.setProgress takes 0 to 10000, so a
				// report of 50 becomes 5000.
				HospitalWebDetailActivity.this.setProgress(progress * 100);
				if (progress > 0) {
					// Fires on every report above zero, not just the first, each time passing a
					// Message whose what is 200.
					HospitalWebDetailActivity.this.onLoadFinish(Message.obtain(null, 200));
				}
				
			}
		});

		locationModel = new HospitalLocationModel();

		// Hospital 641 takes its coordinates from BaiduMapInit
		if (AppConfig.HOSPITAL_ID == 641) {
			locationModel.latitude = BaiduMapInit.latitude;
			locationModel.longitude = BaiduMapInit.longitude;
		} else {
			// Every hospital other than 641 uses these fixed coordinates, while name, address and
			// city still come from BaiduMapInit.
			locationModel.latitude = 30.307446;
			locationModel.longitude = 120.116274;
		}
		locationModel.name = BaiduMapInit.hospitalName;
		locationModel.address = BaiduMapInit.address;
		locationModel.city = BaiduMapInit.city;

		dataLoaded = true;
		
		ActivityInfo.endTraceActivity(getClass ().getName ());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * Gives the base load-view activity the id of its loading indicator; getContentViewResId below
	 * names the WebView as the content it shows.
	 */
	@Override
	protected final int getLoadViewResId() {
		return R.id.hospital_detail_loading;
	}

	@Override
	protected final int getContentViewResId() {
		return R.id.webview;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the drawable reference held by the description image when the screen goes away.
		descriptionImage.setImageDrawable(null);
	}
}
