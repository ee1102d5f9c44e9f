/*
 * Looks up the fragment's header, list and button views by id, assigns them to its fields, and
 * routes button clicks through a debouncing listener to reselectDateClick; unbind clears every
 * field and the listener.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;
import com.solvemex.oaodza.third.stickyitemdecoration.StickyHeadContainer;

public class HeXiaoListFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private HeXiaoListFragment target;

  /**
   * Kept so unbind can detach the click listener from the reselect button.
   */
  private View view2131296401;

  @UiThread
  public HeXiaoListFragment_ViewBinding(final HeXiaoListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is absent or of the wrong type, naming the field in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvHeXiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_num, "field 'tvHeXiaoNum'", TextView.class);
    target.tvHeXiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_money, "field 'tvHeXiaoMoney'", TextView.class);
    target.headContainer = Utils.findRequiredViewAsType(source, R.id.shc, "field 'headContainer'", StickyHeadContainer.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reselect_date, "field 'btnReselectDate' and method 'reselectDateClick'");
    target.btnReselectDate = Utils.castView(view, R.id.btn_reselect_date, "field 'btnReselectDate'", Button.class);
    view2131296401 = view;
    // Repeated rapid clicks are ignored, so a burst of taps opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reselectDateClick();
      }
    });
  }

  @Override
  public void unbind() {
    HeXiaoListFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvHeXiaoNum = null;
    target.tvHeXiaoMoney = null;
    target.headContainer = null;
    target.recyclerView = null;
    target.btnReselectDate = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;

    // Base-class bindings are released after this class's own fields.
    super.unbind();
  }
}
