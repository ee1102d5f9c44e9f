/*
 * Binds the commodity manager screen's views to fields of a CommodityManagerActivity and sends
 * clicks from seven views to its single onViewClicked method, on top of the bindings made by
 * BaseSearchActivity_ViewBinding. The constructor finds each required view under the source view,
 * casts it and assigns it to the activity. Each view that gets a click listener is also kept in a
 * field here, so unbind can detach that listener later. unbind undoes this work: it clears the
 * activity's fields, removes the listeners, then lets the superclass release its own bindings, and
 * it throws if it is called a second time.
 */
package com.solvemex.oaodza.ui.commodity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseSearchActivity_ViewBinding;

public class CommodityManagerActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  /**
   * Held until unbind runs; null afterwards marks the binding as released, and that is the only
   * check unbind makes against a repeated call.
   */
  private CommodityManagerActivity target;
  /**
   * Kept only so unbind can remove this view's click listener; the six fields that follow serve
   * the same purpose for their views.
   */
  private View tvMenuView;
  private View tvSellDownView;
  private View ivShoppingCartView;
  private View tvShopCarView;
  private View titleContainerView;
  private View tvMutlSelectView;
  private View tvSelectFinishView;

  @UiThread
  public CommodityManagerActivity_ViewBinding(CommodityManagerActivity target) {
    // Uses the window's decor view as the root for the search, so every id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityManagerActivity_ViewBinding(CommodityManagerActivity target, View source) {
    // The superclass binds its own views first, so its fields are set before this class adds the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", LinearLayoutCompat.class);
    target.ivArraw = Utils.findRequiredViewAsType(source, R.id.iv_arraw, "field 'ivArraw'", ImageView.class);
    // Reused for each clickable view. The view is found once, cast into the activity field where
    // one exists, saved for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMult' and method 'onViewClicked'");
    target.tvMult = Utils.castView(view, R.id.tv_menu, "field 'tvMult'", TextView.class);
    tvMenuView = view;
    // The debouncing listener suppresses a click that arrives before the previous one has been
    // dispatched. All seven listeners forward to the same onViewClicked, so that method must tell
    // the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_sell_down, "field 'tvSellDown' and method 'onViewClicked'");
    target.tvSellDown = Utils.castView(view, R.id.tv_sell_down, "field 'tvSellDown'", TextView.class);
    tvSellDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allContainer = Utils.findRequiredViewAsType(source, R.id.all_container, "field 'allContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivShoppingCart' and method 'onViewClicked'");
    target.ivShoppingCart = Utils.castView(view, R.id.iv_shopping_cart, "field 'ivShoppingCart'", AppCompatImageView.class);
    ivShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_car, "field 'tvShopCar' and method 'onViewClicked'");
    target.tvShopCar = Utils.castView(view, R.id.tv_shop_car, "field 'tvShopCar'", TextView.class);
    tvShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views only carry a click handler and have no field on the activity, so only
    // the local reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_container, "method 'onViewClicked'");
    titleContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mutl_select, "method 'onViewClicked'");
    tvMutlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_finish, "method 'onViewClicked'");
    tvSelectFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityManagerActivity target = this.target;
    // A null target means unbind has already run; the IllegalStateException makes a second call
    // fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.actionBar = null;
    target.fragmentContainer = null;
    target.ivArraw = null;
    target.tvMult = null;
    target.ckAll = null;
    target.tvSellDown = null;
    target.allContainer = null;
    target.ivShoppingCart = null;
    target.edtSearch = null;
    target.tvShopCar = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity if they outlive this binding.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvSellDownView.setOnClickListener(null);
    tvSellDownView = null;
    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
    tvShopCarView.setOnClickListener(null);
    tvShopCarView = null;
    titleContainerView.setOnClickListener(null);
    titleContainerView = null;
    tvMutlSelectView.setOnClickListener(null);
    tvMutlSelectView = null;
    tvSelectFinishView.setOnClickListener(null);
    tvSelectFinishView = null;

    // Superclass bindings are released last, the reverse of the order in the constructor.
    super.unbind();
  }
}
