/*
 * Binds the avatar, name and address views of a receiver row into ReceiverItem.ViewHolder on top
 * of the MultSelectItem holder binding, and clears them again. The parent binds its own views
 * first; unbind clears this class's fields and then calls the parent.
 */
package com.solvemex.oaodza.item.msg;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.item.MultSelectItem$ViewHolder_ViewBinding;

public class ReceiverItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  private ReceiverItem.ViewHolder target;

  @UiThread
  public ReceiverItem$ViewHolder_ViewBinding(ReceiverItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiverItem.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;

    super.unbind();
  }
}
