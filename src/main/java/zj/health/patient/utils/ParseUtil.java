package zj.health.patient.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns JSON arrays into lists of models; each model class has a constructor taking the item's
 * JSONObject.
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Appends one model per item of the array to the list (a new ArrayList when list is null) and
     * returns the list; a null array adds nothing.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <L extends List> L parseList(L list, JSONArray array, Class<?> clazz) {
        if (list == null) {
            list = (L) new ArrayList();
        }
        if (array != null) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    list.add(clazz.getConstructor(JSONObject.class).newInstance(array.optJSONObject(i)));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz.getName(), e);
            }
        }
        return list;
    }
}
