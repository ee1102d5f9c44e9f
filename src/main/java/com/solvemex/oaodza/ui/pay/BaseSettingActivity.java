package com.solvemex.oaodza.ui.pay;

import android.os.Bundle;

import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.pay.net.UpdateSetting;

/**
 * Base for setting screens. It keeps the JSON payload and type across recreation and sends the save
 * button's click to save().
 */
public abstract class BaseSettingActivity extends BaseToolbarActivity {
    /**
     * These keys serve both as intent extras and as saved-state keys.
     */
    protected static final String ARG_DEFAULT_JSON = "DEFAULT_JSON";
    protected static final String ARG_TYPE = "TYPE";
    /**
     * If json was null when state was saved, it is restored as "", because getString returns the
     * given default for a null value.
     */
    protected String json;
    protected String type;
    protected UpdateSetting updateSetting;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the JSON key's presence is checked; type is then read with "" as its default.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_DEFAULT_JSON)) {
            json = savedInstanceState.getString(ARG_DEFAULT_JSON, "");
            type = savedInstanceState.getString(ARG_TYPE, "");
        }else {
            json = getIntent().getStringExtra(ARG_DEFAULT_JSON);
            type = getIntent().getStringExtra(ARG_TYPE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate with the activity's lifecycle and authorization key;
        // subclasses can use this protected field inside save().
        updateSetting = new UpdateSetting(getLifecycle(), userInfo.getAuthorizationKey(), this);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_DEFAULT_JSON, json);
        outState.putString(ARG_TYPE, type);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btn_save)
    public void onViewClickedSave() {
        // save is abstract, so each subclass decides what the save button does.
        save();
    }

    public abstract void save();
}
