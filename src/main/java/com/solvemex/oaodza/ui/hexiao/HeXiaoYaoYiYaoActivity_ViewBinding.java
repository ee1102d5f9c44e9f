/*
 * Binds seven views of the 摇一摇 confirmation screen into HeXiaoYaoYiYaoActivity fields and routes
 * clicks on btn_ok to its onViewClicked. The one-argument constructor searches the activity's
 * decor view. The two-argument one runs the base toolbar binding first. unbind nulls the stored
 * target before anything else, so a second call throws. It then clears the fields, detaches the
 * click listener and finally releases the base binding.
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

public class HeXiaoYaoYiYaoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HeXiaoYaoYiYaoActivity target;

  /**
   * The OK button is not stored in any activity field. This reference exists only so unbind can
   * remove the listener set on it.
   */
  private View btnOkView;

  @UiThread
  public HeXiaoYaoYiYaoActivity_ViewBinding(HeXiaoYaoYiYaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeXiaoYaoYiYaoActivity_ViewBinding(final HeXiaoYaoYiYaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivPayHead = Utils.findRequiredViewAsType(source, R.id.iv_pay_head, "field 'ivPayHead'", SquareImageView.class);
    target.tvPayUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_name, "field 'tvPayUserName'", TextView.class);
    target.tvPayUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_level, "field 'tvPayUserLevel'", TextView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    target.userCountContainer = Utils.findRequiredViewAsType(source, R.id.user_count_container, "field 'userCountContainer'", LinearLayoutCompat.class);
    target.svSelectUserCount = Utils.findRequiredViewAsType(source, R.id.sv_select_user_count, "field 'svSelectUserCount'", ShoppingView.class);
    target.selectUserContainer = Utils.findRequiredViewAsType(source, R.id.select_user_container, "field 'selectUserContainer'", LinearLayoutCompat.class);
    View view;
    // Fails with an exception mentioning the method name if btn_ok is missing from source. The
    // click handler would otherwise be silently unbound.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // a later main-thread pass. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter captured by the listener, not the field, so the
        // call does not depend on this.target still being set.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HeXiaoYaoYiYaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayHead = null;
    target.tvPayUserName = null;
    target.tvPayUserLevel = null;
    target.tvActionName = null;
    target.userCountContainer = null;
    target.svSelectUserCount = null;
    target.selectUserContainer = null;

    // Detaching the listener stops the button from keeping a path back to the activity after
    // unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    super.unbind();
  }
}
