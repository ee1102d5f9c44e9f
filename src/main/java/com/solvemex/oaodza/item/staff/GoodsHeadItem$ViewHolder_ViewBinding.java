/*
 * Looks up the type and status TextViews of a GoodsHeadItem.ViewHolder under the row's root and
 * assigns them, then nulls them on unbind so the holder stops referencing the views. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GoodsHeadItem$ViewHolder_ViewBinding implements Unbinder {
  private GoodsHeadItem.ViewHolder target;

  @UiThread
  public GoodsHeadItem$ViewHolder_ViewBinding(GoodsHeadItem.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the inflated layout as TextViews, or construction throws.
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvGoodsStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsHeadItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsType = null;
    target.tvGoodsStatus = null;
  }
}
