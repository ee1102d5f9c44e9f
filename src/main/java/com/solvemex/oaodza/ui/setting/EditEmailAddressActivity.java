/*
 * Lets the signed-in user change their email address on a single-line edit screen supplied by the
 * base class. The current user is loaded in initData, and its email is the field's starting text.
 * On OK the input is checked for emptiness and email format, the user and its key are loaded
 * again, and the change is sent to the server. On success the trimmed address goes back to the
 * caller as the activity result under ARG_MAIL.
 */
package com.solvemex.oaodza.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.SigleLineEditActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RegexUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：修改邮箱地址
 */
public class EditEmailAddressActivity extends SigleLineEditActivity {


    /**
     * Extra key under which the saved, trimmed email is returned with RESULT_OK.
     */
    public static final String ARG_MAIL ="mail" ;
    UserInfo userInfo;

    public static final Intent getStartInten(Context context) {
        return new Intent(context, EditEmailAddressActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Caches the current user; initDefaultVault reads its email to prefill the field.
        userInfo= BaseApplication.inventoryApp.getUserInfo();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_email_edit;
    }


    @Override
    protected int getTitleName() {
        return R.string.activity_edit_email;
    }

    @Override
    protected int initBtnOkText() {
        return android.R.string.ok;
    }

    @Override
    protected int initNameText() {
        return R.string.email;
    }

    @Override
    protected String initDefaultVault() {
        // Starting text for the edit field, taken from the user loaded in initData.
        return userInfo.getEmail();
    }

    @Override
    protected int initEditHint() {
        return R.string.input_email;
    }

    @Override
    public void onOkClicked() {
        super.onOkClicked();
        Editable email = getEdittext();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(this, "邮箱地址不能为空!");
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.show(this, "邮箱地址格式有误!");
            return;
        }
        // Loads the user again instead of trusting the cached one; with no user or an empty
        // authorization key the request cannot be signed, so the app is restarted.
        userInfo = BaseApplication.inventoryApp.getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
            BaseApplication.inventoryApp.restartApplication();
            return;
        }

        // Drops any earlier submit still running, so only the latest input can finish the screen.
        RxUtil.unSubscribe(disposableEmail);
        // Cancelling the loading dialog disposes the request, which also stops the success
        // callback from finishing the activity.
        showLoading(getString(R.string.loading), () -> RxUtil.unSubscribe(disposableEmail));
        disposableEmail = RetrofitUtil.getInstance().modifyEmail(userInfo.getAuthorizationKey(), email.toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(EditEmailAddressActivity.this))
                .subscribe(onSuccess -> {
                    dismissLoading();
                    // Shows the server's success value as the toast text.
                    showToast(onSuccess);
                    Intent intent = new Intent();
                    // Returns the same trimmed text that was sent, so the caller shows exactly
                    // what the server stored.
                    intent.putExtra(ARG_MAIL, email.toString().trim());
                    setResult(RESULT_OK,intent);
                    finish();
                }, onError -> {
                    dismissLoading();
                    // Only YiXinError messages are shown; other failures just close the loading
                    // dialog.
                    if (onError instanceof YiXinError) {
                        showToast(onError.getMessage());
                    }
                });
    }

    Disposable disposableEmail;
}
