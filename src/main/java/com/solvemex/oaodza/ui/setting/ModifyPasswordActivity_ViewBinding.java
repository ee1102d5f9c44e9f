/*
 * Binds ModifyPasswordActivity's three password fields, tips label, confirm button and three clear
 * icons to the layout by id. All four clickable views route their clicks to the single method
 * onViewClicked(View). Each clickable view is also kept in its own field so that unbind can remove
 * its listener after the target's fields have been nulled. The base toolbar binding runs first in
 * the constructor and last in unbind.
 */
package com.solvemex.oaodza.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ModifyPasswordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ModifyPasswordActivity target;

  /**
   * One holder per clickable view; these outlive the nulling of the target's fields so their
   * listeners can still be detached.
   */
  private View viewIvClearNew;
  private View viewBtnOk;
  private View viewIvClearOld;
  private View viewIvClearAgain;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The edit fields are bound in the order old, again, new, which follows the layout lookup and
    // not the order the user fills them in.
    target.edtOld = Utils.findRequiredViewAsType(source, R.id.edt_old, "field 'edtOld'", EditText.class);
    target.edtAgain = Utils.findRequiredViewAsType(source, R.id.edt_again, "field 'edtAgain'", EditText.class);
    target.edtNew = Utils.findRequiredViewAsType(source, R.id.edt_new, "field 'edtNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_new, "field 'ivClearNew' and method 'onViewClicked'");
    target.ivClearNew = Utils.castView(view, R.id.iv_clear_new, "field 'ivClearNew'", ImageView.class);
    viewIvClearNew = view;
    // The clicked view is passed on as p0, so onViewClicked must tell the clear icons and the
    // button apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the confirm button share the same debounced handler, so a quick double tap is
    // ignored until the main loop has run once.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_old, "field 'ivClearOld' and method 'onViewClicked'");
    target.ivClearOld = Utils.castView(view, R.id.iv_clear_old, "field 'ivClearOld'", ImageView.class);
    viewIvClearOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clear icon follows the same find, cast, store and listen sequence as the other
    // three.
    view = Utils.findRequiredView(source, R.id.iv_clear_again, "field 'ivClearAgain' and method 'onViewClicked'");
    target.ivClearAgain = Utils.castView(view, R.id.iv_clear_again, "field 'ivClearAgain'", ImageView.class);
    viewIvClearAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only bound as a field; the tips label gets no listener.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOld = null;
    target.edtAgain = null;
    target.edtNew = null;
    target.ivClearNew = null;
    target.btnOk = null;
    target.ivClearOld = null;
    target.ivClearAgain = null;
    // The target's view fields are released first, then the listeners below.
    target.tvTips = null;

    // Each listener is set to null before its holder, because the anonymous listener captures the
    // activity.
    viewIvClearNew.setOnClickListener(null);
    viewIvClearNew = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvClearOld.setOnClickListener(null);
    viewIvClearOld = null;
    viewIvClearAgain.setOnClickListener(null);
    viewIvClearAgain = null;

    // The base binding is released last, mirroring the constructor order.
    super.unbind();
  }
}
