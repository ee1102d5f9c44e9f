/*
 * Connects ActivityItem.ViewHolder's image, title and two button fields to the views with matching
 * ids under source, and clears them on unbind.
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

public class ActivityItem$ViewHolder_ViewBinding implements Unbinder {
  private ActivityItem.ViewHolder target;

  @UiThread
  public ActivityItem$ViewHolder_ViewBinding(ActivityItem.ViewHolder target, View source) {
    // Kept only so unbind can clear this same holder.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted
    // field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", TextView.class);
    target.btnQrcode = Utils.findRequiredViewAsType(source, R.id.btn_qrcode, "field 'btnQrcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityItem.ViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.btnShare = null;
    target.btnQrcode = null;
  }
}
