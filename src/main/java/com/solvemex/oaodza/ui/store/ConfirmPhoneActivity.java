/*
 * Runs a screen where a store's phone number is confirmed with an SMS verification code. The
 * starting number comes from saved state when that state holds it, otherwise from the launch
 * intent built by getStartIntent. Tapping get-code requests a code and starts a 60-second
 * countdown on the button. Tapping OK sends the number and code to modifyStoreMobile, and on
 * success returns the number to the caller under ARG_PHONE with RESULT_OK. A single text watcher
 * keeps the OK button and the clear icon in step with the two fields.
 */
package com.solvemex.oaodza.ui.store;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RegexUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ConfirmPhoneActivity extends BaseToolbarActivity implements
        TextView.OnEditorActionListener, TextWatcher {
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_verification)
    EditText edtVerification;
    @BindView(R.id.iv_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * One subscription per request type, each disposed before it is replaced.
     */
    Disposable disposableTImeDown;
    Disposable disposableModifyPhone;
    Disposable disposableCode;
    protected static final String ARG_PHONE = "phone";
    private String phone = "";


    public static final Intent getStartIntent(Context context, String phone) {
        Intent intent = new Intent(context, ConfirmPhoneActivity.class);
        intent.putExtra(ARG_PHONE, phone);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null != savedInstanceState && savedInstanceState.containsKey(ARG_PHONE)) {
            phone = savedInstanceState.getString(ARG_PHONE, phone);
        } else {
            phone = getIntent().getStringExtra(ARG_PHONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initEditView();
        // The watchers are registered before this setText, so afterTextChanged runs and sets the
        // OK button and clear icon from the initial number.
        edtPhone.setText(phone);
    }


    private void initEditView() {
        edtPhone.setOnEditorActionListener(this);
        edtVerification.setOnEditorActionListener(this);
        edtPhone.addTextChangedListener(this);
        edtVerification.addTextChangedListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_phone;
    }

    @Override
    protected int getTitleName() {
        return R.string.confirm_phone;
    }

    @OnClick({R.id.iv_clear, R.id.iv_get_code, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                edtPhone.setText("");
                break;
            case R.id.iv_get_code:
                if (!TextUtils.isEmpty(edtPhone.getText()) && RegexUtils.isMobileSimple(edtPhone.getText())) {
                    onGetCodeClick();
                } else {
                    ToastUtils.show(this, "手机号有误");
                }
                break;
            case R.id.btn_ok:
                modidyPhone();
                break;
        }

    }

    /**
     * Without a network connection it returns at once and shows no message. Only YiXinError
     * failures show their message; any other error just closes the loading dialog.
     */
    private void modidyPhone() {
        if (!NetworkUtils.networkIsConnect()) {
            return;
        }
        Editable phone = edtPhone.getText();
        Editable code = edtVerification.getText();
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show(this, "手机号有误");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }
        showLoading("正在上传...");
        RxUtil.unSubscribe(disposableModifyPhone);
        disposableModifyPhone = RetrofitUtil.getInstance().modifyStoreMobile(
                userInfo.getAuthorizationKey(), phone.toString(), code.toString()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    dismissLoading();
                    ToastUtils.show(this, "修改成功");
                    Intent intent = new Intent();
                    intent.putExtra(ARG_PHONE, phone.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }, onerror -> {
                    dismissLoading();
                    if (onerror instanceof YiXinError) {
                        ToastUtils.show(this, onerror.getMessage());
                    }
                });


    }

    private void onGetCodeClick() {
        if (!NetworkUtils.networkIsConnect()) {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
            return;
        }
        // Disposes any earlier code request and countdown, so each tap starts a single fresh
        // timer.
        RxUtil.unSubscribe(disposableCode);
        RxUtil.unSubscribe(disposableTImeDown);
        disposableCode = RetrofitUtil.getInstance().verificationCode(userInfo.getAuthorizationKey()
                , edtPhone.getText().toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success ->
                                ToastUtils.show(this, "验证码已发送，请注意查收!")
                        , error -> ToastUtils.show(this, error instanceof YiXinError
                                ? error.getMessage() : "验证码发送失败"));
        // interval(0, 1s).take(61) emits 0 through 60, starting immediately, and 60 - aLong turns
        // these into 60 down to 0. The button shows 60 at once and 0 after 60 seconds, then
        // completion re-enables it and restores its label. The countdown starts whether or not the
        // code request succeeds.
        disposableTImeDown = Observable.interval(0, 1, TimeUnit.SECONDS).take(61)
                .map(aLong -> 60 - aLong).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
                    btnGetCode.setEnabled(false);
                    btnGetCode.setTextColor(Color.BLACK);
                })
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(index -> btnGetCode.setText("剩余" + String.valueOf(index) + "秒"), error -> {

                }, () -> {
                    btnGetCode.setEnabled(true);
                    btnGetCode.setText("获取验证码");
                    btnGetCode.setTextColor(ContextCompat.getColor(this, R.color.white));
                });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes Enter key events and lets every other editor action through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        } else {
            return false;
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
        // Both fields share this watcher. OK is enabled only when both fields are non-empty, and
        // the clear icon shows only while the phone field has text.
        btnOk.setEnabled(!TextUtils.isEmpty(edtPhone.getText()) && !TextUtils.isEmpty(edtVerification.getText()));
        ivClear.setVisibility(TextUtils.isEmpty(edtPhone.getText()) ? View.GONE : View.VISIBLE);
    }
}
