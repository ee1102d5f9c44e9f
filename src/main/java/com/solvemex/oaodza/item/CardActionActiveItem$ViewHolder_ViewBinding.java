/*
 * ButterKnife binding for the active card item's view holder. The constructor first lets the
 * parent binding fill the inherited views, then looks up the five extra TextViews by id. Unbind
 * nulls these five fields and then delegates to the parent, so both levels are cleared.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CardActionActiveItem$ViewHolder_ViewBinding extends CardActionItem$ViewHolder_ViewBinding
{
  private CardActionActiveItem.ViewHolder target;

  @UiThread
  public CardActionActiveItem$ViewHolder_ViewBinding(CardActionActiveItem.ViewHolder target, View source)
  {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", TextView.class);
    target.btnQrcode = Utils.findRequiredViewAsType(source, R.id.btn_qrcode, "field 'btnQrcode'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btnDelete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
  }

  @Override
  public void unbind()
  {
    CardActionActiveItem.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShare = null;
    target.btnQrcode = null;
    target.btnDelete = null;
    target.tvTime = null;
    target.btnDown = null;

    super.unbind();
  }
}
