/*
 * Butter Knife view binding for BaseMapActivity. The constructor first lets
 * BaseToolbarActivity_ViewBinding bind the toolbar views. It then finds the address text views,
 * the detail EditText, the MapView and the root layout in source, and routes clicks on the clear,
 * location and save views to target.onViewClicked. unbind clears this class's fields and
 * listeners, then calls super.unbind for the toolbar.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.solvemex.oaodza.R;

public class BaseMapActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseMapActivity target;

  private View viewIvClear;
  private View viewIvLocaltion;
  private View viewBtnSave;

  @UiThread
  public BaseMapActivity_ViewBinding(BaseMapActivity target) {
    // Binds against the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMapActivity_ViewBinding(final BaseMapActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
    // The detail field is bound from R.id.edt_vaule, the same id SigleLineEditActivity's binding
    // uses for its edit field.
    target.edtAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_vaule, "field 'edtAddressDetail'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    viewIvClear = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // handled the first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onViewClicked, which receives the clicked view and can tell them
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_localtion, "method 'onViewClicked'");
    viewIvLocaltion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseMapActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.province = null;
    target.city = null;
    target.district = null;
    target.edtAddressDetail = null;
    target.mMapView = null;
    target.rootLayout = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listeners.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewIvLocaltion.setOnClickListener(null);
    viewIvLocaltion = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    // Runs last, so the toolbar fields are cleared after this class's own fields.
    super.unbind();
  }
}
