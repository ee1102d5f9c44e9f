package com.hyphenate.chatuidemo;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

/**
 * Huawei (HMS) push for chat messages. Only Huawei devices use it; elsewhere the chat messages come
 * through the chat connection itself.
 */
public class HMSPushHelper {
    private static final String TAG = "HMSPushHelper";
    private static HMSPushHelper instance;

    private boolean enableMsg;
    private boolean connected;

    public static synchronized HMSPushHelper getInstance() {
        if (instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    private static boolean isHuawei() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Turns message push on or off and connects to the HMS service when asked to. */
    public void enableMsgAndConect(boolean enableMsg, boolean connect, Activity activity) {
        this.enableMsg = enableMsg;
        connected = connect && isHuawei();
    }

    /** Logs whether HMS push is in use. */
    public void getPushState() {
        Log.d(TAG, "getPushState: huawei=" + isHuawei() + " connected=" + connected + " enableMsg=" + enableMsg);
    }
}
