/*
 * An Application that holds app-wide state through the static appContext and inventoryApp, both
 * set in onCreate. That state is the logged-in user (cached in memory, read lazily from the
 * database), the preferences, a lazily created speech synthesizer, and a count of started
 * activities that tells foreground from background. Chat login and logout go through EMClient and
 * DemoHelper. logout ends the chat session and then clears local login data, while
 * restartApplication clears only local data and relaunches the launcher activity in a fresh task.
 */
package com.solvemex.oaodza;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.easeui.domain.EaseUser;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.solvemex.oaodza.data.local.InventorySharedPreferences;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.local.db.UserInfoDBTools;

import lanlatro.UserInfo;

import timber.log.Timber;

/**
 * 应用：保存当前登录用户、偏好设置，环信登录登出，语音播报，前后台状态
 */
public class BaseApplication extends Application {
    /**
     * Both are filled in onCreate; code that reads them before Application.onCreate gets null.
     */
    public static Context appContext;
    public static BaseApplication inventoryApp;

    private UserInfo userInfo;
    private InventorySharedPreferences preferences;
    private SpeechSynthesizer speechSynthesizer;
    /**
     * 处于 started 状态的 Activity 个数，为 0 时应用在后台
     */
    private int startedActivityCount;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        inventoryApp = this;
        // The debug tree is planted only in debug builds, and only when no tree exists yet, so log
        // lines are not printed twice.
        if (BuildConfig.DEBUG && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // When one activity opens another, Android starts the new one before stopping the
                // old one, so the count stays above zero during the switch.
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // With one activity that is started and then stopped, the count goes 1 then 0, and
                // isInBackgound turns true.
                startedActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 当前登录用户；内存里没有时从数据库读，未登录为 null
     */
    public UserInfo getUserInfo() {
        // A null result from the database is not cached, so each call queries again until a user
        // is saved.
        if (userInfo == null) {
            userInfo = UserInfoDBTools.getInstance().getUserInfo();
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public InventorySharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = new InventorySharedPreferences(this);
        }
        return preferences;
    }

    public boolean isManager(UserInfo userInfo) {
        return RoleUtil.getInstance().isManager(userInfo);
    }

    public static boolean isSuperiorComeFromReseller(UserInfo userInfo) {
        return RoleUtil.getInstance().isSuperiorComeFromReseller(userInfo);
    }

    public boolean isInBackgound() {
        // Zero started activities means no screen is visible; the chat notifier posts system
        // notifications only in this state.
        return startedActivityCount <= 0;
    }

    /**
     * 登录环信，成功后把昵称和头像存为本人的联系人资料
     */
    public void loginEaseChat(String userName, String password, String nickName, String headerPic, EMCallBack callBack) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The user's own nickname and avatar are saved as a contact before the caller's
                // onSuccess runs, so the caller can already read them from DemoHelper.
                EaseUser easeUser = new EaseUser(userName);
                easeUser.setNickname(nickName);
                easeUser.setAvatar(headerPic);
                DemoHelper.getInstance().saveContact(easeUser);
                // The callback is optional; with null the login still runs and the contact is
                // still saved.
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callBack != null) {
                    callBack.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callBack != null) {
                    callBack.onProgress(progress, status);
                }
            }
        });
    }

    public void logoutEaseChat(EMCallBack callBack) {
        // Passes true for unbindDeviceToken, whereas logout passes false.
        DemoHelper.getInstance().logout(true, callBack);
    }

    /**
     * 退出登录：登出环信并清除本地登录信息
     */
    public void logout() {
        // The chat logout is not awaited and has no callback, so local data is cleared straight
        // away whatever its outcome.
        DemoHelper.getInstance().logout(false, null);
        logoutWithoutEaseIm();
    }

    /**
     * 清除本地的用户信息和登录状态（环信已另行登出）
     */
    public void logoutWithoutEaseIm() {
        // The database row is removed before the cache is nulled, so the next getUserInfo finds no
        // stored user instead of reloading the old one.
        UserInfoDBTools.getInstance().deleteUserInfo();
        LoggedUsersDBTools.getInstance().updateUserOnlineState();
        userInfo = null;
    }

    /**
     * 登录失效：清除本地的用户信息，清空任务栈，从启动页重新进入（启动页再转到登录页）
     */
    public void restartApplication() {
        logoutWithoutEaseIm();
        // The launch intent can be null when the package has no launcher activity; then only the
        // local data is cleared.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // NEW_TASK is required to start an activity from the Application context, and
            // CLEAR_TASK drops the current activities so the user cannot go back into them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    public SpeechSynthesizer getSpeechSynthesizer() {
        if (speechSynthesizer == null) {
            // Created once with a null init listener; later calls reuse the same instance.
            speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, null);
        }
        return speechSynthesizer;
    }

    /**
     * 设置播报语速
     */
    public void setTtsParam(String speed) {
        // The speed string is passed to the synthesizer unchanged and holds for later speech from
        // the shared instance.
        getSpeechSynthesizer().setParameter(SpeechConstant.SPEED, speed);
    }
}
