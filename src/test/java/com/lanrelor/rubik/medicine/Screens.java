package com.lanrelor.rubik.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;
import com.lanrelor.resource.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import testsupport.Wait;

/** Test helper for the medicine, disease, doctor and article screens: start, wait for lists, click. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        Wait.server();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen the activity started last, checked against the expected class. */
    public static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The adapter's own rows (a list fragment's footer left out). */
    public static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The list (a list fragment's, or the screen's list_view) once it shows at least one row. */
    public static ListView loaded(final Activity activity) {
        Wait.until("rows in " + activity.getClass().getSimpleName(), () -> {
            ListView list = list(activity);
            return list != null && list.getAdapter() != null && rows(list).getCount() > 0;
        });
        return list(activity);
    }

    public static ListView list(Activity activity) {
        ListView list = activity.findViewById(android.R.id.list);
        return list != null && list.isShown() ? list : (ListView) activity.findViewById(R.id.list_view);
    }

    /** The text of a one-text row (list_item_singel_key). */
    public static String text(ListView list, int position) {
        return ((TextView) rows(list).getView(position, null, list).findViewById(R.id.list_item_single_key_text)).getText().toString();
    }

    public static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the app's background copy of R.raw.health into health.db finish (core.md D.1). */
    public static void healthDbCopied() {
        final long size;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.health)) {
            long n = 0;
            while (in.read() != -1) {
                n++;
            }
            size = n;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Wait.until("health.db copied", () -> AppContext.healthDbPath != null
                && new File(AppContext.healthDbPath).length() == size);
    }
}
