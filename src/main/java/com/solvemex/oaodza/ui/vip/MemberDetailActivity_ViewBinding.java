/*
 * Connects a MemberDetailActivity to its inflated layout. The constructor looks up each view by
 * resource id, writes it into the activity's fields, and attaches a debounced click listener to
 * eleven views, all of which forward to the activity's onViewClicked. Required views must be
 * present and of the expected class or construction fails. The viewpager and ten of the click
 * targets are optional and may stay null. Views carrying listeners are also kept privately so
 * unbind can detach them. unbind may run only once after construction: it nulls the activity's
 * view fields, removes listeners, and then lets the base binding clean up.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.SquareImageView;

public class MemberDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. Nulling it is what marks the binding as cleared,
   * which makes a second unbind throw.
   */
  private MemberDetailActivity target;

  /**
   * Each view that got a click listener is kept in a field like this one so unbind can remove the
   * listener. The ten optional ones stay null when their id is absent from the layout.
   */
  private View ivFrozenStateView;

  private View addNoteView;

  private View sendMsgView;

  private View leftDetailContainerView;

  private View jiFenDetailContainerView;

  private View cardDetailContainerView;

  private View tvAccessRecordView;

  private View backOrderContainerView;

  private View dealOrderContainerView;

  private View dzkContainerView;

  private View yhqContainerView;

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window content.
    // The activity's content must already be in place, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target, View source) {
    // Runs first so the base binding fills the fields it owns before this class binds the member
    // detail views.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted field text only names the field in that error message.
    target.accountDetailContainer = Utils.findRequiredViewAsType(source, R.id.account_detail_container, "field 'accountDetailContainer'", LinearLayoutCompat.class);
    target.exchangeDetailContainer = Utils.findRequiredViewAsType(source, R.id.exchange_detail_container, "field 'exchangeDetailContainer'", LinearLayoutCompat.class);
    target.youHuiDetailContainer = Utils.findRequiredViewAsType(source, R.id.you_hui_detail_container, "field 'youHuiDetailContainer'", LinearLayoutCompat.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWecaht = Utils.findRequiredViewAsType(source, R.id.tv_wecaht, "field 'tvWecaht'", TextView.class);
    target.tvMemberAccount = Utils.findRequiredViewAsType(source, R.id.tv_member_account, "field 'tvMemberAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvJifenLeft = Utils.findRequiredViewAsType(source, R.id.tv_jifen_left, "field 'tvJifenLeft'", TextView.class);
    target.tvFrozenMoney = Utils.findRequiredViewAsType(source, R.id.tv_frozen_money, "field 'tvFrozenMoney'", TextView.class);
    target.tvFrozenJiFen = Utils.findRequiredViewAsType(source, R.id.tv_frozen_ji_fen, "field 'tvFrozenJiFen'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvTotalJiFen = Utils.findRequiredViewAsType(source, R.id.tv_total_ji_fen, "field 'tvTotalJiFen'", TextView.class);
    target.tvNearMouthBalance = Utils.findRequiredViewAsType(source, R.id.tv_near_mouth_balance, "field 'tvNearMouthBalance'", TextView.class);
    target.tvTkNearMouthBalance = Utils.findRequiredViewAsType(source, R.id.tv_tk_near_mouth_balance, "field 'tvTkNearMouthBalance'", TextView.class);
    target.tvJySum = Utils.findRequiredViewAsType(source, R.id.tv_jy_sum, "field 'tvJySum'", TextView.class);
    target.tvTkSum = Utils.findRequiredViewAsType(source, R.id.tv_tk_sum, "field 'tvTkSum'", TextView.class);
    target.tvJyCount = Utils.findRequiredViewAsType(source, R.id.tv_jy_count, "field 'tvJyCount'", TextView.class);
    target.tvTkCount = Utils.findRequiredViewAsType(source, R.id.tv_tk_count, "field 'tvTkCount'", TextView.class);
    target.tvCouponMap = Utils.findRequiredViewAsType(source, R.id.tv_coupon_map, "field 'tvCouponMap'", TextView.class);
    target.tvDiscountMap = Utils.findRequiredViewAsType(source, R.id.tv_discount_map, "field 'tvDiscountMap'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Unlike the other fields, the viewpager is looked up as optional. When the layout lacks
    // R.id.viewpager the field becomes null instead of an error, so code using it has to allow for
    // null.
    target.viewpager = Utils.findOptionalViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
    // Looked up untyped first so the same View can be cast into the activity's field and also kept
    // in ivFrozenStateView for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_frozen_state, "field 'ivFrozenState'");
    target.ivFrozenState = Utils.castView(view, R.id.iv_frozen_state, "field 'ivFrozenState'", ImageView.class);
    ivFrozenStateView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target. The callback would
        // therefore still reach the activity after unbind nulls the field, which is why unbind
        // must detach every listener.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Optional click target: findViewById returns null when the layout has no such id, and then
    // neither the private field nor a listener is set. The nine lookups after this one follow the
    // same pattern.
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
    view = source.findViewById(R.id.left_detail_container);
    if (view != null) {
      leftDetailContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.ji_fen_detail_container);
    if (view != null) {
      jiFenDetailContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.card_detail_container);
    if (view != null) {
      cardDetailContainerView = view;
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
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared so the rest of the method can still reach
    // the activity.
    MemberDetailActivity target = this.target;
    // A repeated call fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the guard above trips on every later call.
    this.target = null;

    // Drops the activity's references to the bound views so it no longer holds them once the
    // binding is released.
    target.accountDetailContainer = null;
    target.exchangeDetailContainer = null;
    target.youHuiDetailContainer = null;
    target.tvName = null;
    target.tvWecaht = null;
    target.tvMemberAccount = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvRegisterDate = null;
    target.tvLeft = null;
    target.tvJifenLeft = null;
    target.tvFrozenMoney = null;
    target.tvFrozenJiFen = null;
    target.tvCard = null;
    target.tvTotalJiFen = null;
    target.tvNearMouthBalance = null;
    target.tvTkNearMouthBalance = null;
    target.tvJySum = null;
    target.tvTkSum = null;
    target.tvJyCount = null;
    target.tvTkCount = null;
    target.tvCouponMap = null;
    target.tvDiscountMap = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ivHead = null;
    target.ivFrozenState = null;
    target.recyclerView = null;

    // No null check is needed: the required lookup in the constructor would have thrown had this
    // view been absent, and then no binding would exist to unbind.
    ivFrozenStateView.setOnClickListener(null);
    ivFrozenStateView = null;
    // The optional views are checked for null because they were recorded only when the layout
    // contained them.
    if (addNoteView != null) {
      addNoteView.setOnClickListener(null);
      addNoteView = null;
    }
    if (sendMsgView != null) {
      sendMsgView.setOnClickListener(null);
      sendMsgView = null;
    }
    if (leftDetailContainerView != null) {
      leftDetailContainerView.setOnClickListener(null);
      leftDetailContainerView = null;
    }
    if (jiFenDetailContainerView != null) {
      jiFenDetailContainerView.setOnClickListener(null);
      jiFenDetailContainerView = null;
    }
    if (cardDetailContainerView != null) {
      cardDetailContainerView.setOnClickListener(null);
      cardDetailContainerView = null;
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

    // Runs last so the base class releases its own bindings after this subclass has finished with
    // the activity.
    super.unbind();
  }
}
