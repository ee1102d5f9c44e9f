/*
 * Connects a GroupFragment to its layout. The constructor runs the parent list-fragment binding
 * first, then fills the name field, the six RadioLayout filters and the drawer, and sends clicks
 * on five views to the single target.onViewClicked(View). Each click view is kept in a private
 * field so unbind can detach its listener. unbind runs at most once, clearing this binding's
 * fields and listeners before the parent's unbind.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;
import com.solvemex.oaodza.third.compoundlayout.RadioLayout;

public class GroupFragment_ViewBinding extends ItemListFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by the first unbind; a null here marks the binding as
   * already cleared.
   */
  private GroupFragment target;

  private View viewRlShuaiXuan;
  private View viewRlNewGroup;
  private View viewIvClose;
  private View viewBtnCancel;
  private View viewBtnOk;

  @UiThread
  public GroupFragment_ViewBinding(final GroupFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each click target. Every lookup below throws if the id is missing from source, so
    // a layout without one of these views fails at bind time rather than at click time.
    View view;
    target.edtGroupName = Utils.findRequiredViewAsType(source, R.id.edt_group_name, "field 'edtGroupName'", EditText.class);
    target.radioInAll = Utils.findRequiredViewAsType(source, R.id.radio_in_all, "field 'radioInAll'", RadioLayout.class);
    target.radioInYes = Utils.findRequiredViewAsType(source, R.id.radio_in_yes, "field 'radioInYes'", RadioLayout.class);
    target.radioInNo = Utils.findRequiredViewAsType(source, R.id.radio_in_no, "field 'radioInNo'", RadioLayout.class);
    target.radioOutAll = Utils.findRequiredViewAsType(source, R.id.radio_out_all, "field 'radioOutAll'", RadioLayout.class);
    target.radioOutNo = Utils.findRequiredViewAsType(source, R.id.radio_out_no, "field 'radioOutNo'", RadioLayout.class);
    target.radioOutYes = Utils.findRequiredViewAsType(source, R.id.radio_out_yes, "field 'radioOutYes'", RadioLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // All five click views share onViewClicked, which receives the clicked view and has to tell
    // them apart, for example by its id.
    view = Utils.findRequiredView(source, R.id.rl_shuai_xuan, "method 'onViewClicked'");
    viewRlShuaiXuan = view;
    // The debouncing listener ignores further taps until the runnable it posts to the main thread
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_group, "method 'onViewClicked'");
    viewRlNewGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupFragment target = this.target;
    // The field is copied to a local and nulled first, so a second unbind throws here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtGroupName = null;
    target.radioInAll = null;
    target.radioInYes = null;
    target.radioInNo = null;
    target.radioOutAll = null;
    target.radioOutNo = null;
    target.radioOutYes = null;
    target.drawerLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewRlShuaiXuan.setOnClickListener(null);
    viewRlShuaiXuan = null;
    viewRlNewGroup.setOnClickListener(null);
    viewRlNewGroup = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    super.unbind();
  }
}
