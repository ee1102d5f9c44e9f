/*
 * Binds the swipe menu layout, image, name, price and delete button of a LabelCommodityItem row
 * into its holder, and nulls all five on unbind. Any unbind after the first throws.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class LabelCommodityItem$ViewHolder_ViewBinding implements Unbinder {
  private LabelCommodityItem.ViewHolder target;

  @UiThread
  public LabelCommodityItem$ViewHolder_ViewBinding(LabelCommodityItem.ViewHolder target, View source) {
    this.target = target;

    // sml must be a SwipeHorizontalMenuLayout and btDelete a TextView. A missing id or a different
    // view type makes the lookup throw IllegalStateException naming the field.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeHorizontalMenuLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelCommodityItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so the check above catches any repeat call.
    this.target = null;

    target.sml = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.btDelete = null;
  }
}
