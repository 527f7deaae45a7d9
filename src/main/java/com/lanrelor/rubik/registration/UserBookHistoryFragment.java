/*
 * Paged list of the user's booking history for one card. onCreate reads type and cardNo from the
 * arguments that newInstance sets. The paging base class then uses createRequestListener to
 * request "AllList" pages for that card, parsing the "list" field into
 * ListItemRegisterBookHistoryModel rows shown by ListItemBookHistoryAdapter. Every loaded page
 * goes through onListLoaded, which shows a toast when it is empty. Tapping a row starts a
 * HistoryDetailTask for that record, and a RESULT_OK from a started activity reloads the list.
 */
package com.lanrelor.rubik.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.rubik.registration.task.HistoryDetailTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.utils.Toaster;

public class UserBookHistoryFragment extends PagedItemFragment {

    int type;
    String cardNo;

    @Override
    public final void onLoadFinish(List result) {
        onListLoaded(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list; a cancelled child screen leaves it as it is.
        if (resultCode == Activity.RESULT_OK) {
            reload();
        }
    }

    /**
     * The values travel in the arguments Bundle, so they survive when the framework recreates the
     * fragment through its no-argument constructor.
     */
    public static UserBookHistoryFragment newInstance(int type, String cardNo) {
        UserBookHistoryFragment f = new UserBookHistoryFragment();

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("cardNo", cardNo);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes the fragment was built by newInstance; otherwise getArguments() returns
        // null and this line throws. An absent type defaults to 0.
        type = getArguments().getInt("type", 0);
        cardNo = getArguments().getString("cardNo");
    }

    @Override
    protected final List createListData() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new RequestPagerBuilder(getActivity(), this)
                .setUrl("AllList")
                .addParam("cardNo", cardNo)
                .setListParse("list", ListItemRegisterBookHistoryModel.class);
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemBookHistoryAdapter(getActivity(), list);
    }

    @Override
    public final void onListLoaded(List list) {
        // A null list and an empty list both show the no-data toast, but the result is still
        // passed to the base class.
        if (list == null || list.size() == 0) {
            Toaster.show(getActivity(), R.string.tip_no_data);
        }
        super.onListLoaded(list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The detail request starts only when isUsable() returns true, after the base class has
        // handled the click.
        if (!isUsable()) return;
        ListItemRegisterBookHistoryModel bookCancel = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
        // The id is turned into a String by appending it to "", so an id of 42 becomes "42".
        new HistoryDetailTask(getActivity(), this).setId(bookCancel.id + "").requestIndex();
    }
}
