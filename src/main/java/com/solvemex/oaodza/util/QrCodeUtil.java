package com.solvemex.oaodza.util;

import android.graphics.Bitmap;

/**
 * 收款二维码
 */
public class QrCodeUtil {

    public static Bitmap createQRCode(String content) {
        return Utils.createQRCodeWithWhite(content);
    }
}
