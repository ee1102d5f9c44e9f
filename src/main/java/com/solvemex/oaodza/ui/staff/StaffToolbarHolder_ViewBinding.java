/*
 * Connects a StaffToolbarHolder to the views of a given root: it assigns each bound field and
 * attaches click listeners that call onStaffMenu and onStaffSelectDate. ButterKnife.bind in the
 * holder's constructor finds this class by name. unbind reverses the work: it clears the fields
 * and listeners and may run only once.
 */
package com.solvemex.oaodza.ui.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.compoundlayout.RadioLayout;
import com.solvemex.oaodza.third.compoundlayout.RadioLayoutGroup;

public class StaffToolbarHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private StaffToolbarHolder target;

  /**
   * Views that received click listeners, kept so unbind can remove them.
   */
  private View staffMenuView;
  private View staffSelectDateView;

  @UiThread
  public StaffToolbarHolder_ViewBinding(StaffToolbarHolder target, View source) {
    this.target = target;

    View view;
    // The menu text is looked up with findViewById and no required check, so it may be null. A
    // click listener is attached only when it exists.
    view = source.findViewById(R.id.tv_staff_menu);
    target.tvStaffMenu = Utils.castView(view, R.id.tv_staff_menu, "field 'tvStaffMenu'", TextView.class);
    if (view != null) {
      staffMenuView = view;
      // The debouncing listener ignores a click that arrives while the previous one is still being
      // handled, so rapid taps call the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStaffMenu();
        }
      });
    }
    // Required lookups throw IllegalStateException when the id is missing, so every layout must
    // contain the panel and all six radios. The optional lookups return null instead.
    target.radioContainer = Utils.findRequiredViewAsType(source, R.id.radio_container, "field 'radioContainer'", RadioLayoutGroup.class);
    target.staffMemuContainer = Utils.findOptionalViewAsType(source, R.id.staff_memu_container, "field 'staffMemuContainer'", LinearLayoutCompat.class);
    target.radioRealTime = Utils.findRequiredViewAsType(source, R.id.radio_real_time, "field 'radioRealTime'", RadioLayout.class);
    target.radioYestday = Utils.findRequiredViewAsType(source, R.id.radio_yestday, "field 'radioYestday'", RadioLayout.class);
    target.radio7Day = Utils.findRequiredViewAsType(source, R.id.radio_7_day, "field 'radio7Day'", RadioLayout.class);
    target.radio30Day = Utils.findRequiredViewAsType(source, R.id.radio_30_day, "field 'radio30Day'", RadioLayout.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radioWeek'", RadioLayout.class);
    target.radioMouth = Utils.findRequiredViewAsType(source, R.id.radio_mouth, "field 'radioMouth'", RadioLayout.class);
    // The date label is required and is both a field and a click target. The one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onStaffSelectDate'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    staffSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStaffSelectDate();
      }
    });
    target.ivMenu = Utils.findOptionalViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffToolbarHolder target = this.target;
    // A second call throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffMenu = null;
    target.radioContainer = null;
    target.staffMemuContainer = null;
    target.radioRealTime = null;
    target.radioYestday = null;
    target.radio7Day = null;
    target.radio30Day = null;
    target.radioWeek = null;
    target.radioMouth = null;
    target.tvSelectDate = null;
    target.ivMenu = null;

    // The menu view may never have been bound, so it needs a null check. The date view is required
    // and is always set.
    if (staffMenuView != null) {
      staffMenuView.setOnClickListener(null);
      staffMenuView = null;
    }
    staffSelectDateView.setOnClickListener(null);
    staffSelectDateView = null;
  }
}
