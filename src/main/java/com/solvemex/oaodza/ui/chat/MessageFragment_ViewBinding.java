/*
 * Binds the message list fragment's vertical drawer, menu list, swipeable message list, toolbar
 * with its title, and search box, after the base item-list binding has run on the same root. Three
 * image views (the clear icon, the new message icon and the menu icon) forward clicks to
 * onViewClicked with the tapped view; only the clear icon is also kept in a field. unbind clears
 * the seven fields and the three listeners, then calls the base unbind, and fails if it is
 * repeated.
 */
package com.solvemex.oaodza.ui.chat;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;
import com.tubb.smrv.SwipeMenuRecyclerView;

public class MessageFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private MessageFragment target;

  private View viewIvClear;
  private View viewIvNewMsg;
  private View viewIvMenu;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.verticalDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer_layout, "field 'verticalDrawerLayout'", VerticalDrawerLayout.class);
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    // The id recyclerView is bound here as a SwipeMenuRecyclerView, so the view in the layout must
    // be that widget or a subclass of it, otherwise castView throws.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The new message and menu icons have no field; their views are stored only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_new_msg, "method 'onViewClicked'");
    viewIvNewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalDrawerLayout = null;
    target.recyclerViewMenu = null;
    target.swipeRecyclerView = null;
    target.actionBar = null;
    target.toolbarTitle = null;
    target.edtSearch = null;
    target.ivClear = null;

    // Listeners are detached after the fields are cleared and before super.unbind, which keeps the
    // base teardown last.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewIvNewMsg.setOnClickListener(null);
    viewIvNewMsg = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;

    super.unbind();
  }
}
