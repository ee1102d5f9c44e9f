/*
 * Binds the logo ImageView and tvShopName TextView, and routes clicks on he_xiao_input,
 * he_xiao_qrcode and he_xiao_list_container to onViewClicked(View). The toolbar base binding runs
 * first. The three clickable views have no activity fields, so the binding keeps them itself.
 * unbind uses them to detach the listeners before calling the base unbind.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class HeXiaoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HeXiaoActivity target;

  private View viewHeXiaoInput;
  private View viewHeXiaoQrcode;
  private View viewHeXiaoListContainer;

  @UiThread
  public HeXiaoActivity_ViewBinding(HeXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeXiaoActivity_ViewBinding(final HeXiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Only a listener is wanted here, so findRequiredView is used with no cast. The description
    // string appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.he_xiao_input, "method 'onViewClicked'");
    viewHeXiaoInput = view;
    // Every listener forwards the clicked view, so one handler serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.he_xiao_qrcode, "method 'onViewClicked'");
    viewHeXiaoQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.he_xiao_list_container, "method 'onViewClicked'");
    viewHeXiaoListContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeXiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing below so that a repeated unbind throws instead of calling
    // setOnClickListener on views already set to null.
    this.target = null;

    target.logo = null;
    target.tvShopName = null;

    viewHeXiaoInput.setOnClickListener(null);
    viewHeXiaoInput = null;
    viewHeXiaoQrcode.setOnClickListener(null);
    viewHeXiaoQrcode = null;
    viewHeXiaoListContainer.setOnClickListener(null);
    viewHeXiaoListContainer = null;

    super.unbind();
  }
}
