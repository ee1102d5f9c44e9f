/*
 * Binds the extra views of VipCardItem.ViewHolder on top of the check box bound by the parent
 * binding. The constructor calls super first, so checkBox is set before the fifteen card views are
 * found by id. unbind clears these fields and then calls super.unbind to clear checkBox. Both the
 * parent and this class keep their own target reference, and each one is cleared only once.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class VipCardItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  /**
   * The parent's target field is private, so this class keeps its own typed reference to reach the
   * card fields.
   */
  private VipCardItem.ViewHolder target;

  @UiThread
  public VipCardItem$ViewHolder_ViewBinding(VipCardItem.ViewHolder target, View source) {
    // The parent constructor runs first and binds checkBox from the same source view.
    super(target, source);
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFirstRecharge = Utils.findRequiredViewAsType(source, R.id.tv_first_recharge, "field 'tvFirstRecharge'", TextView.class);
    target.tvRechargePresent = Utils.findRequiredViewAsType(source, R.id.tv_recharge_present, "field 'tvRechargePresent'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnStateToNo = Utils.findRequiredViewAsType(source, R.id.btn_state_to_no, "field 'btnStateToNo'", LinearLayoutCompat.class);
    target.btnCardDetail = Utils.findRequiredViewAsType(source, R.id.btn_card_detail, "field 'btnCardDetail'", LinearLayoutCompat.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", LinearLayoutCompat.class);
    target.stateYesContainer = Utils.findRequiredViewAsType(source, R.id.state_yes_container, "field 'stateYesContainer'", LinearLayoutCompat.class);
    target.btnCardDetailNo = Utils.findRequiredViewAsType(source, R.id.btn_card_detail_no, "field 'btnCardDetailNo'", LinearLayoutCompat.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", LinearLayoutCompat.class);
    target.btnStateToYes = Utils.findRequiredViewAsType(source, R.id.btn_state_to_yes, "field 'btnStateToYes'", LinearLayoutCompat.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", LinearLayoutCompat.class);
    target.stateNoContainer = Utils.findRequiredViewAsType(source, R.id.state_no_container, "field 'stateNoContainer'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    VipCardItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvFirstRecharge = null;
    target.tvRechargePresent = null;
    target.tvPersonNum = null;
    target.tvDate = null;
    target.btnStateToNo = null;
    target.btnCardDetail = null;
    target.btnShare = null;
    target.stateYesContainer = null;
    target.btnCardDetailNo = null;
    target.btnEdit = null;
    target.btnStateToYes = null;
    target.btnDelete = null;
    target.stateNoContainer = null;

    // This class's own fields are cleared before super.unbind. A second unbind throws here on
    // this.target, before the parent's check is reached.
    super.unbind();
  }
}
