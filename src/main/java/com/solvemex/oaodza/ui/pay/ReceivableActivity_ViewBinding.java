/*
 * Wires up the receivable screen of a ReceivableActivity. It stores the QR images, the money text,
 * the print container and several text actions in the activity's fields. Taps on seven views go to
 * the single onViewClicked(View), which gets the tapped view so it can tell them apart. Three of
 * those tappable views are looked up for their click only and are never stored in the activity.
 * The parent binding is set up first and torn down last, and unbind may run only once.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.SquareImageView;

public class ReceivableActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ReceivableActivity target;

  /**
   * One reference per tappable view; for the three views with no activity field, these are the
   * only way unbind can reach them to remove their listeners.
   */
  private View viewTvSaveImg;
  private View viewTvSetMoney;
  private View viewTvClearMoney;
  private View viewTvReceivableList;
  private View viewTvMore;
  private View viewTvShare;
  private View viewTvReceviableSetting;

  @UiThread
  public ReceivableActivity_ViewBinding(ReceivableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableActivity_ViewBinding(final ReceivableActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both QR images and the store logo must be SquareImageView instances in the layout, since the
    // typed lookup casts to that class.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", SquareImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_img, "field 'tvSaveImg' and method 'onViewClicked'");
    target.tvSaveImg = Utils.castView(view, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
    viewTvSaveImg = view;
    // The debouncing listener swallows repeat taps that arrive before it re-enables on the main
    // thread, so a quick double tap on save triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_money, "field 'tvSetMoney' and method 'onViewClicked'");
    target.tvSetMoney = Utils.castView(view, R.id.tv_set_money, "field 'tvSetMoney'", TextView.class);
    viewTvSetMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_money, "field 'tvClearMoney' and method 'onViewClicked'");
    target.tvClearMoney = Utils.castView(view, R.id.tv_clear_money, "field 'tvClearMoney'", TextView.class);
    viewTvClearMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQrcodePrint = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_print, "field 'ivQrcodePrint'", SquareImageView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", SquareImageView.class);
    target.printContainer = Utils.findRequiredViewAsType(source, R.id.print_container, "field 'printContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_receivable_list, "field 'tvReceivableList' and method 'onViewClicked'");
    target.tvReceivableList = Utils.castView(view, R.id.tv_receivable_list, "field 'tvReceivableList'", TextView.class);
    viewTvReceivableList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the view must exist, but no activity field receives it, so the activity
    // sees its taps but has no field holding the view.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receviable_setting, "method 'onViewClicked'");
    viewTvReceviableSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivableActivity target = this.target;
    // Clears target first, so a second unbind throws here instead of touching the listener views,
    // which are null after the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;
    target.tvSaveImg = null;
    target.tvMoney = null;
    target.tvSetMoney = null;
    target.tvClearMoney = null;
    target.ivQrcodePrint = null;
    target.ivStoreLogo = null;
    target.printContainer = null;
    target.tvReceivableList = null;

    // Listeners are removed through this binding's own references, because the matching activity
    // fields were just nulled and three of the views never had one.
    viewTvSaveImg.setOnClickListener(null);
    viewTvSaveImg = null;
    viewTvSetMoney.setOnClickListener(null);
    viewTvSetMoney = null;
    viewTvClearMoney.setOnClickListener(null);
    viewTvClearMoney = null;
    viewTvReceivableList.setOnClickListener(null);
    viewTvReceivableList = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvReceviableSetting.setOnClickListener(null);
    viewTvReceviableSetting = null;

    super.unbind();
  }
}
