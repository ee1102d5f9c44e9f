/*
 * Binds the single RecyclerView with id recyclerView into a BasePayDetailV2Activity once the
 * parent binding has run. unbind nulls that field and then lets the parent unbind, and it may be
 * called only once.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class BasePayDetailV2Activity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BasePayDetailV2Activity target;

  @UiThread
  public BasePayDetailV2Activity_ViewBinding(BasePayDetailV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePayDetailV2Activity_ViewBinding(BasePayDetailV2Activity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePayDetailV2Activity target = this.target;
    // Clearing target first turns a repeat call into an IllegalStateException rather than a second
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
