/*
 * Finds the two option texts of the purchase-type row, stock and drop-ship, by id and assigns them
 * to the holder. unbind nulls them again and throws IllegalStateException if it is called a second
 * time.
 */
package com.solvemex.oaodza.item.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ColorAndSizeKuCunItem$ViewHolder_ViewBinding implements Unbinder {
  private ColorAndSizeKuCunItem.ViewHolder target;

  @UiThread
  public ColorAndSizeKuCunItem$ViewHolder_ViewBinding(ColorAndSizeKuCunItem.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is absent or the view is not a TextView.
    target.tvKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun, "field 'tvKuCun'", TextView.class);
    target.tvDaiFa = Utils.findRequiredViewAsType(source, R.id.tv_dai_fa, "field 'tvDaiFa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorAndSizeKuCunItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKuCun = null;
    target.tvDaiFa = null;
  }
}
