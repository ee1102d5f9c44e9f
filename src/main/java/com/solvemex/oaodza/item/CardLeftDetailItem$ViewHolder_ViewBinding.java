package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

/**
 * ButterKnife binding for the balance record row's view holder. The constructor finds the date,
 * money and name TextViews and the avatar SquareImageView by id and stores them in the holder.
 * Unbind clears all four fields so the holder no longer references the views.
 */
public class CardLeftDetailItem$ViewHolder_ViewBinding implements Unbinder
{
  private CardLeftDetailItem.ViewHolder target;

  @UiThread
  public CardLeftDetailItem$ViewHolder_ViewBinding(CardLeftDetailItem.ViewHolder target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.tvBalanceDate = Utils.findRequiredViewAsType(source, R.id.tv_balance_date, "field 'tvBalanceDate'", TextView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CardLeftDetailItem.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceDate = null;
    target.tvBalanceMoney = null;
    target.tvMemberName = null;
    target.ivUserHead = null;
  }
}
