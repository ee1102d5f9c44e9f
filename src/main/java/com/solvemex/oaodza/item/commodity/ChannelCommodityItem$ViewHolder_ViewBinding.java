/*
 * Extends the MultSelectItem binding so that ChannelCommodityItem.ViewHolder gets the parent's
 * views plus seventeen of its own, all found by id under the inflated row. unbind clears both
 * sets. The parent constructor runs first and the parent unbind runs last, so the base fields are
 * set before this class's fields and cleared after them.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.item.MultSelectItem$ViewHolder_ViewBinding;

public class ChannelCommodityItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  /**
   * Kept apart from the parent's reference so this class can null its own fields and detect a
   * repeated unbind on its own.
   */
  private ChannelCommodityItem.ViewHolder target;

  @UiThread
  public ChannelCommodityItem$ViewHolder_ViewBinding(ChannelCommodityItem.ViewHolder target, View source) {
    // The parent binds its shared fields from the same source view before the lookups below.
    super(target, source);
    this.target = target;

    // Every lookup is required and typed; a missing id or a view of another class throws, and the
    // quoted field name appears in the error.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
    target.tvDaiFaStore = Utils.findRequiredViewAsType(source, R.id.tv_dai_fa_store, "field 'tvDaiFaStore'", TextView.class);
    // The containers are cast to RelativeLayout, so the layout must declare them with that type or
    // the lookup throws.
    target.sellDownContainer = Utils.findRequiredViewAsType(source, R.id.sell_down_container, "field 'sellDownContainer'", RelativeLayout.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.shareContainer = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'shareContainer'", RelativeLayout.class);
    target.shopContainer = Utils.findRequiredViewAsType(source, R.id.shop_container, "field 'shopContainer'", RelativeLayout.class);
    target.ivSellStatus = Utils.findRequiredViewAsType(source, R.id.iv_sell_status, "field 'ivSellStatus'", ImageView.class);
    // The two dividers use findRequiredView without a type check because their fields are plain
    // View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChannelCommodityItem.ViewHolder target = this.target;
    // A second unbind throws here, before super.unbind, so this path never unbinds the parent
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.ivGoods = null;
    target.tvStore = null;
    target.tvSellNum = null;
    target.tvGoodsName = null;
    target.tvBlack = null;
    target.tvStoreNum = null;
    target.tvDaiFaStore = null;
    target.sellDownContainer = null;
    target.tvOrderDetail = null;
    target.tvUpdateTime = null;
    target.shareContainer = null;
    target.shopContainer = null;
    target.ivSellStatus = null;
    target.divider = null;
    target.divider2 = null;
    target.buttonContainer = null;

    // Runs after the subclass fields are cleared, which mirrors the constructor calling the parent
    // first.
    super.unbind();
  }
}
