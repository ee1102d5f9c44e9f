/*
 * Constructing an instance is the whole action: the constructor posts a Runnable to its own
 * main-looper Handler, which later shows the given message as a short Toast using the application
 * context.
 */
package com.solvemex.oaodza.data.remote;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solvemex.oaodza.BaseApplication;

/**
 * 在主线程以Toast提示接口返回的错误信息
 */

public class ApiException {
    private Handler handler = new Handler(Looper.getMainLooper());
    public ApiException(final String resultMsg) {
        this.getApiExceptionMessage(resultMsg);
    }

    private void getApiExceptionMessage(final String resultMsg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.appContext, resultMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
