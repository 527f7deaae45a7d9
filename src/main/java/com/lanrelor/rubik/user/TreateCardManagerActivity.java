/*
 * Shows the user's bound treatment cards. Depending on the integer "from" extra, it either manages
 * them or acts as a picker for another screen. Each onStart reloads the list through
 * TreateCardListTask, and onLoadFinish hands the result to showCards. showCards fills the adapter,
 * sizes the list to its rows and, when exactly one card exists, may act on it at once. Separate
 * listeners handle item taps and, in manager mode, long-press unbinding; they read from, type,
 * cardAdapter and unbindPosition. The autoNavigate flag makes a return from an automatic jump
 * close this screen instead of reloading it.
 */
package com.lanrelor.rubik.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.report.ReportExaminationListActivity;
import com.lanrelor.rubik.user.adapter.ListItemTreatCardAdapter;
import com.lanrelor.rubik.user.task.TreateCardListTask;
import com.pelvofen.utils.ViewUtils;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.Toaster;

@Instrumented
public class TreateCardManagerActivity extends BaseLoadingActivity implements View.OnClickListener {
    private TextView hintText;
    private TextView emptyTip;
    private ListView cardList;
    private Button addButton;
    ListItemTreatCardAdapter cardAdapter;
    /**
     * Read once in onCreate, defaulting to 0. It chooses the title, whether long press is enabled
     * and what picking a card does.
     */
    int from;
    /**
     * The row from the last long press. removeUnboundCard removes this index.
     */
    int unbindPosition;
    /**
     * Read from the intent only when from is 105 or 106, and forwarded as the "type" extra.
     */
    int type = 0;
    /**
     * While true, a single-card result triggers navigation. It is set false when that happens, so
     * the next onStart finishes the activity.
     */
    private boolean autoNavigate = true;
    private Dialog dialog;

    @Subscribe
    public void getBarcode(String barcode) {
    }

    static void showUnbindDialog(TreateCardManagerActivity activity, TreateCardModel card) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_unbind);
        builder.setPositiveButton(R.string.tip_ok, new TreateCardManagerActivity$3(activity, card));
        builder.setNegativeButton(R.string.tip_cancel, new TreateCardManagerActivity$4(activity));
        // Kept in the field so onDestroy can dismiss it.
        activity.dialog = builder.create();
        activity.dialog.show();
    }

    @Override
    public final void onLoadFinish(Object data) {
        // The loaded data must be a List or null; any other type fails the cast.
        showCards((List) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_treate_card_manager);
        Intent intent = getIntent();
        from = intent.getIntExtra("from", 0);
        HeaderView header = new HeaderView(this);
        if (from != 0)
            header.setTitle(R.string.treate_card_list);
        else
            header.setTitle(R.string.treate_card_manager);
        if (106 == from || 105 == from)
            type = getIntent().getIntExtra("type", 0);
        if (102 == from || 106 == from || 104 == from)
            header.setHome();
        hintText = ((TextView) ButterKnife.findById(this, R.id.treate_hint));
        // The hint is hidden in the picker modes, where from is not 0.
        ViewUtils.setGone(hintText, from != 0);
        emptyTip = ((TextView) ButterKnife.findById(this, R.id.treate_tip));
        cardList = ((ListView) ButterKnife.findById(this, R.id.treat_card_list));
        addButton = ((Button) ButterKnife.findById(this, R.id.add_btn));
        addButton.setOnClickListener(this);
        cardList.setOnItemClickListener(new TreateCardManagerActivity$1(this));
        // Long-press unbinding exists only in manager mode.
        if (from == 0) {
            cardList.setOnItemLongClickListener(new TreateCardManagerActivity$2(this));
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();

        // Returning after an automatic jump resets the flag and closes the screen. For example,
        // one card with from 101 opens UserFeeActivity and clears the flag; pressing back then
        // finishes this screen.
        if (!autoNavigate) {
            autoNavigate = true;
            finish();
        } else
            new TreateCardListTask(this, this).request();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // The bus registration holds only while resumed; onPause unregisters, which keeps the
        // calls balanced.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a still-open unbind dialog so its window does not outlive the activity.
        if ((dialog != null) && (dialog.isShowing()))
            dialog.dismiss();
    }

    public final void showCards(List data) {
        // Null and empty results both show the empty tip. The list is hidden.
        if ((data == null) || (data.size() == 0)) {
            emptyTip.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
            cardList.setVisibility(View.GONE);
            return;
        }

        emptyTip.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        cardList.setVisibility(View.VISIBLE);
        // Each load creates a new adapter that replaces the old rows. unbindPosition indexes into
        // this adapter.
        cardAdapter = new ListItemTreatCardAdapter(this, data);
        cardList.setAdapter(cardAdapter);
        // Must run after every content change, because the list gets a fixed height instead of
        // wrapping its content.
        fitListHeight(cardList);

        // Only a single card triggers automatic handling; with more, the user picks. For codes 0,
        // 100, 200, 400 and 600, a single card does nothing here.
        if (data.size() == 1)
            if (autoNavigate) {
                Intent intent = new Intent();
                // Code 103 returns the lone card the same way a tap does, and finishing ends the
                // screen without touching the flag.
                if (from == 103) {
                    intent.putExtra("data", (Parcelable) cardAdapter.getItem(0));
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ((from == 105) || (from == 106)) {
                    intent.setComponent(new ComponentName(this, AppConfig.cardTargetClass));
                    intent.putExtra("type", type);
                    intent.putExtra("cardNo", ((TreateCardModel) cardAdapter.getItem(0)).treat_card);
                    // The flag is cleared before leaving, so onStart on return finishes this
                    // screen.
                    autoNavigate = false;
                    startActivity(intent);
                } else if (from == 101) {
                    intent.setClass(this, UserFeeActivity.class);
                    intent.putExtra("paid", true);
                    intent.putExtra("cardNo", ((TreateCardModel) cardAdapter.getItem(0)).treat_card);
                    startActivity(intent);
                    autoNavigate = false;
                } else if (from == 102) {
                    intent.setClass(this, UserFeeActivity.class);
                    intent.putExtra("paid", false);
                    intent.putExtra("cardNo", ((TreateCardModel) cardAdapter.getItem(0)).treat_card);
                    autoNavigate = false;
                    startActivity(intent);
                } else if (from == 104) {
                    intent.setClass(this, ReportExaminationListActivity.class);
                    intent.putExtra("name", ((TreateCardModel) cardAdapter.getItem(0)).name);
                    intent.putExtra("cardNo", ((TreateCardModel) cardAdapter.getItem(0)).treat_card);
                    autoNavigate = false;
                    startActivity(intent);
                }
            } else {
                // Reached when a single card loads while the flag is false: the flag is reset and
                // the screen closes.
                autoNavigate = true;
                finish();
            }
    }

    public final void removeUnboundCard() {
        Toaster.showLong(this, R.string.tip_unbind_success);

        // Removes the row recorded by the last long press, in the adapter from the latest load.
        cardAdapter.removeItem(unbindPosition);
        fitListHeight(cardList);
        // When the last card goes, the empty tip replaces the hint; fitListHeight has already
        // shrunk the list to 0 height.
        if (cardAdapter.getCount() == 0) {
            emptyTip.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.add_btn)
            if (cardList.getChildCount() >= 4) {
                Toaster.show(this, R.string.tip_max_4_cards);
            } else
                startActivity(new Intent(this, TreateCardCheckActivity.class));
    }

    // Sets the list's height to the sum of its rows so it does not scroll on its own
    private static void fitListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, listView);
            // A spec of (0, 0) is size 0 in UNSPECIFIED mode, so each row reports its natural
            // height.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so there are count minus 1 of them. Three rows of 100 px
        // with 2 px dividers give 300 + 4 = 304. With no rows, max keeps the height at 0.
        params.height = ((totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)));

        listView.setLayoutParams(params);
        listView.requestLayout();
    }


}
