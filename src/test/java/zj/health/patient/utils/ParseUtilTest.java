/*
 * Checks ParseUtil.parseList. It appends one model per JSON array element to the list it is given
 * and returns that same list. A null array leaves the list untouched, and a null list makes it
 * create a new one.
 */
package zj.health.patient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ParseUtilTest {

    public static class Model {
        final String name;

        public Model(JSONObject json) {
            name = json.optString("name");
        }
    }

    @Test
    public void parseListAppendsOneModelPerItemAndCopesWithNulls() throws Exception {
        List<Model> list = new ArrayList<>();
        JSONArray array = new JSONArray("[{\"name\":\"甲\"},{\"name\":\"乙\"}]");
        assertSame(list, ParseUtil.parseList(list, array, Model.class));
        assertEquals("乙", list.get(1).name);
        // Parsing again appends rather than replaces, so 2 + 2 gives 4 items.
        ParseUtil.parseList(list, array, Model.class);
        assertEquals(4, list.size());

        // A null array adds nothing and still returns the list that was passed in.
        assertSame(list, ParseUtil.parseList(list, null, Model.class));
        assertEquals(4, list.size());
        List<Model> created = ParseUtil.parseList(null, array, Model.class);
        assertEquals(2, created.size());
    }
}
