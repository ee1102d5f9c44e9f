/*
 * Looks up the four text views of a comparison row in the given root view and stores them on the
 * holder, then clears them again on unbind. Each instance covers one bind-and-unbind cycle.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class FangKeItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private FangKeItem.ViewHolder target;

  @UiThread
  public FangKeItem$ViewHolder_ViewBinding(FangKeItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not a TextView, so the holder never
    // ends up with a null or wrongly typed field.
    target.tvTimeLine = Utils.findRequiredViewAsType(source, R.id.tv_time_line, "field 'tvTimeLine'", TextView.class);
    target.tvYestday = Utils.findRequiredViewAsType(source, R.id.tv_yestday, "field 'tvYestday'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangKeItem.ViewHolder target = this.target;
    // A second unbind ends here with an exception instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeLine = null;
    target.tvYestday = null;
    target.tvToday = null;
    target.tvRate = null;
  }
}
