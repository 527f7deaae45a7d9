/*
 * Shows a paged list of articles for one category id, which the fragment gets from its arguments.
 * createRequestListener picks the source. Ids below 10 use "healthyZX" with plain list parsing.
 * Other ids use "Z002004" with the id sent as class_id and a FilterListItem parser that can drop
 * items. Tapping a row opens WebClientActivity on that entry's content field.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.article.adapter.ListItemMutilActicleAdapter;
import com.lanrelor.rubik.article.model.ListItemActicleModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.FilterListItem;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * 类教育界面
 * 
 */
public class ArticleMultiListFragment extends PagedItemMultiTypeFragment {

    /**
     * Build fragments here, since onCreate reads class_id from the arguments and getArguments()
     * returns null on a fragment that never had arguments set.
     */
    public static ArticleMultiListFragment newInstance(int classId) {
        Bundle data = new Bundle();
        data.putInt("class_id", classId);
        ArticleMultiListFragment f = new ArticleMultiListFragment();
        f.setArguments(data);
        return f;
    }

    int classId;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // classId is always read from the arguments, which survive recreation. Other saved
        // fields come from the state written in onSaveInstanceState.
        this.classId = getArguments().getInt("class_id");
        if (state != null) {
            Bundles.restoreInstanceState(this, state);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setEmptyText(R.string.article_no_data);
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Example: classId 3 requests "healthyZX" with no class_id parameter; classId 12 requests
        // "Z002004" with class_id=12 and passes each item through isAccept.
        return classId<10? new RequestPagerBuilder(getActivity(), this).setUrl("healthyZX")
                .setListParse("list", ListItemActicleModel.class):new RequestPagerBuilder(getActivity(), this).setUrl("Z002004")
                .addParam("class_id", classId).setParser(new FilterListItem("list",ListItemActicleModel.class) {//过滤列表项
            // Accepts every item unless classId is 9. In that case an item is kept only when its
            // id string contains a 1, 2 or 3 anywhere, so "31" is kept and "45" is dropped.
            public boolean isAccept(JSONObject item) {
                try {
                    if(classId!=9){//如果不是孕产妇类，不过滤
                        return true;
                    }
                    String id = item.getString("id");
                    boolean state;
                    if(id.contains("1")||id.contains("2")||id.contains("3")){
                        state=true;
                    }else{
                        state=false;
                    }
                    return state;
                } catch (JSONException e) {
                    // An item whose id cannot be read makes getString throw, and it is kept rather
                    // than dropped.
                    return true;
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // classId needs no saving here, because it is read from the arguments on every onCreate.
        Bundles.saveInstanceState(this, out);
    }

    @Override
    public final int getEndLoadText() {
        return R.string.acticle_load_more;
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    @Override
    public final void onListItemClick(ListView parent, View view, int position, long id) {
        super.onListItemClick(parent, view, position, id);
        if (isUsable()) {
            // Each row is a ListItemActicleModel, the class both list parsers were given.
            ListItemActicleModel item = (ListItemActicleModel) parent.getItemAtPosition(position);
            Intent it = new Intent(getActivity(), WebClientActivity.class);
            it.putExtra("header_type", 0);
            it.putExtra("type", 1);
            // The entry's content field is passed as the page address to load.
            it.putExtra("url", item.content);
            it.putExtra("name", getString(R.string.article_week_detail_title));
            startActivity(it);

        }
    }

    @Override
    protected final List createListData() {
        return new ArrayList();
    }

}
