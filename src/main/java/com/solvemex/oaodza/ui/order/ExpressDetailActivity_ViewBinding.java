/*
 * Looks up the delivery-detail screen's company text, tracking-number text and logistics container
 * by id and stores them in the ExpressDetailActivity fields that its initView writes to. unbind
 * nulls those fields again and then calls the parent's unbind.
 */
package com.solvemex.oaodza.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ExpressDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ExpressDetailActivity target;

  @UiThread
  public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", TextView.class);
    target.llLogistic = Utils.findRequiredViewAsType(source, R.id.ll_logistic, "field 'llLogistic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpressDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpressCompany = null;
    target.tvExpressCode = null;
    target.llLogistic = null;

    super.unbind();
  }
}
