/*
 * Connects a SkuImgItem.ViewHolder to its layout: the constructor finds the single image view by
 * id and stores it in the holder, and unbind clears that reference.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class SkuImgItem$ViewHolder_ViewBinding implements Unbinder {
  private SkuImgItem.ViewHolder target;

  @UiThread
  public SkuImgItem$ViewHolder_ViewBinding(SkuImgItem.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a SquareImageView, and the quoted text
    // names the field in that error.
    target.tvShopcartColor = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_color, "field 'tvShopcartColor'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuImgItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopcartColor = null;
  }
}
