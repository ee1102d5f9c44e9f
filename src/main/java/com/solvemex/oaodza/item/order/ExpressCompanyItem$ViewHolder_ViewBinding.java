/*
 * Binds the single name TextView of an express-company row into ExpressCompanyItem.ViewHolder and
 * nulls it on unbind. A missing or differently typed tv_name view makes the lookup throw, and a
 * second unbind throws because target is already cleared.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ExpressCompanyItem$ViewHolder_ViewBinding implements Unbinder {
  private ExpressCompanyItem.ViewHolder target;

  @UiThread
  public ExpressCompanyItem$ViewHolder_ViewBinding(ExpressCompanyItem.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressCompanyItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
