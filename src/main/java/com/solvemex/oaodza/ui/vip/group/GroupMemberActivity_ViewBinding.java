/*
 * Adds one binding to those of MemberManagerActivity: the search container FrameLayout, which the
 * layout must contain. The base constructor runs first and the base unbind runs last, after
 * searchContainer is cleared.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.vip.MemberManagerActivity_ViewBinding;

public class GroupMemberActivity_ViewBinding extends MemberManagerActivity_ViewBinding {
  private GroupMemberActivity target;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    // The decor view covers the whole window, so the container may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContainer = null;

    super.unbind();
  }
}
