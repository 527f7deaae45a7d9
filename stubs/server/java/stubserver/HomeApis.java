/* Part of the back-end stand-in (see StubServer): the home screen's APIs, the banner list (LB001)
 * and the app's update check (UP001), from data/home_banners.json and data/home_update.json. */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeApis {
    private HomeApis() {
    }

    public static void register(StubServer s) {
        // The banners of one hospital for one kind of client; an unknown hospital is an error.
        s.register("LB001", call -> {
            JSONArray banners = s.object("home_banners").optJSONArray(call.need("hospital_id"));
            if (banners == null) {
                throw new ApiError(404, "没有这家医院: " + call.str("hospital_id"));
            }
            return new JSONObject().put("list", Call.where(banners, "client_type", call.str("client_type")));
        });
        // The newest version of the app: edition, link (the package), content (what changed) and
        // is_update ("1" when the client must update).
        s.register("UP001", call -> {
            JSONObject update = s.object("home_update");
            return new JSONObject(update.toString());
        });
    }
}
