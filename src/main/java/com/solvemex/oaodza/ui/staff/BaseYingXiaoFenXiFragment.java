/*
 * Base tabbed statistics fragment that builds its pages lazily, relays toolbar events and serves
 * as the callback for its pages. initViews inflates the layout, binds views, creates the
 * StaffToolbarHolder and links the tab strip. initData later asks the subclass for pages, gives
 * each one this fragment as its callback and installs the pager adapter. The date type picked in
 * the toolbar is kept in dateType, and pages read it back through getDateType. Pages push the
 * statistics time back through updateStatisticsTime.
 */
package com.solvemex.oaodza.ui.staff;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.LazyFragment;

import java.util.ArrayList;

public abstract class BaseYingXiaoFenXiFragment extends LazyFragment implements StaffToolbarHolder.StaffToolbarListener, BaseYingXiaoFenXiPageFragment.IXianShiQianGouCallBack {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    Unbinder unbinder;
    StaffToolbarHolder toolbarHolder;
    IStaffListaner staffListaner;

    ArrayList<BaseYingXiaoFenXiPageFragment> fragments = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Menu clicks reach the host only when the activity implements IStaffListaner; otherwise
        // staffListaner stays null and onMenuClick does nothing.
        if (context instanceof IStaffListaner) {
            this.staffListaner = (IStaffListaner) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_xian_shi_qiang_gou, container, false);
        unbinder = ButterKnife.bind(this, root);
        toolbarHolder = new StaffToolbarHolder(root, true, this, getMenuText());
        initTabLayout();
        return root;
    }

    @Override
    protected void initData() {
        initViewPage();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    private void initTabLayout() {
        tabLayout.setupWithViewPager(viewpager);
    }

    private void initViewPage() {

        // Each page gets this fragment as its callback before the adapter is installed, so its
        // first loadData can already read the toolbar's date type.
        configFragments(fragments);
        for (BaseYingXiaoFenXiPageFragment fragment : fragments) {
            fragment.setCallBack(this);
        }
        viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments
                , getResources().getStringArray(R.array.staff_ying_xiao_fen_xi_tab)));
    }


    @Override
    public void onMenuClick() {
        if (this.staffListaner != null) {
            staffListaner.onMenuClick();
        }
    }

    @Override
    public void updateStatisticsTime(final String statisticsTime) {
        // Pages may report from a background thread; off the main thread the toolbar update is
        // posted through tabLayout so it runs on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper())
            toolbarHolder.setDate(statisticsTime);
        else
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    toolbarHolder.setDate(statisticsTime);
                }
            });
    }

    public abstract void configFragments(ArrayList<BaseYingXiaoFenXiPageFragment> fragments);

    public abstract String getMenuText();

    /**
     * Starts empty, so pages that load before any date is picked send an empty date type.
     */
    String dateType = "";

    @Override
    public void onDateSelect(String type) {
        this.dateType = type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Nested adapter for this fragment's pages; it returns the instances already held in the list
     * rather than creating new ones.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        ArrayList<BaseYingXiaoFenXiPageFragment> fragments;
        String[] titles;

        public FragmentAdapter(FragmentManager fm, @NonNull ArrayList<BaseYingXiaoFenXiPageFragment> fragments, @NonNull String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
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
            // Titles are indexed by page position, so the string array needs at least as many
            // entries as there are pages.
            return titles[position];
        }
    }

    @Override
    public String getDateType() {
        return dateType;
    }
}
