/*
 * Listens for POI search results from BNPoiSearcher and feeds them back into the owning
 * PoiSearchSubView, which registers it in its constructor and removes it in destroy. Only
 * notifications of type 3 are handled. On event 259, which the code logs as a failed catalog
 * search, an offline attempt is retried online when the network is up; otherwise a toast is shown.
 * On event 258, logged as a success, the results are drawn on the map and the owner's searchDone,
 * searchCount and map button state are updated. Every path ends the waiting indicator unless a new
 * request was queued.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcher;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcherObserver;
import com.baidu.navisdk.ui.routeguide.control.TimeoutManager;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.jar.JarUtils;
import com.lanrelor.zjskq.R;

class PoiSearchObserver implements BNPoiSearcherObserver {
	PoiSearchObserver(PoiSearchSubView owner) {
		this.owner = owner;
	}

	final PoiSearchSubView owner;

	@Override
	public void update(BNSubject subject, int type, int event, Object arg) {
		LogUtil.e("RouteGuide", "event:" + event);

		if (3 == type)
			switch (event) {
				case 259:
					LogUtil.e("RouteGuide", new StringBuilder().append(
					"searchSpace. asynSpaceSearchByCatalog failed, netmode = ")
					.append(((BNPoiSearcherObserver.SearchArg) arg).mNetMode)
					.toString());
					// Mode 0 is the offline search that startSearch picks when local search is
					// available, so this failure can still be retried online.
					if (((BNPoiSearcherObserver.SearchArg) arg).mNetMode == 0) {
						if (!NetworkUtils
								.isNetworkAvailable(owner.activity)) {
							// With no network an online retry cannot run, so the user gets a toast
							// and the waiting indicator that startSearch opened is closed.
							TipTool.onCreateToastDialog(
								owner.activity,
								JarUtils.getResources().getString(
										2131230757));

							TimeoutManager.getInstance().dismissWaiting();
						} else {
							LogUtil.e("RouteGuide",
								"searchSpace. asynSpaceSearchByCatalog try ONLINE");
							// The retry reuses the owner's catalog and circle but switches to mode
							// 1 with the online limit of 20 results. A false return means no
							// callback will end the wait, so it is dismissed here.
							if (!BNPoiSearcher.getInstance().asynSpaceSearchByCatalog(
									owner.searchCatalog,
									owner.searchCircle, 20,
									1))
								TimeoutManager.getInstance().dismissWaiting();
						}
					} else {
						// An online failure has no further fallback, so the search ends with a
						// different toast.
						LogUtil.e("RouteGuide",
							"searchSpace. asynSpaceSearchByCatalog failed when ONLINE");
						TipTool.onCreateToastDialog(
							owner.activity,
							JarUtils.getResources().getString(2131230756));

						TimeoutManager.getInstance().dismissWaiting();
					}
					break;
				case 258:
					LogUtil.e("RouteGuide", new StringBuilder().append(
							"searchSpace. asynSpaceSearchByCatalog success, netmode = ")
							.append(((BNPoiSearcherObserver.SearchArg) arg).mNetMode)
							.toString());
					String label = null;
					if (((BNPoiSearcherObserver.SearchArg) arg).mPoiList.size() > 0)
						label = JarUtils.getResources().getString(2131230760)
								+ ((BNPoiSearcherObserver.SearchArg) arg).mPoiList
										.size()
								+ JarUtils.getResources().getString(2131230761);
					else {
						label = JarUtils.getResources().getString(2131230759);
					}

					// The layer is redrawn before the wait is dismissed, and an empty list clears
					// the layer.
					owner.updateBackgroundLayer(
						((BNPoiSearcherObserver.SearchArg) arg).mPoiList);

					TimeoutManager.getInstance().dismissWaiting();

					owner.setButtonIcon(R.drawable.ico_tool_heptites_b);
					// searchDone lets resume() repeat the search. Incrementing searchCount makes
					// every later startSearch centre on the screen instead of the current
					// location.
					owner.searchDone = true;
					// The map button stays unclickable from construction until the first
					// successful result.
					owner.mapButton.setClickable(true);
					owner.searchCount += 1;
			}
	}
}
