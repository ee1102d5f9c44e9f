/*
 * Shows visitor analysis charts for one product, each chart being a StaffView child of the content
 * layout. initScrollView collects those children into StaffItem entries, giving goods-aware ones
 * the product's seller goods id, and a scroll listener refreshes each chart the first time it
 * becomes visible. onRefresh and onDateSelect clear the inited flags so visible charts reload at
 * once and the rest reload when scrolled into view. The product comes from saved state or the
 * start intent, and the toolbar holder reports date choices back through onDateSelect.
 */
package com.solvemex.oaodza.ui.staff.danping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.staff.IStaffViewGoods;
import com.solvemex.oaodza.ui.staff.StaffItem;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.ui.staff.view.StaffLineChartFangke;
import com.solvemex.oaodza.ui.staff.view.StaffView;
import com.solvemex.oaodza.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单品访客分析
 */
public class DanPingFangkeFenXiActivity extends BaseToolbarActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        StaffToolbarHolder.StaffToolbarListener {

    private static final String ARG_STAFF_GOODS = "staffGoodsEntity";

    @Override
    protected int getLayout() {
        return R.layout.activity_dan_ping_fangke_fen_xi;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_dang_ping_fang_ke_fen_xi;
    }

    /**
     * The entity is stored as a parcelable extra under the same key that initData reads back.
     */
    public static final Intent getStartIntent(Context context, StaffGoodsEntity staffGoodsEntity) {

        Intent intent = new Intent(context, DanPingFangkeFenXiActivity.class);
        intent.putExtra(ARG_STAFF_GOODS, staffGoodsEntity);

        return intent;
    }

    private StaffGoodsEntity goodsEntity;

    StaffToolbarHolder toolbarHolder;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.content_view)
    LinearLayoutCompat contentView;

    @Override
    protected void initView() {
        super.initView();

        chartFangKe.hideNext();
        initScrollView();
        initSwipeLayout();
        toolbarHolder = new StaffToolbarHolder(rootLayout, false, this, "");
        // Starting the spinner and calling onRefresh here makes the charts already on screen load
        // without a user swipe.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    private void initSwipeLayout() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Shared by the scroll listener, onRefresh and onDateSelect; each entry pairs a chart view
     * with an inited flag marking whether it has been refreshed since the last reset.
     */
    List<StaffItem> childView = new ArrayList<>();

    private void initScrollView() {
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = contentView.getChildAt(i);
            // Only StaffView children are tracked; goodsEntity must already be set here, because
            // goods-aware views are given its seller goods id.
            if (childAt instanceof StaffView) {

                if (childAt instanceof IStaffViewGoods) {
                    ((IStaffViewGoods) childAt).setGoodsId(goodsEntity.getSellerGoodsId());
                }

                childView.add(new StaffItem(false, childAt));
            }
        }

        contentView.requestLayout();
        contentView.invalidate();

        // The cast selects the NestedScrollView listener type for the lambda.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            for (int i = 0; i < childView.size(); i++) {
                // A chart is refreshed at most once per reset: the flag is set right after, so
                // further scrolling over it does nothing until onRefresh or onDateSelect clears
                // it.
                if (Utils.checkIsVisible(this, childView.get(i).getView()) && !childView.get(i).isInited()) {
                    onChildVisibleInScreen(i, childView.get(i).getView());
                    childView.get(i).setInited(true);
                }
            }


            //滚动超过一定距离后，隐藏日期筛选
            if (Math.abs(scrollY - oldScrollY) > 50) {
                // Example: scrollY 300 after oldScrollY 240 gives a change of 60, above 50, so the
                // date options close; a 20-pixel step leaves them open.
                toolbarHolder.hideRadioContainer();
            }
        });
    }

    public void onChildVisibleInScreen(int index, View view) {
        ((StaffView) view).forceRefresh();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Saved state wins over the intent, so after re-creation the entity written in
        // onSaveInstanceState is used.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STAFF_GOODS)) {
            goodsEntity = savedInstanceState.getParcelable(ARG_STAFF_GOODS);
        } else {
            this.goodsEntity = getIntent().getParcelableExtra(ARG_STAFF_GOODS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_STAFF_GOODS, goodsEntity);
    }

    @Override
    public void onRefresh() {
        // The pass is posted to run 500 ms later on the UI thread through the content view.
        contentView.postDelayed(() -> {
            for (int i = 0; i < childView.size(); i++) {
                // Clearing the flag first makes the check below true for every visible chart, so
                // all on-screen charts reload; off-screen ones wait for the scroll listener.
                childView.get(i).setInited(false);
                if (Utils.checkIsVisible(this, childView.get(i).getView()) && !childView.get(i).isInited()) {
                    onChildVisibleInScreen(i, childView.get(i).getView());
                    childView.get(i).setInited(true);
                }
            }
            // The spinner, started in initView or by a swipe, stops only after this pass.
            swipeRefreshLayout.setRefreshing(false);
        }, 500L);
    }


    @Override
    public void onMenuClick() {

    }

    private String selectDataType = "real";

    @Override
    public void onDateSelect(String type) {
        // The chosen type is stored and pushed to every chart with its flag cleared, then
        // onRefresh reloads the visible ones.
        this.selectDataType = type;
        int i = 0;
        for (StaffItem item : childView) {
            item.setInited(false);
            View view = item.getView();
            if (view instanceof StaffView) {
                ((StaffView) view).setSelectDateType(type);
            }
            i++;
        }

        onRefresh();
    }

    @BindView(R.id.chart_fang_ke)
    StaffLineChartFangke chartFangKe;


}
