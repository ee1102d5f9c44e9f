/*
 * Extends the MemberManagerActivity binding with one required field on SelectMemberActivity, the
 * search container FrameLayout. Construction runs the base lookups first; unbind nulls
 * searchContainer and then lets the base clear the rest.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.vip.MemberManagerActivity_ViewBinding;

public class SelectMemberActivity_ViewBinding extends MemberManagerActivity_ViewBinding {
  private SelectMemberActivity target;

  @UiThread
  public SelectMemberActivity_ViewBinding(SelectMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMemberActivity_ViewBinding(SelectMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectMemberActivity target = this.target;
    // Throws on a second call, before the base unbind can run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContainer = null;

    super.unbind();
  }
}
