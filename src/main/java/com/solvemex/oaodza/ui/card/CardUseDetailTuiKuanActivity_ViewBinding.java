/*
 * Attaches CardUseDetailTuiKuanActivity's one extra view field after the base binding has set the
 * inherited ones. unbind detaches that field before the base fields are cleared.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CardUseDetailTuiKuanActivity_ViewBinding extends BaseCardUseDetailActivity_ViewBinding {
  private CardUseDetailTuiKuanActivity target;

  @UiThread
  public CardUseDetailTuiKuanActivity_ViewBinding(CardUseDetailTuiKuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardUseDetailTuiKuanActivity_ViewBinding(CardUseDetailTuiKuanActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks tv_back_money or if that view is not a TextView.
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    CardUseDetailTuiKuanActivity target = this.target;
    // A second unbind call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackMoney = null;

    super.unbind();
  }
}
