/*
 * Copies an ImagesActivity's position, title and URL array into a Bundle and back, under keys
 * sharing one prefix so both directions read the same entries.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

final class ImagesActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.ImagesActivity$$Icicle.";

    private ImagesActivity$$Icicle() {}

    public static void saveInstanceState(ImagesActivity target, Bundle state) {
        state.putInt(BASE_KEY + "position", target.position);
        state.putString(BASE_KEY + "title", target.title);
        state.putStringArray(BASE_KEY + "mUrls", target.mUrls);
    }

    public static void restoreInstanceState(ImagesActivity target, Bundle state) {
        // A null Bundle means nothing was saved, so the fields keep their current values.
        if (state == null) {
            return;
        }
        // A missing key yields 0.
        target.position = state.getInt(BASE_KEY + "position");
        target.title = state.getString(BASE_KEY + "title");
        target.mUrls = state.getStringArray(BASE_KEY + "mUrls");
    }
}
