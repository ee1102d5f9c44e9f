/*
 * Binds StoreQrcodeActivity's QR image, a second image, a tips text and the store name, and sends
 * clicks on the more-share view to the no-argument onViewClicked. The more-share view has no
 * activity field, so only this binding holds it, and unbind uses that reference to detach the
 * listener. The parent runs first in the constructor and last in unbind.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class StoreQrcodeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private StoreQrcodeActivity target;

  /**
   * The only reference to the more-share view, and it is needed to remove its listener.
   */
  private View viewIvMoreShare;

  @UiThread
  public StoreQrcodeActivity_ViewBinding(StoreQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreQrcodeActivity_ViewBinding(final StoreQrcodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view must be an AppCompatImageView, otherwise castView throws a type error naming
    // ivQrcode.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", AppCompatImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.tvQrcodeTips = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_tips, "field 'tvQrcodeTips'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // The description names only the method, because no field is filled.
    view = Utils.findRequiredView(source, R.id.iv_more_share, "method 'onViewClicked'");
    viewIvMoreShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreQrcodeActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;
    target.ivWechat = null;
    target.tvQrcodeTips = null;
    target.tvStoreName = null;

    viewIvMoreShare.setOnClickListener(null);
    viewIvMoreShare = null;

    super.unbind();
  }
}
