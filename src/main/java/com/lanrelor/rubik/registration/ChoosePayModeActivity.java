/*
 * Lets the user pick a payment mode for an item, then pays and routes to the matching detail
 * screen. The item id, fee, origin type and card number come from the intent on a fresh start and
 * from the saved bundle after recreation. Submit with mode 1 starts AliPayTask. Its String result
 * reaches onLoadFinish as an order serial number, which startAliPay hands to ALiPayUtils. The pay
 * callback builds payIntent from fromType: origins 1 and 3 lead to UserFeeDetailActivity, and all
 * others lead to DayRegisterDetailActivity.
 */
package com.lanrelor.rubik.registration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.pay.utils.ALiPayUtils;
import com.lanrelor.pay.utils.PayFinishCallBack;
import com.lanrelor.rubik.registration.task.AliPayTask;
import com.lanrelor.rubik.user.UserFeeDetailActivity;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.Toaster;

@Instrumented
public class ChoosePayModeActivity extends BaseLoadingActivity implements View.OnClickListener {

    String itemId;

    String cardNo;

    private String fee;

    /**
     * Origin of the payment. Values 1 and 3 are the fee flows that carry cardNo, 2 maps to detail
     * type 2, and any other value, including the default 0, maps to type 1.
     */
    int fromType;

    /**
     * 1表示支付宝支付 2表示微信支付。
     */
    private int payMode = 1;

    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    private Drawable aliPayIcon;
    private Drawable weixinPayIcon;

    private TextView feeView;

    private TextView aliPayView;
    private TextView weixinPayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        // Extras are read only on a fresh start; on recreation the saved state gives them back.
        if (savedInstanceState == null) {
            itemId = getIntent().getStringExtra("id");
            fee = getIntent().getStringExtra("fee");
            fromType = getIntent().getIntExtra("from", 0);
            // cardNo is read for the fee flows, from 1 and 3, which hand it on.
            if (fromType == 1 || fromType == 3) {
                cardNo = getIntent().getStringExtra("cardNo");
            }
        } else {
            itemId = savedInstanceState.getString("id");
            fee = savedInstanceState.getString("fee");
            fromType = savedInstanceState.getInt("from");
            // cardNo is read back for every origin. It is null when the first start did not set
            // it.
            cardNo = savedInstanceState.getString("cardNo");
        }

        setContentView(R.layout.layout_pay_choice_mode);
        HeaderView header = new HeaderView(this);
        header.setTitle("选择支付方式").setBack();

        feeView = (TextView) findViewById(R.id.pay_fee);

        if (!TextUtils.isEmpty(fee)) {
            // For example, fee "25.00" shows as ￥25.00. An empty or missing fee leaves the
            // layout's own text.
            feeView.setText("￥" + fee);
        }
        aliPayView = (TextView) findViewById(R.id.tv_alibaba);
        weixinPayView = (TextView) findViewById(R.id.tv_weixin);

        aliPayView.setOnClickListener(this);
        weixinPayView.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        ActivityInfo
                .endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", itemId);
        outState.putString("fee", fee);
        outState.putInt("from", fromType);
        outState.putString("cardNo", cardNo);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        int id = v.getId();

        if (id == R.id.tv_alibaba) {
            // Clicking the mode already chosen returns early, so the icons are redrawn only on a
            // real switch.
            if (payMode == 1) {
                return;
            }
            payMode = 1;
            refreshPayModeIcons();
        } else if (id == R.id.tv_weixin) {
            if (payMode == 2) {
                return;
            }
            payMode = 2;
            refreshPayModeIcons();
        } else if (id == R.id.submit) {
            if (payMode == 1) {
                new AliPayTask(this, this).setParams(itemId, fromType).requestIndex();
            }
        }
    }

    @Override
    public final void onLoadFinish(Object data) {
        // The result must be a String; any other type fails this cast.
        startAliPay((String) data);
    }

    public final void startAliPay(String order_serial_no) {

        ALiPayUtils.onLoadALiFinish(this, order_serial_no, new PayFinishCallBack() {

            @Override
            public void loadFinish(int arg) {
                // A new intent is built for each result and stored in the field, so the dialog
                // listener, which runs later, can still add payType to it.
                payIntent = new Intent();
                if(fromType==1||fromType==3){
                    payIntent.setClass(ChoosePayModeActivity.this, UserFeeDetailActivity.class);
                    payIntent.putExtra("cardNo", cardNo);
                    payIntent.putExtra("from", fromType);
                }else {
                    payIntent.setClass(ChoosePayModeActivity.this, DayRegisterDetailActivity.class);
                    // For example, fromType 2 gives type 2, while 0 or 4 give type 1.
                    payIntent.putExtra("type",
                            fromType == 2 ? 2 : 1);
                }
                payIntent.putExtra("id", itemId);
                // An arg of 0 opens the detail screen at once with payType 9000. Any other arg is
                // treated as a cancel.
                if (arg == 0) {

                    payIntent.putExtra("payType", 9000);
                    startActivity(payIntent);
                } else {
                    if(fromType==1||fromType==3){
                        // Fee flows only show a toast on cancel and stay on this screen.
                        Toaster.show(ChoosePayModeActivity.this, "用户中途取消");
                    }else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ChoosePayModeActivity.this);
                        builder.setTitle(R.string.tip);
                        builder.setMessage("用户中途取消");
                        android.content.DialogInterface.OnClickListener listener = new android.content.DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // After the dialog's OK, the detail screen opens with payType
                                // 6001.
                                payIntent.putExtra("payType", 6001);
                                startActivity(payIntent);

                            }
                        };
                        builder.setPositiveButton(R.string.tip_ok, listener);
                        AlertDialog aDialog = builder.create();
                        aDialog.show();
                    }

                }
            }

        });
    }

    /**
     * Set in loadFinish and read by the dialog listener, so it holds the intent of the latest
     * payment result.
     */
    Intent payIntent;

    private void refreshPayModeIcons() {
        // All four drawables are loaded together on the first switch, so checking one of them
        // shows whether the others are ready.
        if (checkedDrawable == null) {
            checkedDrawable = getResources().getDrawable(R.drawable.checked);
            uncheckedDrawable = getResources().getDrawable(R.drawable.unchecked);
            aliPayIcon = getResources().getDrawable(R.drawable.ico_pay_ali);
            weixinPayIcon = getResources().getDrawable(R.drawable.ico_pay_wx);
            // setCompoundDrawables draws with the bounds already set on each drawable, so each
            // gets its minimum size here. With the default empty bounds it would draw at zero
            // size.
            checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(),
                    checkedDrawable.getMinimumHeight());
            uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(),
                    uncheckedDrawable.getMinimumHeight());
            aliPayIcon.setBounds(0, 0, aliPayIcon.getMinimumWidth(),
                    aliPayIcon.getMinimumHeight());
            weixinPayIcon.setBounds(0, 0, weixinPayIcon.getMinimumWidth(),
                    weixinPayIcon.getMinimumHeight());
        }

        // Each row shows its icon on the left and a check mark on the right. Mode 1 checks the
        // first row, and any other mode checks the second.
        aliPayView.setCompoundDrawables(aliPayIcon, null, payMode == 1 ? checkedDrawable : uncheckedDrawable, null);
        weixinPayView.setCompoundDrawables(weixinPayIcon, null, payMode != 1 ? checkedDrawable : uncheckedDrawable, null);
    }
}
