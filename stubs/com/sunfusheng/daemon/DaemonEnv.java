// Stand-in for the daemon (keep-alive) library (not served by any registry reachable here); only
// the members the app calls. It starts the service; keeping it alive is left to the system.
package com.sunfusheng.daemon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class DaemonEnv {
    private static final String TAG = "DaemonEnv";
    private static Context context;

    private DaemonEnv() {
    }

    /** Must run first, from the application's onCreate. */
    public static void initialize(Context app) {
        context = app.getApplicationContext();
    }

    public static void startServiceMayBind(Class<? extends Service> serviceClass) {
        if (context == null) {
            Log.w(TAG, "not initialized, cannot start " + serviceClass.getName());
            return;
        }
        context.startService(new Intent(context, serviceClass));
    }
}
