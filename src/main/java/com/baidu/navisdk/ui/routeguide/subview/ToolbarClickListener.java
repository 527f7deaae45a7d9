/*
 * Handles clicks on PoiSearchSubView's map button by forwarding each one to
 * TimeoutManager.onToolbarButtonClick; the sub-view makes the button clickable only after a
 * successful search.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;

import com.baidu.navisdk.ui.routeguide.control.TimeoutManager;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolbarClickListener implements View.OnClickListener {
	ToolbarClickListener(PoiSearchSubView owner) {
		this.owner = owner;
	}

	final PoiSearchSubView owner;

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolbarClickListener.class);
		TimeoutManager.getInstance().onToolbarButtonClick();
	}
}
