/*
 * Binds the section title TextView into PayDetailTitleItem.ViewHolder and clears it on unbind. The
 * tv_title lookup throws if the view is absent or is not a TextView, and unbind throws when called
 * after the bindings are already cleared.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class PayDetailTitleItem$ViewHolder_ViewBinding implements Unbinder {
  private PayDetailTitleItem.ViewHolder target;

  @UiThread
  public PayDetailTitleItem$ViewHolder_ViewBinding(PayDetailTitleItem.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailTitleItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
