/*
 * Shows the campaign, discount or favourable listing chosen by a string resource id passed in the
 * intent. The listing is shown as ViewPager pages switched by two text tabs. initData must run
 * before initView, because titleStrId drives both the page set and the title. Which fragments are
 * added depends on the user's role: users for whom RoleUtil.isF is true get a single head list.
 * Other users get their own list, plus the head list unless
 * BaseApplication.isSuperiorComeFromReseller is true. A negative id closes the screen while the
 * title is being resolved.
 */
package com.solvemex.oaodza.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;

import java.util.ArrayList;

/**
 * 展示当前店铺的活动
 */

public class ThisShopActivity extends BaseToolbarActivity {
    /**
     * Key for the title resource id, in both the intent and the saved state.
     */
    private static final String ARG_TITLE = "title";
    @BindView(R.id.tv_campaign_tab)
    TextView tvCampaignTab;
    @BindView(R.id.tv_market_tab)
    TextView tvMarketTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_container)
    LinearLayout tabContainer;

    /**
     * -1 means no listing was chosen. Any value other than the three named resource ids adds no
     * pages.
     */
    private int titleStrId = -1;//activity_campaign,activity_discount,activity_favourable

    /**
     * 根据传入的参数展示优惠，打折，或者活动
     *
     * @param titleStrId R.string.activity_campaign,R.string.activity_discount,R.string.activity_favourable
     */
    public static Intent getStartIntent(Context context, int titleStrId) {
        Intent intent = new Intent(context, ThisShopActivity.class);
        intent.putExtra(ARG_TITLE, titleStrId);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        initViewPager();
        initTabLayout();
    }

    private void initTabLayout() {
        // For isF users, initViewPager adds exactly one page for each of the three listing ids, so
        // the tab row is hidden.
        if (RoleUtil.getInstance().isF(userInfo) || RoleUtil.getInstance().isSuperiorComeFromReseller(userInfo)) {
            tabContainer.setVisibility(View.GONE);
        }
    }

    FragmentAdapter adapter;

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Tab titles default to the favourable array. Only the campaign listing switches to the
        // shop_activity array.
        int tabTextId = R.array.favourable;
        if (RoleUtil.getInstance().isF(userInfo)) {
            // An unmatched titleStrId leaves fragments empty, so the pager shows no pages.
            switch (titleStrId) {
                case R.string.activity_campaign:
                    fragments.add(CampaignFragment.newInstanceHead());
                    tabTextId = R.array.shop_activity;
                    break;
                case R.string.activity_discount:
                    fragments.add(DiscountFragment.newInstanceHead());
                    break;
                case R.string.activity_favourable:
                    fragments.add(FavourableFragment.newInstanceHead());
                    break;
            }
        } else {
            switch (titleStrId) {
                case R.string.activity_campaign:
                    fragments.add(CampaignFragment.newInstanceOur());
                    // The head list is added as a second page unless the user is a superior that
                    // came from a reseller, in which case only the user's own list is shown.
                    if (!BaseApplication.isSuperiorComeFromReseller(userInfo))
                        fragments.add(CampaignFragment.newInstanceHead());
                    tabTextId = R.array.shop_activity;
                    break;
                case R.string.activity_discount:
                    fragments.add(DiscountFragment.newInstanceOur());
                    if (!BaseApplication.isSuperiorComeFromReseller(userInfo))
                        fragments.add(DiscountFragment.newInstanceHead());
                    break;
                case R.string.activity_favourable:
                    fragments.add(FavourableFragment.newInstanceOur());
                    if (!BaseApplication.isSuperiorComeFromReseller(userInfo))
                        fragments.add(FavourableFragment.newInstanceHead());
                    break;
            }
        }
        // Page titles come from the chosen string array and are matched to pages by index.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(tabTextId));
        viewpager.setAdapter(adapter);
        tvCampaignTab.setText(adapter.getPageTitle(0));
        tvMarketTab.setText(adapter.getPageTitle(1));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the first tab, and any other page highlights the second.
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
        // Adding the listener does not fire onPageSelected for the starting page, so the first tab
        // is marked here.
        tvCampaignTab.setSelected(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_this_shop;
    }

    @Override
    protected int getTitleName() {
        // A negative id finishes the activity and returns app_name as a fallback. Otherwise -1
        // defers the title to getTitleNameStr.
        if (titleStrId < 0) {
            finish();
            return R.string.app_name;
        } else
            return -1;
    }

    @Override
    protected String getTitleNameStr() {
        // The prefix depends on the role. For example, a campaign listing for a non-isF user is
        // titled "本店活动".
        String thisStore = RoleUtil.getInstance().isF(BaseApplication.inventoryApp.getUserInfo()) ? "商城" : "本店";
        switch (titleStrId) {
            case R.string.activity_campaign:
                return thisStore + "活动";
            case R.string.activity_discount:
                return thisStore + "打折";
            case R.string.activity_favourable:
                return thisStore + "优惠";
            default:
                return "";
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved id takes precedence over the intent's id. A missing intent extra yields -1.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TITLE)) {
            titleStrId = savedInstanceState.getInt(ARG_TITLE);
        } else {
            titleStrId = getIntent().getIntExtra(ARG_TITLE, -1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps titleStrId across recreation so the same listing and title come back.
        outState.putInt(ARG_TITLE, titleStrId);
    }

    @OnClick({R.id.tv_campaign_tab, R.id.tv_market_tab})
    public void onViewClicked(View view) {
        // The first tab maps to page 0 and the second tab to page 1.
        switch (view.getId()) {
            case R.id.tv_campaign_tab:
                this.viewpager.setCurrentItem(0);
                break;
            case R.id.tv_market_tab:
                this.viewpager.setCurrentItem(1);
                break;
        }
    }
}
