/*
 * Binds the validity text and the down and delete buttons of a stand-by card-action row, on top of
 * the shared card-action binding.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CardActionStandByItem$ViewHolder_ViewBinding extends CardActionItem$ViewHolder_ViewBinding {
  private CardActionStandByItem.ViewHolder target;

  @UiThread
  public CardActionStandByItem$ViewHolder_ViewBinding(CardActionStandByItem.ViewHolder target, View source) {
    // The parent binding runs first and fills the check box, swipe layout and title. A missing id
    // in any lookup here throws, naming the field.
    super(target, source);

    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btnDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CardActionStandByItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat unbind fail at the guard above.
    this.target = null;

    target.tvTime = null;
    target.btnDown = null;
    target.btnDelete = null;

    // The shared views are released after this row's own three.
    super.unbind();
  }
}
