/*
 * Binds the quick-return header shared by the JYGC list fragments, and subclass bindings chain to
 * it through their super calls in both binding and unbinding.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class JYGCQuickReturnFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private JYGCQuickReturnFragment target;

  @UiThread
  public JYGCQuickReturnFragment_ViewBinding(JYGCQuickReturnFragment target, View source) {
    super(target, source);
    this.target = target;

    // The sticky RelativeLayout is required and throws if it is missing, while the app bar is
    // optional and stays null when the layout has no app_bar_layout.
    target.mQuickReturnView = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'mQuickReturnView'", RelativeLayout.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    JYGCQuickReturnFragment target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuickReturnView = null;
    target.appBarLayout = null;

    super.unbind();
  }
}
