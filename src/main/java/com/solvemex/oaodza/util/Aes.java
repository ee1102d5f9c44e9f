/*
 * Encrypts a string with AES under a fixed built-in key and returns the ciphertext as single-line
 * Base64, for the stored login password.
 */
package com.solvemex.oaodza.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存的登录密码用 AES 加密后 Base64 存储
 */
public class Aes {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final byte[] KEY = "oaodza#store#key".getBytes(StandardCharsets.UTF_8);

    /**
     * 加密失败（不会发生在合法的 key 上）时返回空串
     */
    public static String Encrypt64(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // The text is encoded as UTF-8 before encryption; a null text throws
            // NullPointerException here, which the catch below turns into an empty string.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
