/*
 * Shows one registration's details as a key-value list and offers cancel and self-pay actions.
 * onCreate takes registerId and an optional model from the intent, or registerId from saved state,
 * and then either shows the model at once or requests it. showDetail fills the list and sets which
 * buttons and hints are visible from the model's flags. The submit button opens the dialog from
 * UIHelper.cancel with this activity as its listener, and a positive answer starts a cancel task
 * for registerId. The pay button asks for confirmation and then opens ChoosePayModeActivity with
 * the fee that showDetail kept.
 */
package com.lanrelor.rubik.registration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.registration.adapter.RegisterDetailKeyValueAdapter;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.registration.task.MSGHTTask;
import com.lanrelor.rubik.registration.task.UserBookCancelTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.utils.UIHelper;

@Instrumented
public class UserRegisterHistoryDetailActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, View.OnClickListener {
    Button submitButton, payButton;
    TextView registerTipView, hintView;
    LinearListView listView;
    ScrollView contentView;

    /**
     * Identifies the registration for fetching, cancelling and paying; it is the only value
     * written to saved state.
     */
    int registerId;
    UserRegisterDetailModel detailModel;

    /**
     * Set by showDetail and sent to the pay screen; it stays null until a detail has been shown.
     */
    String fee;
    /**
     * Confirmation text for the pay dialog; setMessage can replace it before the pay button is
     * pressed.
     */
    String message=
            "此次挂号费支付仅限自费（全额支付），不扣除医保费用，是否继续？";

    @Override
    public final void onLoadFinish(Object result) {
        showDetail((UserRegisterDetailModel) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start and end calls bracket the whole of onCreate, so any new setup belongs
        // between them.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_register_detail);
        submitButton = ButterKnife.findById(this, R.id.submit);
        payButton=ButterKnife.findById(this,R.id.btn_pay);
        hintView=ButterKnife.findById(this,R.id.hint);
        payButton.setText("支付取号");
        registerTipView = ButterKnife.findById(this, R.id.register_tip);
        listView = ButterKnife.findById(this, R.id.list_view);
        contentView = ButterKnife.findById(this, R.id.tv_content);
        submitButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        if (savedInstanceState == null) {
            // A missing "id" extra gives 0.
            registerId = getIntent().getIntExtra("id", 0);
            detailModel = (UserRegisterDetailModel) getIntent().getSerializableExtra("model");
        } else {
            // Saved state holds only registerId, so after recreation detailModel is null and the
            // detail is requested again by id.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        registerTipView.setText(R.string.register_detail_tag);
        // A model passed in with a non-empty id is shown at once. Otherwise the detail is fetched
        // by registerId and reaches showDetail through onLoadFinish.
        if (detailModel != null && !TextUtils.isEmpty(detailModel.id)) {
            this.showDetail(detailModel);
        } else {
            new RequestBuilder(this, this).setUrl("AllDetails").addParam("id", registerId)
                    .setParser(new RequestBuilder.RequestParse() {
                        @Override
                        public final Object parse(JSONObject jsonObject) {
                            return new UserRegisterDetailModel(jsonObject);
                        }
                    }).execute();
        }
        new HeaderView(this).setTitle(R.string.register_info);

        // This checks only the model from the intent. showDetail later sets the button's
        // visibility again from isAbleDelete, which can override this.
        if(detailModel != null && "未支付".equals(detailModel.status)){
            submitButton.setVisibility(View.GONE);
        }
        // Only the label is set here; visibility was decided above and is decided again in
        // showDetail.
        submitButton.setText(R.string.register_cancle);

        // The task gets this activity as context and as callback, and uses type "1".
        new MSGHTTask(this, this)
                .setType("1")
                .requestIndex();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void showDetail(UserRegisterDetailModel userRegisterDetailModel) {
        // Kept so the pay dialog can forward the fee shown here.
        fee = userRegisterDetailModel.fee;
        ViewUtils.setGone(contentView, false);
        List<KeyValueModel> items = new ArrayList<KeyValueModel>();
        KeyValueModel.fillKeyValueList(items, "取号密码", userRegisterDetailModel.timeSlot);
        KeyValueModel.fillKeyValueList(items, getString(R.string.register_doctor_dept), userRegisterDetailModel.clinicName);
        // An empty or null doctor name is shown as "*".
        KeyValueModel.fillKeyValueList(items, getString(R.string.register_doctor_name),TextUtils.isEmpty(userRegisterDetailModel.doctorName)?"*":userRegisterDetailModel.doctorName);
        KeyValueModel.fillKeyValueList(items, getString(R.string.register_regist_date), userRegisterDetailModel.checkDate);
        KeyValueModel.fillKeyValueList(items, getString(R.string.register_regist_time), userRegisterDetailModel.ampm);
        KeyValueModel.fillKeyValueList(items, getString(R.string.register_patient_name_tip), userRegisterDetailModel.name);
        KeyValueModel.fillKeyValueList(items, getString(R.string.register_patient_idcard), userRegisterDetailModel.idCard);
        KeyValueModel.fillKeyValueList(items, getString(R.string.user_register_day_card), userRegisterDetailModel.cardNo);
        KeyValueModel.fillKeyValueList(items, getString(R.string.user_register_day_sequence), userRegisterDetailModel.orderNum);
        KeyValueModel.fillKeyValueList(items, getString(R.string.register_patient_phone), userRegisterDetailModel.phone);
        KeyValueModel.fillKeyValueList(items, "总费用：", "￥"+userRegisterDetailModel.fee);
        // The order number appears only for the paid ("已支付") and payment-error ("支付异常") statuses.
        // The equals calls are on the literals, so a null status adds nothing.
        if(("已支付").equals(userRegisterDetailModel.status)||("支付异常").equals(userRegisterDetailModel.status)){
            KeyValueModel.fillKeyValueList(items,"订单号：",userRegisterDetailModel.outTradeNo);
        }

        listView.setAdapter(new RegisterDetailKeyValueAdapter(this, items));
        // The cancel button is hidden only when isAbleDelete is exactly "0"; any other value, null
        // included, leaves the decision to showing it.
        ViewUtils.setGone(submitButton, "0".equals(userRegisterDetailModel.isAbleDelete));
        ViewUtils.setGone(payButton,"0".equals(userRegisterDetailModel.isAbleQuhao));
        // The pay tip is set only for "1", so any other value keeps the hint's current text.
        if("1".equals(userRegisterDetailModel.isAbleQuhao)){
            hintView.setText(getString(R.string.user_register_pay_tip_1));
        }
        // For an expired ("已过期") registration the hint is hidden whatever text it holds.
        ViewUtils.setGone(hintView, "已过期".equals(userRegisterDetailModel.status));
        // The status text replaces the tag string that onCreate put in this view.
        registerTipView.setText(userRegisterDetailModel.status);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button starts a cancel; the id is sent as a string, so 42 becomes
        // "42".
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                new UserBookCancelTask(this, this).setClass(registerId + "").requestIndex();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.submit) {
            // This activity is passed as the dialog listener, so the confirmation comes back to
            // onClick(DialogInterface, int).
            UIHelper.cancel(this, this).show();
        } else if(v.getId()== R.id.btn_pay){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.tip);
            builder.setMessage(message);
            builder.setNegativeButton(R.string.tip_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("自费支付", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent=new Intent(UserRegisterHistoryDetailActivity.this,ChoosePayModeActivity.class);
                    // The id goes out as a string and "from" as the int 2. If no detail has been
                    // shown yet, fee is null here.
                    intent.putExtra("id", "" + UserRegisterHistoryDetailActivity.this.registerId);
                    intent.putExtra("from", 2);
                    intent.putExtra("fee",fee);
                    startActivity(intent);
                }
            });
            builder.create().show();
        }
    }

    /**
     * After OrderCancel: back to the history list, which reloads on RESULT_OK.
     */
    public final void onLoadFinish(String result) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Changes only the text of pay dialogs built after this call.
     */
    public final void setMessage(String message) {
        this.message = message;
    }
}
