/*
 * Builds a payment QR bitmap by delegating to Utils.createQRCodeWithWhite, which keeps a
 * one-module white border.
 */
package com.solvemex.oaodza.util;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

/**
 * 收款二维码
 */
public class QrCodeUtil {

    public static Bitmap createQRCode(String content) throws WriterException {
        return Utils.createQRCodeWithWhite(content);
    }
}
