package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * The app's one event bus. Events are posted from the main thread (the HTTP client delivers its
 * results there), so subscribers receive them on the main thread.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }

    public static Bus getBus() {
        return BUS;
    }
}
