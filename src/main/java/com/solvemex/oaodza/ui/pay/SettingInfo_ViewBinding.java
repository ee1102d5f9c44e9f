/*
 * Attaches click listeners to up to four info views inside a SettingInfo's source view, each
 * routed to its onViewClicked(View); it binds no fields. It implements Unbinder directly and
 * treats every view as optional: a view missing from the layout is skipped instead of failing.
 * unbind only detaches listeners from the views that were found. unbind can be called once and is
 * marked CallSuper, so a subclass that overrides it must call it.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.solvemex.oaodza.R;

public class SettingInfo_ViewBinding implements Unbinder {
  private SettingInfo target;

  private View viewTvJiFenInfo;
  private View viewTvJiFenToMoneyInfo;
  private View viewTvHeXiaoInfo;
  private View viewTvRecommendInfo;

  @UiThread
  public SettingInfo_ViewBinding(final SettingInfo target, View source) {
    this.target = target;

    View view;
    // A plain findViewById with a null check makes this view optional, so any subset of the four
    // may be present in a given layout.
    view = source.findViewById(R.id.tv_ji_fen_info);
    if (view != null) {
      viewTvJiFenInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_ji_fen_to_money_info);
    if (view != null) {
      viewTvJiFenToMoneyInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_he_xiao_info);
    if (view != null) {
      viewTvHeXiaoInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_recommend_info);
    if (view != null) {
      viewTvRecommendInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingInfo target = this.target;
    // Only target is checked, so a second call throws even if no listener was ever attached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference stays null when its view was not found in the constructor, so this check
    // avoids calling setOnClickListener on null.
    if (viewTvJiFenInfo != null) {
      viewTvJiFenInfo.setOnClickListener(null);
      viewTvJiFenInfo = null;
    }
    if (viewTvJiFenToMoneyInfo != null) {
      viewTvJiFenToMoneyInfo.setOnClickListener(null);
      viewTvJiFenToMoneyInfo = null;
    }
    if (viewTvHeXiaoInfo != null) {
      viewTvHeXiaoInfo.setOnClickListener(null);
      viewTvHeXiaoInfo = null;
    }
    if (viewTvRecommendInfo != null) {
      viewTvRecommendInfo.setOnClickListener(null);
      viewTvRecommendInfo = null;
    }
  }
}
