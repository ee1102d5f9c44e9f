/*
 * Connects AddressItem.ViewHolder's three text fields and its edit and delete buttons to the views
 * with matching ids under source, and clears them on unbind.
 */
package com.solvemex.oaodza.item.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class AddressItem$ViewHolder_ViewBinding implements Unbinder {
  private AddressItem.ViewHolder target;

  @UiThread
  public AddressItem$ViewHolder_ViewBinding(AddressItem.ViewHolder target, View source) {
    // Kept only so unbind can clear this same holder.
    this.target = target;

    // A missing view or one of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItem.ViewHolder target = this.target;
    // Since target is nulled before the fields, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.btnEdit = null;
    target.btnDelete = null;
  }
}
