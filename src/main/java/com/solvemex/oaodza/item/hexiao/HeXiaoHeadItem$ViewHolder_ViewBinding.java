/*
 * Finds the date, count and total text views of a day-group header by id and stores them in the
 * holder's fields. unbind clears those fields again. Because unbind nulls target before clearing,
 * a second call throws IllegalStateException.
 */
package com.solvemex.oaodza.item.hexiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class HeXiaoHeadItem$ViewHolder_ViewBinding implements Unbinder {
  private HeXiaoHeadItem.ViewHolder target;

  @UiThread
  public HeXiaoHeadItem$ViewHolder_ViewBinding(HeXiaoHeadItem.ViewHolder target, View source) {
    this.target = target;

    // Throws with a message naming the field if the layout has no view with this id or the view is
    // not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeXiaoHeadItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNum = null;
    target.tvTotal = null;
  }
}
