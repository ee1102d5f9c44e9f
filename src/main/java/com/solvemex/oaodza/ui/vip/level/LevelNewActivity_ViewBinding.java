/*
 * Connects LevelNewActivity's four input fields and its save button to the inflated layout, and
 * undoes that on unbind. The save button forwards clicks to onViewClicked through a debouncing
 * listener, and the button is kept so its listener can be removed later.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class LevelNewActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LevelNewActivity target;

  private View btnSave;

  @UiThread
  public LevelNewActivity_ViewBinding(LevelNewActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelNewActivity_ViewBinding(LevelNewActivity target, View source) {
    super(target, source);
    this.target = target;

    target.etLevelNameValue = Utils.findRequiredViewAsType(source, R.id.et_level_name_value, "field 'etLevelNameValue'", EditText.class);
    target.etLevelNeedValueLeft = Utils.findRequiredViewAsType(source, R.id.et_level_need_value_left, "field 'etLevelNeedValueLeft'", EditText.class);
    target.etLevelNeedValueRight = Utils.findRequiredViewAsType(source, R.id.et_level_need_value_right, "field 'etLevelNeedValueRight'", EditText.class);
    target.etLevelGetValue = Utils.findRequiredViewAsType(source, R.id.et_level_get_value, "field 'etLevelGetValue'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSave = view;
    // The debouncing listener drops clicks that follow one another too quickly, which limits
    // duplicate save requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LevelNewActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLevelNameValue = null;
    target.etLevelNeedValueLeft = null;
    target.etLevelNeedValueRight = null;
    target.etLevelGetValue = null;

    // Removing the listener keeps a late click from reaching the unbound activity.
    btnSave.setOnClickListener(null);
    btnSave = null;

    super.unbind();
  }
}
