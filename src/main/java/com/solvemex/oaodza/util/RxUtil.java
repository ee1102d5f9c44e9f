/*
 * Disposes an Rx Disposable only when it exists and is still active, so repeated calls are
 * harmless.
 */
package com.solvemex.oaodza.util;

import io.reactivex.disposables.Disposable;

/**
 * Rx 辅助方法
 */
public class RxUtil {

    /**
     * 取消订阅；null 或已取消时什么也不做
     */
    public static void unSubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
