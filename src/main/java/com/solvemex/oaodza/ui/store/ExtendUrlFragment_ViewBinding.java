/*
 * Binds the store logo, title, description, app logo, app name and share button of
 * ExtendUrlFragment. The parent constructor has already attached the click listener to btn_share,
 * so this class only stores the same view as a Button in btnShare. unbind nulls the six fields and
 * then lets the parent remove the share listener.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.roundedimageview.RoundedImageView;

public class ExtendUrlFragment_ViewBinding extends ExtendStoreFragment_ViewBinding {
  private ExtendUrlFragment target;

  @UiThread
  public ExtendUrlFragment_ViewBinding(ExtendUrlFragment target, View source) {
    super(target, source);

    this.target = target;

    // RoundedImageView is the app's own widget type, and castView throws if the view at
    // iv_store_logo is of another class.
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", RoundedImageView.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    target.tvStoreDes = Utils.findRequiredViewAsType(source, R.id.tv_store_des, "field 'tvStoreDes'", TextView.class);
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    // This is the second lookup of btn_share: the parent used the view for the click, and this
    // lookup fills the field. castView throws if the view is not a Button.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
  }

  @Override
  public void unbind() {
    ExtendUrlFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreLogo = null;
    target.tvStoreTitle = null;
    target.tvStoreDes = null;
    target.ivAppLogo = null;
    target.tvAppName = null;
    target.btnShare = null;

    super.unbind();
  }
}
