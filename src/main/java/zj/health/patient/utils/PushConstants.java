/*
 * Holds the shared names and values of the push feature. These are Intent action names for the
 * push service and its broadcasts, and SharedPreferences file and key names under which PushInit
 * stores configuration and state. They also include property names read from the raw push_config
 * file, timing values in milliseconds, and two mutable flags for debug logging and test mode.
 */
package zj.health.patient.utils;

public final class PushConstants {

    public static final String TAG = "push";

    /**
     * Names both the SharedPreferences file and the raw resource that PushInit reads.
     */
    public static final String PUSH_CONFIG = "push_config";

    public static final String PUSH_THREAD_NAME = "com.lanrelor.push.thead";

    public static final String START_PUSH = "com.lanrelor.push.action.PUSH_START";

    public static final String SHUTDOWN_PUSH = "com.lanrelor.push.action.SHUTDOWN_PUSH";

    public static final String CHECK_HEART = "com.lanrelor.push.action.CHECK_HEART";
    public static final String CHECK_REGISTER = "com.lanrelor.push.action.CHECK_REGISTER";

    public static final String KEEP_ACTION = "com.lanrelor.push.action.PUSH_KEEP";

    public static final String RE_CONNECT = "com.lanrelor.push.action.RE_CONNECT";
    /**
     * The system connectivity broadcast action, as opposed to NET_CHANGE_ACTION, which is the push
     * module's own.
     */
    public static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    public static final String PUSH_MESAGE_RECVIER = "com.lanrelor.push.action.MESSAGE_RECVIER";

    public static final String NET_CHANGE_ACTION = "com.lanrelor.push.action.CONNECTIVITY_CHANGE";

    public static final String SETTINGS_FULLY_EXIT = "settings_fully_exit";

    public static final String PUSH_SERVICE_RUNNING = "push_service_running";

    public static final int VERSION = 2;

    /**
     * Milliseconds, that is 20 seconds.
     */
    public static final int RE_CONNECT_TIME = 20000;

    public static final String PUSH_MESSAGE = "push_message";

    public static final String PUSH_DRIVER_ID = "push_driver_id";
    public static final String PUSH_REAL_DRIVER_ID = "push_real_driver_id";

    /**
     * Computed as 1000 * 60 * n milliseconds: 1 minute here, and 5, 3 and 10 minutes below for 3G,
     * 2G and Wi-Fi.
     */
    public static final int RECEIVER_TIMES = 1000 * 60 * 1;

    public static final int RECEIVER_TIMES_3G = 1000 * 60 * 5;
    public static final int RECEIVER_TIMES_2G = 1000 * 60 * 3;
    public static final int RECEIVER_TIMES_WIFI = 1000 * 60 * 10;

    public static final String TEST_URL = "push.service.example";

    // --- constants
    public static final int DEFAULT_PORT = 9999;

    /**
     * ID, URL and PORT serve both as keys in the properties file and as keys in the stored
     * preferences.
     */
    public static final String ACTION = "action";
    public static final String STATUS = "status";

    public static final String HOST = "host";
    public static final String PRE = "pre";
    public static final String PORT = "port";
    public static final String ADDRESS_TYPE = "address_type";
    public static final String URL = "url";
    public static final String ID = "id";
    public static final String TYPE = "type";



    /**
     * Not final; set through debug and test. PushInit reads TEST to choose TEST_URL over the
     * configured url.
     */
    public static boolean DEBUG = false;
    public static boolean TEST = false;

    public static void debug(boolean debug) {
        PushConstants.DEBUG = debug;
    }

    public static void test(boolean testEnv) {
        PushConstants.TEST = testEnv;
    }
}
