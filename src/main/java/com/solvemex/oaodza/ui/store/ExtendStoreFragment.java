/*
 * Shared base for the two store-sharing pages. In onViewCreated it restores the ShareMyShopEntity
 * from saved state, or else from the arguments, and it writes the entity back when state is saved.
 * The share button opens a ShareDialog with this fragment as its listener. Each dialog callback
 * turns into a numeric channel code, and share builds the title, image, description and URL from
 * storeInfo before passing them to ShareUtil.
 */
package com.solvemex.oaodza.ui.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseFragment;
import com.solvemex.oaodza.data.model.entity.ShareMyShopEntity;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.util.ShareUtil;

/**
 * 裂变店铺通用逻辑处理
 */

public abstract class ExtendStoreFragment extends BaseFragment implements ShareClickListener {

    /**
     * The same key is used for the factory arguments and the saved-instance bundle, so either
     * source fills storeInfo.
     */
    protected static final String ARG_STORE_INFO = "store_info";

    ShareMyShopEntity storeInfo;
    ShareUtil shareUtil;

    /**
     * Subclasses must call this before reading storeInfo; saved state wins over the arguments when
     * both hold the key.
     */
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STORE_INFO)) {
            storeInfo = (ShareMyShopEntity) savedInstanceState.getSerializable(ARG_STORE_INFO);
        } else {
            storeInfo = (ShareMyShopEntity) getArguments().getSerializable(ARG_STORE_INFO);
        }
    }

    /**
     * Saves storeInfo so a re-created fragment restores the same entity without needing the
     * arguments.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_STORE_INFO, storeInfo);
    }

    /**
     * The dialog reports the chosen channel back through the ShareClickListener methods below.
     */
    @OnClick(R.id.btn_share)
    public void onViewClicked() {
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setOnShareClickListener(this);
        shareDialog.show();
    }

    /**
     * The channel codes match those in the list fragments: WeChat is 3, the second WeChat option
     * is 4, QQ is 1 and QZone is 2.
     */
    @Override
    public void onShareWX() {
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

    /**
     * The title is the QR nickname and the image is the QR image. The description is the remark,
     * or an empty string when the remark is empty. The store URL is both the title link and the
     * target page, and a code outside 1 to 4 does nothing.
     */
    private void share(int type) {
        String appName = getString(R.string.app_name);
        String title = storeInfo.getQrNickName();
        String imgUrl = storeInfo.getQrImage();
        String content = "";
        if (!TextUtils.isEmpty(storeInfo.getQrRemark())) {
            content = storeInfo.getQrRemark();
        }
        String htmUrl = storeInfo.getQrStoreUrl();
        String titleUrl = htmUrl;
        switch (type) {
            case 1:
                new ShareUtil(getActivity()).qqShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 2:
                new ShareUtil(getActivity()).qZoneShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 3:
                new ShareUtil(getActivity()).wxShareUrl(title, imgUrl, content, htmUrl);
                break;
            case 4:
                new ShareUtil(getActivity()).wxfShareUrl(title, imgUrl, content, htmUrl);
                break;
        }
    }

    /**
     * Does nothing with the title it receives.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
}
