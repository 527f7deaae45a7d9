// Stand-in for the senab Android-BitmapCache fork (not served): a memory LRU cache of decoded
// images with an optional disk cache of the downloaded bytes.
package uk.co.senab.bitmapcache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLruCache {

    public enum RecyclePolicy {
        DISABLED, PRE_HONEYCOMB_ONLY, ALWAYS
    }

    private final Resources resources;
    private final LruCache<String, CacheableBitmapDrawable> memory;
    private final File diskDir;

    BitmapLruCache(Context context, int memorySize, File diskDir) {
        this.resources = context.getResources();
        this.memory = memorySize > 0 ? new LruCache<String, CacheableBitmapDrawable>(memorySize) {
            @Override
            protected int sizeOf(String key, CacheableBitmapDrawable value) {
                Bitmap b = value.getBitmap();
                return b == null ? 1 : b.getRowBytes() * b.getHeight();
            }
        } : null;
        this.diskDir = diskDir;
        // Unlike the library's disk cache, which its Builder bounds with a maximum size, this one
        // has no size limit and never deletes files.
        if (diskDir != null) {
            diskDir.mkdirs();
        }
    }

    public CacheableBitmapDrawable getFromMemoryCache(String key) {
        return memory == null || key == null ? null : memory.get(key);
    }

    /** From memory, else from the disk cache; null when neither holds it. */
    public CacheableBitmapDrawable get(String url, PicassoBitmapOptions options) {
        String key = options == null ? url : options.cacheKey(url);
        CacheableBitmapDrawable d = getFromMemoryCache(key);
        if (d == null && diskDir != null) {
            File file = diskFile(key);
            if (file.isFile()) {
                try {
                    d = decode(key, readAll(new FileInputStream(file)), options);
                } catch (IOException e) {
                    d = null;
                }
            }
        }
        return d;
    }

    /** Reads the stream, keeps its bytes on disk and the decoded image in memory. */
    public CacheableBitmapDrawable put(String url, InputStream in, PicassoBitmapOptions options) throws IOException {
        String key = options == null ? url : options.cacheKey(url);
        byte[] data = readAll(in);
        if (diskDir != null) {
            FileOutputStream out = new FileOutputStream(diskFile(key));
            try {
                out.write(data);
            } finally {
                out.close();
            }
        }
        return decode(key, data, options);
    }

    private CacheableBitmapDrawable decode(String key, byte[] data, PicassoBitmapOptions options) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        if (options != null && (options.targetWidth > 0 || options.targetHeight > 0)) {
            decode.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decode);
            int sample = 1;
            while ((options.targetWidth > 0 && decode.outWidth / (sample * 2) >= options.targetWidth)
                    || (options.targetHeight > 0 && decode.outHeight / (sample * 2) >= options.targetHeight)) {
                sample *= 2;
            }
            decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (bitmap == null) {
            return null;
        }
        CacheableBitmapDrawable d = new CacheableBitmapDrawable(key, resources, bitmap,
                options == null ? RecyclePolicy.PRE_HONEYCOMB_ONLY : options.recyclePolicy);
        if (memory != null) {
            memory.put(key, d);
        }
        return d;
    }

    private File diskFile(String key) {
        return new File(diskDir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static class Builder {
        private final Context context;
        private boolean memoryEnabled = true;
        private int memorySize = 4 * 1024 * 1024;
        private boolean diskEnabled;
        private File diskLocation;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setMemoryCacheEnabled(boolean enabled) {
            memoryEnabled = enabled;
            return this;
        }

        /** An eighth of the heap. */
        public Builder setMemoryCacheMaxSizeUsingHeapSize() {
            memorySize = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
            return this;
        }

        public Builder setDiskCacheEnabled(boolean enabled) {
            diskEnabled = enabled;
            return this;
        }

        public Builder setDiskCacheLocation(File location) {
            diskLocation = location;
            return this;
        }

        public BitmapLruCache build() {
            return new BitmapLruCache(context, memoryEnabled ? memorySize : 0,
                    diskEnabled && diskLocation != null ? diskLocation : null);
        }
    }
}
