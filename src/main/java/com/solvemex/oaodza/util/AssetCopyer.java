/*
 * Copies each file under assets/img into the img cache directory from CacheUtil once, then returns
 * the absolute paths of copied and already present files, in asset listing order.
 */
package com.solvemex.oaodza.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.solvemex.oaodza.widget.CacheUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 把 assets/img 下的文件复制到缓存的 img 目录（已存在的跳过），分享的默认图片从那里读取
 */
public class AssetCopyer {
    private final Context context;

    public AssetCopyer(Context context) {
        this.context = context;
    }

    /**
     * @return 复制后的文件路径（含已存在的）
     */
    public List<String> copy() throws IOException {
        List<String> copied = new ArrayList<>();
        AssetManager assets = context.getAssets();
        String[] names = assets.list("img");
        // A null listing returns an empty list before any cache directory is created.
        if (names == null) {
            return copied;
        }
        File dir = CacheUtil.getCacheDirectory(context, "img");
        for (String name : names) {
            File target = new File(dir, name);
            // A cached file is never overwritten, so a changed asset is not picked up while the
            // old copy exists.
            if (!target.exists()) {
                InputStream in;
                try {
                    in = assets.open("img/" + name);
                } catch (IOException e) {
                    // 子目录不能按文件打开，跳过
                    continue;
                }
                // Both streams are closed by try-with-resources even when a read or write throws;
                // that IOException then leaves copy() with no list returned.
                try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = input.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
            // Reached for new and existing files alike, but not for names that failed to open.
            copied.add(target.getAbsolutePath());
        }
        return copied;
    }
}
