/*
 * Shows a paged list of examination records for one patient. newInstance packs a name and card
 * number into the fragment arguments, and onCreate reads them back, or the saved copies after
 * recreation. createRequestListener turns the two values into request parameters for the
 * ExamineList service, whose "list" entries are parsed as ListItemExamModel rows. Loaded rows pass
 * through onLoadFinish and onListLoaded into the adapter, and tapping a row opens
 * ReportAssayActivity with that row's details.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.report.adapter.ListItemReportExaminationAdapter;
import com.lanrelor.rubik.report.model.ListItemExamModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.utils.Toaster;

public class ReportExaminationListFragment extends PagedItemFragment {

    String patientName;
    String cardNo;

    public static ReportExaminationListFragment newInstance(
            String name, String cardNo) {
        ReportExaminationListFragment f = new ReportExaminationListFragment();

        Bundle args = new Bundle();
        // The keys "name" and "cardNo" must match the ones onCreate reads from the arguments.
        args.putString("name", name);
        args.putString("cardNo", cardNo);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                patientName = bundle.getString("name");
                cardNo = bundle.getString("cardNo");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createListData() {
        // The list starts empty, and rows arrive through onLoadFinish.
        return new ArrayList<Object>();
    }

    @Override
    public final void onLoadFinish(List data) {
        onListLoaded(data);
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        boolean verify = false;
        // fydm depends only on the hospital id. If AppConfig.HOSPITAL_ID is 641, verify ends false
        // and fydm is 0; for any other id, verify ends true and fydm is 1.
        if (AppConfig.HOSPITAL_ID == 641L) {
            verify = false;
        } else {
            verify = true;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name", patientName);
        map.put("cardNo", cardNo);
        map.put("fromType", 1);
        map.put("fydm", verify ? 1 : 0);

        return new RequestPagerBuilder(getActivity(), this)
                .setUrl("ExamineList")
                .addParams(map)
                .setListParse("list", ListItemExamModel.class);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        // The divider is set each time an adapter is built. setDividerHeight takes pixels, so the
        // divider is 2 px at every screen density.
        getListView().setDividerHeight(2);
        return new ListItemReportExaminationAdapter(getActivity(), items);
    }

    @Override
    public final void onListLoaded(List items) {
        // A null or empty result only adds a long toast; the items are still passed on to the base
        // class.
        if (items == null || items.size() == 0) {
            Toaster.showLong(getActivity(), R.string.tip_no_data);
        }
        super.onListLoaded(items);
    }

    @Override
    public final void onListItemClick(ListView listView, View root, int position,
            long id) {
        super.onListItemClick(listView, root, position, id);
        if (isUsable()) {
            // The row's object is cast straight to ListItemExamModel, so the adapter must hold
            // only that type.
            ListItemExamModel model = (ListItemExamModel) listView
                    .getItemAtPosition(position);

            Intent intent = new Intent(getActivity(),
                    ReportAssayActivity.class);
            intent.putExtra("jianyan_id", model.assayId);
            intent.putExtra("name", model.patientName);
            intent.putExtra("jianyan_rq", model.assayDate);
            intent.putExtra("verify_ys", model.reviewDoctor);
            intent.putExtra("verify_dt", model.reviewDate);
            startActivity(intent);
        }

    }
}
