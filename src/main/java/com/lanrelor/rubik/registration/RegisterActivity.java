/*
 * Shows the booking form for one doctor schedule and submits it. registerType 0 takes the
 * RegistSure path: the chosen slot gets a settlement through RegisterYJSTask, and a self-pay
 * dialog guards submission. Other types take the OrderSure path with the chosen slot id.
 * setSurplusList receives slot lists, fills the morning and afternoon caches and sets
 * selectedOrderId, while needsReload decides whether a period pick refetches. The patient card
 * arrives through onGetTreateCard, and onLoadFinish opens the next screen with the request result.
 */
package com.lanrelor.rubik.registration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.Statistics;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.ListItemRegisterOrderSurplus;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.registration.task.ListRegisterOrderSurplusTask;
import com.lanrelor.rubik.registration.task.MSGHTTask;
import com.lanrelor.rubik.registration.task.RegisterYJSTask;
import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.pelvofen.widget.titlepup.TitlePopup;

import org.json.JSONObject;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.utils.Toaster;

/**
 * 预约挂号详情
 */
@Instrumented
public class RegisterActivity extends BaseLoadingActivity implements View.OnClickListener {

    /**
     * 0 selects the RegistSure flow with settlement and self-pay dialog; any other value selects
     * the OrderSure flow. It comes from the "type" extra, default 0, and is kept across
     * recreation.
     */
    int registerType;

    /**
     * Doctor schedule from the "model" extra; it supplies names, date, fees and the weekpbId sent
     * with every slot request. Its fields are read directly in onCreate, so it must be non-null
     * there.
     */
    ListItemRegisterDoctorSchedule schedule;

    private TextView deptNameView;
    private TextView doctNameView;
    private TextView dateView;
    private TextView feeView;
    private TextView treatFeeView;
    private TextView registFeeView;
    private TextView nameView;
    private RadioButton manRadio;
    private RadioButton femanRadio;
    private TextView idCardView;
    private TextView cardView;
    private TextView phoneView;
    private Button submitButton;
    private RelativeLayout addCardLayout;
    private RelativeLayout selectCardLayout;

    /**
     * From the "ampm" extra: 1 or 2 preselects a period and loads its slots at once, and any other
     * value leaves the period unset. It is not kept across recreation, so after a restore it stays
     * 0.
     */
    int halfDay;
    Button periodButton;
    /**
     * Matched against the incoming request code in onActivityResult to recognise the card picker's
     * reply.
     */
    private final int requestCode = 10;
    /**
     * Set in onActivityResult; submitOrder reads its treat_card for both request paths.
     */
    private TreateCardModel treateCard;
    private TitlePopup timePopup;

    /**
     * hospitalId of the first slot in the chosen period; empty means no slot, which blocks
     * OrderSure submission and skips the settlement request.
     */
    String selectedOrderId = "";

    /**
     * True until a non-empty slot list arrives; while true, every period pick refetches instead of
     * using the caches. Each submit click sets it back to true.
     */
    boolean needsReload = true;

    /**
     * Settlement id for the RegistSure path; while it is null or empty the self-pay dialog does
     * not open.
     */
    String settlementId;

    /**
     * Message of the self-pay dialog; setSelfPayTip can replace it before the dialog is built.
     */
    String selfPayTip = "此次挂号费支付仅限自费（全额支付），不扣除医保费用，是否继续？";

    private boolean feeConfirmed = false;

    /**
     * Slots of the last fetched list, split by ampm 1 and 2; setSurplusList clears and refills
     * both on each call, so they always come from a single fetch.
     */
    ArrayList morningSurplus = new ArrayList();
    ArrayList afternoonSurplus = new ArrayList();

    /**
     * Casts the result to UserRegisterDetailModel, the type both submit parsers build. Type 0 goes
     * on to payment-mode choice with the id and fee; other types show the booking detail.
     */
    @Override
    public final void onLoadFinish(Object result) {
        UserRegisterDetailModel registerDetail = (UserRegisterDetailModel) result;
        if (registerType == 0) {
            Intent intent = new Intent(this, ChoosePayModeActivity.class);
            intent.putExtra("id", registerDetail.id);
            intent.putExtra("fee", registerDetail.fee);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, UserRegisterDetailActivity.class);
            intent.putExtra("model", registerDetail);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register);

        // A fresh start reads schedule, type and half-day from the intent; a restore brings back
        // only registerType and schedule from the bundle.
        if (savedInstanceState == null) {
            schedule = (ListItemRegisterDoctorSchedule) getIntent().getExtras().getParcelable("model");
            registerType = getIntent().getIntExtra("type", 0);
            halfDay = getIntent().getIntExtra("ampm", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        if (registerType == 0) {
            new HeaderView(this).setTitle(R.string.register_day_information);

        } else {
            new HeaderView(this).setTitle(R.string.register_top_title);

        }

        deptNameView = ButterKnife.findById(this, R.id.tv_dept_name);
        deptNameView.setText(schedule.clinicName);
        doctNameView = ButterKnife.findById(this, R.id.tv_doct_name);
        // A missing doctor name shows as "*".
        doctNameView.setText(TextUtils.isEmpty(schedule.doctorName) ? "*" : schedule.doctorName);
        dateView = ButterKnife.findById(this, R.id.tv_date);
        dateView.setText(schedule.date);
        feeView = ButterKnife.findById(this, R.id.tv_fee);
        treatFeeView = ButterKnife.findById(this, R.id.tv_zl_fee);
        registFeeView = ButterKnife.findById(this, R.id.tv_gh_fee);
        // These show the schedule's fees; for type 0, setSettlement later replaces the total with
        // the settled fee.
        feeView.setText("￥" + schedule.fee);
        treatFeeView.setText("￥" + schedule.zlFee);
        registFeeView.setText("￥" + schedule.registFee);

        periodButton = ButterKnife.findById(this, R.id.register_submit_doctor_admit_date);
        periodButton.setOnClickListener(this);
        // Example: ampm 2 shows the afternoon label and requests period 2 for this weekpbId. 0 or
        // any other value shows the prompt label and loads nothing until a period is picked.
        switch (halfDay) {
            case 1:
                periodButton.setText("上午");
                new ListRegisterOrderSurplusTask(this, this).setParams(schedule.weekpbId, registerType, 1).requestIndex();
                break;
            case 2:
                periodButton.setText("下午");
                new ListRegisterOrderSurplusTask(this, this).setParams(schedule.weekpbId, registerType, 2).requestIndex();
                break;
            default:
                periodButton.setText("请选择");
                break;
        }

        nameView = ButterKnife.findById(this, R.id.tv_name);
        manRadio = ButterKnife.findById(this, R.id.rbtn_man);
        femanRadio = ButterKnife.findById(this, R.id.rbtn_feman);
        idCardView = ButterKnife.findById(this, R.id.tv_id_card);
        cardView = ButterKnife.findById(this, R.id.tv_card);
        phoneView = ButterKnife.findById(this, R.id.tv_phone);
        submitButton = ButterKnife.findById(this, R.id.submit);
        addCardLayout = ButterKnife.findById(this, R.id.add_treate_card);
        addCardLayout.setOnClickListener(this);
        selectCardLayout = ButterKnife.findById(this, R.id.select_treate_card);
        ButterKnife.findById(this, R.id.tv_add_treate_card).setOnClickListener(this);

        submitButton.setText(registerType == 0 ? "确认挂号" : "确认预约");
        submitButton.setOnClickListener(this);

        // The popup lists the schedule_period array, and its click handler maps positions 0 and 1
        // to periods 1 and 2, so the array order must match.
        final String[] array = getResources().getStringArray(R.array.schedule_period);
        timePopup = new TitlePopup(this, R.layout.layout_register_time);
        timePopup.setStyle(4);
        timePopup.setListViewId(R.id.list_view);
        timePopup.setItemLayout(R.layout.list_item_symptom_age);
        timePopup.setItemTextId(R.id.symptom_list_item_age);
        timePopup.setItems(array);
        timePopup.init();
        timePopup.setOnItemOnClickListener(new RegisterActivity$1(this, array));

        if (registerType == 0) {
            new MSGHTTask(this, this).setType("1").requestIndex();
        }

        ActivityInfo.endTraceActivity(getClass().getName());
    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        Statistics.onPageStart(
                "13", "registerPagerStart");
        ActivityInfo.endResumeTrace(getClass().getName());
    }


    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();

        Statistics.onPageEnd(
                "13", "registerPagerEnd");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves registerType and schedule, the two fields that RegisterActivity$$Icicle writes and
        // reads.
        Bundles.saveInstanceState(this, outState);
    }


    /**
     * Picks the first slot of the period named on periodButton, comparing the label text rather
     * than an index. With an empty cache it warns and sets needsReload, so the next pick
     * refetches. While the prompt label is shown, neither branch runs and selectedOrderId keeps
     * its value.
     */
    final void updateSelectedOrderId() {
        if (periodButton.getText().toString().equals("上午")) {
            if (morningSurplus.size() > 0) {
                selectedOrderId = ((ListItemRegisterOrderSurplus) morningSurplus.get(0)).hospitalId;
            } else {
                Toaster.show(RegisterActivity.this, R.string.register_submit_tip_4);
                needsReload = true;
            }
        } else if (periodButton.getText().toString().equals("下午")) {
            if (afternoonSurplus.size() > 0) {
                selectedOrderId = ((ListItemRegisterOrderSurplus) afternoonSurplus.get(0)).hospitalId;
            } else {
                Toaster.show(RegisterActivity.this, R.string.register_submit_tip_4);
                needsReload = true;
            }
        }
    }


    /**
     * Rebuilds both caches from a fetched list, dropping items whose ampm is neither 1 nor 2; an
     * empty list leaves needsReload as it was. Example: items with ampm 1, 2, 2 give one morning
     * and two afternoon slots. With the afternoon label shown, selectedOrderId becomes the first
     * afternoon hospitalId, and for type 0 that id starts RegisterYJSTask.
     */
    public final void setSurplusList(ArrayList objects) {
        morningSurplus.clear();
        afternoonSurplus.clear();

        if (objects.size() > 0) {
            needsReload = false;
        }

        for (int i = 0; i < objects.size(); i++) {
            if (((ListItemRegisterOrderSurplus) objects.get(i)).ampm == 1) {
                morningSurplus.add(objects.get(i));
            } else if (((ListItemRegisterOrderSurplus) objects.get(i)).ampm == 2) {
                afternoonSurplus.add(objects.get(i));
            }
        }

        updateSelectedOrderId();

        if (registerType == 0 && !TextUtils.isEmpty(selectedOrderId)) {
            new RegisterYJSTask(this, this).setParams(selectedOrderId).requestIndex();
        }

    }


    /**
     * Stores the settlement id that lets the type 0 submit open the dialog, and shows the settled
     * fee in place of the schedule fee.
     */
    public final void setSettlement(String settlementId, String fee) {
        this.settlementId = settlementId;
        this.feeView.setText("￥" + fee);
    }


    /**
     * Both paths read treateCard.treat_card, so a card must have been chosen first. fydm is 0 only
     * when hospitalId is 641, and 1 otherwise.
     */
    final void submitOrder() {
        if (registerType == 0) {
            new RequestBuilder(this, this).setUrl("RegistSure")
                    .addParam("fydm", AppConfig.HOSPITAL_ID != 641 ? 1 : 0)
                    .addParam("cardNo", treateCard.treat_card)
                    .addParam("jiesuan_id", settlementId)
                    .setParser(new RequestBuilder.RequestParse() {
                        // Same parsing as RegisterActivity$3, so onLoadFinish gets the same model
                        // type from either path.
                        public final Object parse(JSONObject json) {
                            return new UserRegisterDetailModel(json);
                        }
                    }).execute();
        } else {
            // Only the OrderSure path checks here that a period is chosen and a slot found; the
            // RegistSure path depends on onClick having required a settlement id.
            if ("请选择".equals(periodButton.getText().toString())) {
                Toaster.show(this, R.string.register_submit_tip_3);
            } else if (TextUtils.isEmpty(selectedOrderId)) {
                Toaster.show(this, R.string.register_submit_tip_4);
            } else {

                new RequestBuilder(this, this).setUrl("OrderSure")
                        .addParam("fydm", AppConfig.HOSPITAL_ID != 641 ? 1 : 0)
                        .addParam("cardNo", treateCard.treat_card)
                        .addParam("hyid", selectedOrderId)
                        .setParser(new RegisterActivity$3(this)).execute();
            }
        }
    }


    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, RegisterActivity.this);

        if (v.getId() ==R.id.submit) {
            // Any submit click sets this, so the next period pick fetches fresh slots instead of
            // reusing the caches.
            needsReload = true;

            if (registerType == 0) {
                // Without a settlement id the no-slot warning shows; with one, submitOrder runs
                // only after the self-pay button is pressed.
                if (TextUtils.isEmpty(settlementId)) {
                    Toaster.show(this, R.string.register_submit_tip_4);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.tip);
                    builder.setMessage(selfPayTip);
                    builder.setNegativeButton(R.string.tip_cancel, new RegisterActivity$6(this));

                    builder.setPositiveButton("自费支付", new RegisterActivity$7(this));
                    builder.create().show();
                }
            } else {

                submitOrder();
            }

        } else if (v.getId() ==R.id.add_treate_card || v.getId() == R.id.tv_add_treate_card) {
            Intent intent = new Intent(RegisterActivity.this, TreateCardManagerActivity.class);
            intent.putExtra("from", 103);
            // The chosen card returns through onActivityResult under this same requestCode.
            startActivityForResult(intent, requestCode);
        } else if (v.getId() ==R.id.register_submit_doctor_admit_date) {
            timePopup.setWidth(120);
            timePopup.show(v, v);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation: only the OK button finishes the activity, and cancel just
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.register_quit);
        builder.setNegativeButton(R.string.tip_cancel, new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.tip_ok, new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }


    /**
     * Replaces the self-pay dialog message; it affects only dialogs built after this call.
     */
    public final void setSelfPayTip(String selfPayTip) {
        this.selfPayTip = selfPayTip;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the card picker's reply with RESULT_OK; the card comes from the "data"
        // extra and is then displayed through onGetTreateCard.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    treateCard = data.getParcelableExtra("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onGetTreateCard(treateCard);
            }
        }
    }

    /**
     * Also an Otto subscriber, so a card can arrive from the bus as well as from onActivityResult.
     * A card with a null id changes nothing.
     */
    @Subscribe
    public void onGetTreateCard(TreateCardModel treateCardModel) {
        if (treateCardModel.id != null) {
            // Swaps the add-card prompt for the filled card panel and enables the submit button.
            selectCardLayout.setVisibility(View.VISIBLE);
            addCardLayout.setVisibility(View.GONE);
            nameView.setText(treateCardModel.name);
            idCardView.setText(treateCardModel.id_card);
            cardView.setText(treateCardModel.treat_card);
            phoneView.setText(treateCardModel.phone);
            submitButton.setEnabled(true);
            submitButton.setVisibility(View.VISIBLE);

            String sex = treateCardModel.sex;
            // manRadio is checked first and femanRadio is checked only for the female value, so
            // any other sex value, null included, leaves the male button checked.
            manRadio.setChecked(true);
            femanRadio.setChecked("女".equals(sex));
        }
    }
}
