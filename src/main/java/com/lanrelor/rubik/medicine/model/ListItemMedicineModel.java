/*
 * One medicine list row read from JSON. Missing ids become 0 and a missing name becomes an empty
 * string, and the name serves as the adapter key.
 */
package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemMedicineModel implements
		FactoryAdapter.AdapterSingleKeyListener {
	public long id;
	public long relation_id;
	public String name;

	public ListItemMedicineModel(JSONObject obj) {
		id = obj.optLong("id");
		relation_id = obj.optLong("relation_id");
		name = obj.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
