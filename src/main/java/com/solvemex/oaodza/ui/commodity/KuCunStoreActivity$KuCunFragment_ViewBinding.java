/*
 * Binds the store stock fragment's total TextView from the given source view after the parent
 * binding has run. In unbind it clears that field and then lets the parent binding clear its own.
 */
package com.solvemex.oaodza.ui.commodity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class KuCunStoreActivity$KuCunFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private KuCunStoreActivity.KuCunFragment target;

  @UiThread
  public KuCunStoreActivity$KuCunFragment_ViewBinding(KuCunStoreActivity.KuCunFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvKuCunTotal = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun_total, "field 'tvKuCunTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    KuCunStoreActivity.KuCunFragment target = this.target;
    // Nulling target first marks the binding as released. A repeated unbind finds it null and
    // throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKuCunTotal = null;

    super.unbind();
  }
}
