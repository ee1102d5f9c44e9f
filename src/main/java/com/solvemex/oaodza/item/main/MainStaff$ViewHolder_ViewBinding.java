/*
 * Finds the staff and exchange containers of MainStaff.ViewHolder by ID in the row layout, and
 * sets them to null again on unbind.
 */
package com.solvemex.oaodza.item.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MainStaff$ViewHolder_ViewBinding implements Unbinder {
  private MainStaff.ViewHolder target;

  @UiThread
  public MainStaff$ViewHolder_ViewBinding(MainStaff.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the ID is missing from source or the view is not a RelativeLayout.
    target.staffContainer = Utils.findRequiredViewAsType(source, R.id.staff_container, "field 'staffContainer'", RelativeLayout.class);
    target.exchangeContainer = Utils.findRequiredViewAsType(source, R.id.exchange_container, "field 'exchangeContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStaff.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffContainer = null;
    target.exchangeContainer = null;
  }
}
