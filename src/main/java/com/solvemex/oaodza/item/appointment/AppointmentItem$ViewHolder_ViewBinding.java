/*
 * Attaches the six TextView fields of AppointmentItem.ViewHolder to views found by id under a
 * source view, and releases them again. The constructor runs on the UI thread with a row inflated
 * from a layout that holds all six ids. unbind clears the fields and may be called only once per
 * binding object.
 */
package com.solvemex.oaodza.item.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class AppointmentItem$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentItem.ViewHolder target;

  @UiThread
  public AppointmentItem$ViewHolder_ViewBinding(AppointmentItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is missing or the view is not a
    // TextView, and the quoted field name goes into that error message.
    target.tvAtpeople = Utils.findRequiredViewAsType(source, R.id.tv_atpeople, "field 'tvAtpeople'", TextView.class);
    target.tvAtelephone = Utils.findRequiredViewAsType(source, R.id.tv_atelephone, "field 'tvAtelephone'", TextView.class);
    target.tvAtdate = Utils.findRequiredViewAsType(source, R.id.tv_atdate, "field 'tvAtdate'", TextView.class);
    target.tvAtmoney = Utils.findRequiredViewAsType(source, R.id.tv_atmoney, "field 'tvAtmoney'", TextView.class);
    target.tvAtconfirm = Utils.findRequiredViewAsType(source, R.id.tv_atconfirm, "field 'tvAtconfirm'", TextView.class);
    target.tvAtproject = Utils.findRequiredViewAsType(source, R.id.tv_atproject, "field 'tvAtproject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentItem.ViewHolder target = this.target;
    // The null check makes unbind one-shot, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAtpeople = null;
    target.tvAtelephone = null;
    target.tvAtdate = null;
    target.tvAtmoney = null;
    target.tvAtconfirm = null;
    target.tvAtproject = null;
  }
}
