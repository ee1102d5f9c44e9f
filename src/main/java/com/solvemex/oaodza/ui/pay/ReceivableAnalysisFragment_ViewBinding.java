/*
 * Adds one click binding to a ReceivableAnalysisFragment on top of BaseAnalysisFragment's binding:
 * a tap on the date view calls the fragment's no-argument onViewClicked. unbind detaches that
 * listener once and then hands over to the parent.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseAnalysisFragment_ViewBinding;

public class ReceivableAnalysisFragment_ViewBinding extends BaseAnalysisFragment_ViewBinding {
  private ReceivableAnalysisFragment target;

  private View viewTvDate;

  /**
   * Only this two-argument constructor exists, so the caller must pass the view that contains
   * tv_date as source.
   */
  @UiThread
  public ReceivableAnalysisFragment_ViewBinding(final ReceivableAnalysisFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "method 'onViewClicked'");
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because the target method takes no arguments; the date
        // view is the only view bound to it here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivableAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvDate.setOnClickListener(null);
    viewTvDate = null;

    super.unbind();
  }
}
