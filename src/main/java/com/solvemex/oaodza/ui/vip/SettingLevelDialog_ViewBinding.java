/*
 * Binds SettingLevelDialog's spinner, two radio buttons, radio group, date picker and end-date
 * label. Clicks on the close, cancel and OK views go to onViewClicked with the clicked view, so
 * one handler serves all three. The class implements Unbinder directly with no parent. Its unbind
 * nulls six fields and detaches three listeners, and it runs only once.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import org.angmarch.views.NiceSpinner;

public class SettingLevelDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SettingLevelDialog target;

  /**
   * The three clickable views have no dialog fields, so these are the only references used to
   * detach them.
   */
  private View viewIvClose;
  private View viewBtnCancel;
  private View viewBtnOk;

  @UiThread
  public SettingLevelDialog_ViewBinding(final SettingLevelDialog target, View source) {
    this.target = target;

    View view;
    // NiceSpinner comes from the org.angmarch library, and castView throws if sp_style is another
    // class.
    target.spStyle = Utils.findRequiredViewAsType(source, R.id.sp_style, "field 'spStyle'", NiceSpinner.class);
    target.rbEndDateForever = Utils.findRequiredViewAsType(source, R.id.rb_end_date_forever, "field 'rbEndDateForever'", RadioButton.class);
    target.rbEndDateCustom = Utils.findRequiredViewAsType(source, R.id.rb_end_date_custom, "field 'rbEndDateCustom'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // The description names only the method, because no field is filled.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // The debounce flag is shared by all debouncing listeners, so a tap on another of these views
    // before the reset is also ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLevelDialog target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spStyle = null;
    target.rbEndDateForever = null;
    target.rbEndDateCustom = null;
    target.radioGroup = null;
    target.datePicker = null;
    target.tvEndDate = null;

    // The listeners are detached after the fields are nulled, using the references held here.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
