/*
 * Binds the tvFailedReason text view and routes clicks on btn_ok to the no-argument
 * onViewClicked(), after the toolbar base binding runs. unbind clears the field and detaches the
 * listener before the base unbind.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ZaiXianBaoMingFailedActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ZaiXianBaoMingFailedActivity target;

  private View viewBtnOk;

  @UiThread
  public ZaiXianBaoMingFailedActivity_ViewBinding(ZaiXianBaoMingFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZaiXianBaoMingFailedActivity_ViewBinding(final ZaiXianBaoMingFailedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'tvFailedReason'", TextView.class);
    // The button has no activity field, so only the binding's viewBtnOk reference lets unbind
    // reach it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZaiXianBaoMingFailedActivity target = this.target;
    // Throws on a second call, before viewBtnOk.setOnClickListener could hit a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFailedReason = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    super.unbind();
  }
}
