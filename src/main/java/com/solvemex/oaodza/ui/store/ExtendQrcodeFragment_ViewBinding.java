/*
 * Binds the QR-code fragment's image and two text views on top of the share-button wiring done by
 * ExtendStoreFragment_ViewBinding, whose constructor runs first. unbind clears these three fields
 * and then calls the parent, which removes the share listener. Only one unbind is allowed.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class ExtendQrcodeFragment_ViewBinding extends ExtendStoreFragment_ViewBinding {
  /**
   * This reference is kept apart from the parent's own target field and is null after unbind.
   */
  private ExtendQrcodeFragment target;

  @UiThread
  public ExtendQrcodeFragment_ViewBinding(ExtendQrcodeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ivStoreQrcode = Utils.findRequiredViewAsType(source, R.id.iv_store_qrcode, "field 'ivStoreQrcode'", SquareImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtendQrcodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreQrcode = null;
    target.tvStoreName = null;
    target.tvTips = null;

    super.unbind();
  }
}
