/*
 * Loads the JiaoHaoDept list, with fydm set in the constructor, and passes each parsed list of
 * SequenceNumModel to the target that started the task, which may be a SequenceListFragment or a
 * SequencesNumListActivity. No setter exists, so a new task is ready for requestIndex, which
 * starts with requestInit. requestNext asks for the next page while hasMore is true.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.SequenceListFragment;
import com.lanrelor.rubik.registration.SequencesNumListActivity;
import com.lanrelor.rubik.registration.model.SequenceNumModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged list for a SequenceListFragment or a SequencesNumListActivity. Unlike the other tasks, it
 * uses the inherited getSuccess and getError.
 */
public class SequenceNumListTask extends RequestCallBackAdapter<ArrayList<SequenceNumModel>> implements ListPagerRequestListener {

    AppHttpPageRequest<ArrayList<SequenceNumModel>> request;
    
    public SequenceNumListTask(Activity mActivity, Object target) {
        super(mActivity, target);
        request = new AppHttpPageRequest<ArrayList<SequenceNumModel>>(mActivity, this);
        request.setApiName("JiaoHaoDept");
        // fydm is 0 when AppConfig.HOSPITAL_ID is 641 and 1 otherwise.
        request.add("fydm", AppConfig.HOSPITAL_ID == 641 ? 0 : 1);
    }

    @Override
    public void result(ArrayList<SequenceNumModel> t) {
        // A target of any other type receives nothing.
        if(mTarget instanceof SequenceListFragment) {
            ((SequenceListFragment)mTarget).onLoadFinish(t);
        } else if (mTarget instanceof SequencesNumListActivity) {
            ((SequencesNumListActivity) mTarget).onLoadFinish(t);
        }
    }

    @Override
    public ArrayList<SequenceNumModel> parse(JSONObject object) throws AppPaserException {
        ArrayList<SequenceNumModel> r = new ArrayList<SequenceNumModel>();
        // optJSONArray returns null when list is absent, and that null is what ParseUtil.parseList
        // receives; a new list is created on each parse.
        ParseUtil.parseList(r, object.optJSONArray("list"), SequenceNumModel.class);
        return r;
    }

    @Override
    public void requestIndex() {
        request.requestInit();
    }

    @Override
    public void requestNext() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

}
