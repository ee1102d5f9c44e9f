/*
 * Connects DaoDianXiaoFeiFFragment's btnAddAddress field to the btn_add_address view, on top of
 * the list bindings handled by ItemListFragment_ViewBinding. The unbind method clears that field
 * once.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class DaoDianXiaoFeiFFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private DaoDianXiaoFeiFFragment target;

  @UiThread
  public DaoDianXiaoFeiFFragment_ViewBinding(DaoDianXiaoFeiFFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout has no btn_add_address view.
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
  }

  @Override
  public void unbind() {
    DaoDianXiaoFeiFFragment target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddAddress = null;

    // Clears this class's field first, then lets the parent clear the list bindings.
    super.unbind();
  }
}
