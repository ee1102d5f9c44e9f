/*
 * Builds a start intent that carries update info and a notification flag, and formats byte counts
 * as megabytes. The service returns null from onBind, so it cannot be bound.
 */
package com.solvemex.oaodza.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.solvemex.oaodza.data.model.AppUpdateInfo;

import java.text.DecimalFormat;

public class UpdataService extends Service {
    private static final String TAG = "UpdataService";
    private static final String ARG_SHOW_NOTIF = "show_notif";
    private static final String ARG_APP_UPDATE_INFO = "AppUpdateInfo";
    private LocalBroadcastManager broadcastManager;

    public UpdataService() {
    }

    public static final Intent getStartIntent(Context context,AppUpdateInfo data,boolean showNotifi){
        Intent start = new Intent(context,UpdataService.class);
        start.putExtra(ARG_APP_UPDATE_INFO,data);
        start.putExtra(ARG_SHOW_NOTIF,showNotifi);
        return start;
    }

    /**
     * Divides by 1 << 20 (1,048,576) to get megabytes with one decimal. Values under 1 use "0.0",
     * so 524,288 bytes gives "0.5" rather than the ".5" that "#.0" would print; 3,145,728 bytes
     * gives "3.0".
     */
    public static String formatToMegaBytes(long byteCount) {
        double kb = byteCount / (double) (1 << 20);

        DecimalFormat dec;
        if (kb < 1.0) {
            dec = new DecimalFormat("0.0");
        }else {
            dec = new DecimalFormat("#.0");
        }

        return dec.format(kb);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
