/*
 * Binds the swipe layout, picture, texts and delete button of a ShopItem holder, after
 * super(target, source) has run the MultSelectItem holder binding. Unbind works in the reverse
 * order: it clears this class's seven fields first and then calls super.unbind. A repeat call
 * throws IllegalStateException because target is already null.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class ShopItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  private ShopItem.ViewHolder target;

  @UiThread
  public ShopItem$ViewHolder_ViewBinding(ShopItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // sml is looked up as a SwipeHorizontalMenuLayout, so the view with this id in item_shop must
    // be that class or a subclass, or the lookup throws.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeHorizontalMenuLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.btDelete = null;

    super.unbind();
  }
}
