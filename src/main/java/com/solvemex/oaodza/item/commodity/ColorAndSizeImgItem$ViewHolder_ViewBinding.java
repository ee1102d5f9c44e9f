/*
 * Finds the single SelectImageView of ColorAndSizeImgItem.ViewHolder by id and clears it on
 * unbind, which throws if it is called a second time.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.hyphenate.chatuidemo.widget.SelectImageView;

public class ColorAndSizeImgItem$ViewHolder_ViewBinding implements Unbinder {
  private ColorAndSizeImgItem.ViewHolder target;

  @UiThread
  public ColorAndSizeImgItem$ViewHolder_ViewBinding(ColorAndSizeImgItem.ViewHolder target,
                                                    View source) {
    this.target = target;

    // The lookup throws if the view is absent or is not a SelectImageView, and the quoted field
    // name goes into that error.
    target.tvShopcartColor = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_color, "field 'tvShopcartColor'", SelectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorAndSizeImgItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopcartColor = null;
  }
}
