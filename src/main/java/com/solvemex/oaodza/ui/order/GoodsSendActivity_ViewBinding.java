/*
 * Binds the RecyclerView with id recyclerView into a GoodsSendActivity after the parent binding
 * has run, and clears that field in unbind before the parent unbinds.
 */
package com.solvemex.oaodza.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class GoodsSendActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GoodsSendActivity target;

  @UiThread
  public GoodsSendActivity_ViewBinding(GoodsSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSendActivity_ViewBinding(GoodsSendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsSendActivity target = this.target;
    // target doubles as the bound flag: it is nulled here, so a repeated unbind fails fast instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
