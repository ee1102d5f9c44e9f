/*
 * Looks up the sender name, sender time, order status and sender container views of an
 * OrderDetailSubItem.ViewHolder in its item view and stores them in the holder's fields. These
 * lookups come after the ones the parent binding does for the inherited fields. unbind nulls these
 * four fields and then lets the parent clear its own, so each binding can be unbound only once.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class OrderDetailSubItem$ViewHolder_ViewBinding extends OrderDetailMainItem$ViewHolder_ViewBinding {
  private OrderDetailSubItem.ViewHolder target;

  @UiThread
  public OrderDetailSubItem$ViewHolder_ViewBinding(OrderDetailSubItem.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string only
    // names the field in that error.
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.tvSenderTime = Utils.findRequiredViewAsType(source, R.id.tv_sender_time, "field 'tvSenderTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.senderInfoContainer = Utils.findRequiredViewAsType(source, R.id.sender_info_container, "field 'senderInfoContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailSubItem.ViewHolder target = this.target;
    // A second unbind call stops here, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSenderName = null;
    target.tvSenderTime = null;
    target.tvOrderStatus = null;
    target.senderInfoContainer = null;

    // Parent fields are cleared after this class's own, the reverse of the order used in the
    // constructor.
    super.unbind();
  }
}
