/*
 * Sets up the push client. init reads id, url and port from the raw push_config properties
 * resource and picks a device id: the cached one if present, else AndroidUtil.getUdid. It then
 * writes all of these, plus the prefixed id, to the push_config SharedPreferences. The other
 * static methods read and write flags and ids in that same preferences file. checkManifest checks
 * that the package declares the push service and receivers for its keep-alive and message actions.
 */
package zj.health.patient.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.pelvofen.android.log.L;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * push init
 */
public class PushInit {
    private static final String TAG = "PushInit";

    /**
     * Class name compared with each declared service in checkManifest.
     */
    public static final String NAME = "com.lanrelor.push.service.PushService";

    /**
     * push init
     */
    public static void init(Context context) {
        // Delegates with isStart set to true.
        init(context, true);
    }

    /**
     * push init
     */
    public static void init(Context context, boolean isStart) {
        // loadPro throws a RuntimeException when the resource is missing, so init fails before any
        // preference is written.
        Properties proper = loadPro(context);
        String id = proper.getProperty(PushConstants.ID, null);
        // In test mode TEST_URL replaces the configured url, so the properties file then needs no
        // url.
        String url = PushConstants.TEST ? PushConstants.TEST_URL
                : proper.getProperty(PushConstants.URL, null);
        String port = proper.getProperty(PushConstants.PORT, null);
        // A missing id, url or port throws a NullPointerException whose message names the expected
        // file location.
        if (id == null || "push_" == null || url == null || port == null) {
            throw new NullPointerException("id or pre or url is null, you need put it in res/raw/push_config.properties");
        }

        // Reusing the cached id keeps the device id stable across calls; only the first init, or
        // one after the preferences are cleared, asks AndroidUtil.getUdid.
        String driver = PushInit.getCacheUUid(context);
        if (null == driver) {
            driver = AndroidUtil.getUdid(context);
        }
        // The prefix is fixed as "push_", so a driver "abc" is stored with the real driver id
        // "push_abc".
        PushInit.initSave(context, id, url, driver, "push_",
                port);
        L.d(TAG,"push id:    " + id, new Object[0]);
        L.d(TAG,"push url:   " + url, new Object[0]);
        L.d(TAG,"push driver:" + driver, new Object[0]);
        L.d(TAG,"push pre:   " + "push_", new Object[0]);
        L.d(TAG,"push port:  " + port, new Object[0]);
    }

    private static void checkManifest(Context context) {
        String name = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {

            // The GET_SERVICES flag is what fills packInfo.services; without it that array is
            // null.
            packInfo = packageManager.getPackageInfo(name, PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException nnfe) {
            throw new IllegalStateException("Could not get services for package " + name);
        }

        ServiceInfo[] array = packInfo.services;
        if (array == null || array.length == 0) {
            throw new IllegalStateException("No services for package " + name);
        }

        boolean isContain = false;
        // Stops at the first declared service whose name equals NAME.
        for (ServiceInfo serviceInfo : array) {
            String serviceName = serviceInfo.name;
            if (PushInit.NAME.equals(serviceName)) {
                isContain = true;
                break;
            }
        }

        if (isContain) {
            Intent intent = new Intent(PushConstants.KEEP_ACTION);
            // setPackage and addCategory limit the query to receivers in this package that also
            // filter on the package name as a category.
            intent.setPackage(name);
            intent.addCategory(name);
            List<ResolveInfo> receiversKeep = packageManager.queryBroadcastReceivers(intent, PackageManager.GET_RECEIVERS);
            // KEEP_ACTION and PUSH_MESAGE_RECVIER each need at least one receiver; otherwise an
            // IllegalStateException names the missing action.
            if (receiversKeep.isEmpty()) {
                throw new IllegalStateException("No receivers for action: " + PushConstants.KEEP_ACTION + ", and category: " + name);
            }

            Intent activeIntent = new Intent(PushConstants.PUSH_MESAGE_RECVIER);
            activeIntent.setPackage(name);
            activeIntent.addCategory(name);
            List<ResolveInfo> receiversMag = packageManager.queryBroadcastReceivers(activeIntent, PackageManager.GET_RECEIVERS);
            if (receiversMag.isEmpty()) {
                throw new IllegalStateException("No receivers for action " + PushConstants.PUSH_MESAGE_RECVIER + ", and category: " + name);
            }

        } else {
            throw new IllegalStateException("not find service: " + NAME);
        }

    }

    private static void initSave(Context context, String id, String url,
                                 String driverId, String pre, String port) {
        SharedPreferences sharedPs = context.getSharedPreferences(PushConstants.PUSH_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPs.edit();
        editor.putString(PushConstants.ID, id);
        editor.putString(PushConstants.PRE, pre);
        editor.putString(PushConstants.URL, url);
        editor.putString(PushConstants.PORT, port);
        editor.putString(PushConstants.PUSH_DRIVER_ID, driverId);
        // The real driver id is pre followed by driverId, and getRealDriver reads it back.
        editor.putString(PushConstants.PUSH_REAL_DRIVER_ID, new StringBuilder(pre).append(driverId).toString());
        // commit writes synchronously and returns only after the values are stored.
        editor.commit();
    }

    private static Properties loadPro(Context context) {
        Properties props = new Properties();
        try {
            // Resolves res/raw/push_config by name; getIdentifier returns 0 when it is absent,
            // openRawResource then throws, and the catch turns that into a RuntimeException.
            int id = context.getResources().getIdentifier(PushConstants.PUSH_CONFIG, "raw", context.getPackageName());
            InputStream in = context.getResources().openRawResource(id);
            try {
                // The inner finally closes the stream even when load fails.
                props.load(in);
            } finally {
                in.close();
            }
            return props;
        } catch (Exception e) {
            throw new RuntimeException("don't find push config file, you need put it in res/raw");
        }
    }

    /**
     * 是否是第一次启动Push
     */
    public static boolean isInitStart(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PushConstants.PUSH_CONFIG, Context.MODE_PRIVATE);
        // Defaults to true while no value has been stored.
        return sharedPs.getBoolean(PushConstants.SETTINGS_FULLY_EXIT, true);
    }

    /**
     * push 服务是否运行
     *
     * @return 返回true表示服务正常运行
     */
    public static boolean isRunning(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PushConstants.PUSH_CONFIG, Context.MODE_PRIVATE);
        // Defaults to true, so before any setRunningStatus call the service counts as running.
        return sharedPs.getBoolean(PushConstants.PUSH_SERVICE_RUNNING, true);
    }

    /**
     * 设置是否启动Push，并同步设置服务状态
     */
    public static void setInitStart(Context context, boolean isFullyExit) {
        // Writes both keys: the stored running status always equals isFullyExit.
        PushInit.setInit(context, PushConstants.SETTINGS_FULLY_EXIT, isFullyExit);
        if (isFullyExit) {
            PushInit.setRunningStatus(context, true);
        } else {
            PushInit.setRunningStatus(context, false);
        }

    }

    /**
     * 设置服务状态
     */
    public static void setRunningStatus(Context context, boolean isRunning) {
        PushInit.setInit(context, PushConstants.PUSH_SERVICE_RUNNING, isRunning);
    }

    private static void setInit(Context context, String key, boolean isInit) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PushConstants.PUSH_CONFIG, Context.MODE_PRIVATE);
        sharedPs.edit().putBoolean(key, isInit).commit();
    }

    /**
     * 获取我们应用缓存保存的身份认证码
     */
    public static String getCacheUUid(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PushConstants.PUSH_CONFIG, Context.MODE_PRIVATE);
        // Null until init has stored a driver id.
        return sharedPs.getString(PushConstants.PUSH_DRIVER_ID, null);
    }

    /**
     * 获取我们应用缓存保存的带前缀的身份认证码
     */
    public static String getRealDriver(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PushConstants.PUSH_CONFIG, Context.MODE_PRIVATE);
        // Null until init has run; after that it is "push_" followed by the driver id.
        return sharedPs.getString(PushConstants.PUSH_REAL_DRIVER_ID, null);
    }

}
