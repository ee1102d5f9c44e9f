/*
 * Hosts the trade kan-ban screen: a toolbar, plus a TabLayout linked to a ViewPager of overview
 * tabs. onViewCreated builds the toolbar holder and links the tabs. initData fills the pager with
 * a member tab, a store tab only for users who pass RoleUtil.isF, and a channel tab. Tab titles
 * come from a string array picked by the same role check. Choosing a date in the toolbar hides its
 * radio container and pushes the new type to each tab that is currently added. Menu clicks go to
 * the host activity if it implements IStaffListaner.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.base.BaseFragment;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.ui.staff.IStaffListaner;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;

import lanlatro.UserInfo;

import java.util.ArrayList;

/**
 * 交易看板fragment
 * A simple {@link Fragment} subclass.
 * Use the {@link JiaoYiKanBanFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class JiaoYiKanBanFragment extends BaseFragment implements StaffToolbarHolder.StaffToolbarListener {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Built in onViewCreated with this fragment as its listener, so it calls back into onMenuClick
     * and onDateSelect.
     */
    StaffToolbarHolder toolbarHolder;

    /**
     * Pager pages in tab order. The same list is walked by onDateSelect.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Null when the host context does not implement IStaffListaner, which onMenuClick checks for.
     */
    IStaffListaner staffListaner;

    public static JiaoYiKanBanFragment newInstance() {
        JiaoYiKanBanFragment fragment = new JiaoYiKanBanFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IStaffListaner) {
            staffListaner = (IStaffListaner)context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root view's layout params from XML are not applied
        // against a container.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hide flag and menu text come from overridable hooks, so subclasses can change the
        // toolbar without overriding this method.
        toolbarHolder = new StaffToolbarHolder(view, isHideDateRadioContainer(), this,getMenuText());
        initTab();
    }

    private void initTab() {
        // Links the tabs to the pager so that tab titles come from the adapter's page titles once
        // the adapter is set.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
    }


    private void initViewPage() {
        // With at most three pages, a limit of 3 keeps every page alive, so date changes reach
        // them all after they have been added.
        viewpager.setOffscreenPageLimit(3);
        fragments.add(JiaoYiKanBanMemberFragment.newInstance());
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The store tab is added only under this role check, and the title array below uses the
        // same check, so tabs and titles should match in count.
        if (RoleUtil.getInstance().isF(userInfo)) {
            fragments.add(JiaoYiKanBanStoreFragment.newInstance());
        }
        fragments.add(JiaoYiKanBanChanelFragment.newInstance());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments,
                getResources().getStringArray(RoleUtil.getInstance().isF(userInfo) ? R.array.staff_jiao_yi_kan_ban_type_tab_f : R.array.staff_jiao_yi_kan_ban_type_tab)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }




    @Override
    protected void initData() {
        // Filling the pager is done here, separate from view setup in onViewCreated.
        initViewPage();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    protected int getLayoutId() {
        // Layout hook used by initViews, which subclasses may override.
        return R.layout.fragment_jiao_yi_kan_ban;
    }

    protected String getMenuText() {
        return "交易看板";
    }

    protected boolean isHideDateRadioContainer() {
        // False keeps the date radio container available in the toolbar.
        return false;
    }

    @Override
    public void onMenuClick() {
        if (staffListaner != null) {
            // Forwards the toolbar menu tap to the host activity.
            staffListaner.onMenuClick();
        }
    }

    @Override
    public void onDateSelect(String type) {
        // Hides the picker first, then sends the new selection to the tabs.
        toolbarHolder.hideRadioContainer();
        for (Fragment fragment : fragments) {
            // Skips pages not yet attached. Every entry is cast to
            // JiaoYiKanBanOverviewBaseFragment, so each page in the list must extend it or a
            // ClassCastException follows.
            if (fragment.isAdded()) {
                ((JiaoYiKanBanOverviewBaseFragment)fragment).onSelectDataChange(type);
            }
        }
    }


}
