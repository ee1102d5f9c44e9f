/*
 * Binds ten views of a fragment, among them a line chart, two recycler views, a vertical drawer
 * and an app bar, on top of its refresh base fragment's binding, and routes taps on one chooser
 * label to the fragment's no-argument onViewClick. The base binding runs first in the constructor
 * and last in unbind, so its fields are set before this class's fields and cleared after them. A
 * repeated unbind throws before anything is cleared.
 */
package com.solvemex.oaodza.ui.staff.danping;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.RefreshFragment_ViewBinding;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

public class XiaoShouFenXiFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private XiaoShouFenXiFragment target;

  /**
   * The chooser label is only clicked, never stored on the fragment, so this reference is what
   * unbind uses to remove its listener.
   */
  private View viewTvChose;

  @UiThread
  public XiaoShouFenXiFragment_ViewBinding(final XiaoShouFenXiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvYestday = Utils.findRequiredViewAsType(source, R.id.tv_yestday, "field 'tvYestday'", TextView.class);
    // The list is found under the framework id android.R.id.list, so the layout must declare
    // @android:id/list for this RecyclerView rather than an app id.
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
    target.verticalDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer_layout, "field 'verticalDrawerLayout'", VerticalDrawerLayout.class);
    target.tvSelectStatistics = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectStatistics'", TextView.class);
    target.tvYestdayFangFe = Utils.findRequiredViewAsType(source, R.id.tv_yestday_fang_ke, "field 'tvYestdayFangFe'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The tap is forwarded without the view because the handler takes no argument; with a single
    // click source there is nothing to tell apart.
    view = Utils.findRequiredView(source, R.id.tv_chose, "method 'onViewClick'");
    viewTvChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    XiaoShouFenXiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToday = null;
    target.tvYestday = null;
    target.recyclerView = null;
    target.lineChart = null;
    target.recyclerViewType = null;
    target.verticalDrawerLayout = null;
    target.tvSelectStatistics = null;
    target.tvYestdayFangFe = null;
    target.tvNum = null;
    target.appBarLayout = null;

    viewTvChose.setOnClickListener(null);
    viewTvChose = null;

    super.unbind();
  }
}
