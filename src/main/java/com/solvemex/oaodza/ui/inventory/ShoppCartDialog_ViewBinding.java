/*
 * Binds ShoppCartDialog's six view fields to views found by ID in a source view and sets them back
 * to null on unbind. The one-argument constructor searches the dialog window's decor view, and the
 * two-argument one searches the view it is given.
 */
package com.solvemex.oaodza.ui.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ShoppCartDialog_ViewBinding implements Unbinder {
  private ShoppCartDialog target;

  @UiThread
  public ShoppCartDialog_ViewBinding(ShoppCartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppCartDialog_ViewBinding(ShoppCartDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has another type, so the
    // layout must contain all six IDs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.clearLayout = Utils.findRequiredViewAsType(source, R.id.clear_layout, "field 'clearLayout'", LinearLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppCartDialog target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearlayout = null;
    target.ivClose = null;
    target.tvTotalMoney = null;
    target.clearLayout = null;
    target.btnOk = null;
  }
}
