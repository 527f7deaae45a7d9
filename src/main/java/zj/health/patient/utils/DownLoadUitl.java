/*
 * Downloads a URL synchronously over HttpURLConnection into the given directory and returns the
 * file, or null on any error. The file name is AdapterUtils.encode of the URL plus ".amr". The
 * call blocks, so it must run off the main thread. Both streams and the connection are closed in
 * finally, whether the download succeeds or fails.
 */
package zj.health.patient.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件
 */
public final class DownLoadUitl {

    public static final String TAG = "DownLoadUitl";
    public static final boolean DEBUG = true;

    private DownLoadUitl() {

    }

    /**
     * 通过给定的路径下载此文件,此路径必须可直达 此方法同步执行，请另启用线程
     *
     * @param path 可直接下载的路径
     * @param cachFile 保存下载文件的目录
     * @return 下载后的文件，失败返回null
     */
    public static File getFileFormNet(String path, File cachFile) {
        if (DEBUG) {
            Log.i(TAG, String.format("url:%s", path));
        }
        InputStream is = null;
        FileOutputStream fos = null;
        File image = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            if (DEBUG) {
                Log.i(TAG, "<<<<<<<<<<<<<open connection");
            }
            // 20-second connect and read limits bound how long a stalled server can block the
            // calling thread.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setInstanceFollowRedirects(true);
            is = connection.getInputStream();
            // The same URL always maps to the same file name, so a new download replaces the
            // earlier copy.
            image = new File(cachFile, AdapterUtils.encode(path) + ".amr");
            if (image.exists()) {
                image.delete();
            }
            fos = new FileOutputStream(image);
            AdapterUtils.copyStream(is, fos);
            if (DEBUG) {
                Log.i(TAG, ">>>>>>>>>>>>>>down load file end");
            }
            return image;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.i(TAG, "<<<<<<<<download exception");
            }
        } finally {
            AdapterUtils.closeStream(is);
            AdapterUtils.closeStream(fos);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

}
