/*
 * Filters the raw JSON items before any object is built, so isAccept sees each entry as received.
 */
package zj.health.patient.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.utils.ParseUtil;

/**
 * Parses the answer's array under key into a list of clazz(JSONObject), keeping only the items
 * that isAccept accepts.
 */
public abstract class FilterListItem implements RequestPagerBuilder.RequestPagerParse {
    private final String key;
    private final Class<?> clazz;

    public FilterListItem(String key, Class<?> clazz) {
        this.key = key;
        this.clazz = clazz;
    }

    public abstract boolean isAccept(JSONObject item);

    @Override
    public Object parse(JSONObject json) {
        JSONArray all = json.optJSONArray(key);
        JSONArray accepted = new JSONArray();
        // A missing or non-array key skips the loop, and an empty array goes to parseList.
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject item = all.optJSONObject(i);
            // Entries that are not JSON objects come back null from optJSONObject and are dropped.
            if (item != null && isAccept(item)) {
                accepted.put(item);
            }
        }
        return ParseUtil.parseList(new ArrayList<Object>(), accepted, clazz);
    }
}
