/*
 * Binds the two tab labels and the view pager of ExtendShopActivity into its fields. Clicks on
 * either tab are sent to onViewClicked with the tapped view as the argument. The tab views are
 * also kept here, so unbind can null the activity fields, detach both listeners and then hand off
 * to the inherited binding. A second unbind throws.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ExtendShopActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ExtendShopActivity target;

  /**
   * The tab views are held so unbind can still detach their listeners after the activity's
   * tvCampaignTab and tvMarketTab fields are nulled.
   */
  private View viewTvCampaignTab;
  private View viewTvMarketTab;

  @UiThread
  public ExtendShopActivity_ViewBinding(ExtendShopActivity target) {
    // The one-argument form searches the whole window from the decor view, so the layout must
    // already be inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendShopActivity_ViewBinding(final ExtendShopActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout lacks
    // tv_campaign_tab.
    view = Utils.findRequiredView(source, R.id.tv_campaign_tab, "field 'tvCampaignTab' and method 'onViewClicked'");
    target.tvCampaignTab = Utils.castView(view, R.id.tv_campaign_tab, "field 'tvCampaignTab'", TextView.class);
    viewTvCampaignTab = view;
    // A second click that arrives before the debounce resets is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market_tab, "field 'tvMarketTab' and method 'onViewClicked'");
    target.tvMarketTab = Utils.castView(view, R.id.tv_market_tab, "field 'tvMarketTab'", TextView.class);
    viewTvMarketTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExtendShopActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCampaignTab = null;
    target.tvMarketTab = null;
    target.viewpager = null;

    viewTvCampaignTab.setOnClickListener(null);
    viewTvCampaignTab = null;
    viewTvMarketTab.setOnClickListener(null);
    viewTvMarketTab = null;

    super.unbind();
  }
}
