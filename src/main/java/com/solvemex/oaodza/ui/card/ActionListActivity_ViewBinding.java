/*
 * Binds the action list screen's segment control, scrollable pager and menu text view from a root
 * view into the activity, and routes menu taps to onViewClicked. Base toolbar bindings are made
 * before these and released after them, and unbind may run only once.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.SegmentControlView;

public class ActionListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ActionListActivity target;

  private View viewTvMenu;

  @UiThread
  public ActionListActivity_ViewBinding(ActionListActivity target) {
    // The single-argument form roots all lookups at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionListActivity_ViewBinding(final ActionListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segmentControl, "field 'segmentControl'", SegmentControlView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ScrollableViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    // The debouncing listener drops further clicks until the main thread has run its next posted
    // task, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentControl = null;
    target.viewPager = null;
    target.tvMenu = null;

    // The menu view is kept in viewTvMenu so its listener can still be removed after target's
    // field has been set to null.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;

    super.unbind();
  }
}
