/*
 * Fills StoreManagerActivity's recycler view, toolbar and toolbar title fields from the layout
 * after the parent binding has run. No click listeners are attached, so unbind only nulls the
 * three fields before handing off to the parent.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class StoreManagerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private StoreManagerActivity target;

  @UiThread
  public StoreManagerActivity_ViewBinding(StoreManagerActivity target) {
    // Uses the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManagerActivity_ViewBinding(StoreManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // action_bar must be the support Toolbar, otherwise the cast throws.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreManagerActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.actionBar = null;
    target.toolbarTitle = null;

    super.unbind();
  }
}
