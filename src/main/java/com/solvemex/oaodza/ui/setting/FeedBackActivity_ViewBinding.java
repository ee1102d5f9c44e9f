/*
 * Binds FeedBackActivity's list, image-tips container, input fields, submit button and counter
 * labels to the layout by id on top of the base toolbar binding, and nulls all of them in unbind.
 * None of these views gets a click listener here, so any click handling is left to the activity.
 */
package com.solvemex.oaodza.ui.setting;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class FeedBackActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * released.
   */
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches the whole window from the decor view, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgTipsContainer = Utils.findRequiredViewAsType(source, R.id.img_tips_container, "field 'imgTipsContainer'", LinearLayoutCompat.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.tvInputTotal = Utils.findRequiredViewAsType(source, R.id.tv_input_total, "field 'tvInputTotal'", TextView.class);
    // Despite its tv prefix, this field is bound as an EditText, so its declared type in the
    // activity must accept an EditText.
    target.tvFeedbackName = Utils.findRequiredViewAsType(source, R.id.tv_feedback_name, "field 'tvFeedbackName'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgTipsContainer = null;
    target.edit = null;
    target.edtPhone = null;
    target.btnOk = null;
    target.tvInputSize = null;
    target.tvInputTotal = null;
    // Every field bound in the constructor is nulled here, so the activity no longer holds the
    // views after unbind.
    target.tvFeedbackName = null;

    super.unbind();
  }
}
