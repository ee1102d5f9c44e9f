/*
 * Gives a scanner a Handler and a callback for a decoded zxing Result.
 */
package com.solvemex.oaodza.third.scaner;

import android.os.Handler;

import com.google.zxing.Result;

public interface IActivityServer {
    Handler getHandler();

    void handleDecode(final Result obj);
}
