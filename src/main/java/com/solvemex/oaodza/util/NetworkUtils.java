/*
 * Reports whether the device has an active, connected network, using the application context held
 * by BaseApplication.
 */
package com.solvemex.oaodza.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solvemex.oaodza.BaseApplication;

/**
 * 网络状态
 */
public class NetworkUtils {

    /**
     * 当前是否有可用网络
     */
    public static boolean networkIsConnect() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        // Null when there is no default network, which counts as disconnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
