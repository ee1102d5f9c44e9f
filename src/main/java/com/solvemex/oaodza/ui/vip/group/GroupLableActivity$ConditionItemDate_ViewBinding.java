/*
 * Binds a date condition row of GroupLableActivity. After the base ConditionItem binding sets the
 * title and delete views, it fills the start and end date text views. Taps on both date containers
 * go to target.onViewClick(View), which tells them apart by the view passed in. unbind clears
 * these fields and listeners, then calls the base unbind.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GroupLableActivity$ConditionItemDate_ViewBinding extends GroupLableActivity$ConditionItem_ViewBinding {
  private GroupLableActivity.ConditionItemDate target;

  private View viewEndDateContainer;
  private View viewStartDateContainer;

  @UiThread
  public GroupLableActivity$ConditionItemDate_ViewBinding(final GroupLableActivity.ConditionItemDate target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // The end container is wired before the start one; the order has no effect, since both lookups
    // must succeed or the constructor throws.
    view = Utils.findRequiredView(source, R.id.end_date_container, "method 'onViewClick'");
    viewEndDateContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date_container, "method 'onViewClick'");
    viewStartDateContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupLableActivity.ConditionItemDate target = this.target;
    // A second call throws here before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;

    viewEndDateContainer.setOnClickListener(null);
    viewEndDateContainer = null;
    viewStartDateContainer.setOnClickListener(null);
    viewStartDateContainer = null;

    super.unbind();
  }
}
