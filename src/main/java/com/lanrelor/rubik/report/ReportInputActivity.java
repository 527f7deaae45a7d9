/*
 * Collects a card number, and for one report type a name, then opens the report screen that
 * matches the type given in the intent. The type also serves as the request code for picking a
 * card from TreateCardManagerActivity, and that result fills patientId, patientName and both edit
 * boxes. The submit handler checks the inputs, then sends 600 to the heart report, 400 to the
 * examination list and 200 to the assay list.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.Toaster;

@Instrumented
public class ReportInputActivity extends BaseActivity {
    EditText idEdit;
    EditText nameEdit;
    TextView fetchView;
    Button submitButton;
    int type;
    String title;
    String patientId;
    String patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_input);
        ButterKnife.inject(this);
        // Saved state is restored first, but type and title are read from the intent right after,
        // so only patientId and patientName keep their saved values.
        Bundles.restoreInstanceState(this, savedInstanceState);

        // A missing extra gives type 0, which matches no branch in the submit handler.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        new HeaderView(this).setBack().setTitle(title);

        ButterKnife.findById(this, R.id.tv_gethow).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ReportInputActivity.class);
                        Toaster.show(ReportInputActivity.this, "what`s this?Report--->ReportInputActivity");
                    }
                });

        submitButton = ButterKnife.findById(this, R.id.submit);
        idEdit = ButterKnife.findById(this, R.id.edit_id);
        nameEdit = ButterKnife.findById(this, R.id.edit_name);
        if (type == 400) {
            ViewUtils.setGone(nameEdit, false);
        }

        // 获取就诊卡号
        fetchView = ButterKnife.findById(this, R.id.tv_get);
        fetchView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ReportInputActivity.class);
                Intent intent = new Intent();
                // The card screen is named by a string, so renaming or moving that class is not
                // caught at compile time.
                intent.setClassName(ReportInputActivity.this,
                        "com.lanrelor.rubik.user.TreateCardManagerActivity");
                intent.putExtra("from", type);
                // type doubles as the request code, and onActivityResult does not check it.
                startActivityForResult(intent, type);
            }
        });

        submitButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ReportInputActivity.class);
                // The card number check comes first for every type. It trims the text, but the
                // value passed on below is untrimmed, so " 123 " passes and is sent with its
                // spaces.
                if (TextUtils.isEmpty(idEdit.getText().toString().trim())) {
                    Toaster.show(ReportInputActivity.this, R.string.user_barcode);
                } else if (type == 400
                        && TextUtils.isEmpty(nameEdit.getText().toString()
                                .trim())) {
                    Toaster.show(ReportInputActivity.this, R.string.user_name_text);
                } else if (type == 600) {
                    startActivity(new Intent(ReportInputActivity.this,
                            ReportHeartActivity.class).putExtra("patientCode",
                            idEdit.getText().toString()).putExtra(
                            "patientName", patientName));
                } else if (type == 400) {
                    startActivity(new Intent(ReportInputActivity.this,
                            ReportExaminationListActivity.class).putExtra(
                            "cardNo", idEdit.getText().toString())
                            .putExtra("name", nameEdit.getText().toString()));
                } else if (type == 200) {
                    startActivity(new Intent(ReportInputActivity.this,
                            ReportAssayListActivity.class).putExtra(
                            "patientCode", idEdit.getText().toString())
                            .putExtra("patientName", patientName));
                }
            }
        });
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both fields and edits unchanged.
        if (resultCode == RESULT_OK) {
            // Any OK result is accepted whatever its request code, and nameEdit is filled for
            // every type, not only 400.
            patientId = data.getStringExtra("patient_id");
            patientName = data.getStringExtra("patient_name");
            idEdit.setText(patientId);
            nameEdit.setText(patientName);
        }
    }
}
