/*
 * Binds GroupDetailActivity's four value labels and makes five container views clickable, each
 * calling onViewClicked with the container that was tapped. The containers have no activity
 * fields, so this binding alone keeps them. This lets unbind detach all five listeners after
 * nulling the four labels, then hand off to the parent. The parent constructor runs before any
 * lookup here, and a second unbind throws.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class GroupDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so it marks whether the bindings are still live.
   */
  private GroupDetailActivity target;

  /**
   * The five click-only containers are held so unbind can remove their listeners.
   */
  private View viewInContainer;
  private View viewOutContainer;
  private View viewMemberContainer;
  private View viewBtnContainer;
  private View viewBackContainer;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each label lookup throws IllegalStateException if the id is missing or the view is not a
    // TextView.
    target.tvGroupNameValue = Utils.findRequiredViewAsType(source, R.id.tv_group_name_value, "field 'tvGroupNameValue'", TextView.class);
    target.tvLevelNormalNumValue = Utils.findRequiredViewAsType(source, R.id.tv_level_normal_num_value, "field 'tvLevelNormalNumValue'", TextView.class);
    target.tvInValue = Utils.findRequiredViewAsType(source, R.id.tv_in_value, "field 'tvInValue'", TextView.class);
    target.tvOutValue = Utils.findRequiredViewAsType(source, R.id.tv_out_value, "field 'tvOutValue'", TextView.class);
    // Bound for its click alone, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.in_container, "method 'onViewClicked'");
    viewInContainer = view;
    // Debounced, so a quick second tap before the reset is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_container, "method 'onViewClicked'");
    viewOutContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_container, "method 'onViewClicked'");
    viewMemberContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container, "method 'onViewClicked'");
    viewBtnContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_container, "method 'onViewClicked'");
    viewBackContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated call throws here before touching any field.
    this.target = null;

    target.tvGroupNameValue = null;
    target.tvLevelNormalNumValue = null;
    target.tvInValue = null;
    target.tvOutValue = null;

    // Removing the listeners releases the captured target from each container view.
    viewInContainer.setOnClickListener(null);
    viewInContainer = null;
    viewOutContainer.setOnClickListener(null);
    viewOutContainer = null;
    viewMemberContainer.setOnClickListener(null);
    viewMemberContainer = null;
    viewBtnContainer.setOnClickListener(null);
    viewBtnContainer = null;
    viewBackContainer.setOnClickListener(null);
    viewBackContainer = null;

    // The parent unbind runs last.
    super.unbind();
  }
}
