/*
 * Binds a TextView, a RelativeLayout and a CheckBox on the activity, and routes clicks from three
 * views to it through debouncing listeners. tv_menu calls the no-argument onViewClicked().
 * send_msg and frozen_account share onViewClicked(View), which receives the clicked view. The
 * binding keeps its own reference to each clickable view, so unbind can detach the listeners
 * before the base unbind runs.
 */
package com.solvemex.oaodza.ui.contact;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseSearchActivity_ViewBinding;

public class ContactActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private ContactActivity target;

  /**
   * Kept only so that unbind can remove the listeners; send_msg and frozen_account have no field
   * on the activity.
   */
  private View viewTvMenu;
  private View viewSendMsg;
  private View viewFrozenAccount;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMult' and method 'onViewClicked'");
    // The tv_menu view is cast into the tvMult field. castView throws IllegalStateException if it
    // is not a TextView.
    target.tvMult = Utils.castView(view, R.id.tv_menu, "field 'tvMult'", TextView.class);
    viewTvMenu = view;
    // DebouncingOnClickListener lets one click through and ignores more until the main thread runs
    // the reset it posted, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.allContainer = Utils.findRequiredViewAsType(source, R.id.all_container, "field 'allContainer'", RelativeLayout.class);
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'onViewClicked'");
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frozen_account, "method 'onViewClicked'");
    viewFrozenAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMult = null;
    target.allContainer = null;
    target.ckAll = null;

    // The anonymous listeners capture the activity, so they are removed to stop these views
    // holding it after unbind.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewFrozenAccount.setOnClickListener(null);
    viewFrozenAccount = null;

    super.unbind();
  }
}
