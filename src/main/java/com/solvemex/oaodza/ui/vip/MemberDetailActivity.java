/*
 * Shows one member's profile, balances, order totals and coupon counts, and sends taps on its
 * sections to related screens. initData takes the member id from saved state or the launch intent
 * and fetches the member detail over the network. onSuccessGetUserInfo caches the result in
 * member, then fills the header, the balance fields and a four-row settings list. Click handling
 * reads that cached member and returns early while it is null. The freeze callbacks update the
 * cached member, the status row and the icon, then post the new state on the default EventBus.
 */
package com.solvemex.oaodza.ui.vip;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.event.EventMemberFrozen;
import com.solvemex.oaodza.data.event.EventMemberRemark;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.data.model.Setting;
import com.solvemex.oaodza.data.model.UserDetail;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.LineItem;
import com.solvemex.oaodza.item.main.SettingItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.card.CardMemberUseListActivity;
import com.solvemex.oaodza.ui.card.CardUseListActivity;
import com.solvemex.oaodza.ui.mail.NewMailActivity;
import com.solvemex.oaodza.ui.order.OrderState;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.solvemex.oaodza.widget.SquareImageView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Marked deprecated. Its static factory returns an intent for MemberDetailV2Activity, so launching
 * through getStartIntent opens that screen instead of this one.
 */
@Deprecated
public class MemberDetailActivity extends BaseToolbarActivity {
    private static final String TAG = "MemberDetailActivity";
    /**
     * One key serves both the launch extra and the saved-instance bundle, so a recreated activity
     * reloads the same member.
     */
    private static final String ARG_USERID = "user_id";
    private static final int RC_REMARK = 1000;

    // Delegates to the newer member detail screen.
    public static Intent getStartIntent(Context context, String userId) {
        return MemberDetailV2Activity.getStartIntent(context, userId);
    }

    /**
     * Empty until initData runs. It is then sent with the fetch and passed to most sub-screens
     * opened from onViewClicked.
     */
    String userId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_member_detail;
    }

    @BindView(R.id.iv_head)
    SquareImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wecaht)
    TextView tvWecaht;
    @BindView(R.id.tv_member_account)
    TextView tvMemberAccount;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_total_ji_fen)
    TextView tvTotalJiFen;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_tk_near_mouth_balance)
    TextView tvTkNearMouthBalance;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_near_mouth_balance)
    TextView tvNearMouthBalance;
    @BindView(R.id.tv_jifen_left)
    TextView tvJifenLeft;
    @BindView(R.id.tv_frozen_money)
    TextView tvFrozenMoney;
    @BindView(R.id.tv_frozen_ji_fen)
    TextView tvFrozenJiFen;

    @BindView(R.id.tv_jy_sum)
    TextView tvJySum;
    @BindView(R.id.tv_tk_sum)
    TextView tvTkSum;
    @BindView(R.id.tv_jy_count)
    TextView tvJyCount;
    @BindView(R.id.tv_tk_count)
    TextView tvTkCount;

    @BindView(R.id.tv_discount_map)
    TextView tvDiscountMap;
    @BindView(R.id.tv_coupon_map)
    TextView tvCouponMap;
    @BindView(R.id.iv_frozen_state)
    ImageView ivFrozenState;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @Nullable @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.account_detail_container)
    LinearLayoutCompat accountDetailContainer;
    @BindView(R.id.exchange_detail_container)
    LinearLayoutCompat exchangeDetailContainer;
    @BindView(R.id.you_hui_detail_container)
    LinearLayoutCompat youHuiDetailContainer;

    /**
     * Kept so a repeated initData can cancel the earlier request before it starts a new one.
     */
    Disposable disposableGetUserInfo;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userInfo =  BaseApplication.inventoryApp.getUserInfo();
        // Saved state is checked first, so after recreation the stored id wins over the intent
        // extra.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_USERID)){
            userId = savedInstanceState.getString(ARG_USERID);
        }else {
            userId = getIntent().getStringExtra(ARG_USERID);
        }

        // Without a connection only a toast appears, and the views keep their layout defaults. No
        // retry follows in this class.
        if (NetworkUtils.networkIsConnect()) {
            // Cancels any request still running before the field is overwritten, so two responses
            // can't race to fill the views.
            RxUtil.unSubscribe(disposableGetUserInfo);
            // The loading indicator is dismissed by both the success and the error callback.
            showLoading();
            // The call runs on the io scheduler and both callbacks run on the main thread, so they
            // can set views directly. AutoDispose ends the subscription at ON_DESTROY, and the
            // signed-in user's authorization key goes with the member id.
            disposableGetUserInfo = RetrofitUtil.getInstance()
                    .getMemberOne(userInfo.getAuthorizationKey(), userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(detail -> onSuccessGetUserInfo(detail) ,throwable ->onErrorGetUserInfo(throwable));
        }else {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTabLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_USERID, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    /**
     * A field because the freeze callbacks find the status row through it after initRecyclerView
     * has filled it.
     */
    GroupAdapter adapter = new GroupAdapter();

    protected void initTabLayout() {
        // The array must hold at least three entries, because indexes 0 to 2 are read. A shorter
        // array throws ArrayIndexOutOfBoundsException here.
        String[] array = getResources().getStringArray(R.array.member_detail_tab);
        TabLayout.Tab tabAt = tabLayout.newTab().setText(array[0]);
        tabLayout.addTab(tabAt);
        tabLayout.addTab(tabLayout.newTab().setText(array[1]));
        tabLayout.addTab(tabLayout.newTab().setText(array[2]));

        // Each tab shows its own detail container
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position){
                    case 0:
                        (accountDetailContainer).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        (exchangeDetailContainer).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        (youHuiDetailContainer).setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // INVISIBLE hides the container but keeps its space in the layout, unlike GONE.
                int position = tab.getPosition();
                switch (position){
                    case 0:
                        (accountDetailContainer).setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        (exchangeDetailContainer).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        (youHuiDetailContainer).setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabAt.select();
    }

    private void onSuccessGetUserInfo(UserDetail detailBean) {
        dismissLoading();
        // Stored before initRecyclerView because that method reads the field, not the parameter.
        member = detailBean;
        initRecyclerView();
        // This local shadows the field of the same name. From here to the end of the method,
        // member means the public user bean, not the UserDetail.
        UserDetail.PublicUserVoBean member = detailBean.getPublicUserVo();
        Glide.with(this)
                .load(member == null? "" : member.getHeaderPic())
                .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_placeholder)
                        )
                .into(ivHead);
        // Only the exact string "YES" picks the frozen icon. A null bean, a null flag or any other
        // value shows the thaw icon.
        ivFrozenState.setImageResource(member != null && member.getIsFreeze() != null &&
                                        member.getIsFreeze().equals("YES") ? R.drawable
                .ic_frozen_white : R.drawable.ic_thaw_white);

        tvName.setText(Utils.formatTextIfNeed(member == null? "" :member.getRealName()));
        tvWecaht.setText(Utils.formatTextIfNeed(member== null? "" : member.getNickName()));
        tvMemberAccount.setText(Utils.formatTextIfNeed( member == null? "" :member.getLoginName()));
        tvPhone.setText(Utils.formatTextIfNeed( member == null? "" :member.getMobile()));
        tvEmail.setText(Utils.formatTextIfNeed(member== null? "" : member.getEmail()));
        // A createTime of zero or below leaves the date blank instead of formatting the epoch.
        tvRegisterDate.setText(member != null && member.getCreateTime() > 0? DateUtil.getCurrentTimeBySDF("yyyy-MM-dd",member.getCreateTime()) : "");

        UserDetail.UserBalanceBean userBalance = detailBean.getUserBalance();
        // A missing balance object shows zero through the same format string as a real balance.
        // The score fields fall back to 0 the same way.
        tvLeft.setText(getString(R.string.unite_price, userBalance == null ? 0f: userBalance.getBalance()));
        tvJifenLeft.setText(String.valueOf(userBalance == null? 0 : userBalance.getScore()));
        tvFrozenMoney.setText(getString(R.string.unite_price, userBalance != null ? userBalance.getNotBalance() : 0f));
        tvFrozenJiFen.setText(String.valueOf(userBalance == null? 0 : userBalance.getNotScore()));

        // Formatted from the top-level balance of the detail, not from the user balance object
        // used just above.
        tvCard.setText(Utils.formatMoney(detailBean.getBalance()));

        UserDetail.OrderStatisticsBean detailBeanOrderStatistics = detailBean.getOrderStatistics();
        // String.valueOf returns the String unchanged. Without statistics the fallback is a
        // literal yen sign followed by 0.00.
        tvTotalJiFen.setText(String.valueOf(detailBeanOrderStatistics == null? "\u00a50.00" : Utils.formatMoney(detailBeanOrderStatistics.getJySum())));
        // A null or empty sum leaves the field blank rather than passing an empty value to
        // format_price.
        tvNearMouthBalance.setText(detailBeanOrderStatistics != null && !TextUtils.isEmpty(detailBeanOrderStatistics.getJyThreeSum())? getString(R.string.format_price,detailBeanOrderStatistics.getJyThreeSum()) : "");
        // Unlike the other sums, this text is built by concatenating a literal prefix and yen
        // sign, not with format_price.
        tvTkNearMouthBalance.setText(detailBeanOrderStatistics != null && !TextUtils.isEmpty(detailBeanOrderStatistics.getTkThreeSum())? "退款\u00a5" + detailBeanOrderStatistics.getTkThreeSum() : "");
        tvJySum.setText(detailBeanOrderStatistics != null && !TextUtils.isEmpty(detailBeanOrderStatistics.getJySum())? getString(R.string.format_price,detailBeanOrderStatistics.getJySum()) : "");
        tvTkSum.setText(detailBeanOrderStatistics != null && !TextUtils.isEmpty(detailBeanOrderStatistics.getTkSum())? getString(R.string.format_price,detailBeanOrderStatistics.getTkSum()) : "");
        tvJyCount.setText(detailBeanOrderStatistics != null && !TextUtils.isEmpty(detailBeanOrderStatistics.getJyCount())? detailBeanOrderStatistics.getJyCount() :"");
        tvTkCount.setText(detailBeanOrderStatistics != null && !TextUtils.isEmpty(detailBeanOrderStatistics.getTkCount())? detailBeanOrderStatistics.getTkCount() : "");

        UserDetail.DiscountMapBean discountMap = detailBean.getDiscountMap();
        // UNUSE comes back as a String while USED and OVERDUE are ints. All three are simply
        // concatenated, so UNUSE "3", USED 1 and OVERDUE 0 give 可用3张;已用1张;已过期0张;.
        String discountCountUNuser = discountMap.getUNUSE();
        int discountCountUsed = discountMap.getUSED();
        int discountCountOverdue = discountMap.getOVERDUE();
        tvDiscountMap.setText("可用" + discountCountUNuser + "张;" +"已用" + discountCountUsed + "张;" +"已过期" + discountCountOverdue + "张;");

        UserDetail.CouponMapBean couponMap = detailBean.getCouponMap();
        int couponCountUNuser = couponMap.getUNUSE();
        int couponCountUsed = couponMap.getUSED();
        int couponCountOverdue = couponMap.getOVERDUE();
        tvCouponMap.setText("可用" + couponCountUNuser + "张;" +"已用" + couponCountUsed + "张;" +"已过期" + couponCountOverdue + "张;");
    }

    /**
     * Errors are only logged. member stays null, so every click handled by onViewClicked returns
     * at its first check.
     */
    private void onErrorGetUserInfo(Throwable throwable) {
        dismissLoading();
        Log.e(TAG, "onErrorGetUserInfo: ", throwable);
    }

    private void initRecyclerView() {
        // Without a loaded detail no rows are built, and the freeze callbacks' item-count check
        // then skips the row update.
        if (member == null) return;
        UserDetail.PublicUserVoBean bean = member.getPublicUserVo();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<Item> items = new ArrayList<>();
        // The order here fixes the positions: industry 0, area 1, status 2, level 3, divider 4.
        // The freeze callbacks update position 2 by index and cast it to SettingItem, so inserting
        // a row ahead of the status row shifts what they change.
        items.add(new SettingItem(Setting.builder().title("所属行业").value( bean == null || TextUtils.isEmpty(bean.getIndustryId()) ? "" :  bean.getIndustryId()).id(2).hasNext(false).build(), R.layout.item_member_detail));
        // The shown value is the address, but the row stays blank when the area id is empty, even
        // if an address exists.
        items.add(new SettingItem(Setting.builder().title("所属区域").value( bean == null || TextUtils.isEmpty(bean.getAreaId()) ? "" :  bean.getAddress()).id(3).hasNext(false).build(), R.layout.item_member_detail));
        // A null or empty flag, or exactly "NO", reads as not frozen. Any other non-empty value
        // reads as frozen.
        items.add(new SettingItem(Setting.builder().title("会员状态").value(bean != null && !TextUtils.isEmpty(bean.getIsFreeze()) &&! bean.getIsFreeze().equals("NO")?"冻结" : "正常（未冻结）").id(4).hasNext(false).build(), R.layout.item_member_detail));
        items.add(new SettingItem(Setting.builder().title("会员等级").value( bean == null || TextUtils.isEmpty(bean.getLevelName()) ? "" : bean.getLevelName()).id(5).hasNext(false).build(), R.layout.item_member_detail));
        items.add(new LineItem());
        // Rows are appended to whatever the adapter already holds, and each call adds another
        // divider decoration.
        adapter.addAll(items);
        recyclerView.setAdapter(adapter);
        LineItemDecoration itemDecoration = new LineItemDecoration(LinearLayout.VERTICAL);
        itemDecoration.setColor(getResources().getColor(R.color.line));
        itemDecoration.setSize(1);
        recyclerView.addItemDecoration(itemDecoration);
    }

    private UserDetail member;

    @OnClick({R.id.yhq_container, R.id.dzk_container, R.id.left_detail_container, R.id.ji_fen_detail_container, R.id.iv_frozen_state, R.id.tv_access_record, R.id.send_msg, R.id.add_note, R.id.deal_order_container, R.id.card_detail_container, R.id.back_order_container})
    @Optional
    public void onViewClicked(View view) {
        // Every target below needs the loaded detail, so taps before a successful fetch are
        // ignored.
        if (member == null) return;
        UserDetail.PublicUserVoBean bean = member.getPublicUserVo();
        switch (view.getId()) {
            case R.id.yhq_container:
                startActivity(MemberCouponActivity.getStartIntent(this, userId));
                break;
            case R.id.dzk_container:
                startActivity(MemberDiscountActivity.getStartIntent(this, userId));
                break;
            case R.id.tv_access_record:
                startActivity(AccessRecordActivity.getStartIntent(this, userId));
                break;
            case R.id.iv_frozen_state:
                if (bean == null) break;
                // Only managers may change the freeze state. Others get a toast, and no request is
                // made.
                if (BaseApplication.inventoryApp.isManager(userInfo)){
                    MemberEntity memberEntity = new MemberEntity();
                    // The entity carries the member's current freeze flag with the id, so
                    // frozenMember receives the state as it is now.
                    memberEntity.setIsFreeze(member.getPublicUserVo().getIsFreeze());
                    memberEntity.setId(bean.getId());
                    frozenMember(memberEntity);
                }else {
                    ToastUtils.show(this, R.string.error_not_manager);
                }
                break;
            case R.id.left_detail_container:
                onLeftDetailClick(R.string.balance_detail, LeftDetailActivity.FragmentType.balance.ordinal(), userId);
                break;
            case R.id.ji_fen_detail_container:
                onLeftDetailClick(R.string.ji_fen_detail, LeftDetailActivity.FragmentType.JiFen.ordinal(), userId);
                break;
            case R.id.send_msg:
                if (bean == null) break;
                // A single receiver of type 2 is built. Missing mobile, nickname or head picture
                // become empty strings rather than null.
                ArrayList<Receiver> receivers = new ArrayList<>();
                Receiver receiver = Receiver.builder()
                        .type(2)
                        .address(TextUtils.isEmpty(bean.getMobile()) ? "" : bean.getMobile())
                        .name(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName())
                        .head(!TextUtils.isEmpty(bean.getHeaderPic()) ? bean.getHeaderPic() : "")
                        .headPlaceholder(R.drawable.ic_placeholder_head_small)
                        .id(bean.getId())
                        .build();
                receivers.add(receiver);
                startActivity(NewMailActivity.getStartIntent(this, receivers, false));
                break;
            case R.id.add_note:
                if (bean == null) break;
                // Opens with the cached remark. onModifyRemarkSuccess keeps that cache current
                // after an edit.
                startActivity(MemberRemarkActivity.getStartIntent(this, R.string.activity_member_mark,  bean.getRemark(), bean.getId()));
                break;
            case R.id.deal_order_container:
                // The order state is passed as its enum ordinal, so reordering OrderState changes
                // which list the screen receives.
                startActivity(UserOrderActivity.getStartIntent(this, userId,OrderState.DEAL.ordinal(), R.string.deal_order));
                break;
            case R.id.card_detail_container:
                // The card screen needs the public user id, so a detail without a public user gets
                // a toast instead.
                if (member != null && member.getPublicUserVo() != null) {
                    startActivity(CardUseListActivity.getStartIntent(this, member.getCardId(), member.getPublicUserVo().getId(), CardMemberUseListActivity.class));
                } else {
                    ToastUtils.show(this,"没有获取到会员卡信息");
                }
                break;
            case R.id.back_order_container:
                startActivity(UserOrderActivity.getStartIntent(this, userId,OrderState.BACK.ordinal(), R.string.back_order));
                break;
        }
    }

    /**
     * fragmentType is the ordinal of LeftDetailActivity.FragmentType, which picks between the
     * balance and JiFen pages for the same member.
     */
    private void onLeftDetailClick(int titleId, int fragmentType, String userId) {
        Intent startIntent = LeftDetailActivity.getStartIntent(this, titleId, fragmentType, userId);
        startActivity(startIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onModifyRemarkSuccess(EventMemberRemark remark) {
        // Matches on the public user id, so a remark event for another member leaves this cache
        // untouched.
        if (remark.getId().equals(member.getPublicUserVo().getId())) {
            member.getPublicUserVo().setRemark(remark.getRemark());
        }
    }

    @Override
    public void onFrezenMemberSuccess(String message, List<MemberEntity> data) {
        super.onFrezenMemberSuccess(message, data);
        // The cached flag is set to "YES" so a later tap on the freeze icon sends the new state.
        member.getPublicUserVo().setIsFreeze("YES");
        // Skips the row update when the list was never built, as when the fetch failed.
        if (adapter.getItemCount() > 0) {
            SettingItem item = (SettingItem) adapter.getItem(2);
            // toBuilder keeps the row's title and id and replaces only its value.
            // notifyItemChanged(2) then redraws just that row.
            Setting newData = item.getData().toBuilder().value("冻结").build();
            item.setData(newData);
            adapter.notifyItemChanged(2);
        }
        ivFrozenState.setImageResource(R.drawable.ic_frozen_white);
        // Posts true with the returned entities on the default EventBus, so subscribers elsewhere
        // can update their copies.
        EventBus.getDefault().post(new EventMemberFrozen(true, data));
    }

    @Override
    public void onUnfrezenMemberSuccess(String message, List<MemberEntity> data) {
        super.onUnfrezenMemberSuccess(message, data);
        // Mirrors the freeze callback with "NO", which the status row rule and the icon rule both
        // read as not frozen.
        member.getPublicUserVo().setIsFreeze("NO");
        ivFrozenState.setImageResource(R.drawable.ic_thaw_white);
        if (adapter.getItemCount() > 0) {
            SettingItem item = (SettingItem) adapter.getItem(2);
            Setting newData = item.getData().toBuilder().value("正常（未冻结）").build();
            item.setData(newData);
            adapter.notifyItemChanged(2);
        }
        // Posts false with the returned entities, the counterpart of the freeze event above.
        EventBus.getDefault().post(new EventMemberFrozen(false, data));
    }

}
