/*
 * Binds the root layout, swipe-refresh layout, scroll view, content container and a custom line
 * chart of an activity on top of its base toolbar binding. All five lookups go through the decor
 * view when the one-argument constructor is used. unbind clears the fields in the order they were
 * bound and then lets the base class unbind; a second call fails at the null check before any
 * field is touched.
 */
package com.solvemex.oaodza.ui.staff.danping;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.ui.staff.view.StaffLineChartFangke;

public class DanPingFangkeFenXiActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DanPingFangkeFenXiActivity target;

  @UiThread
  public DanPingFangkeFenXiActivity_ViewBinding(DanPingFangkeFenXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DanPingFangkeFenXiActivity_ViewBinding(DanPingFangkeFenXiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayoutCompat.class);
    // The found view is checked against StaffLineChartFangke, so the layout must declare that
    // class or a subclass under chart_fang_ke; any other chart type throws IllegalStateException
    // here.
    target.chartFangKe = Utils.findRequiredViewAsType(source, R.id.chart_fang_ke, "field 'chartFangKe'", StaffLineChartFangke.class);
  }

  @Override
  public void unbind() {
    DanPingFangkeFenXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.contentView = null;
    target.chartFangKe = null;

    super.unbind();
  }
}
