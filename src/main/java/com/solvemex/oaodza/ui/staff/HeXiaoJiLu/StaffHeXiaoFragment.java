/*
 * Shows verification statistics for the selected date range and, below them, three tabbed lists of
 * verification records for the statuses "", "YES" and "NO". The tabs, pager and header stay hidden
 * until a statistics request succeeds; that success fills the five summary texts and builds the
 * pager pages only once. A toolbar date change passes the new date type to every page and, once
 * the pages exist, reloads the statistics and force-refreshes only the visible page, while the
 * other pages reload on their next onVisible. Menu clicks go to the host when it implements
 * IStaffListaner.
 */
package com.solvemex.oaodza.ui.staff.HeXiaoJiLu;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.DialogFragment;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.ui.staff.IStaffListaner;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StaffHeXiaoFragment extends DialogFragment implements StaffToolbarHolder.StaffToolbarListener {


    IStaffListaner staffListaner;

    Unbinder unbinder;
    StaffToolbarHolder toolbarHolder;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_he_xiao_num)
    TextView tvHeXiaoNum;
    @BindView(R.id.tv_he_xiao_amount)
    TextView tvHeXiaoAmount;
    @BindView(R.id.tv_he_xiao_success)
    TextView tvHeXiaoSuccess;
    @BindView(R.id.tv_he_xiao_ponint)
    TextView tvHeXiaoPonint;
    @BindView(R.id.list_header_container)
    LinearLayoutCompat listHeaderContainer;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Starts null and is replaced by each onDateSelect before the statistics are reloaded.
     */
    private String selectDateType;
    /**
     * Filled once by initViewPager; whether it is empty shows whether the pages have been built
     * yet.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so a new statistics request can cancel the previous one.
     */
    Disposable disposableStatistics;
    public static StaffHeXiaoFragment newInstance() {

        Bundle args = new Bundle();

        StaffHeXiaoFragment fragment = new StaffHeXiaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IStaffListaner) {
            staffListaner = (IStaffListaner) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarHolder = new StaffToolbarHolder(view,false,this, "核销记录");
        initTablayout();

    }

    private void initTablayout() {
        tabLayout.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
        listHeaderContainer.setVisibility(View.GONE);
        // With a limit of 3, all three pages stay alive. The tabs are linked to the pager before
        // it has an adapter; initViewPager sets the adapter later.
        viewpager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewpager);
    }
    private void initViewPager(){
        viewpager.setOffscreenPageLimit(3);

        // The order here pairs each status with the title at the same index of the
        // staff_he_xiao_tab array given to the adapter.
        fragments.add(HeXiaoStatusFragment.newInstance(""));
        fragments.add(HeXiaoStatusFragment.newInstance("YES"));
        fragments.add(HeXiaoStatusFragment.newInstance("NO"));
        viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments,getResources().getStringArray(R.array.staff_he_xiao_tab)));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in initViews, so it is present whenever a view was created.
        unbinder.unbind();
    }
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View content = inflater.inflate(R.layout.fragment_staff_he_xiao, container, false);
        unbinder = ButterKnife.bind(this,content);

        return content;
    }

    @Override
    protected void initData() {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Disposes any statistics request still running, so a result for an older date choice
        // cannot arrive after a newer one.
        RxUtil.unSubscribe(disposableStatistics);
        showProgressIndeterminate(R.string.loading);
        disposableStatistics = RetrofitUtil.getInstance().getVerificationStatistics(userInfo.getAuthorizationKey(), StaffToolbarHolder.getQueryDayForSelectType(selectDateType),StaffToolbarHolder.getQueryTimeForSelectType(selectDateType),StaffToolbarHolder.getQueryTypeForSelectType(selectDateType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(entity -> {
                    dismissProgress();

                    tabLayout.setVisibility(View.VISIBLE);
                    viewpager.setVisibility(View.VISIBLE);
                    listHeaderContainer.setVisibility(View.VISIBLE);

                    tvHeXiaoAmount.setText(String.valueOf(entity.getAmount()));
                    tvHeXiaoNum.setText(String.valueOf(entity.getCount()));
                    tvHeXiaoSuccess.setText(String.valueOf(entity.getSucessCount()));
                    tvTotal.setText(String.valueOf(entity.getSucessAmount()));
                    // The success rate is shown as received, with a percent sign appended.
                    tvHeXiaoPonint.setText(entity.getSucessRate()+"%");
                    // The tabs are built only on success, and only once.
                    if (fragments.isEmpty()) {
                        initViewPager();
                    }
                },error -> {
                    // After a failure, a toast is shown and the views stay hidden if no earlier
                    // load succeeded; nothing schedules a retry.
                    dismissProgress();
                    ToastUtils.show(getContext(),"获取数据失败，请稍后再试!");

                });


    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    @Override
    public void onMenuClick() {
        if (staffListaner != null){
            staffListaner.onMenuClick();
        }
    }

    @Override
    public void onDateSelect(String type) {
        selectDateType = type;
        // The cast holds because initViewPager adds only HeXiaoStatusFragment instances to
        // fragments.
        for (Fragment fragment : fragments) {
            ((HeXiaoStatusFragment)fragment).setDateType(type);
        }
        // Tabs exist only after the statistics have loaded
        if (fragments.isEmpty()) {
            return;
        }
        // Example: with the second tab showing, the statistics reload and only page 1 is
        // force-refreshed; pages 0 and 2 keep their old dateTypeLast and reload when they next
        // become visible.
        initData();
        HeXiaoStatusFragment current = (HeXiaoStatusFragment) fragments.get(viewpager.getCurrentItem());
        current.getSwipeLayout().setRefreshing(true);
        current.forceRefresh();
    }
}
