/*
 * Binds the title, icon and arrow views of a SettingSmallImgItem row holder by id and releases
 * them on unbind. Unbind may run only once: after it, target is null and another call throws
 * IllegalStateException.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SettingSmallImgItem$ViewHolder_ViewBinding implements Unbinder {
  private SettingSmallImgItem.ViewHolder target;

  @UiThread
  public SettingSmallImgItem$ViewHolder_ViewBinding(SettingSmallImgItem.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSmallImgItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.ivNext = null;
  }
}
