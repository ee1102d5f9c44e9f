/*
 * Reuses the multi-line editor to send a remark for the record identified by modifyId to the
 * server instead of returning the text to the caller. modifyId comes from the Intent or restored
 * state and is saved again in onSaveInstanceState. onOkClick checks connectivity, shows a loading
 * dialog and runs the subclass's modifyRemark on the io scheduler, receiving the outcome on the
 * main thread. Both outcome handlers dismiss the loading dialog; the base success handler only
 * shows a toast and does not finish the activity.
 */
package com.solvemex.oaodza.ui;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.util.Log;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RemarkActivity extends MultLineEditActivity {

    private static final String TAG = "MemberRemarkActivity";

    public static final String ARG_MODIFY_ID = "other_id";


    /**
     * Passed to modifyRemark as otherId and kept across recreation.
     */
    private String modifyId;
    Disposable disposableModifyRemark;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Any saved state wins, even one without the key, in which case getString leaves modifyId
        // null.
        if (savedInstanceState != null) {
            this.modifyId = savedInstanceState.getString(ARG_MODIFY_ID);
        } else {
            this.modifyId = getIntent().getStringExtra(ARG_MODIFY_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_MODIFY_ID, modifyId);
    }

    @Override
    public void onOkClick() {
        // Offline, only a toast is shown and no request starts. Online, the earlier request is
        // passed to RxUtil.unSubscribe first, and the text is read once so the remark given to the
        // success handler is exactly what was sent.
        if (NetworkUtils.networkIsConnect()) {
            RxUtil.unSubscribe(disposableModifyRemark);
            showLoading(getString(R.string.loading));
            String remark = getEdit().getText().toString();
            disposableModifyRemark =
                    modifyRemark(userInfo.getAuthorizationKey(), modifyId, remark)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                            .subscribe(onsuccess ->
                                            onModifyRemarkSuccess(onsuccess, remark),
                                    this::onModifyRemarkError);
        } else {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
        }

    }

    /**
     * Subclasses supply the request; the String it emits is shown as a toast by
     * onModifyRemarkSuccess.
     */
    public abstract Single<String> modifyRemark(String authKey, String otherId, String remark);


    public void onModifyRemarkSuccess(String result, String remark) {
        dismissLoading();
        ToastUtils.show(this, result);
    }

    /**
     * Only YiXinError messages reach the user; any other error is just logged, so the dialog
     * closes without a message.
     */
    public void onModifyRemarkError(Throwable error) {
        dismissLoading();
        if (error instanceof YiXinError) {
            ToastUtils.show(this, error.getMessage());
        } else {
            Log.e(TAG, "onModifyRemarkError: ", error);
        }
    }

    public String getModifyId() {
        return modifyId;
    }
}
