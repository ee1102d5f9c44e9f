/*
 * Binds the profile screen inside a fragment's view. The logo image and a settings view get
 * debounced listeners that call onLogoClick and onSettingClicked, while the name label, logout
 * button, list, toolbar title and swipe-refresh layout are only stored. The two clickable views
 * are also kept here so unbind can remove their listeners after nulling the fragment's fields. A
 * second unbind throws.
 */
package com.solvemex.oaodza.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Plain references used only to detach listeners; msg_setting has no field on the fragment, so
   * this is its only reference.
   */
  private View viewIvLogo;
  private View viewMsgSetting;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onLogoClick'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    viewIvLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoClick();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Bound without a listener; no click handling for it is attached in this binding.
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.msg_setting, "method 'onSettingClicked'");
    viewMsgSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.btnLogout = null;
    target.recyclerView = null;
    target.toolbarTitle = null;
    target.swipeLayout = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment.
    viewIvLogo.setOnClickListener(null);
    viewIvLogo = null;
    viewMsgSetting.setOnClickListener(null);
    viewMsgSetting = null;
  }
}
