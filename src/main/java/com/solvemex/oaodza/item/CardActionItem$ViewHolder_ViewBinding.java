/*
 * Binds the swipe menu layout and title shared by every card-action row on top of the multi-select
 * binding, and releases them again on unbind.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class CardActionItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
  private CardActionItem.ViewHolder target;

  @UiThread
  public CardActionItem$ViewHolder_ViewBinding(CardActionItem.ViewHolder target, View source) {
    // The check box of MultSelectItem is bound first.
    super(target, source);
    this.target = target;

    // The view must be a SwipeHorizontalMenuLayout. A missing id or a view of another type makes
    // the lookup throw, naming the field.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeHorizontalMenuLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CardActionItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.tvTitle = null;

    // Parent fields are cleared after this class's own, so the check box is released last.
    super.unbind();
  }
}
