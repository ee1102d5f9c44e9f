/*
 * Connects a MemberDiscountItem.ViewHolder to the stamp image and six text views of a coupon card,
 * and nulls them on unbind. The constructor must run before the item's bind reads these fields,
 * and unbind works once.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MemberDiscountItem$ViewHolder_ViewBinding implements Unbinder {
  private MemberDiscountItem.ViewHolder target;

  @UiThread
  public MemberDiscountItem$ViewHolder_ViewBinding(MemberDiscountItem.ViewHolder target, View source) {
    // Kept so unbind can clear the same holder the constructor filled.
    this.target = target;

    // The stamp is the only view looked up as an ImageView; the rest are TextViews. A missing id
    // or a wrong type throws with the quoted field name.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
    target.tvGetDate = Utils.findRequiredViewAsType(source, R.id.tv_get_date, "field 'tvGetDate'", TextView.class);
    target.tvZheKou = Utils.findRequiredViewAsType(source, R.id.tv_zhe_kou, "field 'tvZheKou'", TextView.class);
    // This label shows the discount a second time, near the title.
    target.tvTitleZheKou = Utils.findRequiredViewAsType(source, R.id.tv_title_zhe_kou, "field 'tvTitleZheKou'", TextView.class);
    target.tvOverDate = Utils.findRequiredViewAsType(source, R.id.tv_over_date, "field 'tvOverDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDiscountItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first turns any later unbind into an IllegalStateException.
    this.target = null;

    target.ivState = null;
    target.tvTitle = null;
    target.tvCardId = null;
    target.tvGetDate = null;
    target.tvZheKou = null;
    target.tvTitleZheKou = null;
    target.tvOverDate = null;
  }
}
