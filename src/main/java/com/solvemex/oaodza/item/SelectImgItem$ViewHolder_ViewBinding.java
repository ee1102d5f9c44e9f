/*
 * Connects SelectImgItem.ViewHolder to its layout. The constructor finds the image view and the
 * delete icon by id in source and stores them in the holder. unbind clears both fields once and
 * throws if called again after the bindings are gone.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.roundedimageview.RoundedImageView;

public class SelectImgItem$ViewHolder_ViewBinding implements Unbinder {
  private SelectImgItem.ViewHolder target;

  @UiThread
  public SelectImgItem$ViewHolder_ViewBinding(SelectImgItem.ViewHolder target, View source) {
    this.target = target;

    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select_img, "field 'ivSelectImg'", RoundedImageView.class);
    target.ivDelectImg = Utils.findRequiredViewAsType(source, R.id.iv_delect_img, "field 'ivDelectImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImgItem.ViewHolder target = this.target;
    // Setting target to null right after the check is what makes any later unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectImg = null;
    target.ivDelectImg = null;
  }
}
