/*
 * Binds the kan-ban fragment's views from an inflated layout into its fields, then clears them
 * again on unbind. The constructor runs the parent binding first and then looks up each view by
 * id. Every lookup is required, so a missing or wrongly typed view fails at bind time rather than
 * later as a null. unbind() mirrors the constructor: it nulls this level's fields and then hands
 * off to the parent, so the two levels stay in step.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.RefreshFragment_ViewBinding;

public class BaseKanBanFragment_ViewBinding extends RefreshFragment_ViewBinding {
  /**
   * The fragment being bound. It is held only until unbind() so that a second unbind can be
   * detected.
   */
  private BaseKanBanFragment target;

  @UiThread
  public BaseKanBanFragment_ViewBinding(BaseKanBanFragment target, View source) {
    // The parent binding runs first, so the fields declared higher up in the hierarchy are ready
    // before these ones.
    super(target, source);
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the field if the id
    // is absent or the view has another type. The quoted text is only for that message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    // The list is looked up under the platform id android.R.id.list, not an app id, so the layout
    // must use that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvYestday = Utils.findRequiredViewAsType(source, R.id.tv_yestday, "field 'tvYestday'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvYestdayBasic = Utils.findRequiredViewAsType(source, R.id.tv_yestday_fang_ke, "field 'tvYestdayBasic'", TextView.class);
    // Plain findRequiredView is used here because the field is typed as a bare View, so no cast is
    // needed.
    target.vStoreCountLine = Utils.findRequiredView(source, R.id.store_count_line, "field 'vStoreCountLine'");
    target.storeCountContainer = Utils.findRequiredViewAsType(source, R.id.store_count_container, "field 'storeCountContainer'", RelativeLayout.class);
    target.tvStoreCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_count_title, "field 'tvStoreCountTitle'", TextView.class);
    target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_store_count, "field 'tvStoreCount'", TextView.class);
    target.tvMemberCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_count_title, "field 'tvMemberCountTitle'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvChanelCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_chanel_count_title, "field 'tvChanelCountTitle'", TextView.class);
    target.tvChanelCount = Utils.findRequiredViewAsType(source, R.id.tv_chanel_count, "field 'tvChanelCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.spaceOverview = Utils.findRequiredView(source, R.id.space_overview, "field 'spaceOverview'");
    target.overviewContainer = Utils.findRequiredViewAsType(source, R.id.overview_container, "field 'overviewContainer'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    BaseKanBanFragment target = this.target;
    // Calling unbind() twice fails fast here instead of silently nulling fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so even if a later step throws, this binding counts as
    // spent.
    this.target = null;

    target.appBarLayout = null;
    target.lineChart = null;
    target.recyclerView = null;
    target.tvTotal = null;
    target.tvYestday = null;
    target.tvToday = null;
    target.tvYestdayBasic = null;
    target.vStoreCountLine = null;
    target.storeCountContainer = null;
    target.tvStoreCountTitle = null;
    target.tvStoreCount = null;
    target.tvMemberCountTitle = null;
    target.tvMemberCount = null;
    target.tvChanelCountTitle = null;
    target.tvChanelCount = null;
    target.tvTime = null;
    target.spaceOverview = null;
    target.overviewContainer = null;

    // The parent is unbound last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
