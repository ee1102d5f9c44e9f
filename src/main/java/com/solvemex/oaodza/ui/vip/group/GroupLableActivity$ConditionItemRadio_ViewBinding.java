/*
 * Binds a yes/no condition row. The base binding sets title and delete, then two AppCompatCheckBox
 * views are fetched into cbYes and cbNo. No listener is attached here, so how the two boxes
 * interact is handled outside this binding. unbind nulls both and then defers to the base.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GroupLableActivity$ConditionItemRadio_ViewBinding extends GroupLableActivity$ConditionItem_ViewBinding {
  private GroupLableActivity.ConditionItemRadio target;

  @UiThread
  public GroupLableActivity$ConditionItemRadio_ViewBinding(GroupLableActivity.ConditionItemRadio target, View source) {
    super(target, source);

    this.target = target;

    target.cbYes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cbYes'", AppCompatCheckBox.class);
    target.cbNo = Utils.findRequiredViewAsType(source, R.id.cb_no, "field 'cbNo'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    GroupLableActivity.ConditionItemRadio target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbYes = null;
    target.cbNo = null;

    super.unbind();
  }
}
