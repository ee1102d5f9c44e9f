/*
 * Asks the server for the newest Android version and, when the reply asks for it, shows an
 * UpdateDialog over the given activity. Checks are throttled to at most one every 30 minutes
 * across all instances, because the last check time is static. The request runs on the io
 * scheduler and delivers on the main thread, and it is disposed when the activity pauses. A
 * version the user skipped is not offered again for 24 hours. dispose() cancels the request and
 * drops the activity, after which checkUpgrade does nothing.
 */
package com.solvemex.oaodza.util;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.model.AppUpdateInfo;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.dialog.UpdateDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class UpgradeUtil {
    private static final String TAG = "UpgradeUtil";
    private BaseActivity activity;
    /**
     * Starts at -1 so the first check in the process always passes the 30-minute gate.
     */
    private static long lastCheckTime = -1;
    Disposable disposableUpdate;

    public UpgradeUtil(BaseActivity activity) {
        this.activity = activity;
    }

    public void checkUpgrade() {
        if (activity == null) {
            return;
        }
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // 1000*60*30 = 1,800,000 ms. Example: a check at 12:00 means a call at 12:10 returns here,
        // and one at 12:31 goes ahead.
        if (currentTime - lastCheckTime < 1000 * 60 * 30) {
            return;
        }
        // The time is stamped before the request, so a failed request also blocks a retry for 30
        // minutes.
        lastCheckTime = Calendar.getInstance().getTimeInMillis();
        // Cancels any earlier request from this instance so two replies cannot both open a dialog.
        RxUtil.unSubscribe(disposableUpdate);
        disposableUpdate = RetrofitUtil.getInstance()
                .checkVersion("ANDROID", Utils.getAppVersionName(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDisposeUtils.bindToLifecycle(activity, Lifecycle.Event.ON_PAUSE))
                .subscribe(appUpdateInfo -> {
                    onCheckUpdateCallback(appUpdateInfo);
                }, e -> {
                    Log.e(TAG, "获取版本错误: ", e);
                });

    }

    /**
     * 版本升级检测回调
     */
    private void onCheckUpdateCallback(AppUpdateInfo info) {
        if (info != null) {
            // Only forceUpdate values of 1 or above show a dialog; a value of 2 also keeps it open after
            // Update now.
            if (info.getForceUpdate() < 1) {
                return;
            }
            String skipVersion = BaseApplication.inventoryApp.getPreferences().getSkipVersion();
            String version = info.getAppVersionName();
            long skipTime = BaseApplication.inventoryApp.getPreferences().getSkipVersionTime();
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // 1000L*60*60*24 = 86,400,000 ms. A version skipped at 09:00 is hidden until 09:00 the
            // next day, and a different version is offered at once.
            if (TextUtils.equals(skipVersion, version) && currentTime - skipTime < 1000L * 60 * 60 * 24) {
                return;
            }
            UpdateDialog dialog = new UpdateDialog(activity, info, new UpdateDialog.IUpdateListener() {
                @Override
                public void onClickUpdateNext(Dialog mDialog) {
                    mDialog.dismiss();
                    //记录忽略的版本号
                    BaseApplication.inventoryApp.getPreferences().saveSkipVersion(info.getAppVersionName());
                }

                @Override
                public void onClickUpdateNow(Dialog mDialog) {
                    Uri uri = Uri.parse(info.getAppUrl());
                    // Opens the download URL with ACTION_VIEW, and the system picks which app
                    // handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                    if (info.getForceUpdate() != 2) {
                        mDialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }


    public void dispose() {
        // Call when the owning activity goes away. Clearing activity makes later checkUpgrade
        // calls return at once.
        RxUtil.unSubscribe(disposableUpdate);
        activity = null;
    }
}
