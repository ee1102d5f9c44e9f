/*
 * Connects VipCardActivity to its views. It looks up each bound view in a source view, stores it
 * in the activity's fields, and attaches click listeners for the menu text and the new-card
 * button. unbind reverses this: it clears this class's fields and listeners before delegating to
 * the parent binding, and it may run only once.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class VipCardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private VipCardActivity target;

  private View viewTvMenu;

  private View viewTvNew;

  @UiThread
  public VipCardActivity_ViewBinding(VipCardActivity target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCardActivity_ViewBinding(final VipCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so every id looked up here must exist in the
    // searched layout.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession before calling
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.allContainer = Utils.findRequiredViewAsType(source, R.id.all_container, "field 'allContainer'", FrameLayout.class);
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // tv_new has no field; only its click listener is bound, and the view is kept in viewTvNew for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_new, "method 'onNewCardClicked'");
    viewTvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewCardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VipCardActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
    target.allContainer = null;
    target.ckAll = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Listeners are removed so the views no longer reference the activity.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewTvNew.setOnClickListener(null);
    viewTvNew = null;

    super.unbind();
  }
}
