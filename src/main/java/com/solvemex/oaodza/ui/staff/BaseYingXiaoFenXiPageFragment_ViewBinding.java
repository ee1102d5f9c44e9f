/*
 * Binds the page fragment's search box and clear icon with ButterKnife, on top of the list
 * bindings from ItemListFragment_ViewBinding, and routes clicks on the icon to onClearSearchClick.
 * The icon view is kept in clearSearchView so that unbind can remove its listener.
 */
package com.solvemex.oaodza.ui.staff;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class BaseYingXiaoFenXiPageFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private BaseYingXiaoFenXiPageFragment target;

  private View clearSearchView;

  @UiThread
  public BaseYingXiaoFenXiPageFragment_ViewBinding(final BaseYingXiaoFenXiPageFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edtSearch'", AppCompatAutoCompleteTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_clean_search, "field 'ivClear' and method 'onClearSearchClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clean_search, "field 'ivClear'", ImageView.class);
    clearSearchView = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after another one, so a
    // double tap clears only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseYingXiaoFenXiPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.ivClear = null;

    // Removing the listener drops its reference to the fragment before the view reference itself
    // is cleared.
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;

    super.unbind();
  }
}
