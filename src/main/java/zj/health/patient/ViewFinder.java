/*
 * Static aliases over ButterKnife: find, findById and findView each look up one view by id in an
 * activity or view, and inject binds an activity's annotated fields.
 */
package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * View look-up and injection over ButterKnife.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The return type is inferred from the caller's assignment, so a view of another type fails
     * with ClassCastException there.
     */
    public static <T extends View> T findById(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static <T extends View> T find(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static <T extends View> T find(View view, int id) {
        return ButterKnife.findById(view, id);
    }

    public static <T extends View> T findView(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static <T extends View> T findView(View view, int id) {
        return ButterKnife.findById(view, id);
    }

    public static void inject(Activity activity) {
        ButterKnife.inject(activity);
    }
}
