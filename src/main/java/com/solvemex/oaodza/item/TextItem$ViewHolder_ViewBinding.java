/*
 * Binds the single text view of a TextItem holder by id and nulls it on unbind. Unbind throws
 * IllegalStateException if it is called again after target has been cleared.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class TextItem$ViewHolder_ViewBinding implements Unbinder {
  private TextItem.ViewHolder target;

  @UiThread
  public TextItem$ViewHolder_ViewBinding(TextItem.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if tv_text is absent from source or is not a TextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
