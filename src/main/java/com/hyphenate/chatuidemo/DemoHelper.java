package com.hyphenate.chatuidemo;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.receiver.NotificationReceiver;
import com.solvemex.oaodza.util.NotificationUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's entry to the chat SDK: the logged-in chat user, the contacts seen in this session and
 * the new-message notifier.
 */
public class DemoHelper {
    private static DemoHelper instance;

    private final Notifier notifier = new Notifier();
    private final Map<String, EaseUser> contacts = new ConcurrentHashMap<>();

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /** Null or empty while no chat user is logged in. */
    public String getCurrentUsernName() {
        return EMClient.getInstance().getCurrentUser();
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public void saveContact(EaseUser user) {
        contacts.put(user.getUsername(), user);
    }

    /**
     * Logs the chat user out and forgets the contacts. The callback may be null.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                contacts.clear();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    public class Notifier {
        /**
         * In the foreground the tab badge and the conversation list show the message; in the
         * background a system notification does, opening the app like the push notifications.
         */
        public void onNewMsg(EMMessage message) {
            if (!BaseApplication.inventoryApp.isInBackgound()) {
                return;
            }
            Context appContext = BaseApplication.appContext;
            Intent intent = new Intent(appContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            new NotificationUtils(appContext, false)
                    .sendNotification(appContext.getString(R.string.app_name), "你有一条新消息", pendingIntent);
        }
    }
}
