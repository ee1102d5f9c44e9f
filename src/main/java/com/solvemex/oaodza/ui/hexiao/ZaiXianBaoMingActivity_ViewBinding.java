/*
 * Wires ZaiXianBaoMingActivity's annotated view fields to the views under a given root and routes
 * taps on the OK button to its onViewClicked, then clears all of that again in unbind. The base
 * class binding runs first in the constructor and last in unbind, so the toolbar bindings are set
 * up before this screen's own views and torn down after them. Each lookup uses ButterKnife's
 * required-view helpers, which throw when an id is missing or has the wrong type, so the layout
 * must contain every id listed here.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.ShoppingView;
import com.solvemex.oaodza.widget.SquareImageView;

public class ZaiXianBaoMingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ZaiXianBaoMingActivity target;

  /**
   * The OK view is kept separately so that unbind can detach its listener after target.btnOk has
   * been nulled.
   */
  private View btnOkView;

  @UiThread
  public ZaiXianBaoMingActivity_ViewBinding(ZaiXianBaoMingActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZaiXianBaoMingActivity_ViewBinding(final ZaiXianBaoMingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivPayHead = Utils.findRequiredViewAsType(source, R.id.iv_pay_head, "field 'ivPayHead'", SquareImageView.class);
    target.tvPayUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_name, "field 'tvPayUserName'", TextView.class);
    target.tvPayUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_level, "field 'tvPayUserLevel'", TextView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    target.tvHeXiaoCode = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_code, "field 'tvHeXiaoCode'", TextView.class);
    target.numberContainer = Utils.findRequiredViewAsType(source, R.id.number_container, "field 'numberContainer'", LinearLayoutCompat.class);
    target.tvHeXiaoUserCount = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_user_count, "field 'tvHeXiaoUserCount'", TextView.class);
    target.tvYiHeXiaoUserCount = Utils.findRequiredViewAsType(source, R.id.tv_yi_he_xiao_user_count, "field 'tvYiHeXiaoUserCount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.userCountContainer = Utils.findRequiredViewAsType(source, R.id.user_count_container, "field 'userCountContainer'", LinearLayoutCompat.class);
    target.svSelectUserCount = Utils.findRequiredViewAsType(source, R.id.sv_select_user_count, "field 'svSelectUserCount'", ShoppingView.class);
    target.selectUserContainer = Utils.findRequiredViewAsType(source, R.id.select_user_container, "field 'selectUserContainer'", LinearLayoutCompat.class);
    // The button is looked up once as a plain View; the same instance is cast into btnOk and
    // receives the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, which limits double
    // submissions through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZaiXianBaoMingActivity target = this.target;
    // target doubles as the bound flag; a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayHead = null;
    target.tvPayUserName = null;
    target.tvPayUserLevel = null;
    target.tvActionName = null;
    target.tvHeXiaoCode = null;
    target.numberContainer = null;
    target.tvHeXiaoUserCount = null;
    target.tvYiHeXiaoUserCount = null;
    target.tvUnit = null;
    target.userCountContainer = null;
    target.svSelectUserCount = null;
    target.selectUserContainer = null;
    target.btnOk = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    super.unbind();
  }
}
