package com.lanrelor.rubik.user;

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

/**
 * Tap handler that routes the chosen card according to from.
 */
@Instrumented
class TreateCardManagerActivity$1
        implements AdapterView.OnItemClickListener{
    final TreateCardManagerActivity activity;

    TreateCardManagerActivity$1(TreateCardManagerActivity paramTreateCardManagerActivity) {
        activity = paramTreateCardManagerActivity;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        CrashTrail.getInstance().onItemClickEnter(paramView, paramInt, TreateCardManagerActivity.class);
        Intent localIntent = new Intent();
        // These routes return only the card number and name, as patient_id and patient_name.
        if ((activity.from == 600) || (activity.from == 400) || (activity.from == 200)) {
            localIntent.putExtra("patient_id", ((TreateCardModel)activity.cardAdapter.getItem(paramInt)).treat_card);
            localIntent.putExtra("patient_name", ((TreateCardModel)activity.cardAdapter.getItem(paramInt)).name);
            activity.setResult(-1, localIntent);
            activity.finish();
        }else if (activity.from == 100) {
            localIntent.putExtra("data", (Parcelable)activity.cardAdapter.getItem(paramInt));
            activity.setResult(-1, localIntent);
            activity.finish();
        }else if (activity.from == 101) {
            localIntent.setClass(activity, UserFeeActivity.class);
            localIntent.putExtra("paid", true);
            localIntent.putExtra("cardNo", ((TreateCardModel)activity.cardAdapter.getItem(paramInt)).treat_card);
            activity.startActivity(localIntent);
        } else if (activity.from == 102) {
            localIntent.setClass(activity, UserFeeActivity.class);
            localIntent.putExtra("paid", false);
            localIntent.putExtra("cardNo", ((TreateCardModel)activity.cardAdapter.getItem(paramInt)).treat_card);
            activity.startActivity(localIntent);
        } else if (activity.from == 103) {
            localIntent.putExtra("data", (Parcelable)activity.cardAdapter.getItem(paramInt));
            activity.setResult(-1, localIntent);
            activity.finish();
        } else if (activity.from == 104) {
            localIntent.setClass(activity, ReportExaminationListActivity.class);
            localIntent.putExtra("name", ((TreateCardModel)activity.cardAdapter.getItem(paramInt)).name);
            localIntent.putExtra("cardNo", ((TreateCardModel)activity.cardAdapter.getItem(paramInt)).treat_card);
            activity.startActivity(localIntent);
        }  else if ((activity.from == 105) || (activity.from == 106)) {
            localIntent.setComponent(new ComponentName(activity, AppConfig.cardTargetClass));
            localIntent.putExtra("type", activity.type);
            localIntent.putExtra("cardNo", ((TreateCardModel)activity.cardAdapter.getItem(paramInt)).treat_card);
            activity.startActivity(localIntent);
        }
    }
}
