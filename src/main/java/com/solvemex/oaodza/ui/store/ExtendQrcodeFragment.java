/*
 * Shows the store's business card: a QR code for the store URL, the store nickname and a tip line.
 * The base class restores storeInfo in onViewCreated, and this class then fills the views from it.
 * The QR bitmap is generated on a new thread and delivered on the main thread. The fragment keeps
 * the bitmap it displays so it can recycle it when the bitmap is replaced and when the fragment is
 * destroyed.
 */
package com.solvemex.oaodza.ui.store;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.model.entity.ShareMyShopEntity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 名片
 */

public class ExtendQrcodeFragment extends ExtendStoreFragment {

    @BindView(R.id.iv_store_qrcode) SquareImageView ivStoreQrcode;
    @BindView(R.id.tv_store_name) TextView tvStoreName;
    @BindView(R.id.tv_tips) TextView tvTips;

    public static ExtendQrcodeFragment newInstance(ShareMyShopEntity storeInfo) {
        ExtendQrcodeFragment fragment = new ExtendQrcodeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ExtendStoreFragment.ARG_STORE_INFO, storeInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_extend_qrcode, container, false);
    }

    @Override protected void initData() {

    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run after super.onViewCreated, which is where storeInfo is read from the saved
        // state or the arguments.
        updataQrCode(storeInfo.getQrStoreUrl());
        tvStoreName.setText(storeInfo.getQrNickName());
        // The tip text appends the role-dependent store word from RoleUtil to a fixed prefix.
        tvTips.setText("扫描上方的二维码，访问" + RoleUtil.getInstance().getStoreString(BaseApplication.inventoryApp.getUserInfo()));
    }

    /**
     * Holds the pending QR generation, so a new call to updataQrCode can cancel the previous one
     * first.
     */
    Disposable disposableQrcode;

    /**
     * Emits a single bitmap and never signals completion. The subscription is bound to the
     * fragment lifecycle through AutoDispose, which ends it even while it is still open.
     */
    private void updataQrCode(String content) {
        RxUtil.unSubscribe(disposableQrcode);
        disposableQrcode = Flowable.<Bitmap>create(e -> e.onNext(Utils.createQRCodeWithWhite(content)), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(bitmap -> {
                    // Recycles the old bitmap before replacing it, so a second generation does not
                    // leave the first bitmap's pixel memory allocated.
                    if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
                        qrcodeBitmap.recycle();
                        qrcodeBitmap = null;
                    }
                    qrcodeBitmap = bitmap;
                    ivStoreQrcode.setImageBitmap(qrcodeBitmap);
                });

    }

    /**
     * The bitmap currently shown in ivStoreQrcode; this fragment recycles it itself.
     */
    Bitmap qrcodeBitmap;

    /**
     * Recycles the bitmap before super.onDestroy.
     */
    @Override public void onDestroy() {
        if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
            qrcodeBitmap.recycle();
            qrcodeBitmap = null;
        }
        super.onDestroy();
    }

}
