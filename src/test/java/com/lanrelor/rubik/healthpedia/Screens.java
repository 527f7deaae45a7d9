package com.lanrelor.rubik.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import testsupport.Wait;
import zj.health.patient.ui.ItemListFragment;

/** Test helper for the area's screens: their lists, rows and the screen each one opens. */
public final class Screens {
    private Screens() {
    }

    /** The list of the list fragment in list_container, once it shows at least n rows. */
    public static ListView listWith(FragmentActivity activity, int n) {
        Wait.until("the list fragment", () -> activity.getSupportFragmentManager().findFragmentById(R.id.list_container) != null
                && ((ItemListFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView() != null);
        ListView list = ((ItemListFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
        Wait.until(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() >= n);
        return list;
    }

    /** Taps row i (a ListView with a click listener) and answers the screen it opened. */
    public static Intent tap(Activity activity, ListView list, int i) {
        shadowOf(list).performItemClick(i);
        return opened(activity);
    }

    /** The screen the activity has started last, which must exist. */
    public static Intent opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        return next;
    }

    /** Starts the screen the intent names, as the app starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Whether the list fragment in list_container is still waiting for an answer. */
    public static boolean isLoading(FragmentActivity activity) {
        return ((ItemListFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.list_container)).isLoading();
    }

    public static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
    }
}
