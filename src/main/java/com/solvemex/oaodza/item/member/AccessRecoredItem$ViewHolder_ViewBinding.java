/*
 * Binds the image, name and count views of an AccessRecoredItem row into its holder, and nulls
 * them on unbind. The target reference is cleared first, so any later unbind call throws
 * IllegalStateException.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class AccessRecoredItem$ViewHolder_ViewBinding implements Unbinder {
  private AccessRecoredItem.ViewHolder target;

  @UiThread
  public AccessRecoredItem$ViewHolder_ViewBinding(AccessRecoredItem.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the quoted field name in the
    // message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled before the views are released.
    AccessRecoredItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
