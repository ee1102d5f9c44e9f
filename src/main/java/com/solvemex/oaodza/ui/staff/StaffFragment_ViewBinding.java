/*
 * Binds StaffFragment's menu label and the click on its menu container to the fragment's fields
 * and onStaffMenu, on top of RefreshFragment's bindings. The constructor sets everything up and
 * unbind reverses it, and a second unbind is rejected.
 */
package com.solvemex.oaodza.ui.staff;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.RefreshFragment_ViewBinding;

public class StaffFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private StaffFragment target;

  /**
   * Kept so unbind can remove the click listener from the menu container.
   */
  private View view2131297322;

  @UiThread
  public StaffFragment_ViewBinding(final StaffFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup: ButterKnife throws if the layout lacks tv_staff_menu.
    target.tvStaffMenu = Utils.findRequiredViewAsType(source, R.id.tv_staff_menu, "field 'tvStaffMenu'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.staff_menu_container, "method 'onStaffMenu'");
    view2131297322 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap opens the drawer
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStaffMenu();
      }
    });
  }

  @Override
  public void unbind() {
    StaffFragment target = this.target;
    // The target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffMenu = null;

    view2131297322.setOnClickListener(null);
    view2131297322 = null;

    super.unbind();
  }
}
