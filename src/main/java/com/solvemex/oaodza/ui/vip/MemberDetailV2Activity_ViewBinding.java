/*
 * Connects a MemberDetailV2Activity to its inflated layout in the same way as the first member
 * detail binding. Views found by id are written into the activity's fields, and thirteen views get
 * debounced click listeners that all call the activity's onViewClicked. Four of those click
 * targets are required: tv_total_ji_fen, card_xf_container, card_detail_container and
 * iv_frozen_state. The other nine, like the viewpager, are optional and stay null when the layout
 * lacks them. The constructor must run before unbind, and unbind is allowed once. unbind clears
 * fields, removes every listener it recorded, and then hands off to the base binding.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.SquareImageView;

public class MemberDetailV2Activity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind. A null value is how a second unbind call is
   * detected and rejected.
   */
  private MemberDetailV2Activity target;

  /**
   * Each clickable view is kept in a field like this one so its listener can be removed in unbind.
   * The first four are always set by the constructor; the later nine may remain null.
   */
  private View tvRealConsumeAmountView;

  private View cardXfContainerView;

  private View cardDetailContainerView;

  private View ivFrozenStateView;

  private View addNoteView;

  private View sendMsgView;

  private View tvAccessRecordView;

  private View backOrderContainerView;

  private View dealOrderContainerView;

  private View dzkContainerView;

  private View yhqContainerView;

  private View cardCzZsContainerView;

  private View btnShiJiXiaoMingXiView;

  @UiThread
  public MemberDetailV2Activity_ViewBinding(MemberDetailV2Activity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // present or required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetailV2Activity_ViewBinding(MemberDetailV2Activity target, View source) {
    // The base binding runs first and binds the fields it owns before the detail views here are
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    // In this layout the account container must be a RelativeLayout. Any other class makes the
    // typed lookup throw, with the quoted field name in the error.
    target.accountDetailContainer = Utils.findRequiredViewAsType(source, R.id.account_detail_container, "field 'accountDetailContainer'", RelativeLayout.class);
    target.exchangeDetailContainer = Utils.findRequiredViewAsType(source, R.id.exchange_detail_container, "field 'exchangeDetailContainer'", LinearLayoutCompat.class);
    target.youHuiDetailContainer = Utils.findRequiredViewAsType(source, R.id.you_hui_detail_container, "field 'youHuiDetailContainer'", LinearLayoutCompat.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWecaht = Utils.findRequiredViewAsType(source, R.id.tv_wecaht, "field 'tvWecaht'", TextView.class);
    target.tvMemberAccount = Utils.findRequiredViewAsType(source, R.id.tv_member_account, "field 'tvMemberAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvNearMouthBalance = Utils.findRequiredViewAsType(source, R.id.tv_near_mouth_balance, "field 'tvNearMouthBalance'", TextView.class);
    target.tvTkNearMouthBalance = Utils.findRequiredViewAsType(source, R.id.tv_tk_near_mouth_balance, "field 'tvTkNearMouthBalance'", TextView.class);
    target.tvJySum = Utils.findRequiredViewAsType(source, R.id.tv_jy_sum, "field 'tvJySum'", TextView.class);
    target.tvTkSum = Utils.findRequiredViewAsType(source, R.id.tv_tk_sum, "field 'tvTkSum'", TextView.class);
    target.tvJyCount = Utils.findRequiredViewAsType(source, R.id.tv_jy_count, "field 'tvJyCount'", TextView.class);
    target.tvTkCount = Utils.findRequiredViewAsType(source, R.id.tv_tk_count, "field 'tvTkCount'", TextView.class);
    target.tvCouponMap = Utils.findRequiredViewAsType(source, R.id.tv_coupon_map, "field 'tvCouponMap'", TextView.class);
    target.tvDiscountMap = Utils.findRequiredViewAsType(source, R.id.tv_discount_map, "field 'tvDiscountMap'", TextView.class);
    // The layout id tv_total_ji_fen supplies the tvRealConsumeAmount field. Because this view is
    // clickable, it is found untyped, then cast, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_total_ji_fen, "field 'tvRealConsumeAmount'");
    target.tvRealConsumeAmount = Utils.castView(view, R.id.tv_total_ji_fen, "field 'tvRealConsumeAmount'", TextView.class);
    tvRealConsumeAmountView = view;
    // Debounced: clicks arriving before the listener's posted re-enable runs are ignored, so a
    // fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor argument rather than this.target. A listener left attached
        // would keep calling the activity after unbind, so unbind removes each one explicitly.
        target.onViewClicked(p0);
      }
    });
    target.tvCardTotal = Utils.findRequiredViewAsType(source, R.id.tv_card_total, "field 'tvCardTotal'", TextView.class);
    target.tvCardSyAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_sy_amount, "field 'tvCardSyAmount'", TextView.class);
    target.tvCardXfAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_xf_amount, "field 'tvCardXfAmount'", TextView.class);
    target.tvCardCzAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_cz_amount, "field 'tvCardCzAmount'", TextView.class);
    target.tvCardZsAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_zs_amount, "field 'tvCardZsAmount'", TextView.class);
    // A required clickable container: a missing id or a non-LinearLayoutCompat view aborts
    // construction instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.card_xf_container, "field 'cardXfContainer'");
    target.cardXfContainer = Utils.castView(view, R.id.card_xf_container, "field 'cardXfContainer'", LinearLayoutCompat.class);
    cardXfContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like card_xf_container: required, typed, clickable, and recorded for listener removal.
    view = Utils.findRequiredView(source, R.id.card_detail_container, "field 'cardDetailContainer'");
    target.cardDetailContainer = Utils.castView(view, R.id.card_detail_container, "field 'cardDetailContainer'", LinearLayoutCompat.class);
    cardDetailContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The viewpager is optional. With no R.id.viewpager in the layout the field is set to null
    // rather than failing, so its users must handle null.
    target.viewpager = Utils.findOptionalViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
    // Found untyped so the same instance serves both the ImageView field and the listener record
    // used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_frozen_state, "field 'ivFrozenState'");
    target.ivFrozenState = Utils.castView(view, R.id.iv_frozen_state, "field 'ivFrozenState'", ImageView.class);
    ivFrozenStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Optional click target: when findViewById returns null, nothing is recorded and no listener
    // is set. The same pattern covers each lookup through btn_shi_ji_xiao_ming_xi.
    view = source.findViewById(R.id.add_note);
    if (view != null) {
      addNoteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.send_msg);
    if (view != null) {
      sendMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_access_record);
    if (view != null) {
      tvAccessRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.back_order_container);
    if (view != null) {
      backOrderContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.deal_order_container);
    if (view != null) {
      dealOrderContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.dzk_container);
    if (view != null) {
      dzkContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.yhq_container);
    if (view != null) {
      yhqContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // Both this and the next optional click target appear only in this binding. They are absent
    // from the first member detail binding.
    view = source.findViewById(R.id.card_cz_zs_container);
    if (view != null) {
      cardCzZsContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.btn_shi_ji_xiao_ming_xi);
    if (view != null) {
      btnShiJiXiaoMingXiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copied into a local so the activity stays reachable after the field is cleared below.
    MemberDetailV2Activity target = this.target;
    // Rejects a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so any later call trips the guard.
    this.target = null;

    // Releases each view the constructor assigned, including the optional ones that may already be
    // null.
    target.accountDetailContainer = null;
    target.exchangeDetailContainer = null;
    target.youHuiDetailContainer = null;
    target.tvName = null;
    target.tvWecaht = null;
    target.tvMemberAccount = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvRegisterDate = null;
    target.tvNearMouthBalance = null;
    target.tvTkNearMouthBalance = null;
    target.tvJySum = null;
    target.tvTkSum = null;
    target.tvJyCount = null;
    target.tvTkCount = null;
    target.tvCouponMap = null;
    target.tvDiscountMap = null;
    target.tvRealConsumeAmount = null;
    target.tvCardTotal = null;
    target.tvCardSyAmount = null;
    target.tvCardXfAmount = null;
    target.tvCardCzAmount = null;
    target.tvCardZsAmount = null;
    target.cardXfContainer = null;
    target.cardDetailContainer = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ivHead = null;
    target.ivFrozenState = null;
    target.recyclerView = null;

    // The four required click views are cleared without null checks, because construction would
    // have thrown if any of them were missing.
    tvRealConsumeAmountView.setOnClickListener(null);
    tvRealConsumeAmountView = null;
    cardXfContainerView.setOnClickListener(null);
    cardXfContainerView = null;
    cardDetailContainerView.setOnClickListener(null);
    cardDetailContainerView = null;
    ivFrozenStateView.setOnClickListener(null);
    ivFrozenStateView = null;
    // Optional views are checked because they were recorded only when present in the layout.
    if (addNoteView != null) {
      addNoteView.setOnClickListener(null);
      addNoteView = null;
    }
    if (sendMsgView != null) {
      sendMsgView.setOnClickListener(null);
      sendMsgView = null;
    }
    if (tvAccessRecordView != null) {
      tvAccessRecordView.setOnClickListener(null);
      tvAccessRecordView = null;
    }
    if (backOrderContainerView != null) {
      backOrderContainerView.setOnClickListener(null);
      backOrderContainerView = null;
    }
    if (dealOrderContainerView != null) {
      dealOrderContainerView.setOnClickListener(null);
      dealOrderContainerView = null;
    }
    if (dzkContainerView != null) {
      dzkContainerView.setOnClickListener(null);
      dzkContainerView = null;
    }
    if (yhqContainerView != null) {
      yhqContainerView.setOnClickListener(null);
      yhqContainerView = null;
    }
    if (cardCzZsContainerView != null) {
      cardCzZsContainerView.setOnClickListener(null);
      cardCzZsContainerView = null;
    }
    if (btnShiJiXiaoMingXiView != null) {
      btnShiJiXiaoMingXiView.setOnClickListener(null);
      btnShiJiXiaoMingXiView = null;
    }

    // The base binding is released last, after this subclass has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
