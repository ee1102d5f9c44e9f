/*
 * Binds a payment-count condition row. After the base row binding, it fetches three radio buttons,
 * a maximum and a minimum QuantityPicker, and the text view tvZhi from source, attaching no
 * listeners. unbind nulls the six fields and then calls the base unbind, which clears the title
 * and delete views.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.QuantityPicker;

public class GroupLableActivity$ConditionItemPayNum_ViewBinding extends GroupLableActivity$ConditionItem_ViewBinding {
  private GroupLableActivity.ConditionItemPayNum target;

  @UiThread
  public GroupLableActivity$ConditionItemPayNum_ViewBinding(GroupLableActivity.ConditionItemPayNum target, View source) {
    super(target, source);

    this.target = target;

    // cbLaw is looked up under the id cb_left, not an id matching its name; when editing the
    // layout, change the id and this lookup together.
    target.cbLaw = Utils.findRequiredViewAsType(source, R.id.cb_left, "field 'cbLaw'", RadioButton.class);
    target.cbBetween = Utils.findRequiredViewAsType(source, R.id.cb_between, "field 'cbBetween'", RadioButton.class);
    target.cbAbove = Utils.findRequiredViewAsType(source, R.id.cb_above, "field 'cbAbove'", RadioButton.class);
    // Both pickers must exist and be QuantityPicker instances, or binding throws
    // IllegalStateException.
    target.maxPicker = Utils.findRequiredViewAsType(source, R.id.max_picker, "field 'maxPicker'", QuantityPicker.class);
    target.minPicker = Utils.findRequiredViewAsType(source, R.id.min_picker, "field 'minPicker'", QuantityPicker.class);
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupLableActivity.ConditionItemPayNum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbLaw = null;
    target.cbBetween = null;
    target.cbAbove = null;
    target.maxPicker = null;
    target.minPicker = null;
    target.tvZhi = null;

    super.unbind();
  }
}
