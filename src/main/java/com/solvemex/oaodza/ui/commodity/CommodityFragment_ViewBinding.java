/*
 * Binds the commodity fragment's search box, its clear icon, the tab layout and pager, and three
 * sort indicator icons, and sets debouncing click listeners. The clear icon calls
 * onCleanSearchClicked with no argument, while three sort containers share onViewClicked with the
 * tapped view. With no base binding, unbind alone nulls the seven fields and removes the four
 * listeners, and it throws on a second call.
 */
package com.solvemex.oaodza.ui.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

/**
 * Implements Unbinder itself, with no parent binding to call from the constructor or from unbind.
 */
public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  private View viewIvCleanSearch;
  private View viewSortSellContainer;
  private View viewSortStoreContainer;
  private View viewSortUpTimeContainer;

  @UiThread
  public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
    this.target = target;

    View view;
    // The search box is typed as AppCompatAutoCompleteTextView, so the et_search view must be that
    // class or a subclass, otherwise castView throws.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_search, "field 'ivCleanSearch' and method 'onCleanSearchClicked'");
    target.ivCleanSearch = Utils.castView(view, R.id.iv_clean_search, "field 'ivCleanSearch'", ImageView.class);
    viewIvCleanSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanSearchClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The sort icons are fields without listeners, while the three sort containers below get
    // listeners but no fields.
    target.ivSortSell = Utils.findRequiredViewAsType(source, R.id.iv_sort_sell, "field 'ivSortSell'", ImageView.class);
    target.ivSortStore = Utils.findRequiredViewAsType(source, R.id.iv_sort_store, "field 'ivSortStore'", ImageView.class);
    target.ivSortUpTime = Utils.findRequiredViewAsType(source, R.id.iv_sort_up_time, "field 'ivSortUpTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sort_sell_container, "method 'onViewClicked'");
    viewSortSellContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_store_container, "method 'onViewClicked'");
    viewSortStoreContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_up_time_container, "method 'onViewClicked'");
    viewSortUpTimeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper makes any subclass that overrides unbind call this one, since only this method
   * releases the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivCleanSearch = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ivSortSell = null;
    target.ivSortStore = null;
    target.ivSortUpTime = null;

    // Each listener is removed through its saved view, because the anonymous listeners hold the
    // final target and would otherwise keep the fragment reachable from its views.
    viewIvCleanSearch.setOnClickListener(null);
    viewIvCleanSearch = null;
    viewSortSellContainer.setOnClickListener(null);
    viewSortSellContainer = null;
    viewSortStoreContainer.setOnClickListener(null);
    viewSortStoreContainer = null;
    viewSortUpTimeContainer.setOnClickListener(null);
    viewSortUpTimeContainer = null;
  }
}
