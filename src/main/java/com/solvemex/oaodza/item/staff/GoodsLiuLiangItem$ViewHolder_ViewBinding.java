/*
 * Binds the image view and the four TextViews of a GoodsLiuLiangItem.ViewHolder by id from the
 * row's root when constructed, and sets all five fields back to null in unbind. Construction
 * happens on the UI thread, and each binding instance can be unbound once.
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

public class GoodsLiuLiangItem$ViewHolder_ViewBinding implements Unbinder {
  private GoodsLiuLiangItem.ViewHolder target;

  @UiThread
  public GoodsLiuLiangItem$ViewHolder_ViewBinding(GoodsLiuLiangItem.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view has a different class, so the layout must
    // hold an ImageView at iv_goods and TextViews at the other four ids.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsLiuLiangItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsTime = null;
    target.tvGoodsState = null;
    target.tvGoodsNum = null;
  }
}
