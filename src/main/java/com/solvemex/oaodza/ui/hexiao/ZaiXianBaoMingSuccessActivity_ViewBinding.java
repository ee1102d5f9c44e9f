/*
 * Binds five activity fields after the toolbar base binding has done its lookups: four TextViews
 * and a LinearLayoutCompat. It also routes btn_ok clicks to the no-argument onViewClicked(). The
 * OK button is not stored on the activity; the binding keeps it in viewBtnOk only to detach the
 * listener. unbind clears the five fields, removes that listener and then calls the base unbind.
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

public class ZaiXianBaoMingSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ZaiXianBaoMingSuccessActivity target;

  private View viewBtnOk;

  @UiThread
  public ZaiXianBaoMingSuccessActivity_ViewBinding(ZaiXianBaoMingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZaiXianBaoMingSuccessActivity_ViewBinding(final ZaiXianBaoMingSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong class throws IllegalStateException. Fields assigned before that
    // point stay set, and those after it are left untouched.
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    target.tvHeXiaoCode = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_code, "field 'tvHeXiaoCode'", TextView.class);
    target.userCountContainer = Utils.findRequiredViewAsType(source, R.id.user_count_container, "field 'userCountContainer'", LinearLayoutCompat.class);
    target.tvHeXiaoUserCount = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_user_count, "field 'tvHeXiaoUserCount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    // Because the listener debounces, a fast double tap reaches onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZaiXianBaoMingSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionName = null;
    target.tvHeXiaoCode = null;
    target.userCountContainer = null;
    target.tvHeXiaoUserCount = null;
    target.tvUnit = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    super.unbind();
  }
}
