/*
 * Shows one member's profile and, across four tabs, that member's trading, member-card and
 * coupon/discount summaries, all fetched from the backend by member id. initData reads the id and
 * loads the profile with RxJava on an IO thread, then fills the header views and a Groupie list.
 * The tab listener shows one container at a time and fetches that tab's data the first time it is
 * opened, keeping the result in a field so later visits reuse it. Click handlers open related
 * screens keyed by the same id. The freeze toggle and the remark event update the in-memory
 * profile so the status row, the icon and other screens stay in step. Every request is bound to
 * ON_DESTROY through AutoDispose.
 */
package com.solvemex.oaodza.ui.vip;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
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
import com.solvemex.oaodza.data.model.entity.CouponOrDiscountVoEntity;
import com.solvemex.oaodza.data.model.entity.MemberCardGroupVoEntity;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.model.entity.TradingAndRefundInfoVoEntity;
import com.solvemex.oaodza.data.model.entity.UserDetailV2Entity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.LineItem;
import com.solvemex.oaodza.item.main.SettingItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.card.CardChongZhiListActivity;
import com.solvemex.oaodza.ui.card.CardMemberUseListActivity;
import com.solvemex.oaodza.ui.card.CardUseListActivity;
import com.solvemex.oaodza.ui.mail.NewMailActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.DialogFactory;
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
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberDetailV2Activity extends BaseToolbarActivity {
    private static final String TAG = "MemberDetailActivity";
    private static final String ARG_USERID = "user_id";
    private static final int RC_REMARK = 1000;
    /**
     * Starts empty and is replaced in initData. It is the key for every request and for every
     * screen opened from here, and it is written to the saved state so a recreated activity
     * reloads the same member.
     */
    String userId = "";
    @BindView(R.id.iv_head)
    SquareImageView ivHead;
    @BindView(R.id.iv_frozen_state)
    ImageView ivFrozenState;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wecaht)
    TextView tvWecaht;
    @BindView(R.id.tv_member_account)
    TextView tvMemberAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    /**
     * Bound to the tv_total_ji_fen view but shows member.getRealConsumeAmount; tapping it opens
     * the explanation dialog from showGuileDialog.
     */
    @BindView(R.id.tv_total_ji_fen)
    TextView tvRealConsumeAmount;
    @BindView(R.id.tv_near_mouth_balance)
    TextView tvNearMouthBalance;
    @BindView(R.id.tv_tk_near_mouth_balance)
    TextView tvTkNearMouthBalance;
    @BindView(R.id.tv_jy_sum)
    TextView tvJySum;
    @BindView(R.id.tv_tk_sum)
    TextView tvTkSum;
    @BindView(R.id.tv_jy_count)
    TextView tvJyCount;
    @BindView(R.id.tv_tk_count)
    TextView tvTkCount;
    @BindView(R.id.tv_card_total)
    TextView tvCardTotal;
    @BindView(R.id.tv_card_sy_amount)
    TextView tvCardSyAmount;
    @BindView(R.id.tv_card_xf_amount)
    TextView tvCardXfAmount;
    @BindView(R.id.tv_card_cz_amount)
    TextView tvCardCzAmount;
    @BindView(R.id.tv_card_zs_amount)
    TextView tvCardZsAmount;
    @BindView(R.id.tv_discount_map)
    TextView tvDiscountMap;

    @BindView(R.id.tv_coupon_map)
    TextView tvCouponMap;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.account_detail_container)
    RelativeLayout accountDetailContainer;
    @BindView(R.id.exchange_detail_container)
    LinearLayoutCompat exchangeDetailContainer;
    @BindView(R.id.card_xf_container)
    LinearLayoutCompat cardXfContainer;
    @BindView(R.id.card_detail_container)
    LinearLayoutCompat cardDetailContainer;
    @BindView(R.id.you_hui_detail_container)
    LinearLayoutCompat youHuiDetailContainer;

    /**
     * Marked nullable so ButterKnife leaves the field null instead of failing when the layout has
     * no viewpager.
     */
    @Nullable
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * One handle per request, so each tab's load can be released on its own when its tab is left
     * or a newer request replaces it.
     */
    Disposable disposableGetUserInfo;
    Disposable disposabletradingAndRefundInfoVo;
    Disposable disposablememberCardGroupVoEntity;
    Disposable disposableCouponOrDiscountVoMap;

    GroupAdapter adapter = new GroupAdapter();
    /**
     * Null until the profile request succeeds; onViewClicked and initRecyclerView return early
     * while it is null.
     */
    private UserDetailV2Entity member;

    /**
     * This and the two fields below cache one tab's data each; null means not loaded yet or the
     * last attempt failed, which is what the load methods test before fetching.
     */
    private TradingAndRefundInfoVoEntity tradingAndRefundInfoVoEntity;

    private MemberCardGroupVoEntity memberCardGroupVoEntity;

    private Map<String, CouponOrDiscountVoEntity> couponOrDiscountVoMap;

    /**
     * The id is stored under ARG_USERID, the same key initData reads back.
     */
    public static Intent getStartIntent(Context context, String userId) {
        Intent intent = new Intent(context, MemberDetailV2Activity.class);
        intent.putExtra(ARG_USERID, userId);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_member_detail_v2;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_member_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The inherited userInfo supplies the authorization key sent with every request on this
        // screen.
        userInfo = BaseApplication.inventoryApp.getUserInfo();
        // A saved id takes precedence over the launching intent, so after recreation the member
        // from the saved state is shown.
        if (null != savedInstanceState && savedInstanceState.containsKey(ARG_USERID)) {
            userId = savedInstanceState.getString(ARG_USERID);
        } else {
            userId = getIntent().getStringExtra(ARG_USERID);
        }
        // When offline only a toast is shown: member stays null, so every click handler does
        // nothing until the screen is opened again.
        if (NetworkUtils.networkIsConnect()) {
            // Releases any earlier profile request before a new one is stored in the same field.
            RxUtil.unSubscribe(disposableGetUserInfo);
            showLoading();
            disposableGetUserInfo = RetrofitUtil.getInstance().getMemberOneV2(userInfo.getAuthorizationKey(), userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(entity -> onSuccessGetUserInfo(entity),
                            e -> onErrorGetUserInfo(e));
        } else {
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
     * Builds the tabs in the order of the string array. Positions 0 to 3 map to the account,
     * exchange, card and coupon containers; any entries beyond four get no container.
     */
    protected void initTabLayout() {
        String[] array = this.getResources().getStringArray(R.array.member_detail_tab_v2);
        for (String tabStr : array) {
            TabLayout.Tab tab = tabLayout.newTab().setText(tabStr);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selecting a tab shows its container and starts its load. Tab 0 needs no fetch,
                // so it instead releases the pending requests of the other three tabs.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        accountDetailContainer.setVisibility(View.VISIBLE);
                        RxUtil.unSubscribe(disposabletradingAndRefundInfoVo);
                        RxUtil.unSubscribe(disposablememberCardGroupVoEntity);
                        RxUtil.unSubscribe(disposableCouponOrDiscountVoMap);
                        break;
                    case 1:
                        exchangeDetailContainer.setVisibility(View.VISIBLE);
                        loadTradingAndRefundInfoVo();
                        break;
                    case 2:
                        cardDetailContainer.setVisibility(View.VISIBLE);
                        loadMemberCardGroupVo();
                        break;
                    case 3:
                        youHuiDetailContainer.setVisibility(View.VISIBLE);
                        loadCouponsAndDiscountDetail();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselecting hides the container (INVISIBLE, so it keeps its layout space) and
                // releases that tab's pending request through RxUtil.unSubscribe.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        accountDetailContainer.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        exchangeDetailContainer.setVisibility(View.INVISIBLE);
                        RxUtil.unSubscribe(disposabletradingAndRefundInfoVo);
                        break;
                    case 2:
                        cardDetailContainer.setVisibility(View.INVISIBLE);
                        RxUtil.unSubscribe(disposablememberCardGroupVoEntity);
                        break;
                    case 3:
                        youHuiDetailContainer.setVisibility(View.INVISIBLE);
                        RxUtil.unSubscribe(disposableCouponOrDiscountVoMap);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selecting the first tab after the listener is attached applies the initial container
        // visibility.
        tabLayout.getTabAt(0).select();
    }

    /**
     * Returns at once when the entity is cached. For example, the first visit to tab 1 sends a
     * request, and a second visit returns here without one. Otherwise it shows the loading
     * indicator and extracts the "TradingAndRefundInfoVo" entry from the response map.
     */
    private void loadTradingAndRefundInfoVo() {
        if (this.tradingAndRefundInfoVoEntity != null) {
            return;
        }
        RxUtil.unSubscribe(disposabletradingAndRefundInfoVo);
        showLoading("正在加载...");
        disposabletradingAndRefundInfoVo = RetrofitUtil.getInstance().getTradingAndRefundInfo(userInfo.getAuthorizationKey(), userId)
                .map(map -> map.get("TradingAndRefundInfoVo"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY)).subscribe(voEntity -> {
                    tradingAndRefundInfoVoEntity = voEntity;
                    bindTradingAndRefundInfo();
                }, error -> {
                    Log.e(TAG, "loadTradingAndRefundInfoVo: ", error);
                    // The cached entity is left null, so the next tab selection or the retry
                    // button fetches again.
                    disposabletradingAndRefundInfoVo = null;
                    showReLoadDialog(() -> loadTradingAndRefundInfoVo());
                });
    }

    /**
     * Same lazy-load pattern as the trading tab, but the whole response map is cached.
     * bindCouponsAndDiscountDetailInfo later reads it by the keys "discountVo" and "couponVo".
     */
    private void loadCouponsAndDiscountDetail() {
        if (this.couponOrDiscountVoMap != null) {
            return;
        }
        RxUtil.unSubscribe(disposableCouponOrDiscountVoMap);
        showLoading("正在加载...");
        disposableCouponOrDiscountVoMap = RetrofitUtil.getInstance().getCouponsAndDiscountDetail(userInfo.getAuthorizationKey(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY)).subscribe(voEntity -> {
                    couponOrDiscountVoMap = voEntity;
                    bindCouponsAndDiscountDetailInfo();
                }, error -> {
                    Log.e(TAG, "loadTradingAndRefundInfoVo: ", error);
                    // Keeping the map null makes the early return above let the next attempt
                    // through.
                    couponOrDiscountVoMap = null;
                    showReLoadDialog(() -> loadCouponsAndDiscountDetail());
                });
    }

    /**
     * Same lazy-load pattern, extracting the "memberCardGroupVo" entry. A missing key fails
     * through the error handler just as in the trading load.
     */
    private void loadMemberCardGroupVo() {
        if (this.memberCardGroupVoEntity != null) {
            return;
        }
        RxUtil.unSubscribe(disposablememberCardGroupVoEntity);
        showLoading("正在加载...");
        disposablememberCardGroupVoEntity = RetrofitUtil.getInstance().getMemberCardDetail(userInfo.getAuthorizationKey(), userId)
                .map(map -> map.get("memberCardGroupVo"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY)).subscribe(voEntity -> {
                    memberCardGroupVoEntity = voEntity;
                    bindMemberCardInfo();
                }, error -> {
                    Log.e(TAG, "loadTradingAndRefundInfoVo: ", error);
                    memberCardGroupVoEntity = null;
                    showReLoadDialog(() -> loadMemberCardGroupVo());
                });
    }

    /**
     * The positive "reload" button runs the given load again. Cancel does nothing, and because the
     * cache stays null, reselecting the tab retries. Anything thrown by Action.run is printed
     * rather than passed to the dialog callback.
     */
    private void showReLoadDialog(Action action) {
        DialogFactory.createSimpleOkErrorDialog(this, "加载数据出错是否重新加载?", "重新加载", "取消", (dialog, which) -> {
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).show();
    }

    /**
     * getTradingInfoThreeAmount goes to tvNearMouthBalance. The matching refund amount is shown in
     * parentheses after the 退款总额 prefix. Totals use Utils.formatMoney and counts are shown as
     * plain numbers via String.valueOf.
     */
    private void bindTradingAndRefundInfo() {
        tvNearMouthBalance.setText(Utils.formatMoney(tradingAndRefundInfoVoEntity.getTradingInfoThreeAmount()));
        StringBuffer sb = new StringBuffer();
        sb.append("(退款总额");
        sb.append(Utils.formatMoney(tradingAndRefundInfoVoEntity.getRefundInfoThreeAmount()));
        sb.append(")");
        tvTkNearMouthBalance.setText(sb.toString());
        tvJySum.setText(Utils.formatMoney(tradingAndRefundInfoVoEntity.getTradingInfoAmount()));
        tvTkSum.setText(Utils.formatMoney(tradingAndRefundInfoVoEntity.getRefundInfoAmount()));
        tvJyCount.setText(String.valueOf(tradingAndRefundInfoVoEntity.getTradingInfoNumber()));
        tvTkCount.setText(String.valueOf(tradingAndRefundInfoVoEntity.getRefundInfoNumber()));
    }

    /**
     * Copies the five card figures (amount, balance, consumed, recharged, given) into their views
     * in money format.
     */
    private void bindMemberCardInfo() {
        tvCardTotal.setText(Utils.formatMoney(memberCardGroupVoEntity.getMemberCardAmount()));
        tvCardSyAmount.setText(Utils.formatMoney(memberCardGroupVoEntity.getMemberCardBalance()));
        tvCardXfAmount.setText(Utils.formatMoney(memberCardGroupVoEntity.getConsumeAmount()));
        tvCardCzAmount.setText(Utils.formatMoney(memberCardGroupVoEntity.getRechargeAmount()));
        tvCardZsAmount.setText(Utils.formatMoney(memberCardGroupVoEntity.getGiveAmount()));
    }


    /**
     * The two keys pick the discount and coupon entries out of the same cached map.
     */
    private void bindCouponsAndDiscountDetailInfo() {
        bindCouponsOrDiscountInfo("discountVo", tvDiscountMap);
        bindCouponsOrDiscountInfo("couponVo", tvCouponMap);
    }

    /**
     * Builds "可用N张;已用M张;已过期K张;" from the entry's counts. For example, 3 unused, 1 used and 0
     * expired give "可用3张;已用1张;已过期0张;".
     */
    private void bindCouponsOrDiscountInfo(String key, TextView tv) {
        CouponOrDiscountVoEntity discountMapBean = couponOrDiscountVoMap.get(key);
        tv.setText(new StringBuffer("可用")
                .append(discountMapBean.getUnUseNum())
                .append("张;")
                .append("已用")
                .append(discountMapBean.getUsedNum())
                .append("张;")
                .append("已过期")
                .append(discountMapBean.getExpiredNum())
                .append("张;")
        );
    }


    /**
     * Stores the member before anything else because initRecyclerView and the click handlers read
     * the field. When getPublicUserVo is null, text fields get empty strings and the image request
     * gets an empty path.
     */
    private void onSuccessGetUserInfo(UserDetailV2Entity member) {
        dismissLoading();
        this.member = member;
        initRecyclerView();

        UserDetailV2Entity.PublicUserVoBean userVoBean = member.getPublicUserVo();
        // The same placeholder drawable is used while loading and on error, so a missing or broken
        // head picture shows the placeholder.
        Glide.with(this).load(userVoBean == null ? "" : userVoBean.getHeaderPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder))
                .into(ivHead);
        // The frozen icon is used only when isFreeze equals exactly "YES"; null, "NO" or any other
        // value gives the thawed icon.
        if (userVoBean != null && userVoBean.getIsFreeze() != null && userVoBean.getIsFreeze().equals("YES")) {
            ivFrozenState.setImageResource(R.drawable.ic_frozen_white);
        } else {
            ivFrozenState.setImageResource(R.drawable.ic_thaw_white);
        }
        tvName.setText(Utils.formatTextIfNeed(userVoBean == null ? "" : userVoBean.getRealName()));
        tvWecaht.setText(Utils.formatTextIfNeed(userVoBean == null ? "" : userVoBean.getNickName()));
        tvMemberAccount.setText(Utils.formatTextIfNeed(userVoBean == null ? "" : userVoBean.getLoginName()));
        tvPhone.setText(Utils.formatTextIfNeed(userVoBean == null ? "" : userVoBean.getMobile()));
        tvEmail.setText(Utils.formatTextIfNeed(userVoBean == null ? "" : userVoBean.getEmail()));
        String defaultDate = "";
        // Formats createTime as yyyy-MM-dd only when it is positive; zero, a negative value or a
        // missing user bean leave the field empty.
        tvRegisterDate.setText(userVoBean != null && userVoBean.getCreateTime() > 0 ? DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", userVoBean.getCreateTime()) : defaultDate);
        tvRealConsumeAmount.setText(Utils.formatMoney(member.getRealConsumeAmount()));
    }

    /**
     * Only dismisses the loader and logs: no retry is offered, member stays null, and the
     * clickable views stay inert.
     */
    private void onErrorGetUserInfo(Throwable e) {
        dismissLoading();
        Log.e(TAG, "onErrorGetUserInfo: ", e);
    }

    /**
     * Adds four rows and a divider line at adapter positions 0 to 4. The status row must stay at
     * index 2 because the freeze callbacks rewrite position 2. The status text is 冻结 when isFreeze
     * is non-empty and not "NO": for example "YES" gives 冻结, while null or "NO" gives 正常（未冻结）.
     */
    private void initRecyclerView() {
        if (member == null) {
            return;
        }
        UserDetailV2Entity.PublicUserVoBean bean = member.getPublicUserVo();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<Item> itemList = new ArrayList<>();
        itemList.add(new SettingItem(Setting.builder().title("所属行业").value(bean != null && !TextUtils.isEmpty(bean.getIndustryId()) ? bean.getIndustryId() : "").id(2).hasNext(false).build(), R.layout.item_member_detail));
        itemList.add(new SettingItem(Setting.builder().title("所属区域").value(bean != null && !TextUtils.isEmpty(bean.getAddress()) ? bean.getAddress() : "").id(3).hasNext(false).build(), R.layout.item_member_detail));
        itemList.add(new SettingItem(Setting.builder().title("会员状态").value(bean != null && !TextUtils.isEmpty(bean.getIsFreeze()) && !bean.getIsFreeze().equals("NO") ? "冻结" : "正常（未冻结）").id(4).hasNext(false).build(), R.layout.item_member_detail));
        itemList.add(new SettingItem(Setting.builder().title("会员等级").value(bean != null && !TextUtils.isEmpty(bean.getLevelName()) ? bean.getLevelName() : "").id(5).hasNext(false).build(), R.layout.item_member_detail));
        itemList.add(new LineItem());
        adapter.addAll(itemList);
        recyclerView.setAdapter(adapter);
        // A vertical divider of size 1 in the line colour is drawn between the rows.
        LineItemDecoration decoration = new LineItemDecoration(LinearLayoutManager.VERTICAL);
        decoration.setColor(getResources().getColor(R.color.line));
        decoration.setSize(1);
        recyclerView.addItemDecoration(decoration);
    }

    @Optional
    @OnClick({R.id.btn_shi_ji_xiao_ming_xi, R.id.card_xf_container, R.id.dzk_container, R.id.send_msg, R.id.add_note, R.id.iv_frozen_state, R.id.yhq_container, R.id.deal_order_container, R.id.back_order_container, R.id.tv_total_ji_fen,R.id.tv_access_record,R.id.card_cz_zs_container, 2131296446})
    public void onViewClicked(View view) {
        // All clicks are ignored until the profile has loaded.
        if (member == null) {
            return;
        }
        UserDetailV2Entity.PublicUserVoBean bean = member.getPublicUserVo();
        switch (view.getId()) {
            case R.id.add_note:
                if (bean == null) {
                    break;
                }
                // Opens the remark editor with the current remark and the member's id;
                // onModifyRemarkSuccess keeps that remark current for the next tap.
                startActivity(MemberRemarkActivity.getStartIntent(this, R.string.activity_member_mark, bean.getRemark(), bean.getId()));
                break;
            case R.id.send_msg:
                if (bean == null) {
                    break;
                }
                // Builds a single type-2 receiver. A missing mobile, nickname or head picture
                // becomes an empty string so the builder never receives null for those fields.
                ArrayList<Receiver> list = new ArrayList<>();
                list.add(Receiver.builder().type(2).address(TextUtils.isEmpty(bean.getMobile()) ? "" : bean.getMobile())
                        .name(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName())
                        .head(!TextUtils.isEmpty(bean.getHeaderPic()) ? bean.getHeaderPic() : "")
                        .headPlaceholder(R.drawable.ic_placeholder_head_small)
                        .id(bean.getId())
                        .build());
                startActivity(NewMailActivity.getStartIntent(this, list, false));
                break;
            case R.id.deal_order_container:

                startActivity(MemberJiaoYiMingXiListActivity.getStartIntent(this, userId));
                break;
            case R.id.dzk_container:
                startActivity(MemberDiscountActivity.getStartIntent(this, userId));

                break;
            case R.id.yhq_container:
                startActivity(MemberCouponActivity.getStartIntent(this, userId));
                break;
            case R.id.back_order_container:

                startActivity(MemberTuiKuanMingXiListActivity.getStartIntent(this, userId));
                break;
            case R.id.iv_frozen_state:
                if (bean == null) {
                    break;
                }
                // Only managers may toggle the freeze state. The entity carries the current
                // isFreeze value and the id to the inherited frozenMember. onFrezenMemberSuccess
                // and onUnfrezenMemberSuccess below are the overrides that update this screen
                // after a toggle succeeds.
                if (BaseApplication.inventoryApp.isManager(userInfo)) {
                    MemberEntity entity = new MemberEntity();

                    entity.setIsFreeze(member.getPublicUserVo().getIsFreeze());

                    entity.setId(bean.getId());

                    frozenMember(entity);
                } else {
                    ToastUtils.show(this, R.string.error_not_manager);
                }
                break;
            case R.id.tv_total_ji_fen:
                showGuileDialog();
                break;
            case R.id.tv_access_record:
                startActivity(AccessRecordActivity.getStartIntent(this,userId));
                break;
            case R.id.card_cz_zs_container:
                // Requires the public user bean. It passes an empty first string argument, the
                // member id, and the list class to open.
                if (member != null && member.getPublicUserVo() != null) {
                    startActivity(CardUseListActivity.getStartIntent(MemberDetailV2Activity.this, "",userId, CardChongZhiListActivity.class));
                } else {
                    ToastUtils.show(this, "没有获取到会员卡信息");
                }
                break;
            case R.id.btn_shi_ji_xiao_ming_xi:
                startActivity(MemberXiaoFeiListActivity.getStartIntent(this, userId));
                break;

            case R.id.card_xf_container:
                // Same guard as the recharge entry, but opens the card-usage list class instead.
                if (member != null && member.getPublicUserVo() != null) {
                    startActivity(CardUseListActivity.getStartIntent(MemberDetailV2Activity.this, "",userId, CardMemberUseListActivity.class));
                } else {
                    ToastUtils.show(this, "没有获取到会员卡信息");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Explains the real consumption figure: money the member paid from balance or a third-party
     * channel in trades or recharges, minus refunds made back to balance.
     */
    private void showGuileDialog() {
        Dialog dialog = DialogFactory.createSimpleOkDialog(this, "会员在交易或充值过程中，通过余额或第三方（如：微信）支付的金额之和－交易后退款金额之和（退款至余额）");
        dialog.show();
    }

    private void onLeftDetailClick(int title, int fragmentType, String userId) {
        startActivity(LeftDetailActivity.getStartIntent(this, title, fragmentType, userId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onModifyRemarkSuccess(EventMemberRemark event) {
        if (event.getId().equals(member.getPublicUserVo().getId())) {
            member.getPublicUserVo().setRemark(event.getRemark());
        }
    }

    @Override
    public void onFrezenMemberSuccess(String msg, List<MemberEntity> memberList) {
        super.onFrezenMemberSuccess(msg, memberList);
        member.getPublicUserVo().setIsFreeze("YES");
        if (adapter.getItemCount() > 0) {
            SettingItem item = (SettingItem) adapter.getItem(2);
            Setting data = item.getData().toBuilder().value("冻结").build();
            item.setData(data);
            adapter.notifyItemChanged(2);
        }
        ivFrozenState.setImageResource(R.drawable.ic_frozen_white);
        EventBus.getDefault().post(new EventMemberFrozen(true, memberList));
    }

    @Override
    public void onUnfrezenMemberSuccess(String msg, List<MemberEntity> memberList) {
        // Mirror of the freeze callback: sets "NO", shows the thawed icon, relabels row 2 as
        // 正常（未冻结） and posts EventMemberFrozen with false.
        super.onUnfrezenMemberSuccess(msg, memberList);
        member.getPublicUserVo().setIsFreeze("NO");
        ivFrozenState.setImageResource(R.drawable.ic_thaw_white);
        if (adapter.getItemCount() > 0) {
            SettingItem item = (SettingItem) adapter.getItem(2);
            Setting data = item.getData().toBuilder().value("正常（未冻结）").build();
            item.setData(data);
            adapter.notifyItemChanged(2);
        }
        EventBus.getDefault().post(new EventMemberFrozen(false, memberList));
    }
}
