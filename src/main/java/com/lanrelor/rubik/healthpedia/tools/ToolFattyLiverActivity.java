/*
 * Walks the user through yes, no and maybe questions one at a time and adds each answer to a
 * score. After the last question it opens the result screen with one of four texts picked by that
 * score. position and score are the shared state: onClick advances them, and the question text and
 * header follow position. onSaveInstanceState stores both, so a recreated screen resumes at the
 * same question.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;

/**
 * 脂肪肝自测
 */

public class ToolFattyLiverActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvQuestion;
    private String[] questionsArray;
    private String[] resultArray;
    private int position;
    private int score;
    private String title;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_fattyliver);

        // initView must run first because init writes the current question into tvQuestion; the
        // title is built afterwards because getProgress needs questionsArray.
        initView();
        init(savedInstanceState);

        title = getString(R.string.tool_question, getProgress());
        headerView = new HeaderView(this).setTitle(title);
    }

    private String getProgress() {
        // One-based progress text: position 0 with 10 questions gives "1/10".
        return new StringBuilder().append(position + 1).append("/").append(questionsArray.length).toString();
    }

    private void init(Bundle savedInstanceState) {
        Bundles.restoreInstanceState(this, savedInstanceState);
        questionsArray = SimpleResGeter.getStringArray(this, R.array.tool_fattyliver_test_questions);
        resultArray = SimpleResGeter.getStringArray(this, R.array.tool_fattyliver_test_result);
        // A finished test starts again.
        if (savedInstanceState != null && savedInstanceState.getInt("position") < questionsArray.length) {
            position = savedInstanceState.getInt("position");
            score = savedInstanceState.getInt("score");
        }

        tvQuestion.setText(questionsArray[position]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // These keys must match the ones init reads back when the screen is recreated.
        outState.putInt("position", position);
        outState.putInt("score", score);
    }

    private void initView() {
        ButterKnife.findById(this, R.id.btn_yes).setOnClickListener(this);
        ButterKnife.findById(this, R.id.btn_no).setOnClickListener(this);
        ButterKnife.findById(this, R.id.btn_maybe).setOnClickListener(this);

        tvQuestion = ButterKnife.findById(this, R.id.tv_test_question_title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_yes) {
            // Yes adds 3, maybe adds 1 and no adds nothing; every answer moves on to the next
            // question.
            score = score + 3;
        } else if (id == R.id.btn_maybe) {
            score++;
        }
        position++;

        if (position >= questionsArray.length) {
            String resultTextID;
            // Thresholds rise while the result index falls: 12 points fails score < 10, passes
            // score < 25 and gives resultArray[2]; 40 or more gives resultArray[0].
            if (score < 10) {
                resultTextID = resultArray[3];
            } else if (score < 25) {
                resultTextID = resultArray[2];
            } else if (score < 40) {
                resultTextID = resultArray[1];
            } else {
                resultTextID = resultArray[0];
            }

            Intent intent = new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", resultTextID);
            startActivity(intent);
        } else {
            tvQuestion.setText(questionsArray[position]);

            title = getString(R.string.tool_question, getProgress());
            headerView.setTitle(title);
        }
    }
}
