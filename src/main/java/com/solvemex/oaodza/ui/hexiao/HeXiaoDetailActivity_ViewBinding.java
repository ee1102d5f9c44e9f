/*
 * Binds HeXiaoDetailActivity's @BindView fields to views found under the given root, and wires the
 * member row's click to onTraderContainerClick. The single-argument constructor uses the window's
 * decor view as that root. Every lookup is required, so a missing id or a view of the wrong type
 * throws at bind time. unbind nulls each field, detaches the click listener and then unbinds the
 * parent; a second unbind throws IllegalStateException.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.SquareImageView;

public class HeXiaoDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HeXiaoDetailActivity target;

  private View view2131297455;

  @UiThread
  public HeXiaoDetailActivity_ViewBinding(HeXiaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeXiaoDetailActivity_ViewBinding(final HeXiaoDetailActivity target, View source) {
    // The parent's bindings are set up before this class's fields are assigned.
    super(target, source);

    this.target = target;

    View view;
    target.tvHeXiaoType = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_type, "field 'tvHeXiaoType'", TextView.class);
    target.heXiaoMoney = Utils.findRequiredViewAsType(source, R.id.he_xiao_money, "field 'heXiaoMoney'", TextView.class);
    target.tvHeXiaoDate = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_date, "field 'tvHeXiaoDate'", TextView.class);
    target.tvHeXiaoCode = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_code, "field 'tvHeXiaoCode'", TextView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tv_trader_name, "field 'tvTraderName'", TextView.class);
    target.tvHxTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_type_title, "field 'tvHxTypeTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
    // This view is looked up once and used both for the field and for the click hookup. It is kept
    // in view2131297455 so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.trader_container, "field 'traderContainer' and method 'onTraderContainerClick'");
    target.traderContainer = Utils.castView(view, R.id.trader_container, "field 'traderContainer'", RelativeLayout.class);
    view2131297455 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onTraderContainerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTraderContainerClick();
      }
    });
    target.noContainer = Utils.findRequiredViewAsType(source, R.id.no_container, "field 'noContainer'", RelativeLayout.class);
    target.tvTraderTitle = Utils.findRequiredViewAsType(source, R.id.tv_trader_title, "field 'tvTraderTitle'", TextView.class);
    target.tvHxTitle = Utils.findRequiredViewAsType(source, R.id.tv_hx_title, "field 'tvHxTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HeXiaoDetailActivity target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so a repeated call fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeXiaoType = null;
    target.heXiaoMoney = null;
    target.tvHeXiaoDate = null;
    target.tvHeXiaoCode = null;
    target.tvTraderName = null;
    target.tvHxTypeTitle = null;
    target.ivHead = null;
    target.traderContainer = null;
    target.noContainer = null;
    target.tvTraderTitle = null;
    target.tvHxTitle = null;

    // Clearing the listener drops the anonymous class's captured reference to target.
    view2131297455.setOnClickListener(null);
    view2131297455 = null;

    super.unbind();
  }
}
