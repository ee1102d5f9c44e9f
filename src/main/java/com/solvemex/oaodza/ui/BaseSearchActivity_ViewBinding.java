/*
 * Binds BaseSearchActivity's views on top of the toolbar bindings. The search field and clear icon
 * are required, while the container is optional and may be null. A click on the clear icon is
 * routed to onClearSearchClick, and unbind reverses every step.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class BaseSearchActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseSearchActivity target;

  private View ivClearView;

  @UiThread
  public BaseSearchActivity_ViewBinding(BaseSearchActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSearchActivity_ViewBinding(final BaseSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    View view;
    // The message names both the field and the click method for the error thrown if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClearSearchClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener ignores extra clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickableView) {
        target.onClearSearchClick();
      }
    });
    // This gives null when the layout lacks the container, which is why the field is @Nullable.
    target.searchContainer = Utils.findOptionalViewAsType(source, R.id.search_container, "field 'searchContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseSearchActivity target = this.target;
    // Unbinding can only happen once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.ivClear = null;
    target.searchContainer = null;

    // The click listener is removed before the view reference is dropped, so the view no longer
    // calls back into the activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    super.unbind();
  }
}
