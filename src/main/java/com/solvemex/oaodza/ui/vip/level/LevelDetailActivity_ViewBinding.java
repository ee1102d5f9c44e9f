/*
 * Binds LevelDetailActivity to its layout: five required TextViews, plus four click targets that
 * all go to onViewClicked(View). The toolbar base binding runs first. unbind nulls the text
 * fields, detaches each of the four listeners and then calls the base unbind. A binding can be
 * unbound only once.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class LevelDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LevelDetailActivity target;

  /**
   * Each click view is kept only for unbind; the activity gets the clicked view as an argument,
   * not as a field.
   */
  private View viewBtnEdit;
  private View viewBtnDelete;
  private View viewForzenMemberContainer;
  private View viewUnforzenMemberContainer;

  @UiThread
  public LevelDetailActivity_ViewBinding(LevelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelDetailActivity_ViewBinding(final LevelDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view is not a
    // TextView, so a layout mismatch shows up as soon as the activity binds.
    target.tvLevelNameValue = Utils.findRequiredViewAsType(source, R.id.tv_level_name_value, "field 'tvLevelNameValue'", TextView.class);
    target.tvLevelNeedValue = Utils.findRequiredViewAsType(source, R.id.tv_level_need_value, "field 'tvLevelNeedValue'", TextView.class);
    target.tvLevelGetValue = Utils.findRequiredViewAsType(source, R.id.tv_level_get_value, "field 'tvLevelGetValue'", TextView.class);
    target.tvLevelFrozeNumValue = Utils.findRequiredViewAsType(source, R.id.tv_level_froze_num_value, "field 'tvLevelFrozeNumValue'", TextView.class);
    target.tvLevelNormalNumValue = Utils.findRequiredViewAsType(source, R.id.tv_level_normal_num_value, "field 'tvLevelNormalNumValue'", TextView.class);
    // Edit, delete and the two member containers share one handler, so onViewClicked has to branch
    // on the view it receives, for example on its id.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // forzen_member_container and unforzen_member_container are separate ids, and the layout must
    // contain both.
    view = Utils.findRequiredView(source, R.id.forzen_member_container, "method 'onViewClicked'");
    viewForzenMemberContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unforzen_member_container, "method 'onViewClicked'");
    viewUnforzenMemberContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LevelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevelNameValue = null;
    target.tvLevelNeedValue = null;
    target.tvLevelGetValue = null;
    target.tvLevelFrozeNumValue = null;
    target.tvLevelNormalNumValue = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewForzenMemberContainer.setOnClickListener(null);
    viewForzenMemberContainer = null;
    viewUnforzenMemberContainer.setOnClickListener(null);
    viewUnforzenMemberContainer = null;

    super.unbind();
  }
}
