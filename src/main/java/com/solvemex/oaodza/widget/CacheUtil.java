package com.solvemex.oaodza.widget;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 缓存目录工具
 */
public class CacheUtil {

    /**
     * The app's external cache directory when storage is mounted, else its internal cache
     * directory; a non-empty type names a sub directory, which is created.
     */
    public static File getCacheDirectory(Context context, String type) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!TextUtils.isEmpty(type)) {
            dir = new File(dir, type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
