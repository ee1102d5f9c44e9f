/*
 * Shows a failure reason passed as a string extra and closes when OK is pressed. initData takes
 * the reason from saved state when it is present, and otherwise from the launch intent.
 * onSaveInstanceState writes the reason back under the same key so it survives recreation, and
 * initView puts it into tvFailedReason.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class ZaiXianBaoMingFailedActivity extends BaseToolbarActivity {
    private static final String ARG_REASON = "reason";
    /**
     * The reason can be any caller message, including null; TextView shows a null text as empty.
     */
    public static Intent getStartIntent(Context context, String reason) {
        Intent intent = new Intent(context, ZaiXianBaoMingFailedActivity.class);
        intent.putExtra(ARG_REASON, reason);
        return intent;
    }
    private String reason;
    @BindView(R.id.tv_failed_reason)
    TextView tvFailedReason;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A reason saved as null still makes containsKey true, so the intent is not consulted
        // again after recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_REASON)) {
            reason = savedInstanceState.getString(ARG_REASON);
        }else {
            reason=getIntent().getStringExtra(ARG_REASON);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_REASON,reason);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zai_xian_bao_ming_failed;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_he_xiao_failed;
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // OK only closes the screen; no other state is touched.
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        tvFailedReason.setText(reason);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }
}
