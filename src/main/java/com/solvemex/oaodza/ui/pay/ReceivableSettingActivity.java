/*
 * Shows the receivable discount settings as three tabbed pages. The settings entity is loaded when
 * the activity's data is initialised. The pager adapter is created only after it arrives, and each
 * of the three fragments receives that same entity. The tab layout is linked to the pager up
 * front.
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.QueryQrCodeMsgEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.ui.pay.net.DiscountSetting;

import java.util.ArrayList;

public class ReceivableSettingActivity extends BaseToolbarActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Loader for the settings. It receives this activity's lifecycle, the user's authorization
     * key, and the activity itself.
     */
    DiscountSetting discountSetting;
    /*
     * @param context  上下文
     * @return Intent
     */
    public static final Intent getStartIntent(Context context) {
        return new Intent(context, ReceivableSettingActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receivable_setting;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_receivable_setting;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pages are not built in initView. They wait for the settings callback started here.
        loadData();
    }

    protected void loadData() {
        discountSetting = new DiscountSetting(getLifecycle(),
                BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), this);
        // The callback builds the pager from the loaded entity.
        discountSetting.loadSetting(queryQrCodeMsgEntity -> initViewPage(queryQrCodeMsgEntity),false);
    }

    @Override
    protected void initView() {
        super.initView();
        initTabLayout();
    }

    private void initTabLayout() {
        // With auto-refresh on, the tabs fill in again when the adapter is set later by
        // initViewPage.
        tabLayout.setupWithViewPager(viewPager,true);
    }
    /**
     * 初始化 ViewPage
     */
    private void initViewPage(QueryQrCodeMsgEntity queryQrCodeMsgEntity){
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(SettingNewVipFragment.newInstance(queryQrCodeMsgEntity));
        fragments.add(SettingOldVipFragment.newInstance(queryQrCodeMsgEntity));
        fragments.add(SettingOtherFragment.newInstance(queryQrCodeMsgEntity));
        // A limit of 3 keeps every page alive, so switching tabs does not recreate the setting
        // fragments.
        viewPager.setOffscreenPageLimit(3);
        // Tab titles come from a string array, matched by position to the three fragments.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments,
                getResources().getStringArray(R.array.tab_receviable_setting)));
    }
}
