/*
 * Binds the three views of a SettingItem row (title, value and arrow) into its holder, and clears
 * all three on unbind. Calling unbind again after the first call throws.
 */
package com.solvemex.oaodza.item.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SettingItem$ViewHolder_ViewBinding implements Unbinder {
  private SettingItem.ViewHolder target;

  @UiThread
  public SettingItem$ViewHolder_ViewBinding(SettingItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing from the row
    // or the view has another type. A custom layout that lacks any of the three ids therefore
    // fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.ivNext = null;
  }
}
