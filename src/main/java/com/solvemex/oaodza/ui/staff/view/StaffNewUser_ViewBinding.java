/*
 * Connects StaffNewUser's eight view fields to views found by id under a root view, and clears
 * them again on unbind.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class StaffNewUser_ViewBinding implements Unbinder {
  private StaffNewUser target;

  @UiThread
  public StaffNewUser_ViewBinding(StaffNewUser target) {
    // Uses the target itself as the root view in which to search for the ids.
    this(target, target);
  }

  @UiThread
  public StaffNewUser_ViewBinding(StaffNewUser target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, naming the
    // field in the message.
    target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNumber'", TextView.class);
    target.tvYestdaySameUser = Utils.findRequiredViewAsType(source, R.id.tv_yestday_same_user, "field 'tvYestdaySameUser'", TextView.class);
    target.tvYestdayAllUser = Utils.findRequiredViewAsType(source, R.id.tv_yestday_all_user, "field 'tvYestdayAllUser'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvYestdaySamePhone = Utils.findRequiredViewAsType(source, R.id.tv_yestday_same_phone, "field 'tvYestdaySamePhone'", TextView.class);
    target.tvYestdayAllPhone = Utils.findRequiredViewAsType(source, R.id.tv_yestday_all_phone, "field 'tvYestdayAllPhone'", TextView.class);
    target.authUserContainer = Utils.findRequiredViewAsType(source, R.id.auth_user_container, "field 'authUserContainer'", RelativeLayout.class);
    target.bindPhoneContainer = Utils.findRequiredViewAsType(source, R.id.bind_phone_container, "field 'bindPhoneContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffNewUser target = this.target;
    // A second unbind fails with an exception instead of doing nothing; the target reference is
    // dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the target no longer keeps references to the layout's views.
    target.tvUserNumber = null;
    target.tvYestdaySameUser = null;
    target.tvYestdayAllUser = null;
    target.tvPhoneNumber = null;
    target.tvYestdaySamePhone = null;
    target.tvYestdayAllPhone = null;
    target.authUserContainer = null;
    target.bindPhoneContainer = null;
  }
}
