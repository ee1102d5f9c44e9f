/*
 * Finds the image, name and value views of a recommended goods row and stores them in the holder,
 * clearing them on unbind. DanPingRecommendItem.bind writes into these three fields after this
 * constructor runs.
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

public class DanPingRecommendItem$ViewHolder_ViewBinding implements Unbinder {
  private DanPingRecommendItem.ViewHolder target;

  @UiThread
  public DanPingRecommendItem$ViewHolder_ViewBinding(DanPingRecommendItem.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an IllegalStateException that names the field.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanPingRecommendItem.ViewHolder target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsNum = null;
  }
}
