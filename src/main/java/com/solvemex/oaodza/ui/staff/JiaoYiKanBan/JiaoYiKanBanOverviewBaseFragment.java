/*
 * Fills six value/state text view pairs with transaction overview figures that each subclass
 * fetches through onLoadData for its own channel code. initData turns on the swipe spinner and
 * calls loadData, which cancels any earlier request, runs the new one on the io scheduler and
 * hands the StaffOverviewEntity to onDataLoaded, or the error to onDataLoadError, on the main
 * thread; both stop the spinner. A pull-to-refresh or onSelectDataChange goes down the same path,
 * and selectDateType is the state shared by the requests and by the detail screens opened from
 * tile clicks.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.LazyFragment;
import com.solvemex.oaodza.data.model.entity.StaffOverviewEntity;
import com.solvemex.oaodza.ui.staff.StaffUtil;
import com.solvemex.oaodza.util.AppConstant;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.Utils;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;

public abstract class JiaoYiKanBanOverviewBaseFragment extends LazyFragment {

    private static final String TAG = "JiaoYiKanBanFragment";
    /**
     * Date-range selector passed to onLoadData and to every detail screen; it is null until
     * onSelectDataChange sets it, and null is then passed on unchanged.
     */
    protected String selectDateType;
    Unbinder unbinder;
    @BindView(R.id.tv_jgjs)
    TextView tvJgjs;
    @BindView(R.id.tv_jgjs_state)
    TextView tvJgjsState;
    @BindView(R.id.tv_xdjs)
    TextView tvXdjs;
    @BindView(R.id.tv_xdjd_state)
    TextView tvXdjdState;
    @BindView(R.id.tv_zfmjs)
    TextView tvZfmjs;
    @BindView(R.id.tv_zfmjs_state)
    TextView tvZfmjsState;
    @BindView(R.id.tv_zfje)
    TextView tvZfje;
    @BindView(R.id.tv_zfje_state)
    TextView tvZfjeState;
    @BindView(R.id.tv_kdj)
    TextView tvKdj;
    @BindView(R.id.tv_kdj_state)
    TextView tvKdjState;
    @BindView(R.id.tv_xdzfzhl)
    TextView tvXdzfzhl;
    @BindView(R.id.tv_xdzfzhl_state)
    TextView tvXdzfzhlState;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    public JiaoYiKanBanOverviewBaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    protected abstract int getLayoutId();

    /**
     * Colours tvRate by sign (negative gets colorRateDown; zero and positive get colorRateUp) and
     * hides it when rawRate formats to exactly "0" under nf, so a zero change shows nothing; the
     * text shown is the caller's formatRate, not nf's output. Example: rawRate -0.05 gets the down
     * colour, stays visible unless nf prints it as "0", and displays formatRate.
     */
    protected void formatRate(TextView tvRate, float rawRate, String formatRate, NumberFormat nf) {
        if (rawRate < 0) {
            tvRate.setTextColor(AppConstant.colorRateDown);
        } else {
            tvRate.setTextColor(AppConstant.colorRateUp);
        }

        if (nf.format(rawRate).equals("0")) {
            tvRate.setVisibility(View.GONE);
        } else {
            tvRate.setVisibility(View.VISIBLE);
        }
        tvRate.setText(formatRate);
    }

    @Override
    protected View initViews(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds the @BindView fields to this view; swipeRefreshLayout and the tile views stay null
        // until then, and the refresh listener and loaders below use them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initSwipeRefresh();
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

    }

    @Override
    protected void initData() {
        // A load started in code, unlike a pull gesture, does not show the spinner by itself, so
        // it is switched on here.
        swipeRefreshLayout.setRefreshing(true);
        loadData();
    }

    /**
     * Handle of the in-flight overview request, kept so loadData can cancel it before starting
     * another.
     */
    private Disposable disposableOverview;

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    protected abstract Single<StaffOverviewEntity> onLoadData(String authorizationKey, String selectDateType);

    protected void loadData() {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Cancelling first keeps a slow earlier response, e.g. one for the previous date type,
        // from arriving after the new one and overwriting the tiles.
        RxUtil.unSubscribe(disposableOverview);
        // Uses the current user's authorization key; the chain is tied to the host activity's
        // ON_DESTROY through AutoDispose, so no result is delivered after the activity is
        // destroyed.
        disposableOverview = onLoadData(userInfo.getAuthorizationKey(),selectDateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(getActivity(), Lifecycle.Event.ON_DESTROY))
                .subscribe(this::onDataLoaded, this::onDataLoadError);
    }

    protected void onDataLoaded(StaffOverviewEntity entity) {
        swipeRefreshLayout.setRefreshing(false);
        NumberFormat nf = Utils.getNumberFormatInstance();

        // Each call hands one value/state pair and its entity key to bindOverviewValueToTv, which
        // subclasses may override; by default everything goes to StaffUtil.
        bindOverviewValueToTv(tvJgjs, tvJgjsState, "orderBuyerCount", entity, nf);
        bindOverviewValueToTv(tvXdjs, tvXdjdState, "orderAmount", entity, nf);
        bindOverviewValueToTv(tvZfmjs, tvZfmjsState, "payBuyerCount", entity, nf);
        bindOverviewValueToTv(tvZfje, tvZfjeState, "payAmount", entity, nf);
        bindOverviewValueToTv(tvKdj, tvKdjState, "payUserOnlyPrice", entity, nf);
        bindOverviewValueToTv(tvXdzfzhl, tvXdzfzhlState, "orderPayConvRate", entity, nf);
    }

    protected void bindOverviewValueToTv(TextView tvNum, TextView tvRate, String key, StaffOverviewEntity entity, NumberFormat nf) {
        StaffUtil.bindOverviewValueToTv(tvNum, tvRate, key, entity, nf);
    }

    protected void onDataLoadError(Throwable e) {
        // A failure only stops the spinner and is logged; the tiles keep what they last showed.
        swipeRefreshLayout.setRefreshing(false);
        Log.e(TAG, "loadData: ", e);
    }

    @OnClick({R.id.jgjs_container, R.id.xdjd_container, R.id.zfmjs_container, R.id.zfje_container, R.id.fkj, R.id.kdj_container, R.id.xdzfzhl_container, R.id.xdmjs_container})
    public void onViewClicked(View view) {
        // Each tile opens KanBanDetailActivity with its title string resource, this fragment's
        // channel code and the current selectDateType; the jgjs and xdmjs containers open the same
        // screen.
        switch (view.getId()) {
            case R.id.jgjs_container:
            case R.id.xdmjs_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_xdmjs_detail, getSysCommonStr(), selectDateType));
                break;
            case R.id.xdjd_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_xdje_detail, getSysCommonStr(), selectDateType));
                break;
            case R.id.zfmjs_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_zfmjs_detail, getSysCommonStr(), selectDateType));
                break;
            case R.id.zfje_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_zfje_detail, getSysCommonStr(), selectDateType));
                break;
            case R.id.kdj_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_kdj_detail, getSysCommonStr(), selectDateType));
                break;
            case R.id.xdzfzhl_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_xdzfzhl_detail, getSysCommonStr(), selectDateType));
                break;
        }
    }

    /**
     * Channel code given to the detail screen, where "1", "2" and "3" each pick a title prefix.
     */
    public abstract String getSysCommonStr();

    public void onSelectDataChange(String selectType) {
        // The new range is stored before initData so the reload and any later tile click use it.
        this.selectDateType = selectType;
        initData();
    }


    /**
     * 显示引导图
     */
    public void showGuide() {
        GuideDialogFragment guideDialogFragment = GuideDialogFragment.newInstance();
        guideDialogFragment.show(getChildFragmentManager(), "GUIDE");
    }
}
