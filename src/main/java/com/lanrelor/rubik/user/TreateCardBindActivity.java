/*
 * Lists the treatment cards passed in the "datas" extra, lets the user tick one and, after a
 * confirmation dialog, sends a bind request for it. The adapter marks the choice inside each card
 * model, submitBind reads it back, and the positive-button handler builds and sends the request. A
 * finished load reaches onLoadFinish(Object), which calls onBindSuccess to show a toast and open
 * the card manager screen. Icepick's Bundles save and restore the activity's state across
 * recreation.
 */
package com.lanrelor.rubik.user;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.user.adapter.ListItemTreatCardCheckAdapter;
import com.pelvofen.utils.ActivityUtils;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.Toaster;

@Instrumented
public class TreateCardBindActivity extends BaseLoadingActivity {
    private ListView cardList;

    private TextView submitButton;

    /**
     * A raw list of TreateCardModel; submitBind casts each element.
     */
    ArrayList cards;

    /**
     * -1 means no card is chosen.
     */
    private int selectedIndex = -1;

    @Override
    public final void onLoadFinish(Object data) {
        onBindSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_treate_card_bind);

        new HeaderView(this).setTitle(R.string.treate_card_bind_title);

        // The first creation reads the extra; a recreation restores from the bundle written in
        // onSaveInstanceState.
        if (savedInstanceState == null)
            cards = this.getIntent().getParcelableArrayListExtra("datas");
        else
            Bundles.restoreInstanceState(this, savedInstanceState);


        cardList = ButterKnife.findById(this, R.id.treat_card_list);
        submitButton = ButterKnife.findById(this, R.id.submit_btn);
        submitButton.setOnClickListener(new TreateCardBindActivity$1(this));
        // cards must be set before this line; the adapter receives whatever list the extra or the
        // restore produced.
        cardList.setAdapter(new ListItemTreatCardCheckAdapter(this, cards));
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    protected final void submitBind() {
        // The adapter keeps the selection in sex ("1" = chosen); if several are "1", the last one wins.
        for (int i = 0; i < cards.size(); i++) {
            if (((TreateCardModel) cards.get(i)).sex.equals("1"))
                selectedIndex = i;
        }

        // With no card ticked, only a toast is shown and no dialog opens.
        if (selectedIndex == -1) {
            Toaster.show(this, "请选择就诊人");
        } else {
            final TreateCardModel card = (TreateCardModel) cards.get(selectedIndex);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.tip);
            builder.setMessage(R.string.tip_bind);
            builder.setPositiveButton(R.string.tip_ok, new TreateCardBindActivity$2(this, card));
            builder.setNegativeButton(R.string.tip_cancel, new TreateCardBindActivity$3(this));
            builder.create().show();

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the Bundles restore in onCreate.
        Bundles.saveInstanceState(this, outState);
    }

    public final void onBindSuccess() {
        Toaster.show(this, R.string.tip_bind_success);
        // This screen is not finished; the manager screen opens on top of it.
        ActivityUtils.startActivity(this, TreateCardManagerActivity.class);
    }
}
