/*
 * Binds the image and delete-button views of a CredentialsItem.ViewHolder to its root view and
 * clears them on unbind.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CredentialsItem$ViewHolder_ViewBinding implements Unbinder {
  private CredentialsItem.ViewHolder target;

  @UiThread
  public CredentialsItem$ViewHolder_ViewBinding(CredentialsItem.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The delete button is found under iv_delect_img. The quoted field name appears only in the
    // exception thrown when the lookup fails.
    target.ivDelect = Utils.findRequiredViewAsType(source, R.id.iv_delect_img, "field 'ivDelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CredentialsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind throw at the check above.
    this.target = null;

    target.ivImg = null;
    target.ivDelect = null;
  }
}
