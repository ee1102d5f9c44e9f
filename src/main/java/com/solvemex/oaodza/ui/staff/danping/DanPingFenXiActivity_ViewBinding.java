/*
 * Binds a goods image, five text views and two tappable containers of an activity on top of its
 * base toolbar binding. Both containers forward taps to the activity's single onViewClicked(View),
 * which receives the tapped container as its only way to know which one was hit. The containers
 * are held in this binding, not on the activity, so unbind can remove their listeners after
 * clearing the six fields and before the base unbind runs.
 */
package com.solvemex.oaodza.ui.staff.danping;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class DanPingFenXiActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DanPingFenXiActivity target;

  /**
   * Click-only views with no matching activity field; unbind needs these references to detach the
   * listeners.
   */
  private View viewRlFangKeContainer;
  private View viewRlYingXiaoContainer;

  @UiThread
  public DanPingFenXiActivity_ViewBinding(DanPingFenXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because both anonymous listeners capture it; each listener keeps the activity
   * reachable until unbind clears that view's listener.
   */
  @UiThread
  public DanPingFenXiActivity_ViewBinding(final DanPingFenXiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fang_ke_container, "method 'onViewClicked'");
    viewRlFangKeContainer = view;
    // Taps that arrive before the listener's posted re-enable has run are ignored, so a fast
    // double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ying_xiao_container, "method 'onViewClicked'");
    viewRlYingXiaoContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DanPingFenXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvDate = null;
    target.tvSell = null;
    target.tvStore = null;
    target.tvPrice = null;

    viewRlFangKeContainer.setOnClickListener(null);
    viewRlFangKeContainer = null;
    viewRlYingXiaoContainer.setOnClickListener(null);
    viewRlYingXiaoContainer = null;

    super.unbind();
  }
}
