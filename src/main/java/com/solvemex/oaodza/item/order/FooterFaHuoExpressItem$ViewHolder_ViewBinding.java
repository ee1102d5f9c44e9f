/*
 * Wires the views of the shipping footer row into the holder's fields and later clears them. The
 * constructor looks each view up by id in the row's root and stores it in the matching field.
 * unbind drops every one of those references and may run only once per binding.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SegmentControlView;

public class FooterFaHuoExpressItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private FooterFaHuoExpressItem.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of another type fails here with a message
   * built from the quoted field description. The layout must therefore define all eight ids with
   * these view types.
   */
  @UiThread
  public FooterFaHuoExpressItem$ViewHolder_ViewBinding(FooterFaHuoExpressItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.edtExpress = Utils.findRequiredViewAsType(source, R.id.edt_express, "field 'edtExpress'", EditText.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segmentControl, "field 'segmentControl'", SegmentControlView.class);
    target.hasExpressContainer = Utils.findRequiredViewAsType(source, R.id.has_express_container, "field 'hasExpressContainer'", LinearLayoutCompat.class);
    target.noExpressContainer = Utils.findRequiredViewAsType(source, R.id.no_express_container, "field 'noExpressContainer'", LinearLayoutCompat.class);
    target.companyContainer = Utils.findRequiredViewAsType(source, R.id.company_container, "field 'companyContainer'", RelativeLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", AppCompatImageView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterFaHuoExpressItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind call hits the check above and
    // throws instead of running twice.
    this.target = null;

    target.tvExpressCompany = null;
    target.edtExpress = null;
    target.segmentControl = null;
    target.hasExpressContainer = null;
    target.noExpressContainer = null;
    target.companyContainer = null;
    target.ivScan = null;
    target.btnOk = null;
  }
}
