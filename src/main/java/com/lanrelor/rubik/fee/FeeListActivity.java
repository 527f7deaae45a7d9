/*
 * Lists the charge categories of one inpatient stay. The patient header is filled from the
 * FeeSearchMode passed in, and the categories are fetched from ZY001010 by the stay's InRecordID.
 * Tapping a row opens FeeDetailsActivity with that row's ListItemSearchModel. init must run before
 * initView, since it sets model, which initView reads. Fields are kept across recreation through
 * Bundles.
 */
package com.lanrelor.rubik.fee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.fee.adapter.ListItemSearchAdapter;
import com.lanrelor.rubik.fee.model.FeeSearchMode;
import com.lanrelor.rubik.fee.model.ListItemSearchModel;

import java.util.ArrayList;

import com.github.frankiesardo.icepick.bundle.Bundles;
import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

public class FeeListActivity extends BaseLoadingActivity<ArrayList<ListItemSearchModel>> implements
        AdapterView.OnItemClickListener {

    TextView tv_date;
    TextView tv_name;
    TextView tv_dept;
    TextView tv_no;
    TextView tv_fee;
    ListView list;

    int type;

    /**
     * Search result from FeeSearchActivity; it holds the header fields and the InRecordID sent as
     * the RecordID parameter.
     */
    FeeSearchMode model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fee_list);
        init(savedInstanceState);
        initView();
    }

    /**
     * On a fresh launch the values come from the intent extras, with "type" defaulting to 0. After
     * recreation they come from the saved state. The request is sent in both cases, so the list is
     * always reloaded.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            model = (FeeSearchMode) getIntent().getSerializableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // 发送请求
        new RequestPagerBuilder(this, this).setUrl("ZY001010").addParam("RecordID", model.InRecordID)
                .setListParse("list", ListItemSearchModel.class).requestIndex();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void initView() {
        new HeaderView(this).setTitle(R.string.fee_list_title);
        tv_date = ButterKnife.findById(this, R.id.tv_date);
        tv_date.setText(model.InHospitalDT);
        tv_name = ButterKnife.findById(this, R.id.tv_name);
        tv_name.setText(model.PatName);
        tv_dept = ButterKnife.findById(this, R.id.tv_dept);
        tv_dept.setText(model.InDeptName);
        tv_no = ButterKnife.findById(this, R.id.tv_no);
        tv_no.setText(model.InPatientID);
        tv_fee = ButterKnife.findById(this, R.id.tv_fee);
        // TotalCost is shown unformatted after the yuan sign.
        tv_fee.setText("￥" + model.TotalCost);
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
     * The click listener is attached only when rows exist, so an empty result leaves a list with
     * no adapter and no click handling.
     */
    @Override
    public void onLoadFinish(ArrayList<ListItemSearchModel> t) {
        if (t.size() > 0) {
            list.setAdapter(new ListItemSearchAdapter(this, t));
            list.setOnItemClickListener(this);
        }
    }

    /**
     * The local model shadows the field, which stays the search result. It is sent under the
     * "model" extra key, the same key FeeDetailsActivity reads in init.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemSearchModel model = (ListItemSearchModel) parent.getItemAtPosition(position);
        startActivity(new Intent(this, FeeDetailsActivity.class).putExtra("model", model));

    }

}
