package com.solvemex.oaodza.ui.staff.ShangPingKanBan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.staff.StaffLazyFragment_ViewBinding;

/**
 * Fills the fourteen TextView fields of a ShangPingKanBanFragment from a root view and clears them
 * again. The constructor first lets the superclass bind its own fields, then looks up each view by
 * id and checks its type. unbind nulls the fragment's fields and then calls the superclass, and it
 * may run only once per binding.
 */
public class ShangPingKanBanFragment_ViewBinding extends StaffLazyFragment_ViewBinding {
  /**
   * Non-null while the fields are bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ShangPingKanBanFragment target;

  @UiThread
  public ShangPingKanBanFragment_ViewBinding(ShangPingKanBanFragment target, View source) {
    // The superclass binds its fields before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or is
    // not a TextView; the field-name string is used in that error message.
    target.tvSpfks = Utils.findRequiredViewAsType(source, R.id.tv_spfks, "field 'tvSpfks'", TextView.class);
    target.tvSpfksState = Utils.findRequiredViewAsType(source, R.id.tv_spfks_state, "field 'tvSpfksState'", TextView.class);
    target.tvSplls = Utils.findRequiredViewAsType(source, R.id.tv_splls, "field 'tvSplls'", TextView.class);
    target.tvSpllsState = Utils.findRequiredViewAsType(source, R.id.tv_splls_state, "field 'tvSpllsState'", TextView.class);
    target.tvBfwsps = Utils.findRequiredViewAsType(source, R.id.tv_bfwsps, "field 'tvBfwsps'", TextView.class);
    target.tvBfwspsState = Utils.findRequiredViewAsType(source, R.id.tv_bfwsps_state, "field 'tvBfwspsState'", TextView.class);
    target.tvJgjs = Utils.findRequiredViewAsType(source, R.id.tv_jgjs, "field 'tvJgjs'", TextView.class);
    target.tvJgjsState = Utils.findRequiredViewAsType(source, R.id.tv_jgjs_state, "field 'tvJgjsState'", TextView.class);
    target.tvXdjs = Utils.findRequiredViewAsType(source, R.id.tv_xdjs, "field 'tvXdjs'", TextView.class);
    target.tvXdjdState = Utils.findRequiredViewAsType(source, R.id.tv_xdjd_state, "field 'tvXdjdState'", TextView.class);
    target.tvZfjs = Utils.findRequiredViewAsType(source, R.id.tv_zfjs, "field 'tvZfjs'", TextView.class);
    target.tvZfjsState = Utils.findRequiredViewAsType(source, R.id.tv_zfjs_state, "field 'tvZfjsState'", TextView.class);
    target.tvJscs = Utils.findRequiredViewAsType(source, R.id.tv_jscs, "field 'tvJscs'", TextView.class);
    target.tvJscsState = Utils.findRequiredViewAsType(source, R.id.tv_jscs_state, "field 'tvJscsState'", TextView.class);
  }

  @Override
  public void unbind() {
    ShangPingKanBanFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that later calls see the bindings as released.
    this.target = null;

    target.tvSpfks = null;
    target.tvSpfksState = null;
    target.tvSplls = null;
    target.tvSpllsState = null;
    target.tvBfwsps = null;
    target.tvBfwspsState = null;
    target.tvJgjs = null;
    target.tvJgjsState = null;
    target.tvXdjs = null;
    target.tvXdjdState = null;
    target.tvZfjs = null;
    target.tvZfjsState = null;
    target.tvJscs = null;
    target.tvJscsState = null;

    // The superclass is unbound last, after this class's fields are cleared, which is the reverse
    // of the binding order.
    super.unbind();
  }
}
