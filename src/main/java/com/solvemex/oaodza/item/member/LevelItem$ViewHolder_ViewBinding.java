/*
 * Binds the name, price range, discount and member-count text views of a LevelItem row into its
 * holder, and nulls all four on unbind. Unbinding twice throws IllegalStateException because
 * target is cleared first.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class LevelItem$ViewHolder_ViewBinding implements Unbinder {
  private LevelItem.ViewHolder target;

  @UiThread
  public LevelItem$ViewHolder_ViewBinding(LevelItem.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id or non-TextView throws and leaves the
    // later fields unset.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvCount = null;
  }
}
