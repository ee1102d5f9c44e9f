/*
 * Finds the two amount fields and the delete button of a discount rule row and stores them in the
 * holder, clearing them again on unbind. MemberDiscountItem.bind relies on these fields being set
 * before it attaches its watchers and click listener.
 */
package com.solvemex.oaodza.item.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MemberDiscountItem$ViewHolder_ViewBinding implements Unbinder {
  private MemberDiscountItem.ViewHolder target;

  @UiThread
  public MemberDiscountItem$ViewHolder_ViewBinding(MemberDiscountItem.ViewHolder target, View source) {
    this.target = target;

    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edtReduce = Utils.findRequiredViewAsType(source, R.id.edt_reduce, "field 'edtReduce'", EditText.class);
    // The delete control is looked up as a TextView. A missing id or a view of another type throws
    // an IllegalStateException naming the field.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDiscountItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPrice = null;
    target.edtReduce = null;
    target.btnDelete = null;
  }
}
