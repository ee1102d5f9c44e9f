/*
 * Extends the list-row binding but makes tv_info mandatory. The parent constructor runs first and
 * may already attach a listener. This constructor then looks the view up with the required check
 * and sets a new listener, which replaces the parent's. Both listeners call
 * target.OnAddItemClick().
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GroupLableActivity$ConditionItemSwipeMenuRecyclerView_ViewBinding extends GroupLableActivity$ConditionItemRecyclerView_ViewBinding {
  private GroupLableActivity.ConditionItemSwipeMenuRecyclerView target;

  /**
   * This is separate from the parent's private field of the same name; once bound, both point at
   * the same view.
   */
  private View viewTvInfo;

  @UiThread
  public GroupLableActivity$ConditionItemSwipeMenuRecyclerView_ViewBinding(final GroupLableActivity.ConditionItemSwipeMenuRecyclerView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_info, "method 'OnAddItemClick'");
    viewTvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    GroupLableActivity.ConditionItemSwipeMenuRecyclerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The parent unbind then clears the listener on the same view again through its own field.
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;

    super.unbind();
  }
}
