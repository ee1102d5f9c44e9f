/*
 * Shows the store's link card: the store logo, title and description taken from storeInfo, plus
 * the app's own name and launcher icon. It relies on ExtendStoreFragment to restore storeInfo and
 * to handle the share button. Glide loads the logo, with a placeholder shown both while loading
 * and on error.
 */
package com.solvemex.oaodza.ui.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ShareMyShopEntity;
import com.solvemex.oaodza.third.roundedimageview.RoundedImageView;

/**
 * 裂变店铺    链接
 */
public class ExtendUrlFragment extends ExtendStoreFragment {

    @BindView(R.id.iv_store_logo) RoundedImageView ivStoreLogo;
    @BindView(R.id.tv_store_title) TextView tvStoreTitle;
    @BindView(R.id.tv_store_des) TextView tvStoreDes;
    @BindView(R.id.iv_app_logo) ImageView ivAppLogo;
    @BindView(R.id.tv_app_name) TextView tvAppName;
    @BindView(R.id.btn_share) Button btnShare;

    /**
     * Puts the entity under the shared base-class key, which is where
     * ExtendStoreFragment.onViewCreated looks for it.
     */
    public static ExtendUrlFragment newInstance(ShareMyShopEntity info) {
        ExtendUrlFragment fragment = new ExtendUrlFragment();
        Bundle args = new Bundle();
        args.putSerializable(ExtendStoreFragment.ARG_STORE_INFO, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_extend_url, container, false);
    }

    @Override protected void initData() {

    }

    /**
     * Calls super first so storeInfo is set before any view reads from it.
     */
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAppName.setText(R.string.app_name);
        tvStoreTitle.setText(storeInfo.getQrNickName());
        tvStoreDes.setText(storeInfo.getQrRemark());

        // The same placeholder drawable covers both the loading state and a failed or missing logo
        // URL.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder);
        Glide.with(getActivity()).load(storeInfo.getQrImage())
                .apply(options)
                .into(ivStoreLogo);
        // The app logo always comes from the launcher icon, whatever the store's data.
        ivAppLogo.setImageResource(R.mipmap.ic_launcher);
    }

}
