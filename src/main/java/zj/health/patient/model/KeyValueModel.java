/*
 * Label and value pair for detail screens, carrying an int view type that getType reports to
 * multi-type lists. The key can come from a string resource and the value from a JSON field. The
 * static fillKeyValueList helpers append a pair only when the description has text, so empty
 * fields never become rows.
 */
package zj.health.patient.model;

import android.text.TextUtils;

import com.lanrelor.resource.AppContext;

import java.util.List;

import org.json.JSONObject;

public class KeyValueModel implements MultiTypeViewTypeListener{
    public String key;
    public String value;
    public int type;

    public KeyValueModel() {
    }

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public void key(int keyId) {
        // Resolves the resource through AppContext.appContext(), so that context must be available
        // when this runs.
        this.key = AppContext.appContext().getString(keyId);
    }

    public void value(JSONObject jsonObject, String valueId) {
        // A missing field gives "".
        this.value = jsonObject.optString(valueId);
    }

    public static void fillKeyValueList(List<KeyValueModel> list, String title, String description) {
        // TextUtils.isEmpty is true for both null and "", so neither adds a row.
        if(!TextUtils.isEmpty(description)) {
            KeyValueModel valueModel = new KeyValueModel();
            valueModel.key = title;
            valueModel.value = description;
            list.add(valueModel);
        }
    }

    /**
     * Same check as the overload above; this overload also sets type, while the other leaves it at
     * 0.
     */
    public static void fillKeyValueList(List<KeyValueModel> list, String title, String description, int type) {
        if(!TextUtils.isEmpty(description)) {
            KeyValueModel valueModel = new KeyValueModel();
            valueModel.key = title;
            valueModel.value = description;
            valueModel.type = type;
            list.add(valueModel);
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
