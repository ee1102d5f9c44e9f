/*
 * Binds AccessRecordActivity's list, date label and vertical drawer after
 * BaseSearchActivity_ViewBinding has bound the inherited views. Tapping the date label calls the
 * no-argument onViewClicked. unbind nulls the three fields, detaches the date listener and then
 * unbinds the parent, once only.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseSearchActivity_ViewBinding;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

public class AccessRecordActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private AccessRecordActivity target;

  /**
   * The same view as tvDate, held separately so its listener can be removed after tvDate is
   * nulled.
   */
  private View viewTvDate;

  @UiThread
  public AccessRecordActivity_ViewBinding(AccessRecordActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessRecordActivity_ViewBinding(final AccessRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so the handler takes no argument.
        target.onViewClicked();
      }
    });
    // castView throws if the view is not the custom VerticalDrawerLayout class.
    target.verticalDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer_layout, "field 'verticalDrawerLayout'", VerticalDrawerLayout.class);
  }

  @Override
  public void unbind() {
    AccessRecordActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDate = null;
    target.verticalDrawerLayout = null;

    viewTvDate.setOnClickListener(null);
    viewTvDate = null;

    super.unbind();
  }
}
