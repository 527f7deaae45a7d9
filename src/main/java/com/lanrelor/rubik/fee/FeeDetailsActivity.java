/*
 * Shows one charge category of an inpatient bill. The header totals come from the
 * ListItemSearchModel the screen was opened with, or restored after recreation. The itemised lines
 * are fetched from endpoint ZY001011 and shown in a list. onCreate runs init before initView
 * because init sets model, which initView reads to fill the header; onLoadFinish fills list, which
 * initView binds.
 */
package com.lanrelor.rubik.fee;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.fee.adapter.ListItemDetailsAdapter;
import com.lanrelor.rubik.fee.model.ListItemSearchDetailsModel;
import com.lanrelor.rubik.fee.model.ListItemSearchModel;

import java.util.ArrayList;

import com.github.frankiesardo.icepick.bundle.Bundles;
import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

public class FeeDetailsActivity extends BaseLoadingActivity<ArrayList<ListItemSearchDetailsModel>> {

    TextView bedPayTip;
    TextView bedPay;
    TextView selfPay;
    TextView insurePay;
    ListView list;

    /**
     * Row picked on FeeListActivity; it supplies both the header amounts and the RecordID and
     * ChargeCode request parameters.
     */
    ListItemSearchModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_fee_details);
        init(savedInstanceState);
        initView();
    }

    /**
     * A fresh launch takes model from the "model" intent extra; after recreation it comes from the
     * saved state. Either way the detail request is sent again, so the lines are reloaded rather
     * than saved.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            model = (ListItemSearchModel) getIntent().getSerializableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // 发送请求
        new RequestPagerBuilder(this, this).setUrl("ZY001011")
                .addParam("RecordID", model.RecordID)
                .addParam("ChargeCode", model.ChargeCode)
                .setListParse("list", ListItemSearchDetailsModel.class).requestIndex();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void initView() {
        new HeaderView(this).setTitle(R.string.fee_details_title);

        // The label beside the total shows the category's ChargeName, so the header reads as that
        // category's total.
        bedPayTip = ButterKnife.findById(this, R.id.tv_total_tip);
        bedPayTip.setText(model.ChargeName);
        bedPay = ButterKnife.findById(this, R.id.tv_total);
        selfPay = ButterKnife.findById(this, R.id.tv_fee_self);
        insurePay = ButterKnife.findById(this, R.id.tv_fee_other);

        // Amounts are shown exactly as received after the yuan sign, with no number formatting,
        // e.g. "120.5" shows as "￥120.5".
        bedPay.setText("￥" + model.TotalMoeny);
        selfPay.setText("￥" + model.SelfPayTotal);
        insurePay.setText("￥" + model.InsurePayTotal);
        list = ButterKnife.findById(this, R.id.lv_content);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * An empty result sets no adapter, so the list stays blank.
     */
    @Override
    public void onLoadFinish(ArrayList<ListItemSearchDetailsModel> t) {
        if (t.size() > 0) {
            list.setAdapter(new ListItemDetailsAdapter(this, t));
        }
    }

}
