/*
 * Screen that lets the user share their store, with two tabs: a QR code card and a link card.
 * initData first checks that a user with an authorization key exists and that the network is up,
 * then requests the share data through shareMyShop. Only a successful response builds the pager,
 * so the two tab TextViews and the ViewPager stay empty until then. The tab views and the pager
 * keep each other in step: clicking a tab moves the pager, and a page change updates which tab
 * shows as selected.
 */
package com.solvemex.oaodza.ui.store;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.model.entity.ShareMyShopEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 裂变店铺
 */
public class ExtendShopActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_campaign_tab) TextView tvCampaignTab;
    @BindView(R.id.tv_market_tab) TextView tvMarketTab;
    @BindView(R.id.viewpager) ViewPager viewpager;

    FragmentAdapter adapter;
    Disposable disposable;

    @Override
    protected int getLayout() {
        return R.layout.activity_extend_shop;
    }

    @Override
    protected int getTitleName() {
        // Returns -1 instead of a resource id; the title text comes from getTitleNameStr.
        return -1;
    }

    @Override protected String getTitleNameStr() {
        // Formats the title resource with the role-dependent store word, using the userInfo field
        // held by the base activity.
        return getString(R.string.activity_extend_store, RoleUtil.getInstance().getStoreString(userInfo));
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ExtendShopActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Fragment order sets the tab indices: position 0 is the QR code card and position 1 is the
     * link card. The tabs then take their labels from the adapter's page titles at those
     * positions. The title array depends on RoleUtil.isF, so users in that role get tab_extend_f
     * labels and everyone else gets tab_extend_store.
     */
    private void initViewPager(ShareMyShopEntity info) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ExtendQrcodeFragment.newInstance(info));
        fragments.add(ExtendUrlFragment.newInstance(info));


        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments,
                getResources().getStringArray(RoleUtil.getInstance().isF(userInfo) ? R.array.tab_extend_f : R.array.tab_extend_store));
        viewpager.setAdapter(adapter);
        tvCampaignTab.setText(adapter.getPageTitle(0));
        tvMarketTab.setText(adapter.getPageTitle(1));
        // Only page selection matters here; it keeps exactly one of the two tab views selected.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvCampaignTab.setSelected(true);
                    tvMarketTab.setSelected(false);
                } else {
                    tvCampaignTab.setSelected(false);
                    tvMarketTab.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Marks the first tab selected by hand, because the listener was only added after the
        // adapter and reports later page changes, not the page shown at start.
        tvCampaignTab.setSelected(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // This local userInfo is read from the application and hides the base class field within
        // this method.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // With no user or an empty authorization key, the app is restarted and no request is made.
        if(userInfo==null|| TextUtils.isEmpty(userInfo.getAuthorizationKey())){
            BaseApplication.inventoryApp.restartApplication();
            return;
        }
        // Without a network connection only a hint is shown; no request is sent and the pager
        // stays empty.
        if (!NetworkUtils.networkIsConnect()) {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
        } else {
            showLoading();
            // Cancels any earlier request before starting a new one, so only one response can
            // build the pager.
            RxUtil.unSubscribe(disposable);
            disposable = RetrofitUtil.getInstance().shareMyShop(userInfo.getAuthorizationKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(onSuccess -> {
                        dismissLoading();
                        initViewPager(onSuccess);
                    }, onError -> {
                        // On error, the loading indicator is dismissed and the server's message or
                        // a network hint is shown; the pager stays empty.
                        dismissLoading();
                        ToastUtils.show(this, onError instanceof YiXinError ? onError.getMessage()
                                : getString(R.string.networkIs_connect_hint));
                    });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Tab clicks only move the pager; the selected state of the tabs is then updated by the page
     * change listener.
     */
    @OnClick({R.id.tv_campaign_tab, R.id.tv_market_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_campaign_tab:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_market_tab:
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
