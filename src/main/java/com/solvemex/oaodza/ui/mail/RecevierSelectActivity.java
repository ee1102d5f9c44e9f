/*
 * A picker screen that shows one or two tabs of receiver-list fragments in a pager that cannot be
 * swiped. The tab text views switch pages, and in two-tab mode a page listener keeps their
 * selected state in step. The toolbar menu item gathers the checked receivers from every fragment
 * that is added. It returns them under RESULT_SELECT_RECEIVER with RESULT_OK, or finishes without
 * setting a result when nothing is picked.
 */
package com.solvemex.oaodza.ui.mail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.widget.ScrollableViewPager;

import java.util.ArrayList;

public class RecevierSelectActivity extends BaseToolbarActivity {


    public static final String RESULT_SELECT_RECEIVER = "SELECT_RECEIVER";
    @BindView(R.id.tv_clerk_tab)
    TextView tvClerkTab;
    @BindView(R.id.tv_customer_tab)
    TextView tvCustomerTab;
    @BindView(R.id.viewpager)
    ScrollableViewPager viewpager;
    FragmentAdapter adapter;

    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.diver_line)
    View diverLine;


    /**
     * List index equals page index; in two-tab mode 0 is the leaguer list and 1 the VIP list.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RecevierSelectActivity.class);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_recevier_select;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_recevier_select;
    }

    @Override
    protected void initView() {
        super.initView();
        initViewPager();
        initMenu();
    }

    private void initMenu() {
        tvMenu.setText(android.R.string.ok);

    }

    private void initViewPager() {
        // Swiping is off, so pages change only through tab clicks.
        viewpager.setCanScroll(false);

        // When RoleUtil's isF check passes, only the VIP list is shown, titled with the second
        // entry of the tab array, and the clerk tab and divider are hidden.
        if (RoleUtil.getInstance().isF(userInfo)) {
            tvClerkTab.setVisibility(View.GONE);
            diverLine.setVisibility(View.GONE);
            fragments.add(VipRecevierFragment.newInstance());
            for (Fragment f : fragments) {
                BaseRecevierFragment fragment = (BaseRecevierFragment) f;
                // Every list runs in multi-select mode, so several receivers can be returned at
                // once.
                fragment.setMultSelect(true);
            }
            String[] tabs = getResources().getStringArray(R.array.tab_select_recevier);
            adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, new String[]{tabs[1]});
            viewpager.setAdapter(adapter);
            tvCustomerTab.setText(tabs[1]);
            tvCustomerTab.setSelected(true);
        } else {
            fragments.add(LeaguerRecevierFragment.newInstance());
            fragments.add(VipRecevierFragment.newInstance());
            for (Fragment f : fragments) {
                BaseRecevierFragment fragment = (BaseRecevierFragment) f;
                fragment.setMultSelect(true);
            }
            adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.tab_select_recevier));
            viewpager.setAdapter(adapter);
            tvClerkTab.setText(adapter.getPageTitle(0));
            tvCustomerTab.setText(adapter.getPageTitle(1));

            // The listener exists only in two-tab mode, where tab 0 starts selected (set below)
            // and each page change flips the pair.
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        tvClerkTab.setSelected(true);
                        tvCustomerTab.setSelected(false);
                    } else {
                        tvClerkTab.setSelected(false);
                        tvCustomerTab.setSelected(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            tvClerkTab.setSelected(true);
        }


    }

    @OnClick({R.id.tv_clerk_tab, R.id.tv_customer_tab, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clerk_tab:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_customer_tab:
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_menu:
                ArrayList<Receiver> selectList = getSelectReceivers();
                // A null or empty pick finishes without setResult, so the caller receives
                // RESULT_CANCELED and keeps its chips.
                if (ArrayUtils.isEmpty(selectList)) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra(RESULT_SELECT_RECEIVER, selectList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }

    }

    /**
     * Reads the picks of every tab whose page is added. Returns null if none is added yet.
     */
    private ArrayList<Receiver> getSelectReceivers() {
        // Starts as null; the first added fragment's list becomes the result and later ones are
        // appended into it. For example, 2 picks on tab 0 and 3 on tab 1 give 5 receivers. A
        // fragment that is not added contributes nothing.
        ArrayList<Receiver> list = null;
        for (Fragment f : fragments) {
            BaseRecevierFragment fragment = (BaseRecevierFragment) f;
            if (fragment.isAdded()) {
                if (list == null) {
                    list = fragment.loadSelectItems();
                } else {
                    list.addAll(fragment.loadSelectItems());
                }
            }
        }

        return list;
    }
}
