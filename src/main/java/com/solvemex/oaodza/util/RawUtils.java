/*
 * Reads a res/raw resource fully into memory and decodes it as UTF-8 text.
 */
package com.solvemex.oaodza.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 res/raw 中的文本文件
 */
public class RawUtils {

    /**
     * 按 UTF-8 读出整个文件；读失败返回空串
     */
    public static String readRawFile(Context context, int rawId) {
        // The stream is closed by try-with-resources on both success and failure.
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding only after all bytes are gathered keeps multi-byte characters that are
            // split across 4096-byte reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
