/*
 * Binds the picture, name, price and stock views of a SelectCommodityItem holder after
 * super(target, source) has run the MultSelectItem holder binding. Unbind clears these four fields
 * and then calls super.unbind; repeating it throws IllegalStateException because target is already
 * null.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.item.MultSelectItem$ViewHolder_ViewBinding;

public class SelectCommodityItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  private SelectCommodityItem.ViewHolder target;

  @UiThread
  public SelectCommodityItem$ViewHolder_ViewBinding(SelectCommodityItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or holds a view of another type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCommodityItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStore = null;

    super.unbind();
  }
}
