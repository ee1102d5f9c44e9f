/*
 * Binds the categoryContainer field and a click on iv_title_right, on top of the drawer base
 * binding. The click calls the no-argument onViewClicked(), so the handler never receives the
 * view. unbind clears the field, detaches the listener and then calls the base unbind.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BasedDrawerDownActivity_ViewBinding;

public class HeXiaoListActivity_ViewBinding extends BasedDrawerDownActivity_ViewBinding {
  private HeXiaoListActivity target;

  private View viewIvTitleRight;

  @UiThread
  public HeXiaoListActivity_ViewBinding(HeXiaoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeXiaoListActivity_ViewBinding(final HeXiaoListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.categoryContainer = Utils.findRequiredViewAsType(source, R.id.category_container, "field 'categoryContainer'", LinearLayoutCompat.class);
    // No activity field holds this view, so viewIvTitleRight is the only reference unbind can use
    // to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onViewClicked'");
    viewIvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HeXiaoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryContainer = null;

    viewIvTitleRight.setOnClickListener(null);
    viewIvTitleRight = null;

    super.unbind();
  }
}
