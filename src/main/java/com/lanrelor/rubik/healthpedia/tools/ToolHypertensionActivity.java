/*
 * Asks yes/no questions one per screen and counts the yes answers. After the last one it opens the
 * result screen with one of three texts chosen by that count. position and score are shared:
 * onClick advances them, and the question text and header follow position. onSaveInstanceState
 * writes both, so a recreated screen resumes where it was.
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
 * 自测高血压
 */
public class ToolHypertensionActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvQuestion;
    private String[] questionsArray;
    private int position;
    private String title;
    private HeaderView headerView;
    private String[] resultArray;
    private int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_hypertension);

        // initView comes first so tvQuestion exists when init shows the current question; the
        // title is built after init because getProgress reads questionsArray.
        initView();
        init(savedInstanceState);
        title = getString(R.string.tool_question, getProgress());
        headerView = new HeaderView(this).setTitle(title);
    }

    private String getProgress() {
        // One-based progress text: position 2 with 8 questions gives "3/8".
        return new StringBuilder().append(position + 1).append("/").append(questionsArray.length).toString();
    }

    private void init(Bundle savedInstanceState) {
        Bundles.restoreInstanceState(this, savedInstanceState);
        questionsArray = SimpleResGeter.getStringArray(this, R.array.tool_hypertension_test_questions);
        resultArray = SimpleResGeter.getStringArray(this, R.array.tool_hypertension_test_result);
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

        tvQuestion = ButterKnife.findById(this, R.id.tv_test_question_title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_yes) {
            // Only the two buttons registered in initView reach here, so every click moves on one
            // question and a yes also adds a point.
            score++;
            position++;
        } else if (id == R.id.btn_no) {
            position++;
        }

        if (position >= questionsArray.length) {
            String resultTextID;

            // Two yes answers give resultArray[0], three or four give resultArray[1], and five or
            // more give resultArray[2].
            if (score < 3) {
                resultTextID = resultArray[0];
            } else if (score < 5) {
                resultTextID = resultArray[1];
            } else {
                resultTextID = resultArray[2];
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
