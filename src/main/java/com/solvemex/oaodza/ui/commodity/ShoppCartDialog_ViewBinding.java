/*
 * Puts four of the shopping-cart dialog's views into its fields: a MaxHeightRecyclerView, an add
 * Button, a ShoppingView and a close ImageView. It has no base binding and attaches no click
 * listeners. unbind therefore only clears these four fields and the recorded target.
 */
package com.solvemex.oaodza.ui.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.MaxHeightRecyclerView;
import com.solvemex.oaodza.widget.ShoppingView;

public class ShoppCartDialog_ViewBinding implements Unbinder {
  private ShoppCartDialog target;

  @UiThread
  public ShoppCartDialog_ViewBinding(ShoppCartDialog target) {
    // Uses the dialog's window decor view as the search root, so the dialog's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppCartDialog_ViewBinding(ShoppCartDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxHeightRecyclerView.class);
    target.btnAddShoppingCart = Utils.findRequiredViewAsType(source, R.id.btn_add_shopping_cart, "field 'btnAddShoppingCart'", Button.class);
    target.shoppingView = Utils.findRequiredViewAsType(source, R.id.shopping_view, "field 'shoppingView'", ShoppingView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppCartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.btnAddShoppingCart = null;
    target.shoppingView = null;
    target.ivClose = null;
  }
}
