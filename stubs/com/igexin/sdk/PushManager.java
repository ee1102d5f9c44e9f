// Stand-in for the GeTui push SDK (not served by any registry reachable here): a host that is not
// rebuilt. Only the members the app calls; it records what it is asked.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final String TAG = "PushManager";
    private static PushManager instance;

    private Class<? extends GTIntentService> intentService;
    private int messages;

    public static PushManager getInstance() {
        if (instance == null) instance = new PushManager();
        return instance;
    }

    /** Starts the app's push service. */
    public void initialize(Context context, Class<? extends Service> userServiceClass) {
        Log.d(TAG, "initialize " + userServiceClass.getName());
        context.startService(new Intent(context, userServiceClass));
    }

    /** The host hands messages to this service as an intent carrying GTIntentService.EXTRA_MESSAGE. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        Log.d(TAG, "registerPushIntentService " + userIntentService.getName());
        intentService = userIntentService;
    }

    /** The push server's id of this install: made on the SDK's first start and kept in its preferences. */
    String clientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_sdk", Context.MODE_PRIVATE);
        if (!prefs.contains("cid")) prefs.edit().putString("cid", UUID.randomUUID().toString().replace("-", "")).apply();
        return prefs.getString("cid", "");
    }

    /** Hands the client id to the registered message service, as the SDK does once it is running. */
    void sendClientId(Context context) {
        if (intentService == null) return;
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId(context)));
    }

    /** A message the push server sends to this install: handed to the registered message service; false when none is. */
    public boolean receive(Context context, byte[] payload) {
        if (intentService == null) return false;
        messages++;
        GTTransmitMessage msg = new GTTransmitMessage(context.getPackageName(), "TASK" + messages, "MSG" + messages, payload,
                context.getPackageName(), clientId(context));
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_MESSAGE, msg));
        return true;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.d(TAG, "sendFeedbackMessage " + taskId + " " + messageId + " " + actionId);
        return !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId);
    }
}
