/*
 * Binds the money and reason inputs, an OK button and a menu text into a SetMoneyActivity. Taps on
 * the button go to onViewClicked() and taps on the menu go to onMenuClicked(); neither method
 * receives the view. unbind clears the four fields, detaches both listeners and then calls the
 * parent's unbind, and it may run only once.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class SetMoneyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SetMoneyActivity target;

  private View viewBtnOk;
  private View viewTvMenu;

  @UiThread
  public SetMoneyActivity_ViewBinding(SetMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMoneyActivity_ViewBinding(final SetMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The money input is bound before the button, so both fields are set by the time construction
    // returns and any tap can reach a handler.
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    // The menu text has its own handler, unlike the OK button, so taps on it never reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onMenuClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetMoneyActivity target = this.target;
    // Single-use guard: target is nulled right after this check, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMoney = null;
    target.btnOk = null;
    target.edtReason = null;
    target.tvMenu = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;

    super.unbind();
  }
}
