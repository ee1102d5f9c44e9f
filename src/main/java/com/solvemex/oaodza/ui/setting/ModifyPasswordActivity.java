/*
 * Changes the logged-in user's password on the server after checking the form locally. Every edit
 * re-runs updateBtnState, which compares the typed old password, passed through Aes.Encrypt64,
 * with the encrypted password in the local LoggedUsers record loaded in initData, then checks the
 * new password's format and its confirmation; the OK button is enabled only when all of these
 * pass. After a successful server call the local record is given the new encrypted password, so
 * the stored value matches the server again.
 */
package com.solvemex.oaodza.ui.setting;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.Aes;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RegexUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.LoggedUsers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModifyPasswordActivity extends BaseToolbarActivity implements TextWatcher, View.OnFocusChangeListener {

    private static final String TAG = "ModifyPasswordActivity";
    @BindView(R.id.edt_old)
    EditText  edtOld;
    @BindView(R.id.edt_again)
    EditText  edtAgain;
    @BindView(R.id.edt_new)
    EditText  edtNew;
    @BindView(R.id.iv_clear_new)
    ImageView ivClearNew;
    @BindView(R.id.btn_ok)
    Button    btnOk;
    @BindView(R.id.iv_clear_old)
    ImageView ivClearOld;
    @BindView(R.id.iv_clear_again)
    ImageView ivClearAgain;
    @BindView(R.id.tv_tips)
    TextView  tvTips;

    /**
     * Holds the in-flight password request so a second tap on OK cancels the previous one before
     * starting another.
     */
    Disposable disposableModifyPwd;

    /**
     * Local copy of the logged-in user's record; its getPwd() is compared in encrypted form with
     * the typed old password.
     */
    LoggedUsers loggedUsers;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, ModifyPasswordActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected int getTitleName() {
        return R.string.modify_password;
    }

    @Override
    protected void initView() {
        super.initView();
        // All three fields share this activity as watcher, so any edit in any field re-evaluates
        // the whole form.
        edtOld.addTextChangedListener(this);
        edtNew.addTextChangedListener(this);
        edtAgain.addTextChangedListener(this);

        // Focus changes drive which single clear icon is visible.
        edtAgain.setOnFocusChangeListener(this);
        edtNew.setOnFocusChangeListener(this);
        edtOld.setOnFocusChangeListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUser();
    }

    @OnClick({ R.id.iv_clear_new, R.id.iv_clear_old,R.id.iv_clear_again, R.id.btn_ok })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_new:
                edtNew.setText("");
                break;
            case R.id.iv_clear_old:
                edtOld.setText("");
                break;
            case R.id.iv_clear_again:
                edtAgain.setText("");
                break;
            case R.id.btn_ok:
                changePwd();
                break;
        }
    }

    private void changePwd() {
        // With no network the request is not sent and only a hint toast is shown.
        if (NetworkUtils.networkIsConnect()) {
            showLoading();
            // Cancels a still-running earlier request so only the latest result updates the UI and
            // local record.
            RxUtil.unSubscribe(disposableModifyPwd);
            String oldPwd = edtOld.getText().toString();
            String newPwd = edtNew.getText().toString();
            // The request runs on the io scheduler, results come back on the main thread, and
            // AutoDispose disposes it at ON_DESTROY so callbacks never touch a destroyed activity.
            disposableModifyPwd = RetrofitUtil.getInstance()
                .modifyPwd(userInfo.getAuthorizationKey(), oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(response -> {
                    dismissLoading();
                    Log.d(TAG, "changePwd: " + response);
                    ToastUtils.show(this, "修改成功");
                    // Stores the new password in the same Aes.Encrypt64 form that updateBtnState
                    // compares against, keeping the local check valid for the next change.
                    loggedUsers.setPwd(Aes.Encrypt64(newPwd));
                    LoggedUsersDBTools.getInstance().updateLoggedUser(loggedUsers);
                    onBackPressed();
                }, error -> {
                    // Loading is dismissed on both paths; only YiXinError messages reach the user,
                    // other failures are just logged.
                    dismissLoading();
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                    } else {
                        Log.e(TAG, "changePwd: ", error);
                    }
                });
        }else{
            ToastUtils.show(this,R.string.networkIs_connect_hint);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateBtnState();
    }

    /**
     * Rules are checked in order and the first failure wins: empty old password, old password not
     * matching the stored encrypted one, new password rejected by RegexUtils.isPassword,
     * confirmation differing from the new one. Example: old correct, new valid, confirm one
     * character short gives error_pwd_new_again with the button disabled. When everything passes
     * the tips view is hidden.
     */
    private void updateBtnState() {
        boolean isComplate = true;
        Editable oldPsw = edtOld.getText();
        try {
            if (TextUtils.isEmpty(oldPsw)) {
                isComplate = false;
                tvTips.setText(R.string.error_pwd_old);
            } else if (!TextUtils.equals(Aes.Encrypt64(oldPsw.toString()), loggedUsers.getPwd().toString())) {
                tvTips.setText(R.string.error_pwd_old);
                isComplate = false;
            } else if (!RegexUtils.isPassword(edtNew.getText())) {
                tvTips.setText(R.string.error_pwd);
                isComplate = false;
            } else if (!TextUtils.equals(edtNew.getText(), edtAgain.getText())) {
                tvTips.setText(R.string.error_pwd_new_again);
                isComplate = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isComplate = false;
        }
        btnOk.setEnabled(isComplate);
        tvTips.setVisibility(isComplate ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus is handled: the focused field's clear icon is shown and the other two
        // are hidden; losing focus changes nothing.
        if (hasFocus) {
            //有焦点
            switch (v.getId()) {
                case R.id.edt_again:
                    ivClearAgain.setVisibility(View.VISIBLE);

                    ivClearNew.setVisibility(View.GONE);
                    ivClearOld.setVisibility(View.GONE);
                    break;
                case R.id.edt_old:
                    ivClearOld.setVisibility(View.VISIBLE);

                    ivClearAgain.setVisibility(View.GONE);
                    ivClearNew.setVisibility(View.GONE);
                    break;
                case R.id.edt_new:
                    ivClearNew.setVisibility(View.VISIBLE);

                    ivClearAgain.setVisibility(View.GONE);
                    ivClearOld.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
