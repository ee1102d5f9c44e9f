/*
 * Binds the new card action form. Two editable money fields and start and end time labels are
 * stored as fields. Three tappable areas (end date, start date, save) get debouncing listeners
 * that all forward the clicked view to onViewClicked. Only the end date area is also stored in a
 * field; the start date area and the save button are kept just so their listeners can be detached.
 * The base toolbar binding runs first and is released last, after unbind has cleared fields and
 * listeners.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class NewCardActionActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NewCardActionActivity target;

  private View viewEndDateContainer;
  private View viewStartDateContainer;
  private View viewBtnSave;

  @UiThread
  public NewCardActionActivity_ViewBinding(NewCardActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCardActionActivity_ViewBinding(final NewCardActionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both money fields are cast to EditText, so a layout that uses a plain TextView for either id
    // fails at this call.
    target.tvGiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_give_money, "field 'tvGiveMoney'", EditText.class);
    target.tvInputMoney = Utils.findRequiredViewAsType(source, R.id.tv_input_money, "field 'tvInputMoney'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_date_container, "field 'endDateContainer' and method 'onViewClicked'");
    target.endDateContainer = Utils.castView(view, R.id.end_date_container, "field 'endDateContainer'", RelativeLayout.class);
    viewEndDateContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // start_date_container and btn_save are found only for their listeners; no target field
    // receives them, which matches the method-only description string.
    view = Utils.findRequiredView(source, R.id.start_date_container, "method 'onViewClicked'");
    viewStartDateContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCardActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGiveMoney = null;
    target.tvInputMoney = null;
    target.tvStartTime = null;
    target.endDateContainer = null;
    target.tvEndTime = null;

    // Listeners are detached through the saved views, since the target fields, where they exist,
    // have already been cleared.
    viewEndDateContainer.setOnClickListener(null);
    viewEndDateContainer = null;
    viewStartDateContainer.setOnClickListener(null);
    viewStartDateContainer = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    super.unbind();
  }
}
