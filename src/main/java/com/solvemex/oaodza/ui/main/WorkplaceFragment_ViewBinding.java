/*
 * Binds the workbench fragment's collapsing-toolbar layout, lists, labels and shortcut views, and
 * routes every click to the fragment's single onViewClicked(View). Eleven views get debounced
 * listeners: six are also stored as typed fields, while four containers and the feedback button
 * are kept only here. unbind nulls the sixteen fragment fields, detaches all eleven listeners and
 * clears this binding's references, and it may run only once. Construct it on the UI thread with
 * the fragment's inflated root as the source.
 */
package com.solvemex.oaodza.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class WorkplaceFragment_ViewBinding implements Unbinder {
  private WorkplaceFragment target;

  /**
   * One reference per clicked view, eleven in all, kept only so unbind can remove each listener;
   * five of these views have no field on the fragment.
   */
  private View viewIvShare;
  private View viewVerificationContainer;
  private View viewIvReceive;
  private View viewIvHeXiao;
  private View viewBtnScaner;
  private View viewIvMemberManager;
  private View viewShareContainer;
  private View viewReceiveContainer;
  private View viewMemberManagerContainer;
  private View viewBtnFeedBack;
  private View viewBusinessAnalysisContainer;

  /**
   * Takes the fragment's inflated root as the search root; every required id must be in that
   * layout, or construction throws and leaves the later fields unset.
   */
  @UiThread
  public WorkplaceFragment_ViewBinding(final WorkplaceFragment target, View source) {
    this.target = target;

    View view;
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // recyclerView and recyclerViewAnaylsis are two separate lists bound from different ids, and
    // both must be RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonContainer = Utils.findRequiredViewAsType(source, R.id.common_container, "field 'commonContainer'", LinearLayoutCompat.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // This icon and share_container further down are separate click sources; the handler receives
    // whichever view was tapped, so a handler keyed on id has to cover both ids.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", SquareImageView.class);
    viewIvShare = view;
    // DebouncingOnClickListener drops a second click that arrives before its re-enable post has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name heXiaoContainer differs from the layout id verification_container; the quoted
    // description uses the field name, so error messages mention heXiaoContainer.
    view = Utils.findRequiredView(source, R.id.verification_container, "field 'heXiaoContainer' and method 'onViewClicked'");
    target.heXiaoContainer = Utils.castView(view, R.id.verification_container, "field 'heXiaoContainer'", LinearLayout.class);
    viewVerificationContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receive, "field 'ivReceive' and method 'onViewClicked'");
    target.ivReceive = Utils.castView(view, R.id.iv_receive, "field 'ivReceive'", SquareImageView.class);
    viewIvReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_he_xiao, "field 'ivHeXiao' and method 'onViewClicked'");
    target.ivHeXiao = Utils.castView(view, R.id.iv_he_xiao, "field 'ivHeXiao'", SquareImageView.class);
    viewIvHeXiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIncome and tvBusinessAnalysis are display-only and get no listener.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvBusinessAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_business_analysis, "field 'tvBusinessAnalysis'", TextView.class);
    // btnScaner is typed as a plain ImageView, unlike the SquareImageView shortcut icons, so any
    // ImageView at this id passes the cast.
    view = Utils.findRequiredView(source, R.id.btn_scaner, "field 'btnScaner' and method 'onViewClicked'");
    target.btnScaner = Utils.castView(view, R.id.btn_scaner, "field 'btnScaner'", ImageView.class);
    viewBtnScaner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonIvContainer = Utils.findRequiredViewAsType(source, R.id.common_iv_container, "field 'commonIvContainer'", LinearLayoutCompat.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // Stored without a listener, like the other layout containers above.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_member_manager, "field 'ivMemberManager' and method 'onViewClicked'");
    target.ivMemberManager = Utils.castView(view, R.id.iv_member_manager, "field 'ivMemberManager'", SquareImageView.class);
    viewIvMemberManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewAnaylsis = Utils.findRequiredViewAsType(source, R.id.recyclerView_anaylsis, "field 'recyclerViewAnaylsis'", RecyclerView.class);
    // From here on the views are click-only: the description names just the method, and the only
    // reference kept is the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onViewClicked'");
    viewShareContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_container, "method 'onViewClicked'");
    viewReceiveContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_manager_container, "method 'onViewClicked'");
    viewMemberManagerContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_feed_back is bound as a plain View, so any widget type may sit at this id.
    view = Utils.findRequiredView(source, R.id.btn_feed_back, "method 'onViewClicked'");
    viewBtnFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_analysis_container, "method 'onViewClicked'");
    viewBusinessAnalysisContainer = view;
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
    WorkplaceFragment target = this.target;
    // Clearing the reference first makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its hold on the view tree; the fields are cleared
    // before the listeners, each in the order it was bound.
    target.mainContent = null;
    target.recyclerView = null;
    target.commonContainer = null;
    target.collapsingToolbar = null;
    target.ivShare = null;
    target.heXiaoContainer = null;
    target.ivReceive = null;
    target.ivHeXiao = null;
    target.tvIncome = null;
    target.tvBusinessAnalysis = null;
    target.btnScaner = null;
    target.commonIvContainer = null;
    target.tvStoreName = null;
    target.appbar = null;
    target.ivMemberManager = null;
    target.recyclerViewAnaylsis = null;

    // Each listener is an anonymous class capturing the fragment, so removing it cuts the link
    // from the views back to the fragment.
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewVerificationContainer.setOnClickListener(null);
    viewVerificationContainer = null;
    viewIvReceive.setOnClickListener(null);
    viewIvReceive = null;
    viewIvHeXiao.setOnClickListener(null);
    viewIvHeXiao = null;
    viewBtnScaner.setOnClickListener(null);
    viewBtnScaner = null;
    viewIvMemberManager.setOnClickListener(null);
    viewIvMemberManager = null;
    viewShareContainer.setOnClickListener(null);
    viewShareContainer = null;
    viewReceiveContainer.setOnClickListener(null);
    viewReceiveContainer = null;
    viewMemberManagerContainer.setOnClickListener(null);
    viewMemberManagerContainer = null;
    viewBtnFeedBack.setOnClickListener(null);
    viewBtnFeedBack = null;
    viewBusinessAnalysisContainer.setOnClickListener(null);
    viewBusinessAnalysisContainer = null;
  }
}
