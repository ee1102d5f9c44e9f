/*
 * Binds ModifyHeadImgActivity's zoomable PhotoView and its menu label, and routes clicks on the
 * label to onViewClicked. The clickable view is also stored here so that unbind can remove its
 * listener and release both fields.
 */
package com.solvemex.oaodza.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ModifyHeadImgActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ModifyHeadImgActivity target;

  /**
   * Kept separately from target.tvMenu so the listener can still be removed after the target
   * fields are nulled.
   */
  private View viewTvMenu;

  @UiThread
  public ModifyHeadImgActivity_ViewBinding(ModifyHeadImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyHeadImgActivity_ViewBinding(final ModifyHeadImgActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivScale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'ivScale'", PhotoView.class);
    // The view is found once, then cast and stored as a field, and also used as the click source.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    // DebouncingOnClickListener ignores further clicks until the main loop has run once after a
    // click is handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyHeadImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScale = null;
    target.tvMenu = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;

    super.unbind();
  }
}
