/*
 * Hub screen that shows the logged-in store's logo and name and routes to HeXiaoInputActivity,
 * HeXiaoListActivity or a QR scan. initData loads the stored user record for the current user id,
 * and initView then reads the logo and name from it. A scan returns a JSON string that is parsed
 * into a HeXiaoScanEntity and passed to heXiao. Any exception from parsing or from that call ends
 * in a log entry and a toast.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.model.entity.HeXiaoScanEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.scaner.ScanerActivity;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.LoggedUsers;

import io.reactivex.disposables.Disposable;

public class HeXiaoActivity extends BaseToolbarActivity {
    private static final String TAG = "HeXiaoActivity";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HeXiaoActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_he_xiao;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_he_xiao;
    }

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    Disposable disposablePayByMemberCard2;

    LoggedUsers loggedUsers;

    @Override
    protected void initView() {
        super.initView();

        // Needs loggedUsers to be set already; only initData assigns it. Glide shows
        // ic_placeholder while loading and when the load fails.
        Glide.with(this).load(loggedUsers.getStoreLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)).into(logo);
        tvShopName.setText(loggedUsers.getStoreName());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Looked up by the user id from the base class's userInfo. The record must exist, because
        // initView dereferences it.
        loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUserByUserId(userInfo.getUserId());
        loggedUsers.getShopName();
    }

    @OnClick({R.id.he_xiao_input, R.id.he_xiao_qrcode, R.id.he_xiao_list_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.he_xiao_qrcode://扫一扫核销
                cameraTask();
                break;
            case R.id.he_xiao_input:
                startActivity(HeXiaoInputActivity.getStartIntent(this));
                break;
            case R.id.he_xiao_list_container://核销列表
                startActivity(HeXiaoListActivity.getStartIntent(this));
                break;
        }
    }

    /**
     * Request code that ties the scanner's result back to onActivityResult.
     */
    private static final int RC_SCAN = 1000;

    @Override
    public void openCameraAfterPermission() {
        super.openCameraAfterPermission();
        startActivityForResult(ScanerActivity.getStartIntent(this), RC_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RC_SCAN) {
            // The extra key must match the one the scanner puts in its result Intent.
            String scanResult = data.getStringExtra("result_qrcode");
            try {
                HeXiaoScanEntity entity = GsonUtil.fromJson(scanResult, HeXiaoScanEntity.class);
                heXiao(entity);
            } catch (Exception e) {
                Log.e(TAG, "onActivityResult: ", e);
                ToastUtils.show(this, "未能识别核销码!");
            }
        }
    }


}
