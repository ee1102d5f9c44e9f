/*
 * Binds the text views and score chart of BaseAnalysisFragment from an inflated root and sends
 * clicks on the date view to onDateClicked. The date view is also kept in its own field because
 * unbind must remove its click listener as well as clear the fragment's fields.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.ScoreTrend;

public class BaseAnalysisFragment_ViewBinding implements Unbinder {
  private BaseAnalysisFragment target;

  private View view2131297568;

  @UiThread
  public BaseAnalysisFragment_ViewBinding(final BaseAnalysisFragment target, View source) {
    this.target = target;

    target.tvReceiveTotal = Utils.findRequiredViewAsType(source, R.id.tv_receive_total, "field 'tvReceiveTotal'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    target.tvDownpaymen = Utils.findRequiredViewAsType(source, R.id.tv_downpaymen, "field 'tvDownpaymen'", TextView.class);
    View view;
    // Looked up once and then cast, because the same view serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onDateClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297568 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
    target.scoreTrend = Utils.findRequiredViewAsType(source, R.id.scoreTrend, "field 'scoreTrend'", ScoreTrend.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAnalysisFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiveTotal = null;
    target.tvReceive = null;
    target.tvVerification = null;
    target.tvDownpaymen = null;
    target.tvDate = null;
    target.scoreTrend = null;

    // Removing the listener drops its reference to the fragment.
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
  }
}
