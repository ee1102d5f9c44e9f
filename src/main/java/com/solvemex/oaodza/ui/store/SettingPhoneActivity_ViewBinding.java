/*
 * Binds SettingPhoneActivity's OK button and value field. Clicks on OK go to the no-argument
 * onViewClicked. unbind clears both fields, removes the listener and then calls the parent
 * binding, once only.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class SettingPhoneActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SettingPhoneActivity target;

  /**
   * Held so unbind can remove the OK listener after btnOk is nulled.
   */
  private View viewBtnOk;

  @UiThread
  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if btn_ok is absent, and castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The field is typed as TextView, so any TextView subclass, EditText included, passes the
    // cast.
    target.edtVaule = Utils.findRequiredViewAsType(source, R.id.edt_vaule, "field 'edtVaule'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPhoneActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.edtVaule = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    super.unbind();
  }
}
