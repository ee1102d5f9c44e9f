/*
 * Collects an amount and an optional remark, then opens ReceivableActivity with them. A money
 * filter and a text watcher keep the OK button disabled while the amount is empty or only a zero
 * form. Clicking OK hides the keyboard and checks connectivity. It then starts ReceivableActivity
 * with an empty first argument, the typed amount and the remark, and finishes this screen. The
 * menu text opens ReceivableTodayActivity instead.
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.MoneyValueFilter;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class SetMoneyActivity extends BaseToolbarActivity {
    private static final String TAG = "SetMoneyActivity";

    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;
    public final static String RESULT_PAY_QRCODE = "qrcode";
    public final static String RESULT_PAY_MONEY = "money";
    Disposable disposableRealPrice, disposableQrcode;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    /**
     * Carries no extras, so the screen always opens with empty fields.
     */
    public static final Intent getStartIntent(Context context) {
        return new Intent(context, SetMoneyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        initEdtMoney();
        tvMenu.setText(R.string.receivable_today);
    }

    private void initEdtMoney() {
        // setFilters replaces the whole filter array, so MoneyValueFilter is the only filter on
        // this field.
        edtMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only for a non-empty amount that is not one of the four
                // listed zero spellings. For example, "", "0" and "0.00" disable it, while "0.5"
                // and "12" enable it. The check reads the field rather than s, but both hold the
                // same text at this point.
                if (!TextUtils.equals(edtMoney.getText(), "0.") &&
                        !TextUtils.equals(edtMoney.getText(), "0")
                        && !TextUtils.equals(edtMoney.getText(), "0.0")
                        && !TextUtils.equals(edtMoney.getText(), "0.00")
                        && !TextUtils.isEmpty(edtMoney.getText())) {
                    btnOk.setEnabled(true);
                } else {
                    btnOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_money;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_set_money;
    }


    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Hides the keyboard before leaving, so it is not left showing over the next screen.
        RxKeyboardTool.hideSoftInput(SetMoneyActivity.this);
        loadQrcode();
    }

    private void loadQrcode() {
        // Guards the case where the click arrives with an empty field, even though the watcher
        // normally keeps the button disabled then.
        if (TextUtils.isEmpty(edtMoney.getText())) {
            return;
        }
        // When offline, only a toast is shown and the screen stays open with its input intact.
        if (!NetworkUtils.networkIsConnect())
            ToastUtils.show(this, R.string.networkIs_connect_hint);
        else {

            // The amount is passed as typed, without reformatting, so "12.5" stays "12.5".
            String money = edtMoney.getText().toString();
            onGetQrCodeSuccess(money);
        }

    }


    /**
     * Makes no request of its own. It dismisses any loading indicator, forwards the amount and
     * remark, and finishes, so Back from the next screen skips this one.
     */
    private void onGetQrCodeSuccess(String money) {
        String remark = edtReason.getText().toString();
        dismissLoading();
        startActivity(ReceivableActivity.getStartIntent(SetMoneyActivity.this, "", money, remark));
        finish();
    }

    private void onGetQrCodeError(Throwable e) {
        dismissLoading();

        if (e instanceof YiXinError)
            ToastUtils.show(this, e.getMessage());
        Log.e(TAG, "onGetQrCodeError: ", e);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after super has started closing the activity, so no stray
        // keyboard remains on the previous screen.
        RxKeyboardTool.hideSoftInput(this);
    }

    @OnClick(R.id.tv_menu)
    public void onMenuClicked() { //跳转到今日应收页面
        startActivity(ReceivableTodayActivity.getStartIntent(this));
    }
}
