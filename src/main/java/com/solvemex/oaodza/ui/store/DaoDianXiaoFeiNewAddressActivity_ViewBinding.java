/*
 * Looks up the new-address screen's views inside a given root view and stores them into the
 * activity's fields. It routes clicks on the open-time label, the close-time label, the save
 * button and the address-detail container to the activity's single onViewClicked handler, passing
 * the clicked view. The inherited binding runs first, so the parent's views are bound before
 * these. The four clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind reverses all of this and may be called only once.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.SegmentControlView;

public class DaoDianXiaoFeiNewAddressActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Activity being bound. It is set in the constructor and cleared by unbind, so null means the
   * bindings were already released and a second unbind fails.
   */
  private DaoDianXiaoFeiNewAddressActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners. viewAddressDetailContainer
   * is the only one with no matching field on the activity.
   */
  private View viewTvTimeOpen;
  private View viewTvTimeClose;
  private View viewBtnSave;
  private View viewAddressDetailContainer;

  @UiThread
  public DaoDianXiaoFeiNewAddressActivity_ViewBinding(DaoDianXiaoFeiNewAddressActivity target) {
    // Binds against the window's decor view, so every lookup searches the whole window hierarchy.
    // The content view must already be set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaoDianXiaoFeiNewAddressActivity_ViewBinding(final DaoDianXiaoFeiNewAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view throws IllegalStateException whose message includes this description.
    // castView throws in the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_time_open, "field 'tvTimeOpen' and method 'onViewClicked'");
    target.tvTimeOpen = Utils.castView(view, R.id.tv_time_open, "field 'tvTimeOpen'", TextView.class);
    viewTvTimeOpen = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_close, "field 'tvTimeClose' and method 'onViewClicked'");
    target.tvTimeClose = Utils.castView(view, R.id.tv_time_close, "field 'tvTimeClose'", TextView.class);
    viewTvTimeClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segmentControl, "field 'segmentControl'", SegmentControlView.class);
    target.customTimeContainer = Utils.findRequiredViewAsType(source, R.id.custom_time_container, "field 'customTimeContainer'", ExpandableRelativeLayout.class);
    target.tvAddressDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_title, "field 'tvAddressDetailTitle'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAddressName = Utils.findRequiredViewAsType(source, R.id.edt_address_name, "field 'edtAddressName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // This view is bound for its click only, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.address_detail_container, "method 'onViewClicked'");
    viewAddressDetailContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaoDianXiaoFeiNewAddressActivity target = this.target;
    // Clearing this.target first makes a repeated call fail here, before it touches fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeOpen = null;
    target.tvTimeClose = null;
    target.segmentControl = null;
    target.customTimeContainer = null;
    target.tvAddressDetailTitle = null;
    target.tvAddressDetail = null;
    target.btnSave = null;
    target.edtAddressName = null;
    target.edtPhone = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity through them.
    viewTvTimeOpen.setOnClickListener(null);
    viewTvTimeOpen = null;
    viewTvTimeClose.setOnClickListener(null);
    viewTvTimeClose = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewAddressDetailContainer.setOnClickListener(null);
    viewAddressDetailContainer = null;

    // The parent releases its inherited bindings last, after this class's own fields are cleared.
    super.unbind();
  }
}
