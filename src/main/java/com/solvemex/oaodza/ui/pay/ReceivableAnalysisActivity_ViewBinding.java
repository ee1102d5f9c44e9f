/*
 * Butter Knife view binding: it finds the pager and segment control in a source view, by default
 * the window's decor view, and assigns them to the activity's fields. unbind clears them again
 * before the base class does its part.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.SegmentControlView;

public class ReceivableAnalysisActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ReceivableAnalysisActivity target;

  @UiThread
  public ReceivableAnalysisActivity_ViewBinding(ReceivableAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableAnalysisActivity_ViewBinding(ReceivableAnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollableViewPager.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segmentControl, "field 'segmentControl'", SegmentControlView.class);
  }

  @Override
  public void unbind() {
    ReceivableAnalysisActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.segmentControl = null;

    super.unbind();
  }
}
