/*
 * Shows one fee's detail and, for an unpaid fee, lets the user start payment. The "from" extra
 * chooses between two modes. With 0, the activity reads a ready UserFee and UserFeeDetail from the
 * intent and shows them at once. With any other value, it reads a card number, id and pay type and
 * fetches the detail with UserFeeDetailTask, whose result arrives through onLoadFinish.
 * showFeeDetail fills in the amounts and chooses feeId and feeAmount, which onClick passes to the
 * pay mode screen after a confirmation dialog.
 */
package com.lanrelor.rubik.user;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.user.adapter.ListItemUserfeeMingxiAdapter;
import com.lanrelor.rubik.user.model.UserFee;
import com.lanrelor.rubik.user.model.UserFeeDetail;
import com.lanrelor.rubik.user.task.UserFeeDetailTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

@Instrumented
public class UserFeeDetailActivity extends BaseLoadingActivity implements
		View.OnClickListener {

	private TextView nameView;
	private TextView treateCardView;
	private LinearListView itemListView;
	private TextView allFeeView;
	private LinearLayout toPayLayout;
	private LinearLayout ybFeeLayout;
	private LinearLayout zfFeeLayout;
	private TextView allFeeView1;
	private TextView ybFeeView;
	private TextView zfFeeView;
	private Button toPayButton;
	UserFee userFee;
	private UserFeeDetail feeDetail;

	/**
	 * 0 means the screen was opened from the fee list with full objects; a non-zero value means
	 * only ids were passed, and a value of 1 also hides ybFeeLayout.
	 */
	private int fromSource;
	private int payType;

	/**
	 * Set only in list mode; in id-only mode it stays false.
	 */
	private boolean paid = false;
	String feeId;
	String feeAmount;
	private String cardNo;

	private ListItemUserfeeMingxiAdapter detailAdapter;

	private LinearLayout payInfoLayout;
	private TextView payTypeView;
	private TextView payTimeView;
	private TextView payResultView;
	private TextView payNoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_fee_detail);
		fromSource = getIntent().getIntExtra("from", 0);

		// Any exception while reading extras is printed and swallowed, and the fields keep their
		// defaults.
		try {
			if (fromSource != 0) {
				cardNo = getIntent().getStringExtra("cardNo");
				feeId = getIntent().getStringExtra("id");
				payType = getIntent().getIntExtra("payType", 0);
			} else {
				userFee = getIntent().getParcelableExtra("userFee");
				feeDetail = (UserFeeDetail) getIntent().getSerializableExtra(
						"detail");
				paid = getIntent().getBooleanExtra("paid", false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (fromSource != 0) {
			new HeaderView(this).setTitle(R.string.user_fee_detail).setHome();
		} else {
			new HeaderView(this).setTitle(R.string.user_fee_detail);
		}

		nameView = ButterKnife.findById(this, R.id.user_fee_detail_name);
		treateCardView = ButterKnife.findById(this, R.id.treate_card);
		itemListView = ButterKnife.findById(this, R.id.list_view);
		allFeeView = ButterKnife.findById(this, R.id.all_fee);

		toPayLayout = ButterKnife.findById(this, R.id.to_pay_layout);
		ybFeeLayout = ButterKnife.findById(this, R.id.yb_fee_layout);
		zfFeeLayout = ButterKnife.findById(this, R.id.zf_fee_layout);
		// The pay section shows only when fromSource is 0 and paid is false.
		ViewUtils.setGone(toPayLayout, fromSource != 0
				|| paid);

		toPayButton = ButterKnife.findById(this, R.id.to_pay);
		// The pay button shows with its section: for unpaid fees opened from the list.
		ViewUtils.setGone(toPayButton, fromSource != 0 || paid);
		toPayButton.setOnClickListener(this);

		allFeeView1 = ButterKnife.findById(this, R.id.all_fee_1);
		ybFeeView = ButterKnife.findById(this, R.id.yb_fee);
		zfFeeView = ButterKnife.findById(this, R.id.zf_fee);

		payInfoLayout = ButterKnife.findById(this, R.id.payInfo);
		payTypeView = ButterKnife.findById(this, R.id.payType);
		payTimeView = ButterKnife.findById(this, R.id.payTime);
		payResultView = ButterKnife.findById(this, R.id.payResult);
		payNoView = ButterKnife.findById(this, R.id.payNo);

		// Payment info uses the opposite rule and is hidden only for unpaid fees from the list, so
		// id-only mode always shows it.
		ViewUtils.setGone(payInfoLayout, fromSource == 0
				&& !paid);

		if (fromSource != 0) {
			treateCardView.setText(cardNo);
			ViewUtils.setGone(ybFeeLayout, fromSource == 1);
		} else {
			nameView.setText(userFee.name);
			treateCardView.setText(userFee.cardNo);

			// For paid fees, type "0" hides ybFeeLayout and "1" hides zfFeeLayout. Unpaid fees
			// hide both.
			if (paid) {
				ViewUtils.setGone(ybFeeLayout, userFee.type.equals("0"));
				ViewUtils.setGone(zfFeeLayout, userFee.type.equals("1"));
			} else {
				ViewUtils.setGone(ybFeeLayout, true);
				ViewUtils.setGone(zfFeeLayout, true);
			}
		}

		// In id-only mode the views stay without amounts until onLoadFinish delivers the fetched
		// detail.
		if (fromSource != 0) {
			new UserFeeDetailTask(this, this).setClass(cardNo, payType, feeId).request();
		} else {
			showFeeDetail(feeDetail);
		}

		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	@Override
	public final void onLoadFinish(Object result) {
		showFeeDetail((UserFeeDetail) result);
	}

	public final void showFeeDetail(UserFeeDetail detail) {
		// detail must be non-null; in list mode it comes straight from the "detail" extra.
		allFeeView.setText("￥" + detail.allFee);

		// The fromSource check comes first, so userFee, which is set only in list mode, is not
		// read otherwise. For type "1" the self-pay id and amount are charged: allFee "120"
		// with selfPayFee "80" gives feeAmount "80". All other cases charge id and allFee.
		if (fromSource == 0 && userFee.type.equals("1")) {
			feeId = detail.selfPayId;
			feeAmount = detail.selfPayFee;
			allFeeView1.setText("￥" + detail.selfPayFee);
		} else {
			feeId = detail.id;
			feeAmount = detail.allFee;
			allFeeView1.setText("￥" + detail.allFee);
		}

		// zfFeeView always shows the total. ybFeeView shows insuranceFee, or selfPayFee when
		// insuranceFee is empty: an empty insuranceFee with a selfPayFee of "80" shows ￥80.
		zfFeeView.setText("￥" + detail.allFee);
		ybFeeView.setText("￥"
				+ (TextUtils.isEmpty(detail.insuranceFee) ? detail.selfPayFee : detail.insuranceFee));
		payTypeView.setText(detail.payType);
		payTimeView.setText(detail.payDate);
		payResultView.setText(detail.status);
		payNoView.setText(detail.outTradeNo);

		ArrayList itemList = detail.list;
		// The adapter is set only for a non-empty list; otherwise the list view is left unchanged.
		if (itemList != null && itemList.size() > 0) {
			detailAdapter = new ListItemUserfeeMingxiAdapter(this, itemList);
			itemListView.setAdapter(detailAdapter);
		}

		// In list mode the name came from userFee in onCreate; otherwise the fetched detail
		// supplies it.
		if (fromSource != 0) {
			nameView.setText(detail.name);
		}
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, UserFeeDetailActivity.this);
		if (v.getId() == R.id.to_pay) {
			// The button is visible only in list mode with paid false, so userFee is set whenever
			// this branch runs.
			if (!paid) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.tip);
				// The confirmation text depends on whether type is "1".
				builder.setMessage("1".equals(userFee.type) ? "此次费用支付为自费（全额支付），成功后同时扣除医保费用，是否继续？"
						: "此次费用支付仅限自费（全额支付），不扣除医保费用，是否继续？");
				builder.setNegativeButton(R.string.tip_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.setPositiveButton("自费支付",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								Intent intent = new Intent();
								// The pay mode screen lives in the registration module
								intent.setComponent(new ComponentName(
										UserFeeDetailActivity.this,
										"com.lanrelor.rubik.registration.ChoosePayModeActivity"));
								// feeId and feeAmount are the values chosen in showFeeDetail.
								// "from" is 3 for type "1" and 1 otherwise.
								intent.putExtra("id", feeId);
								intent.putExtra("fee", feeAmount);
								intent.putExtra("cardNo", userFee.cardNo);
								intent.putExtra("from", userFee.type.equals("1") ? 3 : 1);
								startActivity(intent);
							}
						});
				builder.create().show();
			}
		}
	}
}
