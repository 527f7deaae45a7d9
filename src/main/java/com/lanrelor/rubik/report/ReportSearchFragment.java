/*
 * Search form for reports: the user enters a name and a code, the code can also be filled by
 * scanning, and submit opens the assay or examination list. newInstance stores the type in the
 * arguments, and onCreate restores saved state and then reads that type. onCreateView inflates the
 * layout, adapts it to the type and wires the scan and submit clicks. onViewCreated keeps the
 * submit button enabled only while both fields hold text, and onActivityResult writes a scanned
 * code into the code field, which re-runs that check.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.Statistics;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.utils.Utils;

public class ReportSearchFragment extends BaseFragment {

    TextView getCodeView;
    TextView barcodeGetView;
    Button submitButton;
    EditText nameInput, barcodeInput;
    String number, barcode;
    // 0: assay report, 1: examination report
    int type;

    /**
     * Expects 0 or 1, the only values the layout setup and the submit switch act on.
     */
    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment fragment = new ReportSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is restored first; the type always comes from the arguments, which
        // survive recreation. If there are no arguments, type stays 0, which selects the assay
        // report.
        Bundles.restoreInstanceState(this, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_report, container, false);

        submitButton = ButterKnife.findById(view, R.id.submit);
        nameInput = ButterKnife.findById(view, R.id.name_input);
        barcodeInput = ButterKnife.findById(view, R.id.barcode_input);
        getCodeView = ButterKnife.findById(view, R.id.get_code);
        barcodeGetView = ButterKnife.findById(view, R.id.barcode_get);

        // For type 1 the code field gets the examination hint, the label gets get_code, and the
        // scan view is passed to ViewUtils.setGone with true; type 0 keeps the layout's defaults.
        if (type == 1) {
            barcodeInput
                    .setHint(Utils.getResId(nameInput, R.attr.report_examition_barcode_hint));
            getCodeView.setText(R.string.get_code);
            ViewUtils.setGone(barcodeGetView, true);
        }

        barcodeGetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 0 is sent, but onActivityResult looks only at the result code.
                startActivityForResult(new Intent(getActivity(),
                        BarCodeActivity.class), 0);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Statistics.onEvent("5", "reportEvent");
                Intent intent = new Intent();
                switch (type) {
                    case 0:
                        intent.setClass(getActivity(), ReportAssayListActivity.class);
                        break;
                    case 1:
                        intent.setClass(getActivity(), ReportExaminationListActivity.class);
                        break;
                }
                String pName = nameInput.getText().toString();
                String pCode = barcodeInput.getText().toString();
                // Extra keys depend on the type: type 1 sends "name" and "cardNo", type 0 sends
                // "patientName" and "patientCode"; the field text is sent as typed, without
                // trimming.
                intent.putExtra(type == 1 ? "name" : "patientName", pName);
                intent.putExtra(type == 1 ? "cardNo" : "patientCode", pCode);

                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        // Set once before the watcher exists, so text already present when the view is created
        // also counts.
        submitButton.setEnabled(canSubmit());
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                submitButton.setEnabled(canSubmit());
            }
        };
        nameInput.addTextChangedListener(mTextWatcher);
        barcodeInput.addTextChangedListener(mTextWatcher);
    }

    /**
     * TextUtils.isEmpty checks only for null or zero length, so a field holding just spaces counts
     * as filled.
     */
    final boolean canSubmit() {

        return !TextUtils.isEmpty(nameInput.getText())
                && !TextUtils.isEmpty(barcodeInput.getText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is handled; any other code leaves the field unchanged. data is read
        // without a null check, so a 200 result must carry an intent.
        switch (resultCode) {
            case 200:
                barcode = data.getStringExtra("barcode");
                // setText fires the shared watcher, so the submit button is re-evaluated.
                barcodeInput.setText(barcode);
                break;
        }
    }

}
