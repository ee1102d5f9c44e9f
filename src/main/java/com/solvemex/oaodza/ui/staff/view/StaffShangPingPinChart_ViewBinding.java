/*
 * Assigns the twelve views that StaffShangPingPinChart reads from a source view: three ring
 * progress views, three percent captions and six count labels. It nulls them all again on unbind.
 * Each lookup uses Butter Knife's findRequiredViewAsType, which fails when the id is missing or
 * the view is not the expected type, and names the field in its message. The chart binds through
 * ButterKnife.bind(this, view) in initContentView, which reaches the two-argument constructor. The
 * text container is not bound here, because the chart looks it up itself.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.ColorfulRingProgressView;

public class StaffShangPingPinChart_ViewBinding implements Unbinder {
  private StaffShangPingPinChart target;

  @UiThread
  public StaffShangPingPinChart_ViewBinding(StaffShangPingPinChart target) {
    // The chart is itself a View, so it can serve as both the target and the root that is
    // searched.
    this(target, target);
  }

  @UiThread
  public StaffShangPingPinChart_ViewBinding(StaffShangPingPinChart target, View source) {
    this.target = target;

    target.crpv1 = Utils.findRequiredViewAsType(source, R.id.crpv1, "field 'crpv1'", ColorfulRingProgressView.class);
    target.tvPercent1 = Utils.findRequiredViewAsType(source, R.id.tvPercent1, "field 'tvPercent1'", TextView.class);
    target.crpv2 = Utils.findRequiredViewAsType(source, R.id.crpv2, "field 'crpv2'", ColorfulRingProgressView.class);
    target.tvPercent2 = Utils.findRequiredViewAsType(source, R.id.tvPercent2, "field 'tvPercent2'", TextView.class);
    target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", ColorfulRingProgressView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.tvCollectionUserCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_user_count, "field 'tvCollectionUserCount'", TextView.class);
    target.tvCollectionCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_count, "field 'tvCollectionCount'", TextView.class);
    target.tvCarUserCount = Utils.findRequiredViewAsType(source, R.id.tv_car_user_count, "field 'tvCarUserCount'", TextView.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    target.tvPayBuyerCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_buyer_count, "field 'tvPayBuyerCount'", TextView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffShangPingPinChart target = this.target;
    // Clearing target before the fields means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the chart holds no view references once unbinding is done.
    target.crpv1 = null;
    target.tvPercent1 = null;
    target.crpv2 = null;
    target.tvPercent2 = null;
    target.crpv = null;
    target.tvPercent = null;
    target.tvCollectionUserCount = null;
    target.tvCollectionCount = null;
    target.tvCarUserCount = null;
    target.tvCarCount = null;
    target.tvPayBuyerCount = null;
    target.tvPayCount = null;
  }
}
