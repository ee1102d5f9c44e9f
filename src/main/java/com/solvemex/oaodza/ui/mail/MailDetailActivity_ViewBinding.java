/*
 * Binds MailDetailActivity's views with Butter Knife. It looks up the fragment container and the
 * menu text view under a root view, stores them in the activity's fields and clears them again on
 * unbind.
 */
package com.solvemex.oaodza.ui.mail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class MailDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MailDetailActivity target;

  @UiThread
  public MailDetailActivity_ViewBinding(MailDetailActivity target) {
    // With no root given, the window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailDetailActivity_ViewBinding(MailDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either view is missing or of another type, naming the field in the message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", LinearLayout.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    MailDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.tvMenu = null;

    // This class's own fields are cleared before the parent's.
    super.unbind();
  }
}
