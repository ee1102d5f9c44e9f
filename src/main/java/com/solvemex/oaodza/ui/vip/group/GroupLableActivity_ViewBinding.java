/*
 * Binds GroupLableActivity's views and click handlers from a layout root, and undoes that work in
 * unbind. The constructor looks up each required view by id. It either stores the view in one of
 * the activity's fields or hooks a debounced click listener that calls the matching activity
 * method, and it keeps the clicked views in its own fields so unbind can detach their listeners.
 * The superclass constructor sets up the base toolbar bindings first, and super.unbind releases
 * them last.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class GroupLableActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GroupLableActivity target;

  private View saveAndOutView;

  private View insterLableView;

  private View saveView;

  @UiThread
  public GroupLableActivity_ViewBinding(GroupLableActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupLableActivity_ViewBinding(GroupLableActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayoutCompat.class);
    target.ivGroupDes = Utils.findRequiredViewAsType(source, R.id.iv_group_des, "field 'ivGroupDes'", ImageView.class);
    // The same view fills btnSaveAndOut and also gets a click handler; the description string only
    // appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_save_out, "field 'btnSaveAndOut' and method 'onSaveAndsetOutClicked'");
    target.btnSaveAndOut = Utils.castView(view, R.id.btn_save_out, "field 'btnSaveAndOut'", Button.class);
    saveAndOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAndsetOutClicked();
      }
    });
    // btnCancel is bound here as a field only; the out-variant binding subclass adds its click
    // handling.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvSelectLableNum = Utils.findRequiredViewAsType(source, R.id.tv_select_lable_num, "field 'tvSelectLableNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inster_lable, "method 'onViewClicked'");
    insterLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupLableActivity target = this.target;
    // A second unbind call fails here instead of touching the view fields, which were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLabel = null;
    target.ivGroupDes = null;
    target.btnSaveAndOut = null;
    target.btnCancel = null;
    target.tvSelectLableNum = null;

    saveAndOutView.setOnClickListener(null);
    saveAndOutView = null;
    insterLableView.setOnClickListener(null);
    insterLableView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
