/*
 * Collects the new card form's views into the activity: name and money inputs, level and address
 * labels, the start date value, the forever and custom end date radio buttons with the custom date
 * container, the save button, an image view and the end date input. Four views report taps to
 * onViewClicked with the tapped view through debouncing listeners: the start date value and the
 * areas with ids xue_zhi_container, dai_yue_container and iv_select_img. The base toolbar binding
 * runs first. unbind nulls the thirteen fields, detaches the four listeners, then releases the
 * base, and throws if it is repeated.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class NewCardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NewCardActivity target;

  private View viewEtStartDateValue;
  private View viewXueZhiContainer;
  private View viewDaiYueContainer;
  private View viewIvSelectImg;

  @UiThread
  public NewCardActivity_ViewBinding(NewCardActivity target) {
    // When the activity binds itself, the lookups are rooted at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCardActivity_ViewBinding(final NewCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_card_name, "field 'edtCardName'", EditText.class);
    target.tvInputMoney = Utils.findRequiredViewAsType(source, R.id.tv_input_money, "field 'tvInputMoney'", EditText.class);
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", EditText.class);
    target.tvLevelNeed = Utils.findRequiredViewAsType(source, R.id.tv_level_need, "field 'tvLevelNeed'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The id is et_start_date_value but the field is tvStartDate, typed as TextView. Any TextView
    // subclass in the layout, including an EditText, passes the cast.
    view = Utils.findRequiredView(source, R.id.et_start_date_value, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.et_start_date_value, "field 'tvStartDate'", TextView.class);
    viewEtStartDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbEndDateForever = Utils.findRequiredViewAsType(source, R.id.rb_end_date_forever, "field 'rbEndDateForever'", RadioButton.class);
    target.rbEndDateCustom = Utils.findRequiredViewAsType(source, R.id.rb_end_date_custom, "field 'rbEndDateCustom'", RadioButton.class);
    target.customEndDateContainer = Utils.findRequiredViewAsType(source, R.id.custom_end_date_container, "field 'customEndDateContainer'", RelativeLayout.class);
    // btnSave is bound as a field only; this binding sets no listener on it, so its taps are not
    // routed to onViewClicked.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    // tvEndDate must be an EditText in the layout, a stricter type than the TextView required for
    // tvStartDate.
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date_value, "field 'tvEndDate'", EditText.class);
    // These three areas have no field; their views are saved only so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.xue_zhi_container, "method 'onViewClicked'");
    viewXueZhiContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dai_yue_container, "method 'onViewClicked'");
    viewDaiYueContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_img, "method 'onViewClicked'");
    viewIvSelectImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCardName = null;
    target.tvInputMoney = null;
    target.tvRechargeMoney = null;
    target.tvLevelNeed = null;
    target.tvLevelName = null;
    target.tvAddress = null;
    target.tvStartDate = null;
    target.rbEndDateForever = null;
    target.rbEndDateCustom = null;
    target.customEndDateContainer = null;
    target.btnSave = null;
    target.imageView = null;
    target.tvEndDate = null;

    // Listener removal uses the saved view references, which still point at the views after the
    // target's fields have been nulled above.
    viewEtStartDateValue.setOnClickListener(null);
    viewEtStartDateValue = null;
    viewXueZhiContainer.setOnClickListener(null);
    viewXueZhiContainer = null;
    viewDaiYueContainer.setOnClickListener(null);
    viewDaiYueContainer = null;
    viewIvSelectImg.setOnClickListener(null);
    viewIvSelectImg = null;

    super.unbind();
  }
}
