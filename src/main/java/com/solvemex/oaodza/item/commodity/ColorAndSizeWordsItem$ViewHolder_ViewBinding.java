/*
 * Binds the two views of ColorAndSizeWordsItem.ViewHolder. The constructor looks each one up by id
 * in the source view and assigns it to the holder. unbind later nulls those fields. Construction
 * must come first, and unbind may run only once.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ColorAndSizeWordsItem$ViewHolder_ViewBinding implements Unbinder {
  private ColorAndSizeWordsItem.ViewHolder target;

  @UiThread
  public ColorAndSizeWordsItem$ViewHolder_ViewBinding(ColorAndSizeWordsItem.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from source or the view has
    // another type, so a layout missing either view fails here rather than later in bind.
    target.tvShopcartSize = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_size, "field 'tvShopcartSize'", TextView.class);
    target.shoppingCartSizeContainer = Utils.findRequiredViewAsType(source, R.id.shopping_cart_size_container, "field 'shoppingCartSizeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorAndSizeWordsItem.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopcartSize = null;
    target.shoppingCartSizeContainer = null;
  }
}
