/*
 * Binds the inventory screen's layout views onto the activity's fields and sends clicks on seven
 * of them to the activity's single onViewClicked handler, using ButterKnife's helper calls. The
 * constructor first lets the base toolbar binding run. It then looks up each required view under
 * the given root, casts it and stores it on the target. Every clickable view is also kept in a
 * private field and given a debouncing listener. unbind undoes this in reverse: it may run only
 * once, clears the target's fields, detaches every listener and then hands off to the base class.
 */
package com.solvemex.oaodza.ui.inventory;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class InventoryActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Kept only until unbind; unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private InventoryActivity target;

  /**
   * These private view references exist so unbind can detach the click listeners, because three of
   * the clicked views (the sort containers) are never stored on the activity itself.
   */
  private View viewIvClear;

  private View viewShoppingCart;

  private View viewBtnOk;

  private View viewTvMenu;

  private View viewSortSellContainer;

  private View viewSortStoreContainer;

  private View viewSortUpTimeContainer;

  @UiThread
  public InventoryActivity_ViewBinding(InventoryActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window is searched; the
    // activity's content view must already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryActivity_ViewBinding(final InventoryActivity target, View source) {
    // The base binding must run first so the toolbar-level views are bound before this screen's
    // own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted description is what appears in that exception's message.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // This view is both a field and a click target, so lookup and cast are split: the raw View is
    // kept for the listener and the cast result goes to the activity.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // The debouncing listener drops a rapid second click, so a double tap runs the handler once.
    // Every listener here calls the same onViewClicked, so the activity must tell the views apart
    // by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoppingCartTotalTv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_tv, "field 'shoppingCartTotalTv'", TextView.class);
    target.shoppingCartBottom = Utils.findRequiredViewAsType(source, R.id.shopping_cart_bottom, "field 'shoppingCartBottom'", LinearLayout.class);
    target.verticalTabLayout = Utils.findRequiredViewAsType(source, R.id.verticalTabLayout, "field 'verticalTabLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'shoppingCart' and method 'onViewClicked'");
    target.shoppingCart = Utils.castView(view, R.id.shopping_cart, "field 'shoppingCart'", ImageView.class);
    viewShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalTips = Utils.findRequiredViewAsType(source, R.id.tv_total_tips, "field 'tvTotalTips'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoppingCartTotalNum = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_num, "field 'shoppingCartTotalNum'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyView'", TextView.class);
    target.emptyImgView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptyImgView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the layout id differ here; renaming either side means changing this
    // lookup by hand.
    target.moreStateContainer = Utils.findRequiredViewAsType(source, R.id.sort_container, "field 'moreStateContainer'", LinearLayoutCompat.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.ivSortSell = Utils.findRequiredViewAsType(source, R.id.iv_sort_sell, "field 'ivSortSell'", ImageView.class);
    target.ivSortStore = Utils.findRequiredViewAsType(source, R.id.iv_sort_store, "field 'ivSortStore'", ImageView.class);
    target.ivSortUpTime = Utils.findRequiredViewAsType(source, R.id.iv_sort_up_time, "field 'ivSortUpTime'", ImageView.class);
    // The three sort containers only receive click handling and have no field on the activity, so
    // the private fields are their only stored reference.
    view = Utils.findRequiredView(source, R.id.sort_sell_container, "method 'onViewClicked'");
    viewSortSellContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_store_container, "method 'onViewClicked'");
    viewSortStoreContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_up_time_container, "method 'onViewClicked'");
    viewSortUpTimeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryActivity target = this.target;
    // Guards against double unbinding, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.edtSearch = null;
    target.ivClear = null;
    target.shoppingCartTotalTv = null;
    target.shoppingCartBottom = null;
    target.verticalTabLayout = null;
    target.shoppingCart = null;
    target.tvTotalTips = null;
    target.tvTotalMoney = null;
    target.btnOk = null;
    target.shoppingCartTotalNum = null;
    target.emptyView = null;
    target.emptyImgView = null;
    target.progressBar = null;
    target.tvMenu = null;
    target.moreStateContainer = null;
    target.mainLayout = null;
    target.ivSortSell = null;
    target.ivSortStore = null;
    target.ivSortUpTime = null;

    // The anonymous listeners capture the final target, so leaving them attached would keep the
    // activity reachable through its views after unbinding.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewShoppingCart.setOnClickListener(null);
    viewShoppingCart = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewSortSellContainer.setOnClickListener(null);
    viewSortSellContainer = null;
    viewSortStoreContainer.setOnClickListener(null);
    viewSortStoreContainer = null;
    viewSortUpTimeContainer.setOnClickListener(null);
    viewSortUpTimeContainer = null;

    // The base class is released last, after this screen's own views and listeners.
    super.unbind();
  }
}
