/*
 * Saves and restores the cardId field of a GetTreateCardListTask in a Bundle, under a key prefixed
 * with this class's full name.
 */
package zj.health.patient.tasks;

import android.os.Bundle;

final class GetTreateCardListTask$$Icicle {
    private GetTreateCardListTask$$Icicle() {}

    private static final String BASE_KEY = "zj.health.patient.tasks.GetTreateCardListTask$$Icicle.";

    public static void saveInstanceState(GetTreateCardListTask target, Bundle outState) {
        outState.putString(BASE_KEY + "card", target.cardId);
    }

    public static void restoreInstanceState(GetTreateCardListTask target, Bundle state) {
        // With no saved state, cardId keeps its current value.
        if (state == null) {
            return;
        }
        target.cardId = state.getString(BASE_KEY + "card");
    }
}
