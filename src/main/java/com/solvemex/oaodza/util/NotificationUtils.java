/*
 * Builds the app's alert and progress dialogs. Each overload that takes a string resource id looks
 * the text up through the Context and hands it to its String or CharSequence twin, so each layout
 * is set up in one place. The two createSimpleOkDialog overloads return a finished Dialog. The
 * other alert factories return the AlertDialog.Builder itself, so callers can add to it before
 * they call create() or show().
 */
package com.solvemex.oaodza.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.solvemex.oaodza.R;

public class NotificationUtils extends ContextWrapper {
    private NotificationManager manager;
    //创建渠道ID
    public static final String id = "channel_1";
    //创建渠道名称
    public static final String name = "channel_name_1";
    /**
     * When false, the pre-O path loses its default sound and vibration. It has no effect on the O
     * path.
     */
    boolean isVoide = true;

    Context context;

    //构造方法：第二个参数：是否有声音，false，没有声音
    public NotificationUtils(Context context, boolean isVoide) {
        super(context);
        this.isVoide = isVoide;
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        //创建渠道
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        getManager().createNotificationChannel(channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(String channelID, String channelName) {
        //创建渠道
        NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        if (manager == null) {
            // Fetched only on first use and cached after that; calling setManager(null) makes the
            // next call fetch it again.
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public void setManager(NotificationManager manager) {
        this.manager = manager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(String title, String content) {
        // Builds against channel id, so that channel must already be registered before the
        // notification is posted, as sendNotification ensures.
        return new Notification.Builder(getApplicationContext(), id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setOngoing(false)
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder getNotification_25(String title, String content) {
        // The builder has no channel id, so this path is for releases below O.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content).setSmallIcon(android.R.drawable.stat_notify_more).setOngoing(false).setAutoCancel(true);
        if (!isVoide) {
            // DEFAULT_LIGHTS keeps only the light default. DEFAULT_ALL also turns on the default
            // sound and vibration.
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
        } else {
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        return builder;
    }

    public void sendNotification(String title, String content, PendingIntent pendingIntent) {
        //进行8.0的判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            Notification notification = getChannelNotification(title, content).build();
            // contentIntent is set on the built Notification, not on the builder, and it runs when
            // the user taps the notification.
            notification.contentIntent = pendingIntent;
            getManager().notify(1, notification);
        } else {
            Notification notification = getNotification_25(title, content).build();
            if (!isVoide) {
                // Clears any sound on the built object as well, so a silent notification stays
                // silent.
                notification.sound = null;
            }
            notification.contentIntent = pendingIntent;
            getManager().notify(1, notification);
        }
    }

    public static int getNotificationIcon() {
        // Lollipop and later get the monochrome ic_notification drawable, and older releases get
        // the launcher icon. sendNotification does not use this; both of its paths use a platform
        // drawable.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_notification : R.mipmap.ic_launcher;
    }

}
