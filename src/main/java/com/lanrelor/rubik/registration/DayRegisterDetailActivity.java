/*
 * Shows one same-day registration record and lets the patient cancel it or continue paying.
 * onCreate either renders a model passed in the intent or starts one of the detail requests, whose
 * parsed UserRegisterDetailModel arrives in onLoadFinish. Both routes end in showDetails, which
 * fills the rows, stores fee and orderId, and picks which buttons show from the status text.
 * Cancelling asks for confirmation, runs RegistCancelTask, and onCancelResult refetches the record
 * so showDetails redraws it. Paying asks for confirmation with payTipMessage and opens
 * ChoosePayModeActivity with id and the stored fee; startAliPay returns home when the pay callback
 * reports code 0.
 */
package com.lanrelor.rubik.registration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.pay.utils.ALiPayUtils;
import com.lanrelor.pay.utils.PayFinishCallBack;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.adapter.RegisterDetailKeyValueAdapter;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.registration.task.MSGHTTask;
import com.lanrelor.rubik.registration.task.RegistCancelTask;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import org.json.JSONObject;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.ui.RequestBuilder.RequestParse;
import zj.health.patient.utils.UIHelper;

@Instrumented
public class DayRegisterDetailActivity extends BaseLoadingActivity implements
		View.OnClickListener{

	/**
	 * Registration id, sent as the "id" parameter of every detail request, the cancel task and the
	 * payment screen. On recreation it comes from saved state, not from the intent.
	 */
	String id;
	/**
	 * A non-zero value selects the RegistSureBackResult request in onCreate. It is read only from
	 * the intent, so after recreation it keeps its default 0.
	 */
	int payType;
	/**
	 * The code also handles 2, which always fetches AllDetails. Any value other than 0 gets the
	 * home header button, and only 1 sends back to home.
	 */
	int type; // 当前页面从哪个入口跳转的，1:挂号成功页面;0:挂号详情
	/**
	 * Fee text from the last shown model, handed to ChoosePayModeActivity; it stays null until
	 * showDetails has run.
	 */
	String fee;
	/**
	 * Set to the shown model's id by showDetails, and kept across recreation together with type
	 * and id.
	 */
	String orderId;

	LinearListView detailListView;
	ScrollView contentScrollView;
	TextView registerTipView;
	Button payButton;
	Button cancelButton;
	//支付信息
	TextView payTipView;
	TextView payFailHintView;
	/** 预约详情（通过预约详情参数显示，此参数优先判断） */
	UserRegisterDetailModel registerDetailModel;
	/**
	 * 设置继续支付弹出框的内容，默认为此次挂号费支付仅限自费（全额支付），不扣除医保费用，是否继续？
	 */
	String payTipMessage = "此次挂号费支付仅限自费（全额支付），不扣除医保费用，是否继续？";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());//bonree

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		// A fresh start reads everything from the intent. A recreated screen restores only type,
		// id and orderId, so registerDetailModel is null and payType is 0, and the details are
		// fetched again below.
		if (savedInstanceState == null) {
			id = getIntent().getStringExtra("id");
			// Without the extra, type defaults to 0: the header gets a back button and back simply
			// finishes.
			type = getIntent().getIntExtra("type", 0);
			payType = getIntent().getIntExtra("payType", 0);
			registerDetailModel = (UserRegisterDetailModel) getIntent().getSerializableExtra(
					"model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		//支付信息
		payTipView = ButterKnife.findById(this,R.id.hint);
		payTipView.setText(R.string.user_register_pay_tip_2);
		payButton = ButterKnife.findById(this,R.id.btn_pay);
		payButton.setText("继续支付");
		payButton.setOnClickListener(this);
		cancelButton = ButterKnife.findById(this,R.id.submit);
		registerTipView = ButterKnife.findById(this,R.id.register_tip);
		detailListView = ButterKnife.findById(this,R.id.list_view);
		contentScrollView = ButterKnife.findById(this,R.id.tv_content);
		payFailHintView = ButterKnife.findById(this,R.id.pay_fail_hint);

		// Placeholder text that showDetails replaces with the record's status.
		registerTipView.setText(R.string.register_detail_day_tag);
		cancelButton.setText("取消挂号");
		cancelButton.setOnClickListener(this);

		HeaderView headerView = new HeaderView(this).setTitle(R.string.user_register_day_details);

		// Only 0 gets the back button; 1 and 2 both get the home button.
		if (type == 0) {
			headerView.setBack();
		} else {
			headerView.setHome();
		}

		// A passed-in model wins only if it has a non-empty id; otherwise details are fetched, and
		// onLoadFinish renders them.
		if (registerDetailModel != null && !TextUtils.isEmpty(registerDetailModel.id)) {
			showDetails(registerDetailModel);
		} else if (type == 2) {
			new RequestBuilder(this, this).
			setUrl("AllDetails").
			addParam("id", "" + id).
			setParser(new RequestParse() {
				
				@Override
				public Object parse(JSONObject obj) {
					return new UserRegisterDetailModel(obj);
				}
			}).
			execute();
		} else {
			// A non-zero payType queries RegistSureBackResult with that pay type, and zero falls
			// back to AllDetails. Both parse into the same model and land in onLoadFinish.
			if(payType!=0){
				new RequestBuilder(this, this).
				setUrl("RegistSureBackResult").
				addParam("id", "" + id).
				addParam("payType", payType).
				setParser(new RequestParse() {
					
					@Override
					public Object parse(JSONObject obj) {
						return new UserRegisterDetailModel(obj);
					}
				}).
				execute();
			}else{
				new RequestBuilder(this, this).
				setUrl("AllDetails").
				addParam("id", "" + id).
				setParser(new RequestParse() {
					
					@Override
					public Object parse(JSONObject obj) {
						return new UserRegisterDetailModel(obj);
					}
				}).
				execute();
			}
		}
		// Sent on every creation, whichever detail branch ran, including when a passed-in model
		// was shown directly.
		new MSGHTTask(this, this).setType("1").requestIndex();

		ActivityInfo.endTraceActivity(getClass().getName());//bonree

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the Bundles.restoreInstanceState call in onCreate; only type, id and orderId
		// are written.
		Bundles.saveInstanceState(this, outState);
	}


	/***
	 * 数据加载完成后回调
	 */
	@Override
	public final void onLoadFinish(Object data) {
		// The cast relies on every detail request in this class, including the refetch in
		// onCancelResult, parsing into UserRegisterDetailModel.
		showDetails((UserRegisterDetailModel)data);
	}

	/**
	 * Called for a passed-in model and for each fetched one. Each call builds a fresh row list and
	 * adapter, so a refetch fully replaces what was shown. The fee and orderId it stores are what
	 * later clicks use.
	 */
	private void showDetails(UserRegisterDetailModel model) {
		fee = model.fee;
		orderId = model.id;
		ViewUtils.setGone(contentScrollView, false);

		ArrayList<KeyValueModel> items = new ArrayList<>();
		KeyValueModel.fillKeyValueList(items, "取号密码", model.timeSlot);
		KeyValueModel.fillKeyValueList(items, getString(R.string.user_register_day_dept), model.clinicName);
		KeyValueModel.fillKeyValueList(items, "挂号医生：", model.doctorName);
		KeyValueModel.fillKeyValueList(items, "挂号时间：", model.checkDate);
		KeyValueModel.fillKeyValueList(items, getString(R.string.register_regist_time), model.ampm);
		KeyValueModel.fillKeyValueList(items, getString(R.string.register_patient_name_tip), model.name);
		KeyValueModel.fillKeyValueList(items, getString(R.string.register_patient_idcard), model.idCard);
		KeyValueModel.fillKeyValueList(items, getString(R.string.user_register_day_card), model.cardNo);
		KeyValueModel.fillKeyValueList(items, getString(R.string.user_register_day_sequence), model.orderNum);
		KeyValueModel.fillKeyValueList(items, getString(R.string.register_patient_phone), model.phone);
		// The fee is prefixed with ￥, so a fee of "10" reads "￥10".
		KeyValueModel.fillKeyValueList(items, "总费用：", "￥" + model.fee);
		// The order number row appears only for the paid (已支付) and payment-error (支付异常) statuses.
		if ("已支付".equals(model.status) || "支付异常".equals(model.status)) {
			KeyValueModel.fillKeyValueList(items, "订单号：", model.outTradeNo);
		}
		detailListView.setAdapter(new RegisterDetailKeyValueAdapter(this, items));

		// The pay tip is visible only while the status is exactly 未支付 (unpaid); any other text,
		// null included, hides it.
		ViewUtils.setGone(payTipView ,!"未支付".equals(model.status));
		// Unpaid shows both pay and cancel. Payment error hides both and shows a hint chosen by
		// the refund flag. Every other status hides both buttons. This method only ever makes
		// payFailHintView visible; it never hides it.
		if ("未支付".equals(model.status)) {

			ViewUtils.setGone(payButton, false);
			ViewUtils.setGone(cancelButton, false);
		}else if(("支付异常").equals(model.status)){

			payFailHintView.setVisibility(View.VISIBLE);
			// An isPayRefound of 已退款 (refunded) selects tip1; any other value, null included,
			// selects tip2.
			if("已退款".equals(model.isPayRefound)){
				payFailHintView.setText(getString(R.string.user_register_pay_fail_tip1));			
			}else{
				payFailHintView.setText(getString(R.string.user_register_pay_fail_tip2));
			}

			ViewUtils.setGone(payButton, true);
			ViewUtils.setGone(cancelButton, true);
		} else{

			ViewUtils.setGone(payButton, true);
			ViewUtils.setGone(cancelButton, true);
		}
		detailListView.setAdapter(new RegisterDetailKeyValueAdapter(this, items));

		//更新状态
		registerTipView.setText(model.status);
	}

	@Override
	public void onBackPressed() {
		//如果从成功挂号页面跳转，则关闭的时候回到预约挂号首页
		if (1 == type) {			
			returnHome();
		} else {
			finish();
		}
	}

    /**
     * Starts whatever home activity class AppContext supplies, then finishes this one. Used by
     * back from the success page and by a successful Alipay result.
     */
    final void returnHome() {
        ActivityUtils.startActivity(this, AppContext.appContext().getHomeActivityClass());
        finish();
    }

	// 当回退键(上一步)按下后的处理
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is never called, so back is handled only through onBackPressed, and the
		// method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view, this);

		// R.id.submit is the cancel button. The cancel task starts only after the user confirms
		// the dialog built by UIHelper.cancel.
		if (view.getId() == R.id.submit) {
			UIHelper.cancel(this, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					new RegistCancelTask(DayRegisterDetailActivity.this, DayRegisterDetailActivity.this).setParams("" + id).requestIndex();

				}
			}).show();
		}
		// A separate if rather than else-if; the two ids differ, so at most one branch runs per
		// click.
		if(view.getId() == R.id.btn_pay){

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.tip);
			// Read at click time, so a setPayTipMessage call made before the click changes what
			// the dialog shows.
			builder.setMessage(payTipMessage);

			builder.setNegativeButton(R.string.tip_cancel,new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

				}
			});
			// Confirming self-pay opens ChoosePayModeActivity with id and the fee stored by
			// showDetails, the same method that makes the pay button visible.
			builder.setPositiveButton("自费支付",new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

					Intent intent = new Intent(DayRegisterDetailActivity.this,ChoosePayModeActivity.class);
					intent.putExtra("id", id);
					intent.putExtra("fee", fee);
					startActivity(intent);
				}
			});

			builder.create().show();

		}
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * After RegistCancel: shows the record again, with the state the server now holds.
	 */
	public final void onCancelResult(String result) {
		// The result text is not read. The record is fetched again with AllDetails regardless of
		// payType, and onLoadFinish redraws it so the buttons follow the new status.
		new RequestBuilder(this, this).setUrl("AllDetails").addParam("id", "" + id).setParser(new RequestParse() {

			@Override
			public Object parse(JSONObject obj) {
				return new UserRegisterDetailModel(obj);
			}
		}).execute();
	}

	/**
	 * Affects only pay dialogs opened after this call.
	 */
	public final void setPayTipMessage(String payTipMessage) {
		this.payTipMessage = payTipMessage;
	}

	/**
	 * Hands orderInfo to ALiPayUtils. A callback code of 0 goes home and closes this screen; any
	 * other code leaves it open.
	 */
	public final void startAliPay(String orderInfo) {

        Log.e("Pay", orderInfo);
        ALiPayUtils.onLoadALiFinish(this, orderInfo, new PayFinishCallBack() {

            @Override
            public void loadFinish(int code) {

                if(code==0){
                    returnHome();
                }
            }
        });
	}
}
