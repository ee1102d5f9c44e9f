/*
 * Stores the activity's ViewPager in its viewpager field after the toolbar base binding has done
 * its own lookups. On unbind it clears that field before the base unbind runs.
 */
package com.solvemex.oaodza.ui.fission;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class FissionActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private FissionActivity target;

  @UiThread
  public FissionActivity_ViewBinding(FissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FissionActivity_ViewBinding(FissionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the layout lacks R.id.viewpager or that view is not a
    // ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;

    super.unbind();
  }
}
