/*
 * Binds the title and value TextViews of a detail info row into InfoItem.ViewHolder and nulls them
 * on unbind. Both ids must exist in the layout as TextViews, or construction throws. unbind throws
 * if called a second time, because target is cleared first.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class InfoItem$ViewHolder_ViewBinding implements Unbinder {
  private InfoItem.ViewHolder target;

  @UiThread
  public InfoItem$ViewHolder_ViewBinding(InfoItem.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
