/*
 * List fragment base for transaction-composition lists that show a sticky totals bar. Subclasses
 * give the bar's height and render totals into it. The last totals passed to setTotalData stay in
 * the fragment and are rendered again in onViewCreated, so a rebuilt view shows them. When the
 * layout has no AppBarLayout, configureList attaches a QuickReturnListener that uses the bar's
 * height to hide and show the bar as the list scrolls.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.JYGCTotalDataEntity;
import com.solvemex.oaodza.util.QuickReturnListener;

/**
 * 带合计栏的交易构成列表：合计栏（sticky）显示本次查询的合计；布局里没有 AppBarLayout 时，
 * 合计栏随列表上滑收起、下滑出现。
 */
public abstract class JYGCQuickReturnFragment<T> extends JYGCListFragment<T> {

    @BindView(R.id.sticky)
    RelativeLayout mQuickReturnView;
    /**
     * Nullable so that layouts without app_bar_layout still bind; null selects the scroll-listener
     * path in configureList.
     */
    @Nullable
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * 最近一次加载得到的合计，视图重建后重新显示
     */
    private JYGCTotalDataEntity totalData;

    /**
     * 合计栏的高度（像素）
     */
    public abstract int getQuickReturnViewHeight();

    /**
     * 把合计显示到合计栏里
     */
    protected abstract void bindTotalData(JYGCTotalDataEntity totalDataEntity);

    protected void setTotalData(JYGCTotalDataEntity totalData) {
        // Only stores the value; showing it in the current view is left to bindTotalData.
        this.totalData = totalData;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null until the first totals are stored, in which case nothing is rendered.
        if (totalData != null) {
            bindTotalData(totalData);
        }
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // The parent sets up the list first, and the quick-return listener is added on top of
        // that.
        super.configureList(recyclerView);
        // With an AppBarLayout present no listener is added; the height comes from the subclass,
        // in pixels.
        if (appBarLayout == null && mQuickReturnView != null) {
            recyclerView.addOnScrollListener(new QuickReturnListener(getQuickReturnViewHeight(), mQuickReturnView));
        }
    }
}
