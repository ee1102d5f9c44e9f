/*
 * Connects the six TextViews of a HeXiaoItem.ViewHolder (type, login name, code, date, amount,
 * status) to views under the row's root, and releases them in unbind. Binding happens once per
 * holder on the UI thread, before the item writes to those fields; a second unbind is refused with
 * an IllegalStateException.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class HeXiaoItem$ViewHolder_ViewBinding implements Unbinder {
  private HeXiaoItem.ViewHolder target;

  @UiThread
  public HeXiaoItem$ViewHolder_ViewBinding(HeXiaoItem.ViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to TextView, throwing with the field name in the
    // message if the id is missing or the class differs.
    target.tvHeXiaoType = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_type, "field 'tvHeXiaoType'", TextView.class);
    target.tvHeXiaoLoginName = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_login_name, "field 'tvHeXiaoLoginName'", TextView.class);
    target.tvHeXiaoCode = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_code, "field 'tvHeXiaoCode'", TextView.class);
    target.tvHeXiaoDate = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_date, "field 'tvHeXiaoDate'", TextView.class);
    target.tvHeXiaoAmount = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_amount, "field 'tvHeXiaoAmount'", TextView.class);
    target.tvHeXiaoStatus = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_status, "field 'tvHeXiaoStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeXiaoItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields marks this binding as spent, so the
    // guard above catches a repeat unbind.
    this.target = null;

    target.tvHeXiaoType = null;
    target.tvHeXiaoLoginName = null;
    target.tvHeXiaoCode = null;
    target.tvHeXiaoDate = null;
    target.tvHeXiaoAmount = null;
    target.tvHeXiaoStatus = null;
  }
}
