/*
 * Finds the name, spec and price texts and the quantity stepper of a cart row, and assigns them to
 * the holder. unbind nulls all four fields and throws IllegalStateException on any call after the
 * first.
 */
package com.solvemex.oaodza.item.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.ShoppingView;

public class InventoryShopCartItem$ViewHolder_ViewBinding implements Unbinder {
  private InventoryShopCartItem.ViewHolder target;

  @UiThread
  public InventoryShopCartItem$ViewHolder_ViewBinding(InventoryShopCartItem.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // ShoppingView is cast the same way as the text views. A view with this id but another type
    // makes the lookup throw.
    target.shoppingView = Utils.findRequiredViewAsType(source, R.id.shopping_view, "field 'shoppingView'", ShoppingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryShopCartItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.shoppingView = null;
  }
}
