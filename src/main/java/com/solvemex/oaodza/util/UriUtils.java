/*
 * Resolves a file path from a Uri by its scheme, querying MediaStore for content Uris.
 */
package com.solvemex.oaodza.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 由 Uri 得到文件路径
 */
public class UriUtils {

    /**
     * file:// 直接取路径；content:// 查询 MediaStore 的 DATA 列；无法得到时返回 null
     */
    public static String getUriPath(Context context, Uri uri) {
        if (uri == null || Uri.EMPTY.equals(uri)) return null;
        String scheme = uri.getScheme();
        // A Uri with no scheme, for example one parsed from "/sdcard/a.jpg", is treated as a plain
        // path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // The cursor is closed by try-with-resources, and a null cursor is allowed there.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex gives -1 when the provider has no DATA column, so such
                    // providers yield null.
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        // Any other scheme, such as http, ends here.
        return null;
    }
}
