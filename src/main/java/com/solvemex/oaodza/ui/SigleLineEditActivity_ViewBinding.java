/*
 * Butter Knife binding for SigleLineEditActivity. On top of the toolbar binding, it sets the edit
 * field, the OK button, the clear icon and the name label, and sends OK clicks to onOkClicked and
 * clear clicks to onClearClicked. Both click views are kept so unbind can remove their listeners
 * before super.unbind clears the toolbar.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SigleLineEditActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SigleLineEditActivity target;

  private View viewBtnOk;
  private View viewIvClear;

  @UiThread
  public SigleLineEditActivity_ViewBinding(SigleLineEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigleLineEditActivity_ViewBinding(final SigleLineEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The EditText comes from R.id.edt_vaule, the same id BaseMapActivity's binding uses for its
    // address detail field.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edt_vaule, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOkClicked'");
    // castView fails with an exception naming btnOk if the btn_ok view is not a Button.
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // Debounced, so a fast double tap calls onOkClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClearClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SigleLineEditActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.btnOk = null;
    target.ivClear = null;
    target.tvName = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;

    super.unbind();
  }
}
