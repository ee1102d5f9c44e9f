/*
 * Binding that fills CustomProgressDialog.tvLoadDialog from a view tree and clears it again on
 * unbind().
 */
package com.solvemex.oaodza.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CustomProgressDialog_ViewBinding implements Unbinder {
  private CustomProgressDialog target;

  @UiThread
  public CustomProgressDialog_ViewBinding(CustomProgressDialog target) {
    // With no explicit root, the view is looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomProgressDialog_ViewBinding(CustomProgressDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.tvLoadDialog = Utils.findRequiredViewAsType(source, R.id.tv_load_dialog, "field 'tvLoadDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomProgressDialog target = this.target;
    // unbind() works only once; any later call throws, and CustomProgressDialog.dismiss() catches
    // that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadDialog = null;
  }
}
