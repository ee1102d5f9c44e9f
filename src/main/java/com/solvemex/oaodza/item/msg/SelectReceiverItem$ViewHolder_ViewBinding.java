/*
 * Assigns the name text and the delete icon of a chosen-recipient entry to
 * SelectReceiverItem.ViewHolder and clears both on unbind. Each lookup throws an exception naming
 * the field if the layout lacks that id or holds another view type. unbind may run only once: a
 * second call finds target null and throws.
 */
package com.solvemex.oaodza.item.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SelectReceiverItem$ViewHolder_ViewBinding implements Unbinder {
  private SelectReceiverItem.ViewHolder target;

  @UiThread
  public SelectReceiverItem$ViewHolder_ViewBinding(SelectReceiverItem.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDelect = Utils.findRequiredViewAsType(source, R.id.iv_delect, "field 'ivDelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReceiverItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivDelect = null;
  }
}
