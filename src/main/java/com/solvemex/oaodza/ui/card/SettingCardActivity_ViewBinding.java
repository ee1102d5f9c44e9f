/*
 * Connects SettingCardActivity's annotated fields to views in its layout and routes clicks on the
 * two time fields and the save button to onClickedSelectTimeStart, onClickedSelectTimeEnd and
 * onClickedSave. The constructor throws if any required view is missing or has the wrong type. The
 * three clickable views are kept in fields so that unbind can remove their listeners before it
 * nulls the activity's fields and calls the toolbar binding's unbind.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class SettingCardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SettingCardActivity target;

  /**
   * Held only so that unbind can detach the listeners set in the constructor.
   */
  private View timeStartView;
  private View timeEndView;
  private View saveView;

  @UiThread
  public SettingCardActivity_ViewBinding(SettingCardActivity target) {
    // With no explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCardActivity_ViewBinding(SettingCardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCardDes = Utils.findRequiredViewAsType(source, R.id.tv_card_des, "field 'tvCardDes'", EditText.class);
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", EditText.class);
    View view;
    // Each time view is both a field and a click target, so it is looked up once, cast to
    // TextView, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_store_time_start, "field 'tvStartTimeStart' and method 'onClickedSelectTimeStart'");
    target.tvStartTimeStart = Utils.castView(view, R.id.tv_store_time_start, "field 'tvStartTimeStart'", TextView.class);
    timeStartView = view;
    // DebouncingOnClickListener drops repeated clicks until it re-enables, so a quick double tap
    // opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSelectTimeStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_time_end, "field 'tvStartTimeEnd' and method 'onClickedSelectTimeEnd'");
    target.tvStartTimeEnd = Utils.castView(view, R.id.tv_store_time_end, "field 'tvStartTimeEnd'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSelectTimeEnd();
      }
    });
    target.swState = Utils.findRequiredViewAsType(source, R.id.sw_state, "field 'swState'", SwitchCompat.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", TextView.class);
    target.storeContainer = Utils.findRequiredViewAsType(source, R.id.store_container, "field 'storeContainer'", RelativeLayout.class);
    // The save button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickedSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSave();
      }
    });
  }

  @Override
  public void unbind() {
    SettingCardActivity target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardDes = null;
    target.tvStorePhone = null;
    target.tvStartTimeStart = null;
    target.tvStartTimeEnd = null;
    target.swState = null;
    target.rvStoreList = null;
    target.storeContainer = null;

    // Listeners are removed before the view references are dropped, so a detached view no longer
    // calls back into the activity.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
