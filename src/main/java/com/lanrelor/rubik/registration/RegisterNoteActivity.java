/*
 * Shows the registration notice and routes the user into registration. Three buttons each require
 * login: the first and second open RegisterDepartListActivity with type 0 or 1, and the third
 * opens a card picker whose returned card leads to SequencesNumListActivity. A fourth control
 * toggles the notice between the short text and the short text followed by the extra text.
 */
package com.lanrelor.rubik.registration;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.Statistics;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppContext;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.TreateCardModel;

@Instrumented
public class RegisterNoteActivity extends BaseActivity implements View.OnClickListener {

    TextView noteView;
    TextView moreView;
    TextView redView;
    ImageView openIcon;

    String note;
    String more;

    /**
     * False while only note is shown; flipped on every click of the open icon.
     */
    boolean expanded = false;
    public static boolean noteShown = false;
    public static boolean moreShown = false;
    public static boolean canRegister = true;
    public static boolean canQuery = true;
    private final String loginActivityName = "com.lanrelor.rubik.user.LoginActivity";
    private final String expertSelectKey = "select_treate_expert";
    private final String normalSelectKey = "select_treate_normal";
    private final String updateUserInfoActivityName = "com.lanrelor.rubik.user.UpdateUserInfoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);

        // A missing extra leaves note or more null, which setText shows as empty text.
        try {
            note = getIntent().getStringExtra("note");
            more = getIntent().getStringExtra("more");
        } catch (Exception e) {
            e.printStackTrace();
        }

        noteView = ButterKnife.findById(this, R.id.register_note);
        moreView = ButterKnife.findById(this, R.id.register_note_more);
        noteView.setText(note);
        moreView.setText(more);
        redView = ButterKnife.findById(this, R.id.register_note_red);
        openIcon = ButterKnife.findById(this, R.id.register_note_open);
        ButterKnife.findById(this, R.id.register_note_submit_1).setOnClickListener(this);
        ButterKnife.findById(this, R.id.register_note_submit_2).setOnClickListener(this);
        ButterKnife.findById(this, R.id.register_note_submit_3).setOnClickListener(this);
        ButterKnife.findById(this, R.id.register_note_open).setOnClickListener(this);
        new HeaderView(this).setTitle(R.string.register_note_title);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        Statistics.onPageStart("10", "registerPagerStart");
        ActivityInfo.endResumeTrace(getClass().getName());
    }
    
    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        Statistics.onPageEnd("10", "registerPagerEnd");
    }

    /**
     * Returns true when logged in. Otherwise it starts the login activity by class name with
     * from=1 and returns false, so the caller skips its navigation and the user has to click again
     * after logging in.
     */
    private boolean checkLoggedIn() {
        if (!AppContext.isLogin) {
            final Intent intent = new Intent();
            intent.setComponent(new ComponentName(this, loginActivityName));
            intent.putExtra("from", 1);
            startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        final int viewId = view.getId();

        if (viewId == R.id.register_note_submit_1) {
            // The statistics event is sent before the login check, so it is counted even when
            // login is required.
            Statistics.onEvent("4", "dayEvent");
            if (checkLoggedIn()) {
                final Intent intent = new Intent(this, RegisterDepartListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else {
                return;
            }

        } else if (viewId == R.id.register_note_submit_2) {

            Statistics.onEvent("3", "commonEvent");
            if (checkLoggedIn()) {
                final Intent intent = new Intent(this, RegisterDepartListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else {
                return;
            }
        } else if (viewId == R.id.register_note_submit_3) {

            if (checkLoggedIn()) {
                Intent intent = new Intent();
                intent.setClassName(RegisterNoteActivity.this, "com.lanrelor.rubik.user.TreateCardManagerActivity");
                intent.putExtra("from", 100);
                // Request code 0; onActivityResult handles the card the picker returns.
                startActivityForResult(intent, 0);
            }
        } else if (viewId == R.id.register_note_open) {
            // Collapsed shows note with the open icon; expanded shows note followed directly by
            // more with the close icon, so note A and more B expand to AB with no separator.
            if (expanded) {
                noteView.setText(note);
                openIcon.setImageResource(R.drawable.btn_register_note_open_selector);
            } else {
                noteView.setText(note + more);
                openIcon.setImageResource(R.drawable.btn_register_note_close_selector);
            }
            expanded = !expanded;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            TreateCardModel model = null;
            try {
                model = (TreateCardModel) data.getParcelableExtra("data");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(RegisterNoteActivity.this, SequencesNumListActivity.class);
            intent.putExtra("tread_card", model.treat_card);
            intent.putExtra("name", model.name);
            startActivity(intent);
        }
    }

}
