/*
 * Finds the five views of a goods row inside the row's root view and stores them in the holder's
 * fields, then sets them back to null on unbind. The constructor has to run before GoodsItem.bind
 * reads those fields, and unbind works once per binding.
 */
package com.solvemex.oaodza.item.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GoodsItem$ViewHolder_ViewBinding implements Unbinder {
  private GoodsItem.ViewHolder target;

  @UiThread
  public GoodsItem$ViewHolder_ViewBinding(GoodsItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the field when the id is missing from
    // the layout or the view is of a different type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
