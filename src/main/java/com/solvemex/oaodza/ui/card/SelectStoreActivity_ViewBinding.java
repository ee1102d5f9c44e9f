/*
 * Binds SelectStoreActivity's tv_menu TextView on top of the toolbar bindings inherited from
 * BaseToolbarActivity_ViewBinding, and clears that field again on unbind.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class SelectStoreActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SelectStoreActivity target;

  @UiThread
  public SelectStoreActivity_ViewBinding(SelectStoreActivity target) {
    // With no explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStoreActivity_ViewBinding(SelectStoreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectStoreActivity target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;

    super.unbind();
  }
}
