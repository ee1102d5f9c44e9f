/*
 * Hosts order tabs in a pager with a shared search box. initView sets up the menu, then links the
 * tab layout, then fills the pager from initFragments. Fragments and titles pair by index, which
 * subclasses must keep aligned. A search is sent to every page, whether it is added now or
 * restored by the fragment manager. Remark events are forwarded to the pages.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.event.EventMemberRemark;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.util.RxKeyboardTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderManagerActivity extends BaseSearchActivity {

    private static final String TAG = "OrderManagerActivity";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tv_menu)
    public TextView tvMenu;

    /**
     * Pages in tab order. Every entry must be an OrderListFragment, because search and remark
     * updates cast to it.
     */
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private String searchText = "";

    public static Intent getStartIntent(Context ctx) {
        return new Intent(ctx, OrderManagerActivity.class);
    }

    @Override
    protected void initView() {

        super.initView();
        // The tab layout is linked to the pager before the adapter is set in initViewPager.
        initMenu();
        initTabLayout();
        initViewPager();
    }

    @Override
    public void onClearSearch() {

    }

    @Override
    protected void initSearchView() {
        super.initSearchView();
    }

    @Override
    public String getSearchHint() {
        // The hint says the search matches consignee name or phone.
        return "搜索收货人姓名/电话";
    }

    private void initTabLayout() {
        // Passing false links the tabs without auto-refresh on adapter data changes.
        tabLayout.setupWithViewPager(viewpager, false);
    }

    protected void initMenu() {
        tvMenu.setText("一件代发");
        // This menu opens the dropship order manager; the subclass replaces this method to hide
        // it.
        tvMenu.setOnClickListener(view -> {
            startActivity(OrderManagerYiJianDaiFaActivity.getStartIntent(OrderManagerActivity.this));

        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected int getTitleName() {
        return R.string.order_manager;
    }

    public void initFragments(ArrayList<Fragment> fragments) {
        // Each tab passes its enum ordinal as the state index. For example, PAYING is 0, which
        // becomes "DFK" in getOrderState.
        fragments.add(OrderListFragment.newInstance(OrderState.ALL.ordinal(), ""));
        fragments.add(OrderListFragment.newInstance(OrderState.PAYING.ordinal(), ""));
        fragments.add(OrderListFragment.newInstance(OrderState.DELIVER.ordinal(), ""));
        fragments.add(OrderListFragment.newInstance(OrderState.REFUND.ordinal(), ""));
        fragments.add(OrderListFragment.newInstance(OrderState.EVALUATE.ordinal(), ""));
    }

    protected void initViewPager() {
        initFragments(fragmentArrayList);
        // With one page or none, the tab strip is hidden.
        if (fragmentArrayList.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        }

        viewpager.setAdapter(new FragmentAdapter((getSupportFragmentManager()), fragmentArrayList, initTabArrayStr()));
        // Keeps up to five pages on each side alive, so once the five tabs here are created they
        // are not destroyed while swiping.
        viewpager.setOffscreenPageLimit(5);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void search(String text) {
        searchText = text;
        // The soft keyboard is hidden before the pages reload.
        RxKeyboardTool.hideSoftInput(this);
        for (Fragment fragment : fragmentArrayList) {
            if (fragment.isAdded()) {
                ((OrderListFragment) fragment).search(text);
            } else {
                ((OrderListFragment) fragment).setSearchText(text);
            }
        }
        // Pages restored by the fragment manager after recreation enter the list only when the
        // pager shows them again; until then they are reached here.
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        // The contains check keeps fragments that are already in the list from being searched
        // twice.
        if (restored != null) {
            for (Fragment fragment : restored) {
                if (fragment instanceof OrderListFragment && fragment.isAdded()
                        && !fragmentArrayList.contains(fragment)) {
                    ((OrderListFragment) fragment).search(text);
                }
            }
        }
    }


    @Subscribe
    public void onModifyRemarkSuccess(EventMemberRemark event) {
        // Only pages that are currently added receive the remark update. Pages not yet created
        // load fresh notes when they first load.
        for (Fragment fragment : fragmentArrayList) {
            if (fragment.isAdded()) {
                ((OrderListFragment) fragment).updateMark(event);
            }
        }
    }

    public String[] initTabArrayStr() {
        // Titles are matched to initFragments by index. The fourth title, order_receipt, labels
        // the REFUND page, whose state 3 maps to "DSH".
        String[] str = {getResources().getString(R.string.order_all), getResources().getString(R.string.order_paying), getResources().getString(R
                .string.order_deliver), getResources().getString(R.string.order_receipt), getResources().getString(R.string.order_evaluate)};
        return str;
    }

}
