/*
 * Binds the ten views of a staff-member row on top of the multi-select binding: the head and
 * frozen icons, four text fields and four action buttons. It releases all of them again on unbind.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class LeaguerItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  private LeaguerItem.ViewHolder target;

  @UiThread
  public LeaguerItem$ViewHolder_ViewBinding(LeaguerItem.ViewHolder target, View source) {
    // Parent views are found first. If any of the ten ids is missing from the layout, the
    // constructor throws an exception naming the field.
    super(target, source);

    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivFrozen = Utils.findRequiredViewAsType(source, R.id.iv_frozen, "field 'ivFrozen'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.btnRemark = Utils.findRequiredViewAsType(source, R.id.btn_remark, "field 'btnRemark'", TextView.class);
    target.btnFrozen = Utils.findRequiredViewAsType(source, R.id.btn_frozen, "field 'btnFrozen'", TextView.class);
    target.btnSendMsg = Utils.findRequiredViewAsType(source, R.id.btn_send_msg, "field 'btnSendMsg'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaguerItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared means a second unbind fails at the check above
    // instead of touching the holder again.
    this.target = null;

    target.ivHead = null;
    target.ivFrozen = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvMobile = null;
    target.tvRemark = null;
    target.btnRemark = null;
    target.btnFrozen = null;
    target.btnSendMsg = null;
    target.btnCall = null;

    // The parent releases its own fields last, so after this call the holder references none of
    // its views.
    super.unbind();
  }
}
