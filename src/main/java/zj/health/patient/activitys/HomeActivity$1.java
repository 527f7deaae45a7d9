/*
 * Callback for the home banner request made in HomeActivity.onCreate. It rebuilds the pager
 * adapter and the dot indicators, either from the server's "list" or, on failure, from the items
 * that HomePageConfig.fillTopItems puts into pageData. On success the reply is stored with
 * saveTopItems and read back into the activity's shared pageData before a new HomePagerAdapter is
 * made over it. Both paths end with notifyPagesChanged, after the adapter and the indicators are
 * in place.
 */
package zj.health.patient.activitys;

import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TableRow;

import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.zjskq.R;
import com.pelvofen.httpclient.RequestCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class HomeActivity$1 implements RequestCallback {

	final HomeActivity activity;

	HomeActivity$1(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMessage(Message msg) {
		// Any status other than 200 switches to the fallback; a 200 status is ignored here.
		if (msg.what != 200) onFailure();
	}

	public int getViewTypeAt(int position) {
		return 0;
	}

	public int getDefaultCount() {
		return 0;
	}

	@Override
	public Object parse(JSONObject jsonObject) {
		return jsonObject;
	}

	@Override
	public void result(Object strRsult) {
		JSONObject jsonObject = (JSONObject) strRsult;
		// optJSONArray yields null when "list" is missing or is not an array. saveTopItems is
		// given that null unchanged, and the dot loop below is then skipped.
		JSONArray JsonListArray = jsonObject.optJSONArray("list");
		HomePageConfig.saveTopItems(activity, JsonListArray);
		// The adapter reads pageData as restoreTopItems leaves it, not the reply array itself.
		HomePageConfig.restoreTopItems(activity, activity.pageData);
		activity.pagerAdapter = new HomePagerAdapter(activity,
				activity.pageData);
		activity.pager.setAdapter(activity.pagerAdapter);
		if (JsonListArray != null) {
			int count = JsonListArray.length();
			// Dots are rebuilt only for a non-empty list; with 0 items the old dots and indicators
			// stay. Example: 4 items give 4 dots, the first focused and three normal, each 15 by
			// 15 pixels with a left margin of 7.
			if (count > 0) {
				activity.pager.clearIndicators();
				activity.dotRow.removeAllViews();
				for (int i = 0; i < count; i++) {
					ImageView imageView = new ImageView(activity);
					imageView.setAdjustViewBounds(true);
					if (i == 0) {
						imageView.setImageResource(R.drawable.bg_dot_focused);

					} else {
						imageView.setImageResource(R.drawable.bg_dot_normal);
					}
					TableRow.LayoutParams params = new TableRow.LayoutParams(
							15, 15);
					params.leftMargin = 7;
					params.gravity = Gravity.CENTER_VERTICAL;
					activity.dotRow.addView(imageView, params);
					// Each dot is both shown in dotRow and registered with the pager. Both were
					// cleared first, so they match one to one.
					activity.pager.addIndicator(imageView);
				}
			}
		}
		// Called after the adapter and the indicators are set, so the pager refreshes with both.
		activity.pager.notifyPagesChanged();
	}

	public void onFailure() {
		HomePageConfig.fillTopItems(activity, activity.pageData);
		activity.pagerAdapter = new HomePagerAdapter(activity,
				activity.pageData);
		activity.pager.setAdapter(activity.pagerAdapter);
		// The fallback always builds three dots, the first one focused, whatever number of items
		// fillTopItems put into pageData.
		int count = 3;
		if (count > 0) {
			activity.pager.clearIndicators();
			activity.dotRow.removeAllViews();
			for (int i = 0; i < count; i++) {
				ImageView imageView = new ImageView(activity);
				imageView.setAdjustViewBounds(true);
				if (i == 0) {
					imageView.setImageResource(R.drawable.bg_dot_focused);

				} else {
					imageView.setImageResource(R.drawable.bg_dot_normal);
				}
				TableRow.LayoutParams params = new TableRow.LayoutParams(15, 15);
				params.leftMargin = 7;
				params.gravity = Gravity.CENTER_VERTICAL;
				activity.dotRow.addView(imageView, params);
				activity.pager.addIndicator(imageView);
			}
		}
		activity.pager.notifyPagesChanged();

	}
}
