/*
 * Shows a paged list of vaccine items filtered by scope, year, month and day, and posts a
 * VaccineEvent on the shared bus when an item is tapped. newInstance stores the filters as
 * fragment arguments. onCreate reads them from the arguments on first creation, or restores them
 * from saved state after recreation. onSaveInstanceState writes them back out.
 * createRequestListener passes the current field values to a VaccineListTask, so the list loads
 * with whatever filters the fragment holds at that moment.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.adapter.ListItemVaccineAdapter;
import com.lanrelor.rubik.healthpedia.event.VaccineEvent;
import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {

	long year;
	long month;
	long scope;
	long day;

	public static VaccineFragment newInstance(long scope, long year, long month, long day) {
		VaccineFragment f = new VaccineFragment();
		Bundle b = new Bundle();
		b.putLong("scope", scope);
		b.putLong("year", year);
		b.putLong("month", month);
		b.putLong("day", day);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state wins over arguments, so after recreation the restored values are used and
		// the original arguments are not read again.
		if (savedInstanceState == null) {
			Bundle arguments = getArguments();
			if (arguments != null) {
				scope = arguments.getLong("scope");
				year = arguments.getLong("year");
				month = arguments.getLong("month");
				day = arguments.getLong("day");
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
	protected List<ListItemVaccineModel> createListData() {
		return new ArrayList<ListItemVaccineModel>();
	}

	@Override
	protected ListPagerRequestListener createRequestListener() {
		return new VaccineListTask(getActivity(), this).setParams(scope, year,
				month, day);
	}

	@Override
	protected FactoryAdapter<ListItemVaccineModel> createAdapter(
			List<ListItemVaccineModel> lists) {
		return new ListItemVaccineAdapter(getActivity(), lists);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemVaccineModel model = (ListItemVaccineModel) l
					.getItemAtPosition(position);
			// Only the tapped item's id and name travel on the event; subscribers receive no other
			// model fields.
			VaccineEvent departEvent = new VaccineEvent(model.id, model.name);
			BusProvider.getInstance().post(departEvent);
		}
	}
}
