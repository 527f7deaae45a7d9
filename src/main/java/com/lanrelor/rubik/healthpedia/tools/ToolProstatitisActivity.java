/*
 * Runs a multiple-choice self-test one question at a time, keeps a running score, and after the
 * last question picks one of the result texts and opens ToolResultActivity with it. The radio
 * group listener changes score by the difference between the newly checked option's points and the
 * previous pick's points (checkedPosition). So score holds every committed answer plus the current
 * pick. onClick commits an answer by advancing position and resetting checkedPosition. Every
 * question except the last uses the first option-label array, and the last uses the second.
 * position, score, checkedPosition and everyScore are saved by hand in onSaveInstanceState and
 * read back in init.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;

/********************
 *   慢性前列腺炎自我测试
 ********************/
public class ToolProstatitisActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvQuestion;
    private RadioGroup rgOptions;
    private RadioButton rbOption1;
    private RadioButton rbOption2;
    private RadioButton rbOption3;
    private RadioButton rbOption4;
    private RadioButton rbOption5;
    private RadioButton rbOption6;

    private int position;//用position来区分题的序号
    /**
     * 题库
     */
    private String[] questionsArray;
    /**
     * Result texts chosen in onClick; indices 0 to 3 are read, so the resource array needs at
     * least four entries.
     */
    private String[] resultArray;
    /**
     * 分数相加
     */
    private int score;
    /**
     * 记录每道题选中的选项
     */
    private int checkedPosition;
    /**
     * 记录选中第五项及以后选项时的值
     */
    private int everyScore;
    private String title;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_prostatitis);
        initView();
        init(savedInstanceState);
        title = getString(R.string.tool_question, getProgress());
        headerView = new HeaderView(this).setTitle(title);
    }

    /**
     * @return 进度（题数/总题数）
     */
    private String getProgress() {
        // position is zero-based, so with 10 questions position 2 yields "3/10".
        return (position + 1) + "/" + questionsArray.length;
    }

    private void init(Bundle savedInstanceState) {
        // Icepick state is restored first; the explicit keys read below then set the quiz fields.
        Bundles.restoreInstanceState(this, savedInstanceState);
        questionsArray = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_questions);
        resultArray = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_result);
        // First-option labels are set before any restore, so a restored last question can replace
        // them with the second label set just below.
        setOptionValues1();
        // A finished test starts again. The restored radio check then adds nothing to score.
        if (savedInstanceState != null && savedInstanceState.getInt("position") < questionsArray.length) {
            position = savedInstanceState.getInt("position");
            score = savedInstanceState.getInt("score");
            checkedPosition = savedInstanceState.getInt("checkedPosition");
            everyScore = savedInstanceState.getInt("everyScore");
            if (position == questionsArray.length - 1) {
                setOptionValues2();
            }
        }
        // position is 0 after a fresh start or a finished test, so the first question is shown
        // then.
        tvQuestion.setText(questionsArray[position]);

        // 切换选项时先减去本题之前选中选项的分值
        rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Option k (counting from 0) is worth k points; adding k minus checkedPosition
                // swaps the old pick's points for the new one's. Example: moving from the fourth
                // option (3) to the second (1) adds 1 - 3 = -2.
                if (checkedId == R.id.rb_option2) {
                    score += 1 - checkedPosition;
                    checkedPosition = 1;
                } else if (checkedId == R.id.rb_option3) {
                    score += 2 - checkedPosition;
                    checkedPosition = 2;
                } else if (checkedId == R.id.rb_option4) {
                    score += 3 - checkedPosition;
                    checkedPosition = 3;
                } else if (checkedId == R.id.rb_option5) {
                    score += 4 - checkedPosition;
                    checkedPosition = 4;
                } else if (checkedId == R.id.rb_option6) {
                    score += 5 - checkedPosition;
                    checkedPosition = 5;
                } else {
                    // The first option, or any other id, is worth zero, so only the previous
                    // pick's points are removed.
                    score -= checkedPosition;
                    checkedPosition = 0;
                }
            }
        });
    }

    private void setOptionValues1() {
        // Each options array needs at least six entries, one per radio button, or the indexing
        // throws ArrayIndexOutOfBoundsException.
        String[] optionsArray = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_options1);
        rbOption1.setText(optionsArray[0]);
        rbOption2.setText(optionsArray[1]);
        rbOption3.setText(optionsArray[2]);
        rbOption4.setText(optionsArray[3]);
        rbOption5.setText(optionsArray[4]);
        rbOption6.setText(optionsArray[5]);
    }

    /**
     * Same as setOptionValues1 but with the second label set; it is called only when position is
     * the last question.
     */
    private void setOptionValues2() {
        String[] optionsArray = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_options2);
        rbOption1.setText(optionsArray[0]);
        rbOption2.setText(optionsArray[1]);
        rbOption3.setText(optionsArray[2]);
        rbOption4.setText(optionsArray[3]);
        rbOption5.setText(optionsArray[4]);
        rbOption6.setText(optionsArray[5]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // These are the keys init reads back; a saved position equal to the question count marks a
        // finished test.
        outState.putInt("position", position);
        outState.putInt("score", score);
        outState.putInt("checkedPosition", checkedPosition);
        outState.putInt("everyScore", everyScore);
    }

    private void initView() {
        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
        rbOption1 = ButterKnife.findById(this, R.id.rb_option1);
        rbOption2 = ButterKnife.findById(this, R.id.rb_option2);
        rbOption3 = ButterKnife.findById(this, R.id.rb_option3);
        rbOption4 = ButterKnife.findById(this, R.id.rb_option4);
        rbOption5 = ButterKnife.findById(this, R.id.rb_option5);
        rbOption6 = ButterKnife.findById(this, R.id.rb_option6);
        rgOptions = ButterKnife.findById(this, R.id.rg_options);
        tvQuestion = ButterKnife.findById(this, R.id.tv_test_question_title);
    }

    @Override
    public void onClick(View v) {
        // Submitting commits the current pick: its points are already in score, so only the
        // tracking fields change here.
        if (v.getId() == R.id.submit) {
            position++;
            // checkedPosition above 3 means the fifth or sixth option, so everyScore becomes 5 or
            // 6; it is not cleared afterwards, so one such answer anywhere in the test is
            // remembered.
            if (checkedPosition > 3) {
                everyScore = checkedPosition + 1;
            }
            // Reset before rbOption1.setChecked below, so the listener call that check triggers
            // subtracts 0 and the committed answer stays in score.
            checkedPosition = 0;
        }

        // Score bands: 1 to 7 gives resultArray[0] if a fifth- or sixth-option answer was seen,
        // else [1]; 8 to 19 gives [2]; 20 to 35 gives [0]; 0 gives [3]; any other score leaves
        // result empty. Example: answers worth 4 and 1 give score 5 with everyScore 5, so
        // resultArray[0].
        if (position >= questionsArray.length) {//当position等于总问题数时，提交结果
            String result = "";
            if (score > 0 && score < 8) {
                if (everyScore > 3) {
                    result = resultArray[0];
                } else {
                    result = resultArray[1];
                }
            } else if (score > 7 && score < 20) {
                result = resultArray[2];
            } else if (score > 19 && score < 36) {
                result = resultArray[0];
            } else if (score == 0) {
                result = resultArray[3];
            }

            Intent intent = new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", result);
            startActivity(intent);


        } else {
            title = getString(R.string.tool_question, getProgress());
            headerView.setTitle(title);
            tvQuestion.setText(questionsArray[position]);

            if (position == questionsArray.length - 1) {
                setOptionValues2();
            }

            // Selecting the first option resets the group for the new question; if it was already
            // checked no change event fires, which is harmless because checkedPosition is already
            // 0.
            rbOption1.setChecked(true);
        }
    }
}
