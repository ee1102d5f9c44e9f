/*
 * Butter Knife binding for MultLineEditActivity. After the toolbar binding, it sets the edit
 * field, the two counter TextViews and the OK button, and sends debounced OK clicks to
 * onViewClicked with no argument. unbind clears the fields and the listener, then the toolbar.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MultLineEditActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MultLineEditActivity target;

  private View viewBtnOk;

  @UiThread
  public MultLineEditActivity_ViewBinding(MultLineEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultLineEditActivity_ViewBinding(final MultLineEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.tvInputTotal = Utils.findRequiredViewAsType(source, R.id.tv_input_total, "field 'tvInputTotal'", TextView.class);
    // The OK button is both a field and a click source, so it is found once as a View, cast to
    // Button for the field, and kept in viewBtnOk for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // Fast repeated taps give a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MultLineEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.tvInputSize = null;
    target.tvInputTotal = null;
    target.btnOk = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    super.unbind();
  }
}
