/*
 * Binds the icon and text views of a TextWithImgItem holder by id and nulls both on unbind. Unbind
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class TextWithImgItem$ViewHolder_ViewBinding implements Unbinder {
  private TextWithImgItem.ViewHolder target;

  @UiThread
  public TextWithImgItem$ViewHolder_ViewBinding(TextWithImgItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, when the id is missing or the view
    // has another type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextWithImgItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvText = null;
  }
}
