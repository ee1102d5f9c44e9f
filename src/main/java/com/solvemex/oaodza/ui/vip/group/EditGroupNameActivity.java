/*
 * Single-line edit screen for a member group's name, working in two modes chosen by whether a name
 * was passed in. With an empty name it acts as the first step of creating a group: the button
 * reads next, and confirming opens the group label screen with the typed name and finishes. With a
 * name it acts as a rename: the button reads save, and confirming returns the edited text to the
 * caller under ARG_NAME.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.SigleLineEditActivity;
import com.solvemex.oaodza.util.Utils;

public class EditGroupNameActivity extends SigleLineEditActivity {
    public static final String ARG_NAME = "name";
    String defaultName = "";

    /**
     * An empty string selects create mode; any non-empty name selects rename mode.
     */
    public static final Intent getStartInten(Context context, String defaultName) {
        Intent intent = new Intent(context, EditGroupNameActivity.class);
        intent.putExtra(ARG_NAME, defaultName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A value saved under ARG_NAME wins over the launch extra; getStringExtra returns null
        // when the extra is absent, and TextUtils.isEmpty treats that the same as an empty name.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_NAME)) {
            defaultName = savedInstanceState.getString(ARG_NAME, defaultName);
        } else {
            defaultName = getIntent().getStringExtra(ARG_NAME);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getEditView().setInputType(InputType.TYPE_CLASS_TEXT);
    }


    @Override
    protected int getTitleName() {
        return R.string.activity_edit_group_name;
    }

    @Override
    protected int initBtnOkText() {
        // TextUtils.isEmpty is true for null or "", so create mode shows next and rename mode
        // shows save.
        return TextUtils.isEmpty(defaultName) ? R.string.next : R.string.save;
    }

    @Override
    protected int initNameText() {
        return R.string.member_group_name;
    }

    @Override
    protected String initDefaultVault() {
        return Utils.formatTextIfNeed(defaultName);
    }

    @Override
    protected int initEditHint() {
        return R.string.hint_group_name;
    }

    @Override
    public void onOkClicked() {
        super.onOkClicked();
        // Same mode test as the button label, so the label and the action always agree.
        if (!TextUtils.isEmpty(defaultName)) {
            //修改名字
            Intent intent = new Intent();
            intent.putExtra(ARG_NAME, getEdittext().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Create mode hands the typed name on with an empty id and a true flag, then finishes
            // so that going back skips this screen.
            startActivity(GroupLableActivity.getStartIntent(this, getEdittext().toString(), "", true));
            finish();
        }
    }
}
