/*
 * Fills seven text fields of JiFenDetailActivity from the layout after the parent binding has run.
 * Nothing is clickable. unbind nulls the seven fields and then calls the parent, and may run only
 * once.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class JiFenDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private JiFenDetailActivity target;

  @UiThread
  public JiFenDetailActivity_ViewBinding(JiFenDetailActivity target) {
    // Searches from the decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenDetailActivity_ViewBinding(JiFenDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup throws IllegalStateException naming its field if the id is missing or the view
    // is not a TextView.
    target.tvTitleUse = Utils.findRequiredViewAsType(source, R.id.tv_title_use, "field 'tvTitleUse'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvInOut = Utils.findRequiredViewAsType(source, R.id.tv_in_out, "field 'tvInOut'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDealDate = Utils.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'tvDealDate'", TextView.class);
    target.tvMarker = Utils.findRequiredViewAsType(source, R.id.tv_marker, "field 'tvMarker'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    JiFenDetailActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleUse = null;
    target.tvUse = null;
    target.tvInOut = null;
    target.tvType = null;
    target.tvDealDate = null;
    target.tvMarker = null;
    target.tvOrderNum = null;

    // The parent bindings are released last.
    super.unbind();
  }
}
