/*
 * Binds the count and money text of a ReceivableTodayActivity and makes three views tappable: an
 * analysis container, a history container and an icon, each routed to the activity's
 * onViewClicked(View). The tappable views are not stored in the activity. This binding keeps them
 * so unbind can detach their listeners after clearing the two text fields. Construction runs the
 * parent binding first; unbind may run only once and finishes with the parent's unbind.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ReceivableTodayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ReceivableTodayActivity target;

  /**
   * These three fields are the only references to the tappable views, because the activity
   * receives none of them as fields.
   */
  private View viewReceivableAnalysisContainer;
  private View viewReceviableHistoryContainer;
  private View viewIvQustion;

  @UiThread
  public ReceivableTodayActivity_ViewBinding(ReceivableTodayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableTodayActivity_ViewBinding(final ReceivableTodayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvReceviableNum = Utils.findRequiredViewAsType(source, R.id.tv_receviable_num, "field 'tvReceviableNum'", TextView.class);
    target.tvReceviableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receviable_money, "field 'tvReceviableMoney'", TextView.class);
    // Required lookup with no field: if the layout lacks this container, construction throws
    // before any later listener is attached.
    view = Utils.findRequiredView(source, R.id.receivable_analysis_container, "method 'onViewClicked'");
    viewReceivableAnalysisContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all three views, so onViewClicked must branch on the view it is
        // given, for example on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receviable_history_container, "method 'onViewClicked'");
    viewReceviableHistoryContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qustion, "method 'onViewClicked'");
    viewIvQustion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivableTodayActivity target = this.target;
    // A second call throws here, before the listener views below, which are already null by then,
    // could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceviableNum = null;
    target.tvReceviableMoney = null;

    viewReceivableAnalysisContainer.setOnClickListener(null);
    viewReceivableAnalysisContainer = null;
    viewReceviableHistoryContainer.setOnClickListener(null);
    viewReceviableHistoryContainer = null;
    viewIvQustion.setOnClickListener(null);
    viewIvQustion = null;

    super.unbind();
  }
}
