/*
 * Connects a KuCunItem.ViewHolder to its layout: the constructor finds the label text view and its
 * LinearLayout container by id and stores them in the holder, and unbind nulls both fields.
 */
package com.solvemex.oaodza.item.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class KuCunItem$ViewHolder_ViewBinding implements Unbinder {
  private KuCunItem.ViewHolder target;

  @UiThread
  public KuCunItem$ViewHolder_ViewBinding(KuCunItem.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if the id is absent or the view has another type, naming the field from
    // the quoted text.
    target.tvShopcartSize = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_size, "field 'tvShopcartSize'", TextView.class);
    target.shoppingCartSizeContainer = Utils.findRequiredViewAsType(source, R.id.shopping_cart_size_container, "field 'shoppingCartSizeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunItem.ViewHolder target = this.target;
    // Only one unbind is allowed, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopcartSize = null;
    target.shoppingCartSizeContainer = null;
  }
}
