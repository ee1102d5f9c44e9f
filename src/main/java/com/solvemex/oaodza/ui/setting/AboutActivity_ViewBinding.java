/*
 * Binds AboutActivity's version label, swipe-refresh layout and list to views in the layout by id
 * after the base toolbar binding has bound its own views, and clears those fields again in unbind.
 * The one-argument constructor uses the window's decor view as the root to search.
 */
package com.solvemex.oaodza.ui.setting;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held until unbind; null marks the binding as cleared, so a second unbind throws.
   */
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated unbind fails fast at the check above instead
    // of nulling fields twice.
    this.target = null;

    target.tvVersion = null;
    target.swipeLayout = null;
    target.recyclerView = null;

    // The base binding is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
