/*
 * Fills the activity's edtSearch, suggestionList, suggestionContainer and tvMenu fields from its
 * layout. The base binding runs its lookups first. unbind nulls these four fields and marks the
 * binding cleared, then passes control to the base unbind. The binding attaches no click
 * listeners, so there is nothing to detach.
 */
package com.solvemex.oaodza.ui.commodity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseSearchActivity_ViewBinding;

/** Binds KuCunStoreActivity's own search views and menu, on top of the search views bound by the base binding. */
public class KuCunStoreActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private KuCunStoreActivity target;

  @UiThread
  public KuCunStoreActivity_ViewBinding(KuCunStoreActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunStoreActivity_ViewBinding(KuCunStoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class. The field name given here appears in that message.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.suggestionList = Utils.findRequiredViewAsType(source, R.id.suggestion_list, "field 'suggestionList'", ListView.class);
    target.suggestionContainer = Utils.findRequiredViewAsType(source, R.id.suggestion_container, "field 'suggestionContainer'", FrameLayout.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    KuCunStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.suggestionList = null;
    target.suggestionContainer = null;
    target.tvMenu = null;

    super.unbind();
  }
}
