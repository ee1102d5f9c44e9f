/*
 * Finds the image, name, price, stock and state views of a custom goods row and stores them in the
 * holder, then clears them on unbind. DanPingCustomItem.bind fills all five fields, so they must
 * be set before it runs.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class DanPingCustomItem$ViewHolder_ViewBinding implements Unbinder {
  private DanPingCustomItem.ViewHolder target;

  @UiThread
  public DanPingCustomItem$ViewHolder_ViewBinding(DanPingCustomItem.ViewHolder target, View source) {
    this.target = target;

    // The image is looked up as an ImageView and the rest as TextViews; a missing id or another
    // type throws an IllegalStateException naming the field.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_store_num, "field 'tvGoodsStoreNum'", TextView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanPingCustomItem.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsStoreNum = null;
    target.tvGoodsState = null;
  }
}
