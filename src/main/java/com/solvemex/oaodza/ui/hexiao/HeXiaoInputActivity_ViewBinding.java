/*
 * Binds three text views and an edit field on the activity, and wires clicks on btn_ok,
 * card_type_container and iv_scan to onViewClicked(View). btn_ok is both stored in the btnOk field
 * and given a listener, so it is looked up once and then cast. unbind clears the four fields
 * first, then detaches the listeners, then calls the base unbind.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class HeXiaoInputActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HeXiaoInputActivity target;

  private View viewBtnOk;
  private View viewCardTypeContainer;
  private View viewIvScan;

  @UiThread
  public HeXiaoInputActivity_ViewBinding(HeXiaoInputActivity target) {
    // The window's decor view holds all the content the activity has set, so every id below is
    // searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeXiaoInputActivity_ViewBinding(final HeXiaoInputActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvHeXiaoType = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_type, "field 'tvHeXiaoType'", TextView.class);
    target.edtInputHexiaoCode = Utils.findRequiredViewAsType(source, R.id.edt_input_hexiao_code, "field 'edtInputHexiaoCode'", EditText.class);
    target.heXiaoMoney = Utils.findRequiredViewAsType(source, R.id.he_xiao_money, "field 'heXiaoMoney'", TextView.class);
    // One lookup serves both the field and the listener. castView then checks that this same view
    // is a Button and throws IllegalStateException if not.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // Kept apart from btnOk because unbind nulls that field before it detaches this listener.
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_type_container, "method 'onViewClicked'");
    viewCardTypeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeXiaoInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeXiaoType = null;
    target.edtInputHexiaoCode = null;
    target.heXiaoMoney = null;
    target.btnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewCardTypeContainer.setOnClickListener(null);
    viewCardTypeContainer = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;

    super.unbind();
  }
}
