/*
 * Binds eight of the dialog's views into its fields: two ImageViews, three TextViews, a
 * MaxHeightRecyclerView, a ShoppingView and a Button. It sets no click listeners and has no base
 * binding, so unbind only clears these fields and its own target reference. Only the constructor
 * with an explicit source view exists, so the caller picks the root view to search.
 */
package com.solvemex.oaodza.ui.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.MaxHeightRecyclerView;
import com.solvemex.oaodza.widget.ShoppingView;

public class ColorAndSizeDialog_ViewBinding implements Unbinder {
  private ColorAndSizeDialog target;

  @UiThread
  public ColorAndSizeDialog_ViewBinding(ColorAndSizeDialog target, View source) {
    this.target = target;

    // Each id is looked up under source. A missing view, or one of another class, throws
    // IllegalStateException naming the field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxHeightRecyclerView.class);
    target.shoppingView = Utils.findRequiredViewAsType(source, R.id.shopping_view, "field 'shoppingView'", ShoppingView.class);
    target.btnAddShoppingCart = Utils.findRequiredViewAsType(source, R.id.btn_add_shopping_cart, "field 'btnAddShoppingCart'", Button.class);
    target.tvKuCunNum = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun_num, "field 'tvKuCunNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorAndSizeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.ivLogo = null;
    target.ivClose = null;
    target.tvName = null;
    target.tvPrice = null;
    target.recyclerView = null;
    target.shoppingView = null;
    target.btnAddShoppingCart = null;
    target.tvKuCunNum = null;
  }
}
