// Stand-in for the GeTui push SDK (not served by any registry reachable here): a host that is not
// rebuilt. Only the members the app calls; it records what it is asked.
// The base of the app's message service: an intent carrying EXTRA_MESSAGE is handed to
// onReceiveMessageData, one carrying EXTRA_CLIENT_ID (the id the push server gave) to onReceiveClientId.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    /** A GTTransmitMessage extra. */
    public static final String EXTRA_MESSAGE = "gt_transmit_message";
    /** A String extra: the client id. */
    public static final String EXTRA_CLIENT_ID = "gt_client_id";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_MESSAGE)) {
            onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        } else if (intent != null && intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public void onReceiveClientId(Context context, String clientid) {
    }
}
