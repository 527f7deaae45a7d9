/* Part of the back-end stand-in (see StubServer): one API call, its parameters and its session. */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Call {
    public final StubServer server;
    public final String api;
    public final JSONObject params;
    public final String session;

    Call(StubServer server, String api, JSONObject params, String session) {
        this.server = server;
        this.api = api;
        this.params = params;
        this.session = session;
    }

    public String str(String key) {
        return params.optString(key, "");
    }

    public long num(String key) {
        return params.optLong(key, 0);
    }

    /** A parameter that must be given: else the error answer "缺少参数". */
    public String need(String key) throws ApiError {
        String value = str(key);
        if (value.isEmpty()) {
            throw new ApiError(400, "缺少参数: " + key);
        }
        return value;
    }

    /** The user of this call's session, or null when it has none. */
    public JSONObject user() {
        return server.userOf(session);
    }

    /** The user of this call's session; without a login the error answer 401. */
    public JSONObject needUser() throws ApiError {
        JSONObject user = user();
        if (user == null) {
            throw new ApiError(401, "请先登录");
        }
        return user;
    }

    /**
     * One page of the items under "list", with page_no and total_page. page_no counts from 1;
     * page_size 0 or less (requestMax) gives everything in one page.
     */
    public JSONObject page(JSONArray all) throws JSONException {
        return page(all, "list");
    }

    public JSONObject page(JSONArray all, String key) throws JSONException {
        int size = params.optInt("page_size", 0);
        int no = Math.max(1, params.optInt("page_no", 1));
        if (size <= 0) {
            size = Math.max(1, all.length());
            no = 1;
        }
        JSONArray page = new JSONArray();
        for (int i = (no - 1) * size; i < Math.min(all.length(), no * size); i++) {
            page.put(all.get(i));
        }
        int totalPage = Math.max(1, (all.length() + size - 1) / size);
        return new JSONObject().put(key, page).put("page_no", no).put("total_page", totalPage);
    }

    /** The items of the array whose key equals the value (compared as text). */
    public static JSONArray where(JSONArray items, String key, Object value) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null && String.valueOf(value).equals(item.optString(key))) {
                out.put(item);
            }
        }
        return out;
    }

    /** The first item whose key equals the value, or null. */
    public static JSONObject find(JSONArray items, String key, Object value) {
        JSONArray found = where(items, key, value);
        return found.length() == 0 ? null : found.optJSONObject(0);
    }
}
