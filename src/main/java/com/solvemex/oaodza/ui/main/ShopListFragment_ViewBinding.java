/*
 * Extends the item-list fragment binding with the shop-list screen's own views: a clear icon, a
 * toolbar title, a swipe-menu list, a checkbox, a total amount label, a confirm button and a
 * bottom container. The superclass binds its views first. The clear icon forwards clicks to
 * onClearClicked and the OK button to onViewClicked. unbind clears these views and then calls the
 * superclass.
 */
package com.solvemex.oaodza.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;
import com.tubb.smrv.SwipeMenuRecyclerView;

public class ShopListFragment_ViewBinding extends ItemListFragment_ViewBinding {
  /**
   * Typed as ShopListFragment so this level's fields can be set; the superclass keeps its own
   * reference.
   */
  private ShopListFragment target;

  private View viewIvMenu;
  private View viewBtnOk;

  @UiThread
  public ShopListFragment_ViewBinding(final ShopListFragment target, View source) {
    // Runs the base list binding first against the same source view.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClearClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Bound from recycler_view_menu and must be the library's SwipeMenuRecyclerView type, or the
    // lookup throws.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.downContainer = Utils.findRequiredViewAsType(source, R.id.down_container, "field 'downContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopListFragment target = this.target;
    // Throws on a second unbind before super.unbind can run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.toolbarTitle = null;
    target.swipeRecyclerView = null;
    target.checkBox = null;
    target.tvTotalMoney = null;
    target.btnOk = null;
    target.downContainer = null;

    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    // Called after this level is cleared, so the base list binding is released as well.
    super.unbind();
  }
}
