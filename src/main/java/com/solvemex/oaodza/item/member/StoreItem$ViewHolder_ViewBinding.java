/*
 * Extends MultSelectItem's binding. The constructor first binds the base holder's views through
 * super, then binds the store image, name and address. unbind clears these three fields, then
 * calls super.unbind to clear the base ones.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.item.MultSelectItem$ViewHolder_ViewBinding;

public class StoreItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  private StoreItem.ViewHolder target;

  @UiThread
  public StoreItem$ViewHolder_ViewBinding(StoreItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if an id is missing or the view
    // has another type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreItem.ViewHolder target = this.target;
    // A repeated unbind throws here, before it reaches super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvAddress = null;

    super.unbind();
  }
}
