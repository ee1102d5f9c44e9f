/*
 * Binds the new-mail screen on top of the base toolbar binding. The superclass constructor binds
 * its views first, then this class binds the title, receiver list, body editor, counters and two
 * clickable views. Clicks on the add-contact icon and the OK button go to separate no-argument
 * handlers on the activity. unbind clears this class's fields and listeners and then calls the
 * superclass unbind, so both levels are released.
 */
package com.solvemex.oaodza.ui.mail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class NewMailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Typed as NewMailActivity so this level's fields can be set; the superclass holds its own
   * reference.
   */
  private NewMailActivity target;

  private View viewIvAddContact;
  private View viewBtnOk;

  @UiThread
  public NewMailActivity_ViewBinding(NewMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMailActivity_ViewBinding(final NewMailActivity target, View source) {
    // Must come first in Java, so the base views are bound before any of this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.receiverRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_receiver, "field 'receiverRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_contact, "field 'ivAddContact' and method 'onAddContactClicked'");
    target.ivAddContact = Utils.castView(view, R.id.iv_add_contact, "field 'ivAddContact'", ImageView.class);
    viewIvAddContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onAddContactClicked();
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvInputTotal = Utils.findRequiredViewAsType(source, R.id.tv_input_total, "field 'tvInputTotal'", TextView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewMailActivity target = this.target;
    // A second call throws here before reaching super.unbind, so the base binding is also released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.receiverRecyclerView = null;
    target.ivAddContact = null;
    target.edit = null;
    target.tvInputTotal = null;
    target.tvInputSize = null;
    target.btnOk = null;

    viewIvAddContact.setOnClickListener(null);
    viewIvAddContact = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    // Runs last, after this level's fields and listeners are cleared, so the base binding is
    // released too.
    super.unbind();
  }
}
