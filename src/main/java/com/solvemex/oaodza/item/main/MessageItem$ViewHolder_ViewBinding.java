/*
 * Fills the seven view fields of MessageItem.ViewHolder, from the logo and the unread badge to the
 * delete button and the swipe menu layout. It finds each one by ID in the row view and sets them
 * all to null on unbind.
 */
package com.solvemex.oaodza.item.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.roundedimageview.RoundedImageView;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class MessageItem$ViewHolder_ViewBinding implements Unbinder {
  private MessageItem.ViewHolder target;

  @UiThread
  public MessageItem$ViewHolder_ViewBinding(MessageItem.ViewHolder target, View source) {
    this.target = target;

    // The view types must match the layout. iv_logo has to be the app's RoundedImageView and sml a
    // SwipeHorizontalMenuLayout, or the lookup throws.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", RoundedImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.msgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitle'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
    // MessageItem uses this delete button together with sml, closing the swipe menu after each
    // delete tap.
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeHorizontalMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call throws above.
    this.target = null;

    target.ivLogo = null;
    target.ivBadge = null;
    target.msgTitle = null;
    target.msgContent = null;
    target.msgTime = null;
    target.btDelete = null;
    target.sml = null;
  }
}
