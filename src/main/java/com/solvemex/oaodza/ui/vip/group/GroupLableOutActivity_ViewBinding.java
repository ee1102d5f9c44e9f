/*
 * Adds click handling for the cancel button on top of the shared label-screen bindings, routing a
 * debounced tap to onCancelClick. In unbind it removes that listener before the parent binding's
 * own cleanup runs.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GroupLableOutActivity_ViewBinding extends GroupLableActivity_ViewBinding {
  private GroupLableOutActivity target;

  private View cancelView;

  @UiThread
  public GroupLableOutActivity_ViewBinding(GroupLableOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupLableOutActivity_ViewBinding(GroupLableOutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only this level's target is checked and cleared; super.unbind keeps its own target and runs
    // the same check on it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
