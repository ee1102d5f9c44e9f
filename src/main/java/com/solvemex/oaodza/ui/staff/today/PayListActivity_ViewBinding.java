/*
 * Binds PayListActivity's total TextView when constructed and clears it on unbind, chaining to the
 * base drawer binding for the inherited views.
 */
package com.solvemex.oaodza.ui.staff.today;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BasedDrawerDownActivity_ViewBinding;

public class PayListActivity_ViewBinding extends BasedDrawerDownActivity_ViewBinding {
  private PayListActivity target;

  @UiThread
  public PayListActivity_ViewBinding(PayListActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayListActivity_ViewBinding(PayListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if tv_total is missing from the layout or is not a TextView.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    PayListActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;

    super.unbind();
  }
}
