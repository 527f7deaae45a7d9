/*
 * A paged list fragment for one patient card's sequence numbers: the base class receives an empty
 * item list to fill, a SequenceNumListTask as the request listener, and a
 * ListItemSequenceNumAdapter over the items.
 */
package com.lanrelor.rubik.registration;

import com.lanrelor.rubik.registration.adapter.ListItemSequenceNumAdapter;
import com.lanrelor.rubik.registration.task.SequenceNumListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class SequenceListFragment extends PagedItemFragment {

    /**
     * The card number, name and source go into static fields shared by every instance, so each
     * call overwrites the values of fragments created earlier.
     */
    public static SequenceListFragment newInstance(String card_no, String name, String source) {
        SequenceListFragment sc = new SequenceListFragment();
        cardNo = card_no;
        sourceKey = source;
        patientName = name;
        return sc;
    }

    static String cardNo;
    static String patientName;
    static String sourceKey;

    @Override
    protected final List createListData() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new SequenceNumListTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemSequenceNumAdapter(getActivity(), items);
    }
}
