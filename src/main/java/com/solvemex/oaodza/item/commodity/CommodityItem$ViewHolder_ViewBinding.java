/*
 * Binds the fourteen views that CommodityItem.ViewHolder adds on top of those bound by
 * MultSelectItem$ViewHolder_ViewBinding. The constructor builds the parent binding first, then
 * looks up each field by id. unbind nulls this class's fields before calling the parent unbind, so
 * teardown runs in reverse order of setup.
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

public class CommodityItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  /**
   * Typed reference used by unbind; it is set to null there to mark that these bindings are
   * already cleared.
   */
  private CommodityItem.ViewHolder target;

  @UiThread
  public CommodityItem$ViewHolder_ViewBinding(CommodityItem.ViewHolder target, View source) {
    // The parent binding is constructed first, so its views are assigned before any of the lookups
    // below run.
    super(target, source);

    this.target = target;

    // Each typed lookup throws if the id is missing from source or the view has a different class,
    // so the layout must provide all of these with matching types.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    target.sellDownContainer = Utils.findRequiredViewAsType(source, R.id.sell_down_container, "field 'sellDownContainer'", RelativeLayout.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.shareContainer = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'shareContainer'", RelativeLayout.class);
    target.shopContainer = Utils.findRequiredViewAsType(source, R.id.shop_container, "field 'shopContainer'", RelativeLayout.class);
    target.ivSellStatus = Utils.findRequiredViewAsType(source, R.id.iv_sell_status, "field 'ivSellStatus'", ImageView.class);
    // divider and divider2 are fetched as plain View with findRequiredView, so only their presence
    // is checked, not their class.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    CommodityItem.ViewHolder target = this.target;
    // A second unbind throws here, before super.unbind is reached, so the parent fields are not
    // cleared twice either.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsType = null;
    target.tvGoodsNum = null;
    target.tvBlack = null;
    target.sellDownContainer = null;
    target.tvOrderDetail = null;
    target.shareContainer = null;
    target.shopContainer = null;
    target.ivSellStatus = null;
    target.divider = null;
    target.divider2 = null;
    target.buttonContainer = null;

    // Called last so the parent clears its own fields only after this class has released its
    // views.
    super.unbind();
  }
}
