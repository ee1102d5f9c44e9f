/*
 * Binds the single text view of a LabelLevelItem cell into its holder and nulls it on unbind.
 * unbind works once and throws IllegalStateException after that.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class LabelLevelItem$ViewHolder_ViewBinding implements Unbinder {
  private LabelLevelItem.ViewHolder target;

  @UiThread
  public LabelLevelItem$ViewHolder_ViewBinding(LabelLevelItem.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with R.id.tv_text.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the field is.
    LabelLevelItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
