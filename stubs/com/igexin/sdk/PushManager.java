// Stand-in for the GeTui push SDK (not served by any registry reachable here): a host that is not
// rebuilt. Only the members the app calls; it records what it is asked.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class PushManager {
    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's push service. */
    public void initialize(Context context, Class<? extends Service> userServiceClass) {
        Log.d(TAG, "initialize " + userServiceClass.getName());
        context.startService(new Intent(context, userServiceClass));
    }

    /** The host hands messages to this service as an intent carrying GTIntentService.EXTRA_MESSAGE. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        Log.d(TAG, "registerPushIntentService " + userIntentService.getName());
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.d(TAG, "sendFeedbackMessage " + taskId + " " + messageId + " " + actionId);
        return !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId);
    }
}
