/*
 * Fills the goods row holder with its seven views, looked up by id in the constructor. unbind
 * empties those fields again and may be called only once.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GoodsItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, so a repeated unbind throws.
   */
  private GoodsItem.ViewHolder target;

  /**
   * All seven views are required: an absent id or a mismatched view type makes the lookup fail
   * with the quoted field name.
   */
  @UiThread
  public GoodsItem$ViewHolder_ViewBinding(GoodsItem.ViewHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvRefoundState = Utils.findRequiredViewAsType(source, R.id.tv_refound_state, "field 'tvRefoundState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above catches any second call.
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsType = null;
    target.tvGoodsNum = null;
    target.tvGoodsNumber = null;
    target.tvGoodsPrice = null;
    target.tvRefoundState = null;
  }
}
