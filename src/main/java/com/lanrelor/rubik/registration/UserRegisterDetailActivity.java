/*
 * Shows the details of one registration as a list of labelled values. On first creation, model and
 * source come from the intent; on recreation they come from the saved state through the Icicle
 * helper. onCreate then builds the rows and hands them to RegisterDetailKeyValueAdapter. Back,
 * whether it arrives through onBackPressed or onKeyDown, opens the app's home activity and
 * finishes this one. onResume and onPause report page start and page end to the statistics agent.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.adapter.RegisterDetailKeyValueAdapter;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.KeyValueModel;

@Instrumented
public class UserRegisterDetailActivity extends BaseActivity {
    Button submitButton, historyButton;
    TextView tipView;
    LinearListView listView;
    ScrollView contentView;

    /**
     * Package-private so the Icicle helper in the same package can read and write it.
     */
    UserRegisterDetailModel model;

    String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        if (savedInstanceState == null) {
            try {
                // model must be present: a missing extra, or one of another type, leaves it null,
                // and the field reads below then throw NullPointerException.
                model = (UserRegisterDetailModel) getIntent().getSerializableExtra("model");
                source = getIntent().getStringExtra("source");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Icepick's Bundles finds the UserRegisterDetailActivity$$Icicle class, which refills
            // model and source from the keys written in onSaveInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        submitButton = ButterKnife.findById(this, R.id.submit);
        // The btn_pay view is reused as a "see more records" button that opens
        // TreateCardManagerActivity.
        historyButton = ButterKnife.findById(this, R.id.btn_pay);
        historyButton.setText("查看更多记录");
        historyButton.setVisibility(View.VISIBLE);
        historyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, UserRegisterDetailActivity.class);
                Intent intent = new Intent(UserRegisterDetailActivity.this, TreateCardManagerActivity.class);
                intent.putExtra("from", 106);
                startActivity(intent);
            }
        });
        tipView = ButterKnife.findById(this, R.id.register_tip);
        listView = ButterKnife.findById(this, R.id.list_view);
        contentView = ButterKnife.findById(this, R.id.tv_content);
        new HeaderView(this).setTitle(R.string.register_info).setHome();
        // As the existing comment below shows, true hides a view and false shows it, so the submit
        // button is hidden and the content is shown.
        ViewUtils.setGone(submitButton, true);
        tipView.setText(R.string.register_detail_tag);
        UserRegisterDetailModel detail = model;
        //内容显示
        ViewUtils.setGone(contentView, false);
        ArrayList<KeyValueModel> information = new ArrayList<KeyValueModel>();
        KeyValueModel.fillKeyValueList(information, "取号密码", detail.timeSlot);
        KeyValueModel.fillKeyValueList(information, getString(R.string.register_doctor_dept), detail.clinicName);
        KeyValueModel.fillKeyValueList(information, getString(R.string.register_doctor_name), detail.doctorName);
        KeyValueModel.fillKeyValueList(information, getString(R.string.register_regist_date), detail.checkDate);
        // The time row joins the two fields with two spaces, so "AM" and "08:30" become "AM
        // 08:30".
        KeyValueModel.fillKeyValueList(information, getString(R.string.register_regist_time), detail.ampm + "  " + detail.checkTime);
        KeyValueModel.fillKeyValueList(information, getString(R.string.register_patient_name_tip), detail.name);
        KeyValueModel.fillKeyValueList(information, getString(R.string.register_patient_idcard), detail.idCard);
        KeyValueModel.fillKeyValueList(information, getString(R.string.user_register_day_card), detail.cardNo);
        KeyValueModel.fillKeyValueList(information, getString(R.string.user_register_day_sequence), detail.orderNum);
        KeyValueModel.fillKeyValueList(information, getString(R.string.register_patient_phone), detail.phone);
        // The fee gets a ￥ prefix, so a fee of 12.5 is shown as "￥12.5".
        KeyValueModel.fillKeyValueList(information, "总费用：", "￥" + detail.fee);
        listView.setAdapter(new RegisterDetailKeyValueAdapter(this, information));
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Uses the same "13" page id as the onPageEnd call in onPause.
        com.bonree.agent.android.harvest.Statistics.onPageStart("13","registerPagerStart");
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        com.bonree.agent.android.harvest.Statistics.onPageEnd("13","registerPagerEnd");
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen; it always goes through finishDetail.
        finishDetail();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After the framework saves its own state, icepick writes model and source through the
        // Icicle helper.
        Bundles.saveInstanceState(this, outState);
    }

    private void finishDetail() {
        // 返回到首页
        ActivityUtils.startActivity(this, AppContext.appContext().getHomeActivityClass());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, even after back has run finishDetail. super is never
        // called, so other keys get no default handling here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishDetail();
        }
        return false;
    }
}
