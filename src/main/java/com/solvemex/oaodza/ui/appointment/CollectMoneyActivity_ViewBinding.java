/*
 * Looks up the collect-money screen's confirm button, amount display, text input and two counter
 * labels, and stores them in the activity's fields. Taps on the button reach onViewClicked through
 * a debouncing listener. Base toolbar bindings are made first on the same root and released last
 * in unbind. unbind clears this class's fields and listener and fails on a repeat call.
 */
package com.solvemex.oaodza.ui.appointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class CollectMoneyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CollectMoneyActivity target;

  private View viewBtnOk;

  @UiThread
  public CollectMoneyActivity_ViewBinding(CollectMoneyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectMoneyActivity_ViewBinding(final CollectMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if no view with btn_ok exists; the description string names the field and the method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvInputTotal = Utils.findRequiredViewAsType(source, R.id.tv_input_total, "field 'tvInputTotal'", TextView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.edtMoney = null;
    target.edit = null;
    target.tvInputTotal = null;
    target.tvInputSize = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    super.unbind();
  }
}
