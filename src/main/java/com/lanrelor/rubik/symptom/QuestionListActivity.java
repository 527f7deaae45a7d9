/*
 * Runs a paged questionnaire for one symptom class. It reads the class id and name from the intent
 * or from saved state, and requests that class's questions with a sex code. When onDataLoaded
 * receives them, it shows them in the pager through a fragment adapter. While resumed, it listens
 * on the bus. Check events add or remove option ids, and position events either turn the page or,
 * past the last question, open PossibleListAcvity with a symptom model built from the class and
 * the chosen options. selectedOptions is not part of the saved state.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.symptom.adapter.QuestionFragmentStateAdapter;
import com.lanrelor.rubik.symptom.event.CheckEvent;
import com.lanrelor.rubik.symptom.event.PositionEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;
import com.lanrelor.rubik.symptom.task.QuestionListTask;
import com.pelvofen.widget.HackyViewPager;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

@Instrumented
public class QuestionListActivity extends BaseLoadViewFragmentActivity {
    long classId;
    String className;
    HackyViewPager pager;

    /**
     * Raw list of Long option ids. It stays null until the first CheckEvent, so finishing without
     * any check passes null into the symptom model.
     */
    private ArrayList selectedOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_viewpage);
        pager = ButterKnife.findById(this, R.id.pager);
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(className);
        boolean isMale = SharedPresUtils.getSymptomSex(this);
        // Loads the questions for this class, sending "1" for male and "2" otherwise. The result
        // arrives in showQuestions.
        new QuestionListTask(this, this).setParams(classId, isMale ? "1" : "2").requestIndex();
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewResId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.pager;
    }

    /**
     * The cast is unchecked, so the element type of the loaded list is not verified here.
     */
    public final void onDataLoaded(Object data) {
        showQuestions((ArrayList<ListItemQuestion>) data);
    }

    public final void showQuestions(ArrayList<ListItemQuestion> questions) {
        // A new adapter is built on every load, replacing whatever the pager showed before.
        QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setQuestions(questions);
        pager.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        com.bonree.agent.android.harvest.ActivityInfo.resumeActivity(this.getClass().getName(),this.getClass().getName());
        super.onResume();
        // Registered only between onResume and onPause, so next and check receive events only
        // while this activity is in front.
        BusProvider.getInstance().register(this);
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        com.bonree.agent.android.harvest.ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void next(PositionEvent e) {
        if (e != null) {
            // 超过最后一题时进入已选症状列表
            if (e.count < e.position) {
                Intent intentPage = new Intent(QuestionListActivity.this, PossibleListAcvity.class);
                intentPage.putExtra("item", new ListItemPossibleSymptomModel(classId, className, selectedOptions));
                startActivity(intentPage);
            } else {
                // Event positions are 1-based and pager items are 0-based. With count 5, position
                // 3 selects item 2, and position 6 takes the branch above.
                pager.setCurrentItem(e.position - 1);
            }
        }
    }

    @Subscribe
    public void check(CheckEvent e) {
        if (selectedOptions == null) {
            selectedOptions = new ArrayList<Long>();
        }
        if (e != null) {
            if (e.isCheck) {
                selectedOptions.add(Long.valueOf(e.id));
            } else {
                selectedOptions.remove(Long.valueOf(e.id));
            }
        }
    }
}
