/*
 * Holds a symptom's sup_no and name from JSON; a null object leaves both null.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class SymptomModel {
	public String sup_no;
	public String name;
	
	public SymptomModel(JSONObject job) {
		if (job != null) {
			sup_no = job.optString("sup_no");
			name = job.optString("name");
		}
	}
}
