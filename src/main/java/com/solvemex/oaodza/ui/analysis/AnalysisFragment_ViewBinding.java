/*
 * Binds the analysis fragment's state button, list and vertical drawer from a given root view into
 * the fragment's fields with ButterKnife, after the base analysis binding has run on the same
 * root. The constructor routes taps on the state button to onStateClick. unbind reverses this: it
 * clears the fields and the listener, then hands over to the base unbind, and it may run only
 * once.
 */
package com.solvemex.oaodza.ui.analysis;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseAnalysisFragment_ViewBinding;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

public class AnalysisFragment_ViewBinding extends BaseAnalysisFragment_ViewBinding {
  private AnalysisFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewBtnState;

  @UiThread
  public AnalysisFragment_ViewBinding(final AnalysisFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_state, "field 'btnState' and method 'onStateClick'");
    target.btnState = Utils.castView(view, R.id.btn_state, "field 'btnState'", TextView.class);
    viewBtnState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.verticalDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer_layout, "field 'verticalDrawerLayout'", VerticalDrawerLayout.class);
  }

  @Override
  public void unbind() {
    AnalysisFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnState = null;
    target.recyclerView = null;
    target.verticalDrawerLayout = null;

    viewBtnState.setOnClickListener(null);
    viewBtnState = null;

    super.unbind();
  }
}
