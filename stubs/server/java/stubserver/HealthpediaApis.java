/*
 * Part of the back-end stand-in (see StubServer): the health encyclopedia (first aid, assays,
 * vaccines), the education manuals and the health-education articles, answered from
 * data/health_*.json and data/manual_books.json.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Locale;

public final class HealthpediaApis {
    private HealthpediaApis() {
    }

    public static void register(StubServer s) {
        // first aid: categories, the entries of a category, one entry
        s.register("Z005001", call -> call.page(rows(s.object("health_firstaid").getJSONArray("classes"))));
        s.register("Z005002", call -> call.page(rows(Call.where(s.object("health_firstaid").getJSONArray("items"),
                "class_id", call.num("class_id")))));
        s.register("Z005004", call -> new JSONObject().put("firstaid",
                byId(s.object("health_firstaid").getJSONArray("items"), "id", call.num("id"), "急救知识不存在")));

        // assays: three levels of classes, search among the items, one item
        JSONArray assays = s.array("health_assays");
        s.register("Z006001", call -> call.page(rows(Call.where(assays, "level", 1))));
        s.register("Z006002", call -> call.page(rows(Call.where(Call.where(assays, "level", 2), "parent", call.num("class_id")))));
        s.register("Z006003", call -> call.page(rows(Call.where(Call.where(assays, "level", 3), "parent", call.num("class_id")))));
        s.register("Z006004", call -> call.page(rows(named(Call.where(assays, "level", 3), call.need("keyword")))));
        s.register("Z006005", call -> {
            JSONObject item = byId(assays, "id", call.num("id"), "检验项目不存在");
            return new JSONObject().put("fullcheck", new JSONObject()
                    .put("item_description", item.optString("item_description"))
                    .put("item_reference", item.optString("item_reference"))
                    .put("item_value", item.optString("item_value")));
        });

        // vaccines: the schedule for a birth date, search, one vaccine (its API name and
        // parameter name are written as "" in the app)
        JSONArray vaccines = s.array("health_vaccines");
        s.register("Z001008", call -> call.page(schedule(vaccines, call)));
        s.register("Z001007", call -> {
            JSONArray found = named(vaccines, call.need("keyword"));
            JSONArray out = new JSONArray();
            for (int i = 0; i < found.length(); i++) {
                JSONObject v = found.getJSONObject(i);
                out.put(new JSONObject().put("id", v.getLong("id")).put("name", v.getString("name"))
                        .put("date", v.optString("age_text")));
            }
            return call.page(out);
        });
        s.register("", call -> {
            JSONObject v = byId(vaccines, "id", call.params.optLong("", -1), "疫苗不存在");
            JSONObject bacterin = new JSONObject();
            for (String key : new String[] {"name", "bacterin_alphabet", "prophylaxis_disease", "inoculation_position",
                    "inoculation_way", "inoculation_count", "inoculation_dosage_count", "memo"}) {
                bacterin.put(key, v.optString(key));
            }
            return new JSONObject().put("bacterin", bacterin);
        });

        // education manuals: the common ones and the logged-in patient's own, one manual's sections
        JSONObject manuals = s.object("manual_books");
        s.register("Z03001", call -> {
            JSONArray books = manuals.getJSONArray("books");
            JSONArray common = new JSONArray();
            for (int i = 0; i < books.length(); i++) {
                if (books.getJSONObject(i).optBoolean("common")) {
                    common.put(book(books.getJSONObject(i)));
                }
            }
            JSONArray mine = new JSONArray();
            JSONObject user = call.user();
            JSONArray ids = user == null ? null : manuals.getJSONObject("patients").optJSONArray(user.optString("login_name"));
            for (int i = 0; ids != null && i < ids.length(); i++) {
                mine.put(book(byId(books, "notebook_id", ids.getLong(i), "手册不存在")));
            }
            return new JSONObject().put("common_list", common).put("patient_list", mine);
        });
        s.register("Z03002", call -> {
            JSONObject book = byId(manuals.getJSONArray("books"), "notebook_id", call.num("notebook_id"), "手册不存在");
            return new JSONObject().put("list", book.getJSONArray("sections")).put("model", book(book));
        });

        // health education: departments, the articles of a department
        JSONObject educate = s.object("health_educate");
        s.register("ZY001020", call -> {
            JSONArray depts = educate.getJSONArray("depts");
            JSONArray out = new JSONArray();
            for (int i = 0; i < depts.length(); i++) {
                out.put(new JSONObject(depts.getJSONObject(i).toString()));
            }
            return call.page(out);
        });
        s.register("ZY001021", call -> call.page(Call.where(educate.getJSONArray("articles"), "dept_id", call.num("id"))));
    }

    /**
     * The vaccines of the schedule, each with the date it is due for a child born on year/month/day
     * (month 1-12): scope 216 the whole schedule (216 months), scope 3 those due in the coming three
     * months.
     */
    static JSONArray schedule(JSONArray vaccines, Call call) throws JSONException, ApiError {
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set((int) call.num("year"), (int) call.num("month") - 1, (int) call.num("day"));
        Calendar today = Calendar.getInstance();
        if (birth.after(today)) {
            throw new ApiError(400, "出生日期不能晚于今天");
        }
        int ageMonths = (today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + today.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
                - (today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH) ? 1 : 0);
        long scope = call.num("scope");
        JSONArray out = new JSONArray();
        for (int i = 0; i < vaccines.length(); i++) {
            JSONObject v = vaccines.getJSONObject(i);
            int month = v.getInt("month");
            boolean inScope = scope >= 216 ? month <= scope : month >= ageMonths && month < ageMonths + scope;
            if (inScope) {
                Calendar due = (Calendar) birth.clone();
                due.add(Calendar.MONTH, month);
                out.put(new JSONObject().put("id", v.getLong("id")).put("name", v.getString("name")).put("date",
                        String.format(Locale.US, "%tF", due)));
            }
        }
        return out;
    }

    /** A manual without its sections. */
    static JSONObject book(JSONObject book) throws JSONException {
        JSONObject out = new JSONObject(book.toString());
        out.remove("sections");
        out.remove("common");
        return out;
    }

    /** The list rows: id and name. */
    static JSONArray rows(JSONArray items) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            out.put(new JSONObject().put("id", item.optLong("id")).put("name", item.optString("name")));
        }
        return out;
    }

    /** The items whose name contains the keyword. */
    static JSONArray named(JSONArray items, String keyword) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            if (items.optJSONObject(i).optString("name").contains(keyword)) {
                out.put(items.opt(i));
            }
        }
        return out;
    }

    /** The item whose key has the value, or the error answer 404. */
    static JSONObject byId(JSONArray items, String key, long value, String missing) throws ApiError {
        JSONObject item = Call.find(items, key, value);
        if (item == null) {
            throw new ApiError(404, missing);
        }
        return item;
    }
}
