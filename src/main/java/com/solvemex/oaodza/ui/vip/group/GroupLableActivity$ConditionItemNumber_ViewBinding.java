/*
 * Binds a numeric condition row. On top of the base title and delete views it finds a seek bar and
 * a QuantityPicker, with no click handlers. unbind nulls both before the base unbind clears the
 * shared fields.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.QuantityPicker;

public class GroupLableActivity$ConditionItemNumber_ViewBinding extends GroupLableActivity$ConditionItem_ViewBinding {
  private GroupLableActivity.ConditionItemNumber target;

  @UiThread
  public GroupLableActivity$ConditionItemNumber_ViewBinding(GroupLableActivity.ConditionItemNumber target, View source) {
    super(target, source);

    this.target = target;

    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    // The field quantityPicker is looked up under the id stepper, so the layout must keep that id.
    target.quantityPicker = Utils.findRequiredViewAsType(source, R.id.stepper, "field 'quantityPicker'", QuantityPicker.class);
  }

  @Override
  public void unbind() {
    GroupLableActivity.ConditionItemNumber target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.quantityPicker = null;

    super.unbind();
  }
}
