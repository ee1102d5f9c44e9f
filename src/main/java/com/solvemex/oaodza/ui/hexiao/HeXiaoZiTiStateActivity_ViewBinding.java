/*
 * Fills thirteen activity fields after the toolbar base binding has done its lookups. These are
 * nine TextViews, a LinearLayoutCompat, a LinearLayout, a RecyclerView and the OK Button. The OK
 * button also gets a debouncing listener that calls the no-argument onViewClicked(). unbind nulls
 * all thirteen fields, detaches that listener and then calls the base unbind.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class HeXiaoZiTiStateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HeXiaoZiTiStateActivity target;

  private View viewBtnOk;

  @UiThread
  public HeXiaoZiTiStateActivity_ViewBinding(HeXiaoZiTiStateActivity target) {
    // Passing the decor view searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeXiaoZiTiStateActivity_ViewBinding(final HeXiaoZiTiStateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup here is required. If any id is missing or has another class, the constructor
    // throws IllegalStateException; fields set before that point stay set and later ones are not
    // filled.
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.tvAffirmName = Utils.findRequiredViewAsType(source, R.id.tv_affirm_name, "field 'tvAffirmName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvPostscript = Utils.findRequiredViewAsType(source, R.id.tv_postscript, "field 'tvPostscript'", TextView.class);
    target.orderNoContainer = Utils.findRequiredViewAsType(source, R.id.order_no_container, "field 'orderNoContainer'", LinearLayoutCompat.class);
    target.successContainer = Utils.findRequiredViewAsType(source, R.id.success_container, "field 'successContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    // The view found above is cast to Button for the field, so the listener and btnOk refer to one
    // object.
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound after the click setup; the order of the lookups makes no difference as long as every
    // id exists.
    target.tvFetchTime = Utils.findRequiredViewAsType(source, R.id.tv_fetch_time, "field 'tvFetchTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HeXiaoZiTiStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginName = null;
    target.tvRealName = null;
    target.tvWechatName = null;
    target.tvAffirmName = null;
    target.tvPhone = null;
    target.tvOrderCreateTime = null;
    target.tvOrderNo = null;
    target.tvPostscript = null;
    target.orderNoContainer = null;
    target.successContainer = null;
    target.recyclerView = null;
    target.btnOk = null;
    target.tvFetchTime = null;

    // The listener captures the activity, so it is removed to stop the button referencing it.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    super.unbind();
  }
}
