/*
 * Part of the back-end stand-in (see StubServer): the symptom self-check (body parts, symptoms,
 * questions, possible diseases) and the smart triage, answered from data/symptom_*.json.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SymptomApis {
    private SymptomApis() {
    }

    public static void register(StubServer s) {
        // body parts (the disease area's by-body list asks for them too)
        s.register("Z010001", call -> call.page(s.array("symptom_body")));

        // the symptoms of a body part for the sex ("M"/"F") and age
        s.register("Z010002", call -> {
            JSONArray all = s.array("symptom_symptoms");
            JSONArray out = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject sym = all.getJSONObject(i);
                if (sym.getLong("body") == call.num("human_body_id") && fits(sym, call)) {
                    out.put(new JSONObject().put("id", sym.getLong("id")).put("symptom", sym.getString("symptom"))
                            .put("have_question", sym.getString("have_question")));
                }
            }
            return call.page(out);
        });

        // the questions of a symptom for the sex ("1" male, "2" female)
        s.register("Z010008", call -> {
            String sex = call.need("sex");
            JSONArray questions = Call.where(s.array("symptom_questions"), "symptom_id", call.num("id"));
            JSONArray out = new JSONArray();
            for (int i = 0; i < questions.length(); i++) {
                String only = questions.getJSONObject(i).optString("sex");
                if (only.isEmpty() || only.equals(sex)) {
                    out.put(questions.get(i));
                }
            }
            return call.page(out);
        });

        // the diseases that have any of the symptoms, for the sex and age, most matches first
        s.register("Z010006", call -> {
            Set<Long> symptoms = ids(call.params.optJSONArray("symptom_id_list"));
            Set<Long> options = ids(call.params.optJSONArray("question_option_id_list"));
            if (symptoms.isEmpty()) {
                throw new ApiError(400, "请选择症状");
            }
            JSONArray all = s.array("symptom_diseases");
            List<JSONObject> found = new ArrayList<JSONObject>();
            List<Integer> scores = new ArrayList<Integer>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject disease = all.getJSONObject(i);
                int score = 10 * matches(disease.getJSONArray("symptoms"), symptoms);
                if (score > 0 && fits(disease, call)) {
                    score += matches(disease.getJSONArray("options"), options);
                    int at = 0;
                    while (at < scores.size() && scores.get(at) >= score) {
                        at++;
                    }
                    found.add(at, new JSONObject().put("id", disease.getLong("id")).put("name", disease.getString("name")));
                    scores.add(at, score);
                }
            }
            return call.page(new JSONArray(found));
        });

        // smart triage: the symptoms, then the department groups of one symptom
        JSONObject triage = s.object("symptom_triage");
        s.register("GetPatientList", call -> call.page(triage.getJSONArray("symptoms")));
        s.register("GetPatientDepart", call -> {
            JSONArray groups = Call.where(triage.getJSONArray("departs"), "sup_no", call.need("sup_no"));
            if (groups.length() == 0) {
                throw new ApiError(404, "暂无推荐科室");
            }
            return new JSONObject().put("jsonArray", groups);
        });
    }

    /** Whether the item is meant for the call's sex ("M"/"F") and age. */
    static boolean fits(JSONObject item, Call call) {
        String sex = item.optString("sex");
        long age = call.num("age");
        return (sex.isEmpty() || sex.equals(call.str("sex")))
                && age >= item.optLong("min_age", 0) && age <= item.optLong("max_age", 200);
    }

    static Set<Long> ids(JSONArray array) {
        Set<Long> out = new HashSet<Long>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optLong(i));
        }
        return out;
    }

    static int matches(JSONArray have, Set<Long> chosen) throws JSONException {
        int n = 0;
        for (int i = 0; i < have.length(); i++) {
            if (chosen.contains(have.getLong(i))) {
                n++;
            }
        }
        return n;
    }
}
