/*
 * Part of the back-end stand-in (see StubServer): the hospital guide APIs (places around the
 * hospital, buildings, faculties by floor, faculty search, hospital detail), answered from
 * data/location_places.json, location_buildings.json, location_faculties.json and
 * location_hospitals.json.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocationApis {
    private LocationApis() {
    }

    public static void register(StubServer s) {
        // places of one category (flag 1 pharmacy, 2 hotel, 3 bank, 4 station), nearest first, with
        // their distance in metres from the given position
        s.register("Z009005", call -> {
            double lat = call.params.optDouble("latitude");
            double lng = call.params.optDouble("longitude");
            JSONArray places = Call.where(s.array("location_places"), "flag", call.need("flag"));
            List<JSONObject> rows = new ArrayList<>();
            for (int i = 0; i < places.length(); i++) {
                JSONObject row = new JSONObject(places.getJSONObject(i).toString());
                rows.add(row.put("distance", Math.round(distance(lat, lng, row.getDouble("latitude"), row.getDouble("longitude")))));
            }
            rows.sort((a, b) -> Long.compare(a.optLong("distance"), b.optLong("distance")));
            return call.page(new JSONArray(rows), "hospitalList");
        });
        s.register("Building", call -> call.page(Call.where(s.array("location_buildings"), "fydm", call.num("fydm"))));
        // one building's faculties, grouped by floor
        s.register("FloorFaculty", call -> {
            // buildId 0 (no building given) lists the faculties of every building, by building and
            // floor: each floor group carries its building's name
            if (call.num("buildId") == 0) {
                return call.page(groups(s.array("location_faculties"), "build_name", "floor"));
            }
            return call.page(groups(Call.where(s.array("location_faculties"), "buildId", call.need("buildId")), "floor"));
        });
        // faculties whose name holds the text, grouped by building
        s.register("F001002", call -> {
            String text = call.need("faculty_name");
            JSONArray all = s.array("location_faculties");
            JSONArray found = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).optString("faculty_name").contains(text)) {
                    found.put(all.get(i));
                }
            }
            return call.page(groups(found, "build_name"));
        });
        s.register("api.hospital.detail", call -> {
            JSONObject hospital = Call.find(s.array("location_hospitals"), "id", call.num("id"));
            if (hospital == null) {
                throw new ApiError(404, "未找到该医院");
            }
            return new JSONObject().put("hospital", hospital);
        });
    }

    /** One element per value of the keys, in data order: the keys' values and their faculties (obj_arr). */
    private static JSONArray groups(JSONArray faculties, String... keys) throws JSONException {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (int i = 0; i < faculties.length(); i++) {
            JSONObject f = faculties.getJSONObject(i);
            JSONObject row = new JSONObject().put("floor", f.getString("floor")).put("faculty_name", f.getString("faculty_name"));
            JSONObject group = new JSONObject();
            for (String key : keys) {
                group.put(key, f.getString(key));
            }
            String id = group.toString();
            groups.putIfAbsent(id, group.put("obj_arr", new JSONArray()));
            groups.get(id).getJSONArray("obj_arr").put(row);
        }
        return new JSONArray(groups.values());
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
