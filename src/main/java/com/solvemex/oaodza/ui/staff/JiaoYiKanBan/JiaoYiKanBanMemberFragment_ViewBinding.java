/*
 * Binds the member tab's eight text views and attaches debounced click listeners to four
 * containers, all sending clicks to onMyViewClicked. The parent binding runs first. The clickable
 * views are kept in fields so that unbind() can detach their listeners before clearing the text
 * fields and calling the parent's unbind.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JiaoYiKanBanMemberFragment_ViewBinding extends JiaoYiKanBanOverviewBaseFragment_ViewBinding {
  /**
   * Held until unbind(), which uses it to reject a second call.
   */
  private JiaoYiKanBanMemberFragment target;

  /**
   * Kept only so unbind() can remove this view's click listener. The same applies to the three
   * fields that follow.
   */
  private View view2131297297;

  private View view2131298076;

  private View view2131298083;

  private View view2131296672;

  @UiThread
  public JiaoYiKanBanMemberFragment_ViewBinding(final JiaoYiKanBanMemberFragment target,
      View source) {
    // Binds the fields declared in the base overview fragment before the member-specific ones.
    super(target, source);
    this.target = target;

    View view;
    // Required lookups throw with the quoted field name if a view is missing or has the wrong
    // type.
    target.tvSpfks = Utils.findRequiredViewAsType(source, R.id.tv_spfks, "field 'tvSpfks'", TextView.class);
    target.tvSpfksState = Utils.findRequiredViewAsType(source, R.id.tv_spfks_state, "field 'tvSpfksState'", TextView.class);
    target.tvFks = Utils.findRequiredViewAsType(source, R.id.tv_fks, "field 'tvFks'", TextView.class);
    target.tvFksState = Utils.findRequiredViewAsType(source, R.id.tv_fks_state, "field 'tvFksState'", TextView.class);
    target.tvZfjs = Utils.findRequiredViewAsType(source, R.id.tv_zfjs, "field 'tvZfjs'", TextView.class);
    target.tvZfjsState = Utils.findRequiredViewAsType(source, R.id.tv_zfjs_state, "field 'tvZfjsState'", TextView.class);
    target.tvZfzfl = Utils.findRequiredViewAsType(source, R.id.tv_zfzfl, "field 'tvZfzfl'", TextView.class);
    target.tvZfzflState = Utils.findRequiredViewAsType(source, R.id.tv_zfzfl_state, "field 'tvZfzflState'", TextView.class);
    // The description names the method, so a failed lookup reports which click handler lost its
    // view.
    view = Utils.findRequiredView(source, R.id.spfks_container, "method 'onMyViewClicked'");
    view2131297297 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been handled, so one tap opens only one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xdzhl_container, "method 'onMyViewClicked'");
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfzhl_container, "method 'onMyViewClicked'");
    view2131298083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fks_container, "method 'onMyViewClicked'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiaoYiKanBanMemberFragment target = this.target;
    // A second unbind() fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpfks = null;
    target.tvSpfksState = null;
    target.tvFks = null;
    target.tvFksState = null;
    target.tvZfjs = null;
    target.tvZfjsState = null;
    target.tvZfzfl = null;
    target.tvZfzflState = null;

    // Listeners are removed so the views stop holding the fragment through their anonymous
    // listener classes.
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131298083.setOnClickListener(null);
    view2131298083 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;

    // The parent is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
