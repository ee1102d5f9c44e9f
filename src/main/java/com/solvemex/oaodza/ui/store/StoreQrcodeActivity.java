/*
 * Shows a QR code for the logged-in user's store URL, with the store name and a tip line, and
 * shares the store link through a four-option share dialog. The QR content comes from the user
 * info, not from the passed store record. The store record only supplies the share title and
 * image. The QR bitmap is generated off the main thread and owned by the activity, which recycles
 * the previous bitmap on each replacement and again on destroy.
 */
package com.solvemex.oaodza.ui.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ShareUtil;
import com.solvemex.oaodza.util.Utils;

import lanlatro.LoggedUsers;
import lanlatro.StoreInfo;
import lanlatro.UserInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 展示店铺二维码
 */

public class StoreQrcodeActivity extends BaseToolbarActivity implements ShareClickListener {

    /**
     * Despite the key's wording, the value stored under it is a StoreInfo parcelable.
     */
    private final static String ARG_STORE_INFO = "shop_url";
    @BindView(R.id.iv_qrcode)
    AppCompatImageView ivQrcode;
    /**
     * The bitmap currently shown in ivQrcode. The activity recycles it, so it must not be handed
     * elsewhere.
     */
    Bitmap qrcodeBitmap;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_qrcode_tips)
    TextView tvQrcodeTips;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    StoreInfo storeInfo;
    Disposable disposableQrCode;
    /**
     * QR content, filled in initData. It stays "" until then.
     */
    String shopUrl = "";

    /**
     * 跳转到展示店铺二维码的页面
     *
     * @param infoShopUrl 店铺信息
     */
    public final static Intent getStartIntent(Context context, StoreInfo infoShopUrl) {
        Intent intent = new Intent(context, StoreQrcodeActivity.class);
        intent.putExtra(ARG_STORE_INFO, infoShopUrl);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // super runs first because userInfo, which is read below, is used after it.
        super.initData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STORE_INFO)) {
            storeInfo = savedInstanceState.getParcelable(ARG_STORE_INFO);
        } else {
            storeInfo = getIntent().getParcelableExtra(ARG_STORE_INFO);
        }
        // The QR encodes the user's store URL, not anything from storeInfo.
        shopUrl = userInfo.getStoreUrl();
    }

    @Override
    protected void initView() {
        super.initView();
        // initView runs after initData, so shopUrl is already set when the code is generated.
        initQRcode();
        ivWechat.setVisibility(View.GONE);

        LoggedUsers loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUser();
        // With no logged user in the local database, the store name and tip keep their layout
        // text.
        if (loggedUsers == null) return;
        tvStoreName.setText(loggedUsers.getStoreName());
        tvQrcodeTips.setText("扫描上方的二维码，访问" + RoleUtil.getInstance().getStoreString(BaseApplication.inventoryApp.getUserInfo()));
    }

    private void initQRcode() {
        updataQrCode(shopUrl);
    }

    private void updataQrCode(String content) {
        // Cancels a previous generation so that an older bitmap cannot arrive after a newer one.
        RxUtil.unSubscribe(disposableQrCode);
        // A single bitmap is emitted on a new thread. LATEST keeps only the newest pending value,
        // and the subscription is tied to the activity lifecycle.
        disposableQrCode = Flowable.<Bitmap>create(e -> e.onNext(Utils.createQRCodeWithWhite(content)), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(bitmap -> {
                    // The old bitmap is recycled before the new one is shown, so only one QR
                    // bitmap is held at a time.
                    if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
                        qrcodeBitmap.recycle();
                        qrcodeBitmap = null;
                    }
                    qrcodeBitmap = bitmap;
                    ivQrcode.setImageBitmap(qrcodeBitmap);
                });
    }

    @Override
    protected void onDestroy() {
        // Recycled before super.onDestroy, so the bitmap memory is released with the screen.
        if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
            qrcodeBitmap.recycle();
            qrcodeBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_qrcode;
    }

    @Override
    protected int getTitleName() {
        // No string resource id is given here; getTitleNameStr below builds the title text.
        return -1;
    }

    @Override
    protected String getTitleNameStr() {
        // Fills the title resource with the role-dependent store word from RoleUtil.
        return getString(R.string.activity_store_qrcode, RoleUtil.getInstance().getStoreString(userInfo));
    }

    @OnClick(R.id.iv_more_share)
    public void onViewClicked() {
        ShareDialog shareDialog = new ShareDialog(this);
        // The activity itself is the listener, so the dialog's four callbacks land in the share
        // type codes below.
        shareDialog.setOnShareClickListener(this);
        shareDialog.show();
    }

    @Override
    public void onShareWX() {
        // Share type codes: 1 uses qqShareUrl, 2 uses qZoneShareUrl, 3 uses wxShareUrl and 4 uses
        // wxfShareUrl.
        share(3);
    }

    @Override
    public void onShareWXF() {
        share(4);
    }

    @Override
    public void onShareQQ() {
        share(1);
    }

    @Override
    public void onShareQQF() {
        share(2);
    }

    private void share(int type) {
        String appName = getString(R.string.app_name);
        String title;
        // An empty store name falls back to the app name as the share title.
        if (TextUtils.isEmpty(storeInfo.getStoreName())) {
            title = appName;
        } else title = storeInfo.getStoreName();
        String imgUrl = storeInfo.getShowAddressImg();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        String content = "";
        // The shared link is the current user's store URL, used both as the title link and as the
        // page link. The description is sent empty.
        String htmUrl = userInfo.getStoreUrl();
        String titleUrl = htmUrl;
        // Any other type code shares nothing.
        switch (type) {
            case 1:
                new ShareUtil(this).qqShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 2:
                new ShareUtil(this).qZoneShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 3:
                new ShareUtil(this).wxShareUrl(title, imgUrl, content, htmUrl);
                break;
            case 4:
                new ShareUtil(this).wxfShareUrl(title, imgUrl, content, htmUrl);
                break;
        }
    }
}
