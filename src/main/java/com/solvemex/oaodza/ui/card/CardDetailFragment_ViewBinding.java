/*
 * Connects the card detail fragment to its layout in one pass over the source view. Store and card
 * text and image views are stored as plain fields. The state label, QR image, action and edit
 * buttons and three summary containers get debouncing click listeners that all call the same
 * onViewClicked with the tapped view. A recharge container gets a listener but no field. With no
 * base binding, the constructor and unbind handle everything themselves: unbind clears every
 * field, detaches all eight listeners and throws if it runs twice.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

/**
 * Implements Unbinder directly, so this class alone releases everything it binds; there is no
 * super call in either direction.
 */
public class CardDetailFragment_ViewBinding implements Unbinder {
  private CardDetailFragment target;

  /**
   * Each of these keeps a clicked view so unbind can clear its listener after the target fields
   * are nulled. viewRechargeContainer is the only reference to its view, since no target field is
   * bound for it.
   */
  private View viewTvCardState;
  private View viewIvQrcode;
  private View viewBtnAction;
  private View viewBtnEdit;
  private View viewReceivedContainer;
  private View viewLeftContainer;
  private View viewUsedContainer;
  private View viewRechargeContainer;

  @UiThread
  public CardDetailFragment_ViewBinding(final CardDetailFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is missing or the view has another type, so the layout must
    // contain all of these views. Lookups are independent of each other, so their order only
    // decides which missing id is reported first.
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", SquareImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreList = Utils.findRequiredViewAsType(source, R.id.tv_store_list, "field 'tvStoreList'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNeedKnow = Utils.findRequiredViewAsType(source, R.id.tv_need_know, "field 'tvNeedKnow'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceived'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    // One untyped lookup serves three uses: it is cast for the field, kept for later listener
    // removal and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_card_state, "field 'tvCardState' and method 'onViewClicked'");
    target.tvCardState = Utils.castView(view, R.id.tv_card_state, "field 'tvCardState'", TextView.class);
    viewTvCardState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view and is shared by all eight listeners, so it has
        // to branch on that view, for example on its id, to know which one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", SquareImageView.class);
    viewIvQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR state label is bound as a field only and gets no click listener, unlike the QR image
    // above it.
    target.tvQrcodeState = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_state, "field 'tvQrcodeState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", TextView.class);
    viewBtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // storeListContainer, bottomContainer and, further down, detailContainer are field-only
    // bindings; this binding routes no clicks from them to onViewClicked.
    target.storeListContainer = Utils.findRequiredViewAsType(source, R.id.store_list_container, "field 'storeListContainer'", RelativeLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.received_container, "field 'receivedContainer' and method 'onViewClicked'");
    target.receivedContainer = Utils.castView(view, R.id.received_container, "field 'receivedContainer'", LinearLayout.class);
    viewReceivedContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_container, "field 'leftContainer' and method 'onViewClicked'");
    target.leftContainer = Utils.castView(view, R.id.left_container, "field 'leftContainer'", LinearLayout.class);
    viewLeftContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.used_container, "field 'usedContainer' and method 'onViewClicked'");
    target.usedContainer = Utils.castView(view, R.id.used_container, "field 'usedContainer'", LinearLayout.class);
    viewUsedContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.detail_container, "field 'detailContainer'", LinearLayoutCompat.class);
    // The recharge container gets a listener and no field, which is why its description string
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.recharge_container, "method 'onViewClicked'");
    viewRechargeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper obliges any subclass binding that overrides unbind to call this one, since only this
   * method removes the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CardDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the null check instead of
    // touching the fragment again.
    this.target = null;

    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreList = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvNeedKnow = null;
    target.tvReceived = null;
    target.tvLeft = null;
    target.tvUsed = null;
    target.tvRecharge = null;
    target.tvCardState = null;
    target.ivQrcode = null;
    target.tvQrcodeState = null;
    target.btnAction = null;
    target.btnEdit = null;
    target.storeListContainer = null;
    target.bottomContainer = null;
    target.receivedContainer = null;
    target.leftContainer = null;
    target.usedContainer = null;
    target.detailContainer = null;

    // Listeners are removed through the saved view references, because target's fields are already
    // null here. Removing them also drops the anonymous listeners' hold on the final target, so
    // the views no longer keep the fragment reachable.
    viewTvCardState.setOnClickListener(null);
    viewTvCardState = null;
    viewIvQrcode.setOnClickListener(null);
    viewIvQrcode = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewReceivedContainer.setOnClickListener(null);
    viewReceivedContainer = null;
    viewLeftContainer.setOnClickListener(null);
    viewLeftContainer = null;
    viewUsedContainer.setOnClickListener(null);
    viewUsedContainer = null;
    viewRechargeContainer.setOnClickListener(null);
    viewRechargeContainer = null;
  }
}
