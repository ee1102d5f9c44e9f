/*
 * Connects ActionListFragment's fields to views from its layout and routes their clicks to
 * onViewClicked. The checkbox, both bulk containers, the swipe list, the up and down buttons and
 * the bottom container are required, so a missing id fails binding. The delete and toggle buttons
 * are looked up with findViewById and wired only when present. unbind reverses all of it and may
 * run only once.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;
import com.tubb.smrv.SwipeMenuRecyclerView;

public class ActionListFragment_ViewBinding extends ItemListFragment_ViewBinding {
  /**
   * Cleared in unbind; a second unbind finds null and throws.
   */
  private ActionListFragment target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View checkBoxView;
  private View btnDownView;
  private View btnUpView;
  private View btnDeleteView;
  private View btnToggleMultView;

  @UiThread
  public ActionListFragment_ViewBinding(final ActionListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox'");
    target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    checkBoxView = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives right after another, so a
    // quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.downContainer = Utils.findRequiredViewAsType(source, R.id.down_container, "field 'downContainer'", RelativeLayout.class);
    target.mutlSelectContainer = Utils.findRequiredViewAsType(source, R.id.mutl_select_container, "field 'mutlSelectContainer'", RelativeLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_down, "field 'btnDown'");
    target.btnDown = Utils.castView(view, R.id.btn_down, "field 'btnDown'", LinearLayoutCompat.class);
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", LinearLayoutCompat.class);
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'bottomContainer'", FrameLayout.class);
    // Optional views stay null when the layout lacks them, matching @Optional on onViewClicked,
    // and unbind skips them.
    view = source.findViewById(R.id.btn_delete);
    if (view != null) {
      btnDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.btn_toggle_mult);
    if (view != null) {
      btnToggleMultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ActionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners detached before the base class unbinds the views it owns.
    target.checkBox = null;
    target.downContainer = null;
    target.mutlSelectContainer = null;
    target.swipeRecyclerView = null;
    target.btnDown = null;
    target.btnUp = null;
    target.bottomContainer = null;

    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    btnDownView.setOnClickListener(null);
    btnDownView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
    if (btnDeleteView != null) {
      btnDeleteView.setOnClickListener(null);
      btnDeleteView = null;
    }
    if (btnToggleMultView != null) {
      btnToggleMultView.setOnClickListener(null);
      btnToggleMultView = null;
    }

    super.unbind();
  }
}
