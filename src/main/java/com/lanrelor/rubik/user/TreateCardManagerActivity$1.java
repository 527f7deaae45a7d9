/*
 * Handles a tap on a card row and picks the action from the host's from code. The tapped card is
 * read from cardAdapter at the clicked position. showCards sends the same extras when it handles a
 * lone card automatically, so a change to one should be made in both places.
 */
package com.lanrelor.rubik.user;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.report.ReportExaminationListActivity;

import zj.health.patient.model.TreateCardModel;

@Instrumented
class TreateCardManagerActivity$1
        implements AdapterView.OnItemClickListener{
    final TreateCardManagerActivity activity;

    TreateCardManagerActivity$1(TreateCardManagerActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, TreateCardManagerActivity.class);
        Intent intent = new Intent();
        // Codes 600, 400 and 200 return the card number as patient_id and the name as
        // patient_name, then finish.
        if ((activity.from == 600) || (activity.from == 400) || (activity.from == 200)) {
            intent.putExtra("patient_id", ((TreateCardModel)activity.cardAdapter.getItem(position)).treat_card);
            intent.putExtra("patient_name", ((TreateCardModel)activity.cardAdapter.getItem(position)).name);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }else if (activity.from == 100) {
            intent.putExtra("data", (Parcelable)activity.cardAdapter.getItem(position));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }else if (activity.from == 101) {
            intent.setClass(activity, UserFeeActivity.class);
            intent.putExtra("paid", true);
            intent.putExtra("cardNo", ((TreateCardModel)activity.cardAdapter.getItem(position)).treat_card);
            activity.startActivity(intent);
        } else if (activity.from == 102) {
            intent.setClass(activity, UserFeeActivity.class);
            intent.putExtra("paid", false);
            intent.putExtra("cardNo", ((TreateCardModel)activity.cardAdapter.getItem(position)).treat_card);
            activity.startActivity(intent);
        } else if (activity.from == 103) {
            intent.putExtra("data", (Parcelable)activity.cardAdapter.getItem(position));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if (activity.from == 104) {
            intent.setClass(activity, ReportExaminationListActivity.class);
            intent.putExtra("name", ((TreateCardModel)activity.cardAdapter.getItem(position)).name);
            intent.putExtra("cardNo", ((TreateCardModel)activity.cardAdapter.getItem(position)).treat_card);
            activity.startActivity(intent);
        }  else if ((activity.from == 105) || (activity.from == 106)) {
            intent.setComponent(new ComponentName(activity, AppConfig.cardTargetClass));
            intent.putExtra("type", activity.type);
            intent.putExtra("cardNo", ((TreateCardModel)activity.cardAdapter.getItem(position)).treat_card);
            activity.startActivity(intent);
        }
    }
}
