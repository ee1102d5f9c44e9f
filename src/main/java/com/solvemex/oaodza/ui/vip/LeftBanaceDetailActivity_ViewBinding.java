/*
 * Fills the same seven text-field names as JiFenDetailActivity_ViewBinding, in a different order,
 * for LeftBanaceDetailActivity. No listeners are set, so unbind just nulls the fields and then
 * unbinds the parent, once only.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class LeftBanaceDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LeftBanaceDetailActivity target;

  @UiThread
  public LeftBanaceDetailActivity_ViewBinding(LeftBanaceDetailActivity target) {
    // The decor view is the search root, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeftBanaceDetailActivity_ViewBinding(LeftBanaceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException with this description if tv_deal_date is missing or is not a
    // TextView.
    target.tvDealDate = Utils.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'tvDealDate'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvInOut = Utils.findRequiredViewAsType(source, R.id.tv_in_out, "field 'tvInOut'", TextView.class);
    target.tvTitleUse = Utils.findRequiredViewAsType(source, R.id.tv_title_use, "field 'tvTitleUse'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMarker = Utils.findRequiredViewAsType(source, R.id.tv_marker, "field 'tvMarker'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LeftBanaceDetailActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDealDate = null;
    target.tvUse = null;
    target.tvInOut = null;
    target.tvTitleUse = null;
    target.tvType = null;
    target.tvMarker = null;
    target.tvOrderNum = null;

    super.unbind();
  }
}
