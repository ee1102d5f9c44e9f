/*
 * Looks up every view the store pickup fragment needs from its inflated layout and assigns them to
 * its fields. Unbinding nulls those fields so the fragment stops holding the views.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SegmentControlView;

public class DaoDianXiaoFeiBFragment_ViewBinding implements Unbinder {
  private DaoDianXiaoFeiBFragment target;

  @UiThread
  public DaoDianXiaoFeiBFragment_ViewBinding(DaoDianXiaoFeiBFragment target, View source) {
    // The target is kept so unbind can later clear the same fragment's fields.
    this.target = target;

    // Each lookup fails with an error naming the field if the layout has no view with that id or
    // the view has the wrong type.
    target.timeControlView = Utils.findRequiredViewAsType(source, R.id.segmentControl, "field 'timeControlView'", SegmentControlView.class);
    target.customTimeContainer = Utils.findRequiredViewAsType(source, R.id.custom_time_container, "field 'customTimeContainer'", ExpandableRelativeLayout.class);
    target.expandContainer = Utils.findRequiredViewAsType(source, R.id.expand_container, "field 'expandContainer'", ExpandableRelativeLayout.class);
    target.tvTimeOpen = Utils.findRequiredViewAsType(source, R.id.tv_time_open, "field 'tvTimeOpen'", TextView.class);
    target.tvTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_time_close, "field 'tvTimeClose'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.swStatus = Utils.findRequiredViewAsType(source, R.id.sw_status, "field 'swStatus'", SwitchCompat.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaoDianXiaoFeiBFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset so the fragment holds no views after its view is destroyed.
    target.timeControlView = null;
    target.customTimeContainer = null;
    target.expandContainer = null;
    target.tvTimeOpen = null;
    target.tvTimeClose = null;
    target.edtPhone = null;
    target.swStatus = null;
    target.btnSave = null;
  }
}
