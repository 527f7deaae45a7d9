package zj.health.patient;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Saves and restores a target's @Icicle fields through its X$$Icicle class (see Bundles).
 */
public final class BI {
    private BI() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        Bundles.saveInstanceState(target, state);
    }

    public static void saveState(Object target, Bundle state) {
        Bundles.saveInstanceState(target, state);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        Bundles.restoreInstanceState(target, state);
    }
}
