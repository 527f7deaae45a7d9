/*
 * Shows a paged list of medicine articles for one class id and opens a detail screen when an item
 * is tapped. The id arrives in the "class_id" argument set by newInstance. It is kept across
 * recreation through Icepick's Bundles and passed to the ListMedicineTask that the paged base
 * class uses as its request listener. The base class also asks this fragment for the initial list
 * and for the adapter that renders it.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.activity.detail.MedinineArticleDetailActivity;
import com.lanrelor.rubik.medicine.adapter.MedicineNewsAdapter;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.lanrelor.rubik.medicine.task.ListMedicineTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineListFragment extends PagedItemFragment<ListItemActicleModel> {
    int id;

    public static MedicineListFragment newInstance(int id){
        Bundle args=new Bundle();
        args.putInt("class_id", id);
        MedicineListFragment f=new MedicineListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation reads the argument. On recreation the saved id is restored
        // instead, so a value saved after creation takes precedence over the original argument.
        if (savedInstanceState == null) {
            id = getArguments().getInt("class_id");
        } else
            Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.medicine_no_data_1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Icepick's Bundles writes the id field into outState so that onCreate can read it back on
        // recreation.
        Bundles.saveInstanceState(this,outState);
    }

    @Override
    public int getEndLoadText() {
        return R.string.medicine_load_more_1;
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ListMedicineTask(getActivity(),this).setClass(id);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long listid) {
        super.onListItemClick(l, v, position, listid);
        if(isUsable()) {
            // The item is read from the list view at the tapped position and cast to the article
            // model the adapter holds.
            ListItemActicleModel model = (ListItemActicleModel) l.getItemAtPosition(position);
            Intent intent=new Intent(getActivity(),ArticleDetailActivity.class);
            // setClass replaces the component given to the constructor, so
            // MedinineArticleDetailActivity is the activity that starts, and it receives the
            // tapped model as "list_item".
            intent.setClass(getActivity(), MedinineArticleDetailActivity.class);
            intent.putExtra("list_item", model);
            startActivity(intent);
        }
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new MedicineNewsAdapter(getActivity(),items);
    }
}
