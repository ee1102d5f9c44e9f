/*
 * Binds the pager and segment control of BaseAnalysisActivity on top of the toolbar bindings, and
 * clears them again in unbind.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.SegmentControlView;

public class BaseAnalysisActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseAnalysisActivity target;

  @UiThread
  public BaseAnalysisActivity_ViewBinding(BaseAnalysisActivity target) {
    // Without an explicit root view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAnalysisActivity_ViewBinding(BaseAnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollableViewPager.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segmentControl, "field 'segmentControl'", SegmentControlView.class);
  }

  @Override
  public void unbind() {
    BaseAnalysisActivity target = this.target;
    // A second unbind throws; the target reference is dropped first, then its fields are cleared,
    // then the parent bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.segmentControl = null;

    super.unbind();
  }
}
