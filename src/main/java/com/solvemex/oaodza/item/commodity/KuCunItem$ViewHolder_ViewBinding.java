/*
 * Binds tvName and tvKuCunNum of KuCunItem.ViewHolder by id in the constructor and nulls them in
 * unbind. tvName is looked up with the id tv_store_name, so the field name and the layout id
 * differ.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class KuCunItem$ViewHolder_ViewBinding implements Unbinder {
  private KuCunItem.ViewHolder target;

  @UiThread
  public KuCunItem$ViewHolder_ViewBinding(KuCunItem.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvName'", TextView.class);
    target.tvKuCunNum = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun_num, "field 'tvKuCunNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunItem.ViewHolder target = this.target;
    // A second call to unbind throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvKuCunNum = null;
  }
}
