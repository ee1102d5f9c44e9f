/*
 * Extends the item-list fragment binding with a search field, a header container and two
 * click-only views, the clear icon and the search label. Clicks on those two are sent to
 * onViewClicked and onSearchClicked, and the views are stored so that unbind can detach their
 * listeners before the base list binding is released.
 */
package com.solvemex.oaodza.ui.staff.DanPingFenXi;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class DanPingCustomFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private DanPingCustomFragment target;

  /**
   * These views are not stored on the fragment; these holders are the only references kept, used
   * to remove the listeners.
   */
  private View viewIvCleared;
  private View viewTvSearch;

  @UiThread
  public DanPingCustomFragment_ViewBinding(final DanPingCustomFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerContainer'", LinearLayoutCompat.class);
    // Looked up only for its click; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.iv_cleared, "method 'onViewClicked'");
    viewIvCleared = view;
    // The debounced listener passes no view, so onViewClicked takes no arguments and serves this
    // icon alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The search label triggers onSearchClicked, which is separate from the clear icon's handler.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearchClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DanPingCustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.headerContainer = null;

    // The listeners are detached so the anonymous classes no longer hold the fragment.
    viewIvCleared.setOnClickListener(null);
    viewIvCleared = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    // The list binding from the parent class is released last.
    super.unbind();
  }
}
