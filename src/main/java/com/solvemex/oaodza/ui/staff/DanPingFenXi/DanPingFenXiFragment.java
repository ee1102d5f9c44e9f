/*
 * Container screen: a tab strip over a ViewPager holding two pages, the recommendation list and
 * the custom search list. Tab titles come from the staff_dan_ping_tab string array. Views are
 * bound, the title is set and the tabs are linked in initViews; the pager adapter is created
 * later, in initData. If the host context implements IStaffListaner, it receives taps on the menu
 * icon.
 */
package com.solvemex.oaodza.ui.staff.DanPingFenXi;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.LazyFragment;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.ui.staff.IStaffListaner;

import java.util.ArrayList;

public class DanPingFenXiFragment extends LazyFragment{
    Unbinder unbinder;
    /**
     * Stays null when the host does not implement IStaffListaner, and the menu tap then does
     * nothing.
     */
    IStaffListaner listaner;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_staff_menu)
    TextView tvStaffMenu;
    @BindView(R.id.dang_ping_viewpager)
    ViewPager viewpager;

    public static DanPingFenXiFragment newInstance() {
        DanPingFenXiFragment dpfxf = new DanPingFenXiFragment();
        Bundle bundle = new Bundle();
        dpfxf.setArguments(bundle);
        return dpfxf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof IStaffListaner){
            listaner = (IStaffListaner) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in initViews, so this relies on initViews having run.
        unbinder.unbind();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dan_ping_fen_xi,container,false);
        unbinder= ButterKnife.bind(this,view);
        tvStaffMenu.setText("单品分析");
        initTabLayout();
        return view;
    }

    @Override
    protected void initData() {
        initViewPager();
    }

    /**
     * Does nothing; the title is fixed in initViews.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DanPingRecommendFragment.newInstance());
        fragments.add(DanPingCustomFragment.newInstance());
        // Titles are matched to pages by position, so the list order (recommend first, then
        // custom) must match the order of the string array.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),fragments,getResources().getStringArray(R.array.staff_dan_ping_tab));
        viewpager.setAdapter(fragmentAdapter);
    }

    private void initTabLayout() {
        // Linked before any adapter exists; the tabs are filled in once initViewPager sets the
        // adapter.
        tabLayout.setupWithViewPager(viewpager);

    }

    @OnClick(R.id.image_menu)
    public void onViewClicked() {
        if(listaner != null) {
            listaner.onMenuClick();
        }
    }
}
