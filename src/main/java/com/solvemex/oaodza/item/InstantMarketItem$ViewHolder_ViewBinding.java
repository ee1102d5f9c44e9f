package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

/**
 * ButterKnife binding for the instant marketing row's view holder. The constructor finds the icon
 * ImageView, the title and description TextViews and the SwitchCompat by id and stores them in the
 * holder. Unbind clears all four fields so the holder no longer references the views.
 */
public class InstantMarketItem$ViewHolder_ViewBinding implements Unbinder
{
  private InstantMarketItem.ViewHolder target;

  @UiThread
  public InstantMarketItem$ViewHolder_ViewBinding(InstantMarketItem.ViewHolder target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.ivInstant = Utils.findRequiredViewAsType(source, R.id.iv_instant, "field 'ivInstant'", ImageView.class);
    target.tvInstantTitle = Utils.findRequiredViewAsType(source, R.id.tv_instant_title, "field 'tvInstantTitle'", TextView.class);
    target.tvInstantDesc = Utils.findRequiredViewAsType(source, R.id.tv_instant_desc, "field 'tvInstantDesc'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    InstantMarketItem.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInstant = null;
    target.tvInstantTitle = null;
    target.tvInstantDesc = null;
    target.switchCompat = null;
  }
}
