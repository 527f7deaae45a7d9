/*
 * Builds a department entry from a JSON object, copying its text fields and the name of each
 * object in its threelist array.
 */
package zj.health.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class SymptomDepartModel {
	public String id;
	public String no;
	public String sup_no;
	public String type;
	public String name;
	public ArrayList<String> threelist;
	
	public SymptomDepartModel(JSONObject job) {
		// A null job leaves every field, threelist included, null.
		if (job != null) {
			id = job.optString("id");
			no = job.optString("no");
			sup_no = job.optString("sup_no");
			type = job.optString("type");
			name = job.optString("name");
			
			threelist = new ArrayList<String>();

			for(int i=0;i<job.optJSONArray("threelist").length();i++){
				threelist.add(job.optJSONArray("threelist").optJSONObject(i).optString("name"));
			}
		}
	}
}
