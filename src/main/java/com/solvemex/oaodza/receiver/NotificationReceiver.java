/*
 * Opens the app when a broadcast arrives: ACTION_HX_MSG goes to the main screen, and any other
 * intent starts the launcher activity, including PlayerService's notification tap, which carries
 * no action.
 */
package com.solvemex.oaodza.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvemex.oaodza.ui.main.MainActivity;

public class NotificationReceiver extends BroadcastReceiver {

    public static final String ACTION_HX_MSG = "com.solvemex.oaodza.ACTION_HX_MSG";

    @Override
    public void onReceive(Context context, Intent intent) {
        if(TextUtils.equals(intent.getAction(),ACTION_HX_MSG)){
            Intent start = MainActivity.getStartIntent(context);
            context.startActivity(start);

        }else {
            Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // NEW_TASK is required when an activity is started from a receiver's context, because
            // that context has no task of its own.
            LaunchIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(LaunchIntent);
        }

    }
}
