/*
 * Handles clicks on the view-mode button by switching on the owning BottomButtonsView's mode
 * field. It logs a statistics event chosen by mode and locate mode, then sends the matching event
 * string to RouteGuideFSM. Each click first restarts the TimeoutManager timer.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.View;

import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.control.TimeoutManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.common.BNStatisticsManager;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ModeButtonClickListener implements View.OnClickListener {
    final BottomButtonsView owner;
    final Context context;

    ModeButtonClickListener(BottomButtonsView owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, ModeButtonClickListener.class);
        // Cancelling before starting means every click restarts the timer with 5000 instead of
        // leaving an earlier timer running.
        TimeoutManager.getInstance().cancelTimeout();
        TimeoutManager.getInstance().startTimeout(5000);
        // While owner.mode is still 0, before setMode has run, the click only restarts the timer.
        switch(owner.mode) {
            case 1:
                if (BNavConfig.pRGLocateMode == 2) {
                    BNStatisticsManager.onEvent(context, "10121", "10121");
                } else {
                    BNStatisticsManager.onEvent(context, "10127", "10127");
                }
                RouteGuideFSM.getInstance().run("[3D车头向上]按钮点击");
                break;
            case 2:
                if (BNavConfig.pRGLocateMode == 2) {
                    BNStatisticsManager.onEvent(context, "10123", "10123");
                } else {
                    BNStatisticsManager.onEvent(context, "10129", "10129");
                }
                RouteGuideFSM.getInstance().run("[2D正北]按钮点击");
                break;
            case 3:
                // In the SpaceSearch state, mode 3 recenters the map directly and sends neither a
                // statistics event nor an FSM event.
                if ("SpaceSearch".equals(RouteGuideFSM.getInstance().getCurrentState())) {
                    owner.recenterMap();
                    break;
                }
                if (BNavConfig.pRGLocateMode == 2) {
                    BNStatisticsManager.onEvent(context, "10120", "10120");
                } else {
                    BNStatisticsManager.onEvent(context, "10126", "10126");
                }
                RouteGuideFSM.getInstance().run("[回车位]按钮点击");
                break;
            default:
                break;
        }

    }
}
