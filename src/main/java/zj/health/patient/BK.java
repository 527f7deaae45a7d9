package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * The app's view binding helper: looks views up and runs the X$$ViewInjector classes through
 * ButterKnife (a class without an injector is left as it is).
 */
public final class BK {
    private BK() {
    }

    public static <T extends View> T findById(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static <T extends View> T findById(View view, int id) {
        return ButterKnife.findById(view, id);
    }

    public static <T extends View> T findView(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static <T extends View> T findView(View view, int id) {
        return ButterKnife.findById(view, id);
    }

    public static <T extends View> T findInView(View view, int id) {
        return ButterKnife.findById(view, id);
    }

    public static <T extends View> T find(View view, int id) {
        return ButterKnife.findById(view, id);
    }

    public static <T extends View> T findInActivity(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static void inject(Activity activity) {
        ButterKnife.inject(activity);
    }

    public static void init(Activity activity) {
        ButterKnife.inject(activity);
    }

    public static void inject(Object target, Activity activity) {
        ButterKnife.inject(target, activity);
    }

    public static void inject(Object target, View view) {
        ButterKnife.inject(target, view);
    }

    public static void injectHolder(Object holder, View view) {
        ButterKnife.inject(holder, view);
    }

    public static void reset(Object target) {
        ButterKnife.reset(target);
    }
}
