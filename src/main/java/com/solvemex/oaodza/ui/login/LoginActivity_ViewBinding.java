/*
 * Wires up the login screen. It finds the activity's views by id, stores them in the activity's
 * fields, and attaches debounced click listeners that all forward to the activity's single
 * onViewClicked(View) handler. Each clickable view is also kept in a private field here so unbind
 * can detach its listener. unbind nulls the activity's fields, then removes the listeners, and may
 * be called only once. Construction must happen on the UI thread after the layout is set.
 */
package com.solvemex.oaodza.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Plain references to the seven clickable views, kept only so unbind can remove their listeners;
   * they are separate from the typed fields set on the activity.
   */
  private View viewIvCleanPhone;
  private View viewIvShowPwd;
  private View viewCleanPassword;
  private View viewTvQuery;
  private View viewTvStore;
  private View viewIvStoreMore;
  private View viewTvLaw;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, so every id in the activity window is reachable; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once as a plain View, then cast for
    // the activity's field and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change fails here rather than later.
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_phone, "field 'mIvCleanPhone' and method 'onViewClicked'");
    target.mIvCleanPhone = Utils.castView(view, R.id.iv_clean_phone, "field 'mIvCleanPhone'", ImageView.class);
    viewIvCleanPhone = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable post has
    // run, so a double tap calls the handler once. The clicked view is passed on so the shared
    // handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'mIvShowPwd' and method 'onViewClicked'");
    target.mIvShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'mIvShowPwd'", ImageView.class);
    viewIvShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_password, "field 'mCleanPassword' and method 'onViewClicked'");
    target.mCleanPassword = Utils.castView(view, R.id.clean_password, "field 'mCleanPassword'", ImageView.class);
    viewCleanPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mService = Utils.findRequiredViewAsType(source, R.id.service, "field 'mService'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    viewTvQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    viewTvStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_more, "field 'ivStoreMore' and method 'onViewClicked'");
    target.ivStoreMore = Utils.castView(view, R.id.iv_store_more, "field 'ivStoreMore'", ImageView.class);
    viewIvStoreMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbLoginRememberpwd = Utils.findRequiredViewAsType(source, R.id.cb_login_rememberpwd, "field 'cbLoginRememberpwd'", CheckBox.class);
    target.cbLow = Utils.findRequiredViewAsType(source, R.id.cb_law, "field 'cbLow'", CheckBox.class);
    target.storeContainer = Utils.findRequiredViewAsType(source, R.id.store_container, "field 'storeContainer'", LinearLayout.class);
    // tv_law has a click handler but no field on the activity, so only the private reference for
    // unbinding is kept.
    view = Utils.findRequiredView(source, R.id.tv_law, "method 'onViewClicked'");
    viewTvLaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind hit this check and throw instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds any view from the bound layout.
    target.mEtMobile = null;
    target.mIvCleanPhone = null;
    target.mEtPassword = null;
    target.mIvShowPwd = null;
    target.mCleanPassword = null;
    target.mBtnLogin = null;
    target.mContent = null;
    target.mLogo = null;
    target.mRoot = null;
    target.mScrollView = null;
    target.mService = null;
    target.tvQuery = null;
    target.tvStore = null;
    target.ivStoreMore = null;
    target.cbLoginRememberpwd = null;
    target.cbLow = null;
    target.storeContainer = null;

    // Each anonymous listener captures the activity, so detaching it removes the path from these
    // views back to the activity.
    viewIvCleanPhone.setOnClickListener(null);
    viewIvCleanPhone = null;
    viewIvShowPwd.setOnClickListener(null);
    viewIvShowPwd = null;
    viewCleanPassword.setOnClickListener(null);
    viewCleanPassword = null;
    viewTvQuery.setOnClickListener(null);
    viewTvQuery = null;
    viewTvStore.setOnClickListener(null);
    viewTvStore = null;
    viewIvStoreMore.setOnClickListener(null);
    viewIvStoreMore = null;
    viewTvLaw.setOnClickListener(null);
    viewTvLaw = null;
  }
}
