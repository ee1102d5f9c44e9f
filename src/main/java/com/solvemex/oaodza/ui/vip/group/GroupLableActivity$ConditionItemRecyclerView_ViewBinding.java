/*
 * Binds a list-style condition row whose add view is optional. tv_info is looked up without the
 * required check and is wired to target.OnAddItemClick() only when it exists. The base binding
 * still requires the title and delete views.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.solvemex.oaodza.R;

public class GroupLableActivity$ConditionItemRecyclerView_ViewBinding extends GroupLableActivity$ConditionItem_ViewBinding {
  private GroupLableActivity.ConditionItemRecyclerView target;

  private View viewTvInfo;

  @UiThread
  public GroupLableActivity$ConditionItemRecyclerView_ViewBinding(final GroupLableActivity.ConditionItemRecyclerView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findViewById returns null for a missing id instead of throwing, so a layout without tv_info
    // still binds.
    view = source.findViewById(R.id.tv_info);
    if (view != null) {
      viewTvInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnAddItemClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    GroupLableActivity.ConditionItemRecyclerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // viewTvInfo stays null when the view was absent, so the listener is cleared only if one was
    // set.
    if (viewTvInfo != null) {
      viewTvInfo.setOnClickListener(null);
      viewTvInfo = null;
    }

    super.unbind();
  }
}
