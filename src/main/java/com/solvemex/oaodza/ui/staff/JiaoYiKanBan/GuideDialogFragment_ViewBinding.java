/*
 * Wires a dialog fragment's views: the constructor looks up the guide image and the close icon in
 * the given root, stores the image on the fragment and routes close-icon taps to its no-argument
 * onViewClicked. unbind reverses this once, clearing the image field and detaching the listener; a
 * second call throws.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GuideDialogFragment_ViewBinding implements Unbinder {
  private GuideDialogFragment target;

  /**
   * Kept so unbind can detach the close listener, because the close icon is never stored on the
   * fragment.
   */
  private View viewIvClose;

  @UiThread
  public GuideDialogFragment_ViewBinding(final GuideDialogFragment target, View source) {
    this.target = target;

    View view;
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuide = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
