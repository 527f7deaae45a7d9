/*
 * Lists the places of one category near a coordinate as a paged list, loaded by
 * HospitalPeriheryListTask. The fragment shares no object with its activity and reports everything
 * over the Otto bus. A loaded page posts a HospitalPeriheryEvent carrying the list and category. A
 * handled message posts a status event with the list-empty flag and message code. A tapped row
 * posts a LocationEvent with its coordinates and name.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.location.adapter.ListItemHospitalPeriheryAdapter;
import com.lanrelor.rubik.location.event.HospitalPeriheryEvent;
import com.lanrelor.rubik.location.event.LocationEvent;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.lanrelor.rubik.location.task.HospitalPeriheryListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class HospitalperiheryFragment extends PagedItemFragment {
	int category;
	double longitude;
	double latitude;

	@Override
	public final void onLoadFinish(List data) {
		onListLoaded(data);
	}

	public static HospitalperiheryFragment newInstance(int category, double longitude, double latitude) {
		HospitalperiheryFragment fragment = new HospitalperiheryFragment();
		Bundle args = new Bundle();
		// The category is stored under "flag", and onCreate reads it back from that key.
		args.putInt("flag", category);
		args.putDouble("longitude", longitude);
		args.putDouble("latitude", latitude);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The saved state is restored first; the fields always come from the arguments, which
		// survive recreation.
		Bundles.restoreInstanceState(this, savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			category = bundle.getInt("flag");
			longitude = bundle.getDouble("longitude");
			latitude = bundle.getDouble("latitude");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final List createListData() {
		return new ArrayList<Object>();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// Built from the fields that onCreate copied from the arguments.
		return new HospitalPeriheryListTask(getActivity(), this).setParams(category, longitude, latitude);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.what travels as the event's status code, which the activity compares against 200.
		BusProvider.getInstance().post(new HospitalPeriheryEvent(isListEmpty(), msg.what));
	}

	@Override
	public final void onListLoaded(List result) {
		super.onListLoaded(result);
		// category becomes the event type, which the activity uses to pick a 1-based marker icon.
		BusProvider.getInstance().post(new HospitalPeriheryEvent(result, category));
	}

	@Override
	protected final FactoryAdapter createAdapter(List result) {
		return new ListItemHospitalPeriheryAdapter(this.getActivity(), result);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
		LocationEvent locationEvent = new LocationEvent(model.latitude, model.longitude, model.name);
		BusProvider.getInstance().post(locationEvent);
	}
}
