/*
 * Part of the back-end stand-in (see StubServer): the medicine, disease and article APIs, answered
 * from data/medicine_*.json, data/disease_*.json and data/article_list.json.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MedicineApis {
    private MedicineApis() {
    }

    public static void register(StubServer s) {
        // medicines
        s.register("Z008005", call -> call.page(rows(s.array("medicine_top"), null)));
        s.register("Z008006", call -> call.page(rows(Call.where(s.array("medicine_drugs"), "top_id", call.num("class_id")), null)));
        s.register("Z008001", call -> call.page(rows(Call.where(s.array("medicine_classes"), "parent", 0), "parent")));
        s.register("Z008002", call -> {
            JSONArray classes = s.array("medicine_classes");
            long classId = call.num("class_id");
            JSONObject parent = Call.find(classes, "id", classId);
            if (parent == null || parent.optLong("parent") != call.num("relation_id")) {
                throw new ApiError(404, "分类不存在");
            }
            JSONArray children = Call.where(classes, "parent", classId);
            // flag 1: the rows are sub-classes; otherwise they are the class's medicines
            if (children.length() > 0) {
                return call.page(rows(children, "parent")).put("flag", 1);
            }
            JSONArray drugs = rows(Call.where(s.array("medicine_drugs"), "class_id", classId), null);
            for (int i = 0; i < drugs.length(); i++) {
                drugs.getJSONObject(i).put("relation_id", classId);
            }
            return call.page(drugs).put("flag", 0);
        });
        s.register("Z008004", call -> call.page(rows(named(s.array("medicine_drugs"), call.need("keyword")), null)));
        s.register("Z008003", call -> new JSONObject().put("drug", byId(s.array("medicine_drugs"), call, "药品不存在")));
        s.register("Z008007", call -> new JSONObject().put("guidelines", byId(s.array("article_list"), call, "文章不存在")));

        // articles
        s.register("Z002001", call -> call.page(Call.where(s.array("article_list"), "class_id", call.num("class_id"))));
        s.register("Z002004", call -> call.page(Call.where(s.array("article_list"), "class_id", call.num("class_id"))));
        s.register("healthyZX", call -> call.page(Call.where(s.array("article_list"), "class_id", 1)));
        s.register("Z002002", call -> new JSONObject().put("news", byId(s.array("article_list"), call, "文章不存在")));
        s.register("Z002006", call -> new JSONObject().put("article", byId(s.array("article_list"), call, "文章不存在")));
        s.register("api.article.new.detail", call -> new JSONObject().put("article", byId(s.array("article_list"), call, "文章不存在")));
        s.register("Z002003", call -> {
            JSONObject news = byId(s.array("article_list"), call, "文章不存在");
            // related reading: the other articles of the same class
            JSONArray same = Call.where(s.array("article_list"), "class_id", news.optLong("class_id"));
            JSONArray related = new JSONArray();
            for (int i = 0; i < same.length(); i++) {
                if (same.getJSONObject(i).optLong("id") != news.optLong("id")) {
                    related.put(same.get(i));
                }
            }
            return new JSONObject().put("news", news).put("list", related);
        });

        // diseases
        JSONArray departs = s.array("disease_departs");
        s.register("Z001001", call -> call.page(rows(Call.where(departs, "fid", 0), null)));
        s.register("Z001002", call -> call.page(rows(Call.where(departs, "fid", call.num("class_fid")), null)));
        s.register("Z001003", call -> call.page(rows(Call.where(s.array("disease_list"), "depart", call.num("class_id")), null)));
        s.register("Z001010", call -> {
            JSONArray all = s.array("disease_list");
            JSONArray found = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONArray body = all.getJSONObject(i).optJSONArray("body");
                for (int j = 0; body != null && j < body.length(); j++) {
                    if (body.optLong(j) == call.num("human_body_id")) {
                        found.put(all.get(i));
                        break;
                    }
                }
            }
            return call.page(rows(found, null));
        });
        s.register("Z001004", call -> call.page(rows(named(s.array("disease_list"), call.need("keyword")), null)));
        s.register("Z001006", call -> new JSONObject().put("disease", byId(s.array("disease_list"), call, "疾病不存在")));
    }

    /** The list rows: id and name (plus relation_id from the given key), nothing else. */
    static JSONArray rows(JSONArray items, String relationKey) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject row = new JSONObject().put("id", item.optLong("id")).put("name", item.optString("name"));
            if (relationKey != null) {
                row.put("relation_id", item.optLong(relationKey));
            }
            out.put(row);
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

    /** The item with the call's "id", or the error answer 404. */
    static JSONObject byId(JSONArray items, Call call, String missing) throws ApiError {
        JSONObject item = Call.find(items, "id", call.num("id"));
        if (item == null) {
            throw new ApiError(404, missing);
        }
        return item;
    }
}
