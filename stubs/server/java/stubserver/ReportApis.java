/*
 * Part of the back-end stand-in (see StubServer): the report APIs (lab and examination reports of a
 * treatment card, lab orders, echocardiography reports), answered from data/report_examines.json and
 * data/report_hearts.json.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReportApis {
    private ReportApis() {
    }

    public static void register(StubServer s) {
        // the reports of one card (and holder, when a name is given), without their details
        s.register("ExamineList", call -> {
            JSONArray found = new JSONArray();
            for (JSONObject report : reports(s, call.need("cardNo"), call.str("name"))) {
                // fydm: the hospital branch; fromType: the kind of report (1 lab, 2 examination)
                if (matches(call, report, "fydm") && matches(call, report, "fromType")) {
                    JSONObject row = new JSONObject(report.toString());
                    row.remove("detail");
                    found.put(row);
                }
            }
            return call.page(found);
        });
        // one report's detail; its "list" holds the assay items, or the examination's entries
        s.register("ExamineDetails", call -> detail(s, call, call.need("jianyanId"), call.str("name")));
        // the same detail found by the sheet's bar code (its report id) and the patient's name
        s.register("C009001", call -> detail(s, call, call.need("barcode"), call.str("user_name")));
        // the lab orders of one patient code (card number): one per lab report of that card
        s.register("C010001", call -> {
            JSONArray orders = new JSONArray();
            for (JSONObject report : reports(s, call.need("patient_id"), "")) {
                if (report.optInt("fromType") != 1) {
                    continue;
                }
                orders.put(new JSONObject().put("examine_order_id", report.getString("jianyan_id"))
                        .put("examine_order", report.optString("inspect_order"))
                        .put("order_dt", report.optString("jianyan_rq"))
                        .put("exam_dt", report.optString("inspect_dt"))
                        .put("examine_type", report.optString("type")));
            }
            return call.page(orders);
        });
        // echocardiography reports: the app sends the patient code under note_no
        s.register("C010005", call -> {
            JSONArray found = Call.where(s.array("report_hearts"), "patient_id", call.need("note_no"));
            String name = call.str("patient_name");
            return call.page(name.isEmpty() ? found : Call.where(found, "patient_name", name));
        });
    }

    private static JSONObject detail(StubServer s, Call call, String id, String name) throws ApiError, JSONException {
        JSONObject report = Call.find(s.array("report_examines"), "jianyan_id", id);
        if (report == null || !name.isEmpty() && !name.equals(report.optString("bingren_xm"))) {
            throw new ApiError(404, "未找到该报告");
        }
        JSONObject detail = report.getJSONObject("detail");
        JSONObject answer = detail.has("list") ? call.page(detail.getJSONArray("list")) : new JSONObject();
        for (Iterator<String> keys = detail.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("list")) {
                answer.put(key, detail.get(key));
            }
        }
        return answer;
    }

    private static boolean matches(Call call, JSONObject report, String key) {
        return !call.params.has(key) || report.optInt(key) == call.params.optInt(key);
    }

    private static List<JSONObject> reports(StubServer s, String cardNo, String name) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = Call.where(s.array("report_examines"), "cardNo", cardNo);
        for (int i = 0; i < all.length(); i++) {
            JSONObject report = all.getJSONObject(i);
            if (name.isEmpty() || name.equals(report.optString("bingren_xm"))) {
                out.add(report);
            }
        }
        return out;
    }
}
