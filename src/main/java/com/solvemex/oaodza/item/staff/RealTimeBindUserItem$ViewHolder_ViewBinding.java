/*
 * Fills the holder with the avatar image, nickname and bind time views of a user row, and clears
 * them on unbind.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class RealTimeBindUserItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind.
   */
  private RealTimeBindUserItem.ViewHolder target;

  @UiThread
  public RealTimeBindUserItem$ViewHolder_ViewBinding(RealTimeBindUserItem.ViewHolder target, View source) {
    this.target = target;

    // The avatar has to be an ImageView and the other two TextViews; a wrong type or a missing id
    // throws during construction.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvBindTime = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tvBindTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeBindUserItem.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickName = null;
    target.tvBindTime = null;
  }
}
