/*
 * Connects FavourableItem.ViewHolder's image, title, amount, tips and two button fields to the
 * views with matching ids under source, and clears them on unbind.
 */
package com.solvemex.oaodza.item.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class FavourableItem$ViewHolder_ViewBinding implements Unbinder {
  private FavourableItem.ViewHolder target;

  @UiThread
  public FavourableItem$ViewHolder_ViewBinding(FavourableItem.ViewHolder target, View source) {
    // The holder is kept only so unbind can clear the same fields later.
    this.target = target;

    // A view that is missing or of another type makes its lookup throw, with the quoted field name
    // in the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYouHui = Utils.findRequiredViewAsType(source, R.id.tv_you_hui, "field 'tvYouHui'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", TextView.class);
    target.btnQrcode = Utils.findRequiredViewAsType(source, R.id.btn_qrcode, "field 'btnQrcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavourableItem.ViewHolder target = this.target;
    // Since target is nulled before the fields, calling unbind twice throws here rather than
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvYouHui = null;
    target.tvTips = null;
    target.btnShare = null;
    target.btnQrcode = null;
  }
}
