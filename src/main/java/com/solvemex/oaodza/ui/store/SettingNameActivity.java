/*
 * Single-line editor for the store name, built on SigleLineEditActivity. The current name comes
 * from the saved state or the launching intent, and it fills the edit box as the default value.
 * Input is capped at 50 characters. Labels, hint and title switch on RoleUtil.isF. Confirming is
 * refused with a toast when the text is empty or unchanged; otherwise the new name is returned
 * under "name" with RESULT_OK and the activity finishes.
 */
package com.solvemex.oaodza.ui.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.ui.SigleLineEditActivity;
import com.solvemex.oaodza.util.ToastUtils;

/**
 * 设置店铺名字
 */
public class SettingNameActivity extends SigleLineEditActivity {

    /**
     * Callers pass the current name, which becomes the initial text and the value that onOkClicked
     * compares against.
     */
    public static final Intent getStartIntent(Context context, String defaultName) {
        Intent intent = new Intent(context, SettingNameActivity.class);
        intent.putExtra(ARG_NAME, defaultName);
        return intent;
    }

    protected static final String ARG_NAME = "name";

    /**
     * Starts as an empty string but is replaced in initData, and it can become null when the
     * intent carries no name extra.
     */
    private String name = "";

    /**
     * A saved value under ARG_NAME wins over the intent extra. Must run before the default value
     * is read through initDefaultVault.
     */
    @Override protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_NAME)) {
            name = savedInstanceState.getString(ARG_NAME, name);
        } else {
            name = getIntent().getStringExtra(ARG_NAME);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // LengthFilter stops input at 50 characters; text beyond that is dropped as it is typed or
        // pasted.
        getEditView().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(50)});
    }

    @Override
    protected int initBtnOkText() {
        return android.R.string.ok;
    }

    @Override
    protected int initNameText() {
        return RoleUtil.getInstance().isF(userInfo) ? R.string.activity_store_name_f : R.string.activity_store_name;
    }

    @Override
    protected String initDefaultVault() {
        return name;
    }

    @Override
    protected int initEditHint() {
        return RoleUtil.getInstance().isF(userInfo) ? R.string.hint_store_name_f : R.string.hint_store_name;
    }

    @Override protected int getTitleName() {
        return RoleUtil.getInstance().isF(userInfo) ? R.string.activity_store_name_f : R.string.activity_store_name;
    }

    /**
     * Example: if the default name was "Shop" and the box still reads "Shop", TextUtils.equals is
     * true and saving is refused. Typing "Shop2" instead returns "Shop2" under "name" with
     * RESULT_OK and then finishes.
     */
    @Override public void onOkClicked() {
        super.onOkClicked();
        Editable text = getEdittext();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(this, RoleUtil.getInstance().getStoreString(userInfo) + "名字不能为空");
        } else if (TextUtils.equals(text, name)) {
            ToastUtils.show(this, RoleUtil.getInstance().getStoreString(userInfo) + "名字未修改，不能保存");
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", text.toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
