/*
 * Binds the three views that only an invalid card-action row has (the validity text, the up button
 * and the delete menu button) after the parent binding has filled the check box, swipe layout and
 * title.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CardActionInvalidItem$ViewHolder_ViewBinding extends CardActionItem$ViewHolder_ViewBinding {
  private CardActionInvalidItem.ViewHolder target;

  @UiThread
  public CardActionInvalidItem$ViewHolder_ViewBinding(CardActionInvalidItem.ViewHolder target, View source) {
    // The parent constructor runs first, so its views are in place before these lookups. Each
    // lookup throws an exception naming the field if its id is missing from the layout.
    super(target, source);

    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnUp = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btnUp'", TextView.class);
    // The delete button's id is btDelete, unlike the btn_ prefix of the up button.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btnDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CardActionInvalidItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.btnUp = null;
    target.btnDelete = null;

    // The parent's fields are released last, so one unbind call frees every view of the row.
    super.unbind();
  }
}
