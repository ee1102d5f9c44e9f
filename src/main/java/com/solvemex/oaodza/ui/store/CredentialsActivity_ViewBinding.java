/*
 * Binds a recycler view, an update button and a status text view of an activity on top of its base
 * toolbar binding, using the decor view as the default search root. No listeners are attached, so
 * unbind only clears the three fields before calling the base unbind.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class CredentialsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CredentialsActivity target;

  @UiThread
  public CredentialsActivity_ViewBinding(CredentialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CredentialsActivity_ViewBinding(CredentialsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The activity field btnOk is filled from the btn_update id; the lookup goes by id, so the
    // layout must declare btn_update whatever the field is called.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnOk'", Button.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CredentialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnOk = null;
    target.tvStatus = null;

    super.unbind();
  }
}
