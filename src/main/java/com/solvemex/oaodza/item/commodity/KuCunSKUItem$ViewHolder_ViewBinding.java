/*
 * Binds the SKU text, the stock count text and the SKU image list of KuCunSKUItem.ViewHolder in
 * the constructor. unbind clears all three and may run only once.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class KuCunSKUItem$ViewHolder_ViewBinding implements Unbinder {
  private KuCunSKUItem.ViewHolder target;

  @UiThread
  public KuCunSKUItem$ViewHolder_ViewBinding(KuCunSKUItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the bound
    // layout must contain all three views with these types.
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvKuCunNum = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun_num, "field 'tvKuCunNum'", TextView.class);
    target.rvSkuImage = Utils.findRequiredViewAsType(source, R.id.rv_sku_image, "field 'rvSkuImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunSKUItem.ViewHolder target = this.target;
    // A second unbind throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSku = null;
    target.tvKuCunNum = null;
    target.rvSkuImage = null;
  }
}
