/*
 * Connects a LabelMemberItem.ViewHolder to its four text fields, its delete button and the swipe
 * layout around them, and nulls them again on unbind. A binding can be unbound only once.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class LabelMemberItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null here means the binding is already cleared.
   */
  private LabelMemberItem.ViewHolder target;

  @UiThread
  public LabelMemberItem$ViewHolder_ViewBinding(LabelMemberItem.ViewHolder target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    // The delete control is looked up as a TextView, so the id must point at a TextView or a
    // subclass of it.
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", TextView.class);
    // The swipe layout that reveals the delete button. The item closes it on each delete click.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeHorizontalMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelMemberItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.tvMemberName = null;
    target.tvWechatName = null;
    target.tvEmail = null;
    target.tvRegisterDate = null;
    target.btDelete = null;
    target.sml = null;
  }
}
