/*
 * Base binding for the condition rows of GroupLableActivity: it finds the title and delete text
 * views, and its unbind clears them. Each row subclass calls this constructor first and this
 * unbind last.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GroupLableActivity$ConditionItem_ViewBinding implements Unbinder {
  private GroupLableActivity.ConditionItem target;

  @UiThread
  public GroupLableActivity$ConditionItem_ViewBinding(GroupLableActivity.ConditionItem target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLableActivity.ConditionItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDelete = null;
  }
}
