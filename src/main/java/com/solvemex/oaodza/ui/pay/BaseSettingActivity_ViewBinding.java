/*
 * Binds the save button in BaseSettingActivity's layout to the activity's onViewClickedSave, on
 * top of the toolbar bindings the parent binding sets up, and undoes that binding in unbind. The
 * one-argument constructor binds against the window's decor view. Each binding may be unbound only
 * once.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class BaseSettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseSettingActivity target;

  private View view2131296403;

  @UiThread
  public BaseSettingActivity_ViewBinding(BaseSettingActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSettingActivity_ViewBinding(final BaseSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClickedSave'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedSave();
      }
    });
  }

  @Override
   public void unbind() {
    // A null target means unbind already ran, so a second call fails here before touching the
    // cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296403.setOnClickListener(null);
    view2131296403 = null;

    super.unbind();
  }
}
