/*
 * Binds a phone field, a verification-code field and three tappable controls of an activity on top
 * of its base toolbar binding. Each control is both stored on the activity and kept in this
 * binding, and all three taps reach the activity's one onViewClicked(View) along with the tapped
 * control. unbind clears the five activity fields, detaches the three listeners and then calls the
 * base unbind; calling it again throws.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ConfirmPhoneActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ConfirmPhoneActivity target;

  private View viewIvGetCode;
  private View viewBtnOk;
  private View viewIvClear;

  @UiThread
  public ConfirmPhoneActivity_ViewBinding(ConfirmPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPhoneActivity_ViewBinding(final ConfirmPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'edtVerification'", EditText.class);
    // One lookup serves both the field and the listener; the description names both uses, so a
    // missing id reports which field and which method needed it.
    view = Utils.findRequiredView(source, R.id.iv_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    // castView checks the found view against Button, so a view of another type under iv_get_code
    // throws IllegalStateException here rather than failing later.
    target.btnGetCode = Utils.castView(view, R.id.iv_get_code, "field 'btnGetCode'", Button.class);
    viewIvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtVerification = null;
    target.btnGetCode = null;
    target.btnOk = null;
    target.ivClear = null;

    // The activity's btnGetCode was already nulled above, so this binding's own reference is the
    // only way left to reach the view and remove its listener.
    viewIvGetCode.setOnClickListener(null);
    viewIvGetCode = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;

    super.unbind();
  }
}
