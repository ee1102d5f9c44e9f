// Stand-in for the chat SDK (not served by any registry reachable here): a host that is not rebuilt.
// Only the members the app calls; it keeps what it is asked in memory and calls the callbacks back.
package com.hyphenate.chat;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final String TAG = "EMClient";
    private static final int ERROR_INVALID_USER = 101;
    private static final EMClient INSTANCE = new EMClient();

    private final EMOptions options = new EMOptions();
    private final EMChatManager chatManager = new EMChatManager();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Null while nobody is logged in. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void login(String username, String password, EMCallBack callback) {
        Log.d(TAG, "login " + username);
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callback.onError(ERROR_INVALID_USER, "empty user name or password");
            return;
        }
        currentUser = username;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        Log.d(TAG, "logout " + currentUser + " unbindToken=" + unbindToken);
        currentUser = null;
        chatManager.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
