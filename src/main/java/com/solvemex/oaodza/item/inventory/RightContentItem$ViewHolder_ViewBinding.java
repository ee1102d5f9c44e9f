/*
 * Finds the seven views of a product row and assigns them to the holder: image, name, price,
 * stock, drop-ship stock, stepper and select button. unbind nulls each field. unbind can run once
 * only; a second call throws IllegalStateException because target has already been cleared.
 */
package com.solvemex.oaodza.item.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.ShoppingView;

public class RightContentItem$ViewHolder_ViewBinding implements Unbinder {
  private RightContentItem.ViewHolder target;

  @UiThread
  public RightContentItem$ViewHolder_ViewBinding(RightContentItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks the id and casts to the requested type. A missing or mismatched view
    // throws with the field name.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvLeftDaiFa = Utils.findRequiredViewAsType(source, R.id.tv_left_dai_fa, "field 'tvLeftDaiFa'", TextView.class);
    target.shoppingView = Utils.findRequiredViewAsType(source, R.id.shopping_view, "field 'shoppingView'", ShoppingView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightContentItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvLeft = null;
    target.tvLeftDaiFa = null;
    target.shoppingView = null;
    target.btnSelect = null;
  }
}
