/*
 * Finds the title, value and rate text views of an analysis cell, assigns them to the holder, and
 * nulls them on unbind. Calling unbind again throws IllegalStateException because target was
 * already cleared.
 */
package com.solvemex.oaodza.item.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MainAnalysisItem$ViewHolder_ViewBinding implements Unbinder {
  private MainAnalysisItem.ViewHolder target;

  @UiThread
  public MainAnalysisItem$ViewHolder_ViewBinding(MainAnalysisItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the layout lacks the id or the view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAnalysisItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.tvRate = null;
  }
}
