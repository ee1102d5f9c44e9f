/*
 * Connects the check box of MultSelectItem.ViewHolder to its layout. The constructor finds the
 * check_box view inside source and stores it in the holder's checkBox field. unbind later sets
 * that field back to null. A binding can be cleared only once; a second unbind throws.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MultSelectItem$ViewHolder_ViewBinding implements Unbinder {
  private MultSelectItem.ViewHolder target;

  @UiThread
  public MultSelectItem$ViewHolder_ViewBinding(MultSelectItem.ViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultSelectItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
