/*
 * Fills the card detail activity's tab layout, scrollable pager, menu text view and empty-state
 * container from a root view, with no click handlers, after the base toolbar binding has run.
 * unbind nulls the same four fields once and then releases the base.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.ScrollableViewPager;

public class CardDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CardDetailActivity target;

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target) {
    // When the activity binds itself, its decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollableViewPager.class);
    // The field tvMenuShare receives the view with id tv_menu; the names differ, so renaming
    // either one must keep this pairing.
    target.tvMenuShare = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenuShare'", TextView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'emptyContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvMenuShare = null;
    target.emptyContainer = null;

    super.unbind();
  }
}
