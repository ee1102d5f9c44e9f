/*
 * Binds LevelActivity's menu text view, which is both stored as a field and wired to
 * onViewClicked(). unbind clears the field, detaches the listener and then calls the toolbar base
 * unbind.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class LevelActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LevelActivity target;

  private View viewTvMenu;

  @UiThread
  public LevelActivity_ViewBinding(LevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelActivity_ViewBinding(final LevelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both uses. findRequiredView checks that the view exists, then castView
    // checks that it is a TextView before storing it, and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    // The same view is kept separately so unbind can still remove its listener after tvMenu is
    // nulled.
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;

    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;

    super.unbind();
  }
}
