/*
 * Provides a reusable single-line text editing screen whose subclasses supply the button label,
 * field name, hint and starting text through the abstract init methods. initView applies those
 * values only after the listeners are attached, so the text watcher keeps the OK button enabled
 * and the clear icon shown only while the field holds text. Clicking OK here only hides the soft
 * keyboard; subclasses read the entered value through getEditView or getEdittext.
 */
package com.solvemex.oaodza.ui;

import android.os.Bundle;
import android.support.annotation.StringRes;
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
import com.solvemex.oaodza.util.RxKeyboardTool;

/**
 * Describe:单行编辑页面Activity
 */
public abstract class SigleLineEditActivity extends BaseToolbarActivity {

    private static final String TAG = "MultLineEditActivity";

    @BindView(R.id.edt_vaule) EditText edit;
    @BindView(R.id.btn_ok) Button btnOk;
    @BindView(R.id.iv_clear) ImageView ivClear;
    @BindView(R.id.tv_name) TextView tvName;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sigle_line_edit;
    }

    /**
     * Listeners are attached before the default text is set, so setting it already fires
     * afterTextChanged and the OK button and clear icon start in the matching state; an empty
     * default leaves OK disabled and the icon gone.
     */
    @Override
    protected void initView() {
        super.initView();

        initEditView();

        this.btnOk.setText(initBtnOkText());
        tvName.setText(initNameText());

        this.edit.setText(initDefaultVault());
        edit.setHint(initEditHint());

    }

    /**
     * Wires both listeners to the bound field, so it must run after view binding has filled edit,
     * btnOk and ivClear.
     */
    private void initEditView() {
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                    KeyEvent event) {
                // Editor actions that arrive without a key event are left unhandled by returning
                // false.
                if (event == null) {
                    return false;
                }
                // Returning true marks an Enter key event as handled so it goes no further, while
                // every other key falls through.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    return true;
                } else {
                    return false;
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both updates depend only on emptiness, so any character, even a single space,
                // enables OK and shows the clear icon.
                btnOk.setEnabled(!TextUtils.isEmpty(s));
                ivClear.setVisibility(TextUtils.isEmpty(s)?View.GONE:View.VISIBLE);
            }
        });
    }

    protected abstract String initDefaultVault();

    public EditText getEditView(){
        return edit;
    }

    public Editable getEdittext() {
        return edit.getText();
    }

    @StringRes
    protected abstract int initBtnOkText();

    @StringRes
    protected abstract int initNameText();

    @StringRes
    protected abstract int initEditHint();

    @OnClick(R.id.btn_ok)
    public void onOkClicked() {
        RxKeyboardTool.hideSoftInput(this);
    }

    @OnClick(R.id.iv_clear)
    public void onClearClicked() {
       // Clearing goes through setText, so the watcher then disables OK and hides the clear icon.
       edit.setText("");
    }
}
