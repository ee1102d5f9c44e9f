/*
 * Wires the four view fields of JiliItem.ViewHolder to views found by ID in the item layout, and
 * sets them back to null on unbind.
 */
package com.solvemex.oaodza.item.jili;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JiliItem$ViewHolder_ViewBinding implements Unbinder {
  private JiliItem.ViewHolder target;

  @UiThread
  public JiliItem$ViewHolder_ViewBinding(JiliItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is absent from source or the
    // view has another type, so the layout and the field types must agree.
    target.ivInstant = Utils.findRequiredViewAsType(source, R.id.iv_instant, "field 'ivInstant'", ImageView.class);
    target.tvInstantTitle = Utils.findRequiredViewAsType(source, R.id.tv_instant_title, "field 'tvInstantTitle'", TextView.class);
    target.tvInstantDesc = Utils.findRequiredViewAsType(source, R.id.tv_instant_desc, "field 'tvInstantDesc'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiliItem.ViewHolder target = this.target;
    // Unbinding works once: target is nulled before the fields, so a second unbind call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInstant = null;
    target.tvInstantTitle = null;
    target.tvInstantDesc = null;
    target.switchCompat = null;
  }
}
