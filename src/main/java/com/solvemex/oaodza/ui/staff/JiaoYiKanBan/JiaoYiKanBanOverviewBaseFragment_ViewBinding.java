/*
 * Binds six pairs of text views on a fragment, each pair a plain id and a matching _state id, plus
 * its swipe-refresh layout, and attaches one debouncing click listener to each of eight tappable
 * views. All eight listeners call the same onViewClicked(View) on the fragment with the tapped
 * view, so that handler can tell them apart only by the view it receives. The tappable views are
 * kept in fields of this binding rather than on the fragment, which is what lets unbind detach
 * their listeners. unbind clears every fragment field, then every listener, and throws if called
 * twice.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JiaoYiKanBanOverviewBaseFragment_ViewBinding implements Unbinder {
  private JiaoYiKanBanOverviewBaseFragment target;

  /**
   * Held only for unbind; the fragment has no field for these eight click sources, so without them
   * the listeners could not be removed.
   */
  private View viewJgjsContainer;
  private View viewXdjdContainer;
  private View viewZfmjsContainer;
  private View viewZfjeContainer;
  private View viewFkj;
  private View viewKdjContainer;
  private View viewXdzfzhlContainer;
  private View viewXdmjsContainer;

  /**
   * target is final because the eight anonymous listeners capture it. Every lookup runs against
   * source, so it must be the inflated fragment root; the first missing or wrongly typed id throws
   * IllegalStateException and leaves the fields assigned before it still set.
   */
  @UiThread
  public JiaoYiKanBanOverviewBaseFragment_ViewBinding(final JiaoYiKanBanOverviewBaseFragment target, View source) {
    this.target = target;

    // One scratch variable serves every click source; it is copied into its field before the next
    // lookup overwrites it.
    View view;
    target.tvJgjs = Utils.findRequiredViewAsType(source, R.id.tv_jgjs, "field 'tvJgjs'", TextView.class);
    target.tvJgjsState = Utils.findRequiredViewAsType(source, R.id.tv_jgjs_state, "field 'tvJgjsState'", TextView.class);
    target.tvXdjs = Utils.findRequiredViewAsType(source, R.id.tv_xdjs, "field 'tvXdjs'", TextView.class);
    target.tvXdjdState = Utils.findRequiredViewAsType(source, R.id.tv_xdjd_state, "field 'tvXdjdState'", TextView.class);
    target.tvZfmjs = Utils.findRequiredViewAsType(source, R.id.tv_zfmjs, "field 'tvZfmjs'", TextView.class);
    target.tvZfmjsState = Utils.findRequiredViewAsType(source, R.id.tv_zfmjs_state, "field 'tvZfmjsState'", TextView.class);
    target.tvZfje = Utils.findRequiredViewAsType(source, R.id.tv_zfje, "field 'tvZfje'", TextView.class);
    target.tvZfjeState = Utils.findRequiredViewAsType(source, R.id.tv_zfje_state, "field 'tvZfjeState'", TextView.class);
    target.tvKdj = Utils.findRequiredViewAsType(source, R.id.tv_kdj, "field 'tvKdj'", TextView.class);
    target.tvKdjState = Utils.findRequiredViewAsType(source, R.id.tv_kdj_state, "field 'tvKdjState'", TextView.class);
    target.tvXdzfzhl = Utils.findRequiredViewAsType(source, R.id.tv_xdzfzhl, "field 'tvXdzfzhl'", TextView.class);
    target.tvXdzfzhlState = Utils.findRequiredViewAsType(source, R.id.tv_xdzfzhl_state, "field 'tvXdzfzhlState'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView is used rather than the typed variant because only the click matters, so
    // any View subclass under this id is accepted.
    view = Utils.findRequiredView(source, R.id.jgjs_container, "method 'onViewClicked'");
    viewJgjsContainer = view;
    // DebouncingOnClickListener ignores a tap that arrives before its posted re-enable has run, so
    // a double tap within one frame reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xdjd_container, "method 'onViewClicked'");
    viewXdjdContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfmjs_container, "method 'onViewClicked'");
    viewZfmjsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfje_container, "method 'onViewClicked'");
    viewZfjeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This click source uses the bare id fkj, unlike the _container ids around it, so the layout
    // must declare exactly that id.
    view = Utils.findRequiredView(source, R.id.fkj, "method 'onViewClicked'");
    viewFkj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kdj_container, "method 'onViewClicked'");
    viewKdjContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xdzfzhl_container, "method 'onViewClicked'");
    viewXdzfzhlContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eight listeners; adding a click source means a new field above, a block like
    // this one and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.xdmjs_container, "method 'onViewClicked'");
    viewXdmjsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind hits the null
    // check and throws rather than touching views twice.
    JiaoYiKanBanOverviewBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJgjs = null;
    target.tvJgjsState = null;
    target.tvXdjs = null;
    target.tvXdjdState = null;
    target.tvZfmjs = null;
    target.tvZfmjsState = null;
    target.tvZfje = null;
    target.tvZfjeState = null;
    target.tvKdj = null;
    target.tvKdjState = null;
    target.tvXdzfzhl = null;
    target.tvXdzfzhlState = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed from the views, not just dropped from fields, because each view still
    // holds its listener and each listener holds the fragment; nulling the field alone would leave
    // that chain in place.
    viewJgjsContainer.setOnClickListener(null);
    viewJgjsContainer = null;
    viewXdjdContainer.setOnClickListener(null);
    viewXdjdContainer = null;
    viewZfmjsContainer.setOnClickListener(null);
    viewZfmjsContainer = null;
    viewZfjeContainer.setOnClickListener(null);
    viewZfjeContainer = null;
    viewFkj.setOnClickListener(null);
    viewFkj = null;
    viewKdjContainer.setOnClickListener(null);
    viewKdjContainer = null;
    viewXdzfzhlContainer.setOnClickListener(null);
    viewXdzfzhlContainer = null;
    viewXdmjsContainer.setOnClickListener(null);
    viewXdmjsContainer = null;
  }
}
