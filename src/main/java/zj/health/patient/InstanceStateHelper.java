package zj.health.patient;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Saves and restores a target's @Icicle fields through its X$$Icicle class, by way of icepick's Bundles.
 */
public final class InstanceStateHelper {
    private InstanceStateHelper() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        Bundles.saveInstanceState(target, state);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        Bundles.restoreInstanceState(target, state);
    }
}
