/*
 * Connects the settings screen's notification switches and their row containers to fields of
 * MsgSettingActivity with ButterKnife, and clears them again on unbind. The base binding's
 * constructor runs first and its unbind runs last, so toolbar views from BaseToolbarActivity are
 * bound before these and released after them. Each lookup uses findRequiredViewAsType, which
 * throws an exception naming the field when the layout lacks the id or the view has another type.
 */
package com.solvemex.oaodza.ui.setting;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class MsgSettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MsgSettingActivity target;

  @UiThread
  public MsgSettingActivity_ViewBinding(MsgSettingActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgSettingActivity_ViewBinding(MsgSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switchNotify = Utils.findRequiredViewAsType(source, R.id.switch_notify, "field 'switchNotify'", SwitchCompat.class);
    target.reciveNotifContainer = Utils.findRequiredViewAsType(source, R.id.recive_notif_container, "field 'reciveNotifContainer'", RelativeLayout.class);
    target.switchRecive = Utils.findRequiredViewAsType(source, R.id.switch_recive, "field 'switchRecive'", SwitchCompat.class);
    target.reciveStoreContainer = Utils.findRequiredViewAsType(source, R.id.recive_store_container, "field 'reciveStoreContainer'", RelativeLayout.class);
    target.switchStoreNotific = Utils.findRequiredViewAsType(source, R.id.switch_store_notific, "field 'switchStoreNotific'", SwitchCompat.class);
    target.switchClerkNotify = Utils.findRequiredViewAsType(source, R.id.switch_clerk_notific, "field 'switchClerkNotify'", SwitchCompat.class);
    target.reciveClerkContainer = Utils.findRequiredViewAsType(source, R.id.recive_clerk_container, "field 'reciveClerkContainer'", RelativeLayout.class);
    target.qrcodeNotify = Utils.findRequiredViewAsType(source, R.id.qrcode_notific, "field 'qrcodeNotify'", SwitchCompat.class);
    target.shopNotify = Utils.findRequiredViewAsType(source, R.id.shop_notific, "field 'shopNotify'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    MsgSettingActivity target = this.target;
    // A second unbind on the same binding throws instead of doing nothing, because target was set
    // to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references once the bindings are cleared.
    target.switchNotify = null;
    target.reciveNotifContainer = null;
    target.switchRecive = null;
    target.reciveStoreContainer = null;
    target.switchStoreNotific = null;
    target.switchClerkNotify = null;
    target.reciveClerkContainer = null;
    target.qrcodeNotify = null;
    target.shopNotify = null;

    super.unbind();
  }
}
