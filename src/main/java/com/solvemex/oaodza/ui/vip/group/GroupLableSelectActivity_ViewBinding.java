/*
 * Binds GroupLableSelectActivity to its layout. The toolbar-activity base binding runs first, then
 * the recycler view is stored on the activity. Taps on the save button call onViewClicked() with
 * no arguments. unbind clears the field and listener before the base unbind.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class GroupLableSelectActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GroupLableSelectActivity target;

  private View viewBtnSave;

  @UiThread
  public GroupLableSelectActivity_ViewBinding(GroupLableSelectActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupLableSelectActivity_ViewBinding(final GroupLableSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since the save button is the only view routed to this handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupLableSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    super.unbind();
  }
}
