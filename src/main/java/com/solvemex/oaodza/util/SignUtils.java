/*
 * Builds a fresh parameter map with the current timestamp and an MD5 signature of it for
 * data-center requests.
 */
package com.solvemex.oaodza.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据中心接口的签名参数：timestamp 和 sign = MD5("timestamp=" + timestamp + "&key=" + KEY) 大写十六进制。
 * 返回的 Map 可继续放入业务参数。
 */
public class SignUtils {
    private static final String KEY = "oaodza-datacenter";

    public static Map<String, String> getSign() {
        // Milliseconds since the epoch, so calls made at different times get different timestamps
        // and signs.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("sign", md5("timestamp=" + timestamp + "&key=" + KEY));
        return params;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02X renders each byte as two uppercase hex digits, adding 256 to negatives, so
                // -1 becomes FF and the 16-byte digest becomes 32 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is reached only on a broken runtime,
            // not on bad input.
            throw new IllegalStateException(e);
        }
    }
}
