/*
 * Hosts one member card's actions as three list pages in a ViewPager that cannot be swiped, so
 * pages change only through the segment control. The card comes from the start intent or from
 * saved state, and the pages reach it through the ICardAction methods, which also let a page
 * report multi-select. The menu text is the shared state: it reads "新增" to open
 * NewCardActionActivity and "取消" while a page is in multi-select. Both a tab change and a menu
 * click in that state cancel multi-select and restore "新增".
 */
package com.solvemex.oaodza.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.SegmentControlView;

import java.util.ArrayList;

public class ActionListActivity extends BaseToolbarActivity implements ActionListFragment.ICardAction {
    private static final String TAG = "ActionListActivity";
    private static final String ARG_CARD = "cardId";
    @BindView(R.id.segmentControl)
    SegmentControlView segmentControl;
    @BindView(R.id.viewpager)
    ScrollableViewPager viewPager;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    MemberCardV2Entity.PtMemberVipSet card;

    ArrayList<ActionListFragment> fragments = new ArrayList<>();

    /**
     * The card goes in as a parcelable extra under ARG_CARD, the same key that initData and
     * onSaveInstanceState use.
     */
    public static final Intent getStartIntent(Context context, @NonNull MemberCardV2Entity.PtMemberVipSet card) {
        Intent intent = new Intent(context, ActionListActivity.class);
        intent.putExtra(ARG_CARD, card);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent, so after recreation the card written in
        // onSaveInstanceState is used.
        if (savedInstanceState != null) {
            card = savedInstanceState.getParcelable(ARG_CARD);
        } else {
            card = getIntent().getParcelableExtra(ARG_CARD);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_CARD, card);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_action_list;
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
    protected void initView() {
        super.initView();
        initTabLayout();
        initViewPage();
        initMenu();
    }

    private void initMenu() {
        // The menu shows only for a manager outside F-card editing, the same rule
        // ActionListActiveFragment applies to swiping.
        tvMenu.setVisibility(!isBEditF()&&isManager()? View.VISIBLE : View.GONE);
    }

    private boolean isManager() {
        return BaseApplication.inventoryApp.isManager(userInfo);
    }

    private void initTabLayout() {
        segmentControl.setViewPager(viewPager);
        segmentControl.setOnSegmentChangedListener(newSelectedIndex -> {
            for (ActionListFragment fragment : fragments) {
                // isAdded skips pages the adapter has not attached yet, so only live pages in
                // multi-select are cancelled.
                if (fragment.isAdded() && fragment.isInMultSelectState()) {
                    fragment.cancelMutlSelect();
                }
            }
            // Passing false jumps without a scroll animation; the text is reset because no page is
            // left in multi-select.
            viewPager.setCurrentItem(newSelectedIndex, false);
            tvMenu.setText("新增");
        });

    }

    private void initViewPage() {
        // List order must match the title array, and onViewClicked picks a page by the pager's
        // current index.
        fragments.add(ActionListActiveFragment.newInstanceActivate());
        fragments.add(ActionListFragment.newInstanceStandBy());
        fragments.add(ActionListFragment.newInstanceInvalid());

        // With scrolling off, the segment control is the only way to switch pages.
        viewPager.setCanScroll(false);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.tab_card_action));
        viewPager.setAdapter(adapter);
        // All three callbacks are empty, so page changes trigger nothing here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    public void mutlSelect() {
        // A page entering multi-select calls this, so the next menu click cancels instead of
        // adding.
        tvMenu.setText("取消");
    }

    @Override
    public MemberCardV2Entity.PtMemberVipSet getCard() {
        return card;
    }

    @Override
    public String getCardId() {
        // A null card yields an empty id rather than a NullPointerException.
        if (card == null) {
            return "";
        }
        return card.getId();
    }

    @Override
    public boolean isBEditF() {
        // True only for a non-F user on a card whose type is exactly "F"; TextUtils.equals treats
        // a null type as no match.
        return !(RoleUtil.getInstance().isF(userInfo)) && TextUtils.equals(card.getType(), "F");
    }

    @OnClick(R.id.tv_menu)
    public void onViewClicked() {
        // The current pager index lines up with list order, so it selects the visible page.
        ActionListFragment fragment = fragments.get(viewPager.getCurrentItem());
        boolean isMutil = fragment.isInMultSelectState();
        if (isMutil) {
            //去调用取消多选按钮
            fragment.cancelMutlSelect();
            tvMenu.setText("新增");
        } else {
            // 去调用新增按钮
            startActivity(NewCardActionActivity.getStartIntent(this, null, card));
        }

    }

    /**
     * The shared adapter keeps the list pointing at the pages the fragment manager restores after
     * recreation.
     */
    public class FragmentAdapter extends com.solvemex.oaodza.ui.adapter.FragmentAdapter {

        /**
         * Holds the activity's own list, so getItem returns the same instances the activity
         * iterates over.
         */
        ArrayList<ActionListFragment> fragments;
        String[] titles;

        public FragmentAdapter(FragmentManager fm, @NonNull ArrayList<ActionListFragment> fragments, @NonNull String[] tabCardAction) {
            super(fm, fragments, tabCardAction);
            this.fragments = fragments;
            this.titles = tabCardAction;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by page, so the title array needs at least as many entries as the
            // fragment list.
            return titles[position];
        }
    }
}
