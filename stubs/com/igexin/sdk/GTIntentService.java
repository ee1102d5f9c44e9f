// Stand-in for the GeTui push SDK (not served by any registry reachable here): a host that is not
// rebuilt. Only the members the app calls; it records what it is asked.
// The base of the app's message service: an intent carrying EXTRA_MESSAGE is handed to
// onReceiveMessageData.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    /** A GTTransmitMessage extra. */
    public static final String EXTRA_MESSAGE = "gt_transmit_message";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_MESSAGE)) {
            onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);
}
