/*
 * Builds the workplace home screen for the signed-in user. In onCreateView it groups the
 * role-specific HomePageModule list by module number into cellMap, turns each group into a titled
 * section of a four-column grid, fills a second single-column list, and makes the collapsing app
 * bar swap the store name for a row of shortcut icons. onResume shows the logged-in store name
 * and, when the user has an authorization key, fetches today's trading total and writes it,
 * rounded to two places, into the income label. Grid taps are routed by each module's drawable
 * name in onItemClick, and header taps by view id in onViewClicked; both open other screens.
 * userInfo is read in onCreate, which runs before onCreateView and onResume read it.
 */
package com.solvemex.oaodza.ui.main;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.model.MainAnalysis;
import com.solvemex.oaodza.data.model.MainCell;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.interfaces.AppBarStateChangeListener;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.main.HomePageModuleIten;
import com.solvemex.oaodza.item.main.MainAnalysisItem;
import com.solvemex.oaodza.item.main.MainItem;
import com.solvemex.oaodza.item.main.MainStaff;
import com.solvemex.oaodza.ui.analysis.MineAnalysisActivity;
import com.solvemex.oaodza.ui.appointment.AppointmentListActivity;
import com.solvemex.oaodza.ui.card.CardDetailActivity;
import com.solvemex.oaodza.ui.chat.ConversationActivity;
import com.solvemex.oaodza.ui.commodity.CommodityManagerActivity;
import com.solvemex.oaodza.ui.contact.ContactActivity;
import com.solvemex.oaodza.ui.dialog.ExtendDialog;
import com.solvemex.oaodza.ui.hexiao.HeXiaoActivity;
import com.solvemex.oaodza.ui.instantmarket.InstantMarketActivity;
import com.solvemex.oaodza.ui.inventory.InventoryActivity;
import com.solvemex.oaodza.ui.jili.JiLiActivity;
import com.solvemex.oaodza.ui.launcher.InitializeUtils;
import com.solvemex.oaodza.ui.order.OrderManagerActivity;
import com.solvemex.oaodza.ui.pay.ReceivableActivity;
import com.solvemex.oaodza.ui.pay.ReceivableSettingActivity;
import com.solvemex.oaodza.ui.staff.StaffActivity;
import com.solvemex.oaodza.ui.staff.today.PayListActivity;
import com.solvemex.oaodza.ui.store.StoreManagerActivity;
import com.solvemex.oaodza.ui.store.ThisShopActivity;
import com.solvemex.oaodza.ui.vip.MemberManagerActivity;
import com.solvemex.oaodza.ui.vip.group.GroupActivity;
import com.solvemex.oaodza.ui.vip.level.LevelActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import lanlatro.HomePageModule;
import lanlatro.LoggedUsers;
import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the grid adapter's item click listener, registered in initRecyclerView; headers and
 * spacers also reach onItemClick but fall through without action.
 */
public class WorkplaceFragment extends Fragment implements OnItemClickListener {
    private static final String TAG = "WorkplaceFragment";
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.common_container)
    LinearLayoutCompat commonContainer;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.iv_share)
    SquareImageView ivShare;
    @BindView(R.id.verification_container)
    LinearLayout heXiaoContainer;
    @BindView(R.id.iv_receive)
    SquareImageView ivReceive;
    @BindView(R.id.iv_he_xiao)
    SquareImageView ivHeXiao;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_business_analysis)
    TextView tvBusinessAnalysis;
    @BindView(R.id.btn_scaner)
    ImageView btnScaner;
    @BindView(R.id.common_iv_container)
    LinearLayoutCompat commonIvContainer;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_member_manager)
    SquareImageView ivMemberManager;
    @BindView(R.id.recyclerView_anaylsis)
    RecyclerView recyclerViewAnaylsis;
    /**
     * adapter feeds the module grid, and its span size lookup also drives the GridLayoutManager,
     * so each item decides how many of the four columns it fills; adapterAnaylsis feeds the list
     * below the grid.
     */
    GroupAdapter adapter = new GroupAdapter();
    GroupAdapter adapterAnaylsis = new GroupAdapter();

    /**
     * A LinkedHashMap keeps groups in the order each module number first appears. initRecyclerView
     * pairs that order with the title array by position, so the i-th group gets the i-th title.
     */
    Map<Integer, List<HomePageModule>> cellMap = new LinkedHashMap<>();
    List<MainAnalysisItem> listAnalysis = new ArrayList<>();

    NumberFormat nf = Utils.getNumberFormatInstance();

    /**
     * Share dialog opened from the header; null means none is held, and it is dismissed before a
     * new one is made and when the fragment is destroyed.
     */
    ExtendDialog extendDialog;

    /**
     * Subscription for today's trading request, disposed before each new request so repeated
     * resumes do not stack requests.
     */
    Disposable disposableStatistics;

    /**
     * Module list for the current role, rebuilt on every onCreateView.
     */
    List<HomePageModule> mModuleEntityList;

    private ValueAnimator mScrimAnimator;
    Unbinder unbinder;
    UserInfo userInfo;

    public static WorkplaceFragment newInstance() {
        return new WorkplaceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance; onCreateView and onResume use this copy, while the
        // click handlers fetch the user again.
        userInfo = BaseApplication.inventoryApp.getUserInfo();

    }

    /**
     * Switches the header between two looks by app bar state. EXPANDED sets alpha 1, so the store
     * name shows fully and the icon row gets 1 - 1 = 0. COLLAPSED sets alpha 0, so the icon row
     * shows fully and the name is hidden. Any other state keeps the starting 0, so alpha matches
     * COLLAPSED, and the icons keep whatever enabled state they last had.
     */
    private void initCollapsingToolbarLayout() {
        NumberFormat decimalFormat = NumberFormat.getNumberInstance();
        decimalFormat.setMaximumFractionDigits(2);
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                float alpha = 0.0F;//transparent
                switch (state) {
                    case EXPANDED: {
                        alpha = 1.0F;
                        // Icons are disabled while their row is transparent, so taps on the
                        // invisible icons do nothing.
                        enableView(ivReceive, false).enableView(ivMemberManager, false).enableView(ivHeXiao, false).enableView(ivShare, false);
                        break;
                    }
                    case COLLAPSED: {
                        alpha = 0.0F;
                        enableView(ivReceive, true).enableView(ivMemberManager, true).enableView(ivHeXiao, true).enableView(ivShare, true);
                        break;
                    }
                    default:
                        break;
                }
                // The icon row always gets the complement of the store name's alpha, so the two
                // fade against each other.
                commonIvContainer.setAlpha(1.0F - alpha);
                tvStoreName.setAlpha(alpha);
            }
        });
    }

    private void hideHeXiaoIfNeed() {
    }

    /**
     * Flattens cellMap into one item list. For each group it adds a MainItem header with the
     * title, then one HomePageModuleIten per module, then an 8 spacer except after the last group.
     * For example, groups of 2, 3 and 1 modules give 3 headers, 6 modules and 2 spacers, 11 items
     * in all.
     */
    private void initRecyclerView() {

        // 创建一个4列的GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        // 按adapter提供的span大小分配列
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // 为RecyclerView设置创建的LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        // 不用管默认值，设置了此项之后，请务必设置Item固定宽高，否者无效果
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        Set<Integer> keySet = cellMap.keySet();
        List<Item> itemList = new ArrayList<>();
        // The title array depends on RoleUtil's isF check for this user, and its length must equal
        // the number of groups for the check below.
        String[] titles = getResources().getStringArray(RoleUtil.getInstance().isF(userInfo) ? R.array.main_cell_title_f : R.array.main_cell_title);
        int i = 0;
        // On this early return the adapter is neither attached nor given the click listener.
        if (titles.length != keySet.size()) {//标题数与分组数不一致时直接不加载显示
            return;
        }
        for (Integer index : keySet) {
            List<HomePageModule> list = cellMap.get(index);
            itemList.add(new MainItem(new MainCell(titles[i])));
            for (HomePageModule homeItem : list) {
                itemList.add(new HomePageModuleIten(homeItem));
            }
            //判断是否最后
            if (i < keySet.size() - 1) {
                itemList.add(new SpaceItem(getActivity(), 8));
            }
            i++;
        }
        // Both branches end with the same items. The adapter is a field that outlives the view, so
        // on a later onCreateView it is cleared first to keep sections from appearing twice.
        if (adapter.getItemCount() <= 0) {
            adapter.addAll(itemList);
        } else {
            adapter.clear();
            adapter.addAll(itemList);
        }
        recyclerView.setAdapter(adapter);
        // Register the click listener
        adapter.setOnItemClickListener(this);
    }

    /**
     * When the isF check holds and the experience flag equals "YES", the list is only set to GONE
     * and gets no adapter. Otherwise it becomes a vertical list holding a single MainStaff item.
     */
    private void initRecylerViewAnaylsis() {

        if (RoleUtil.getInstance().isF(userInfo) && TextUtils.equals(userInfo.getIsExperience(), "YES")) {
            recyclerViewAnaylsis.setVisibility(View.GONE);
        } else {//分销商体验期隐藏
            Context context = recyclerViewAnaylsis.getContext();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);


            recyclerViewAnaylsis.setLayoutManager(linearLayoutManager);
            recyclerViewAnaylsis.setAdapter(adapterAnaylsis);
            recyclerViewAnaylsis.setHasFixedSize(true);
            recyclerViewAnaylsis.setNestedScrollingEnabled(false);
            // Cleared before adding because adapterAnaylsis survives view recreation; without
            // this, each new view would add another MainStaff row.
            adapterAnaylsis.clear();
            adapterAnaylsis.add(new MainStaff(""));
        }
    }

    /**
     * Wraps the text, description and progress strings in a MainAnalysis model and returns the row
     * item that displays it.
     */
    protected MainAnalysisItem createItem(String text, String desc, String progress) {
        MainAnalysis mainAnalysis = new MainAnalysis(text, desc, progress);
        return new MainAnalysisItem(mainAnalysis);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the framework attaches the returned view to the fragment's
        // container.
        View inflate = inflater.inflate(R.layout.fragment_workplace, null, false);
        // Binding must come first, because every init call below reads the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        // The user's role decides which modules appear on the grid.
        mModuleEntityList = InitializeUtils.initHomePageModuleList(RoleUtil.getInstance().getUserRole(userInfo));
        // cleared because this method can run again for the same instance while cellMap is a
        // field, which would otherwise append duplicates to the existing groups.
        cellMap.clear();
        // Groups modules by module number while keeping list order. For example, modules a(1),
        // b(2), c(1) give {1: [a, c], 2: [b]}.
        for (HomePageModule moduleEntity : mModuleEntityList) {
            if (cellMap.containsKey(moduleEntity.getModuleNum())) {
                cellMap.get(moduleEntity.getModuleNum()).add(moduleEntity);
            } else {
                List<HomePageModule> entityList = new ArrayList<>();
                entityList.add(moduleEntity);
                cellMap.put(moduleEntity.getModuleNum(), entityList);
            }
        }
        hideHeXiaoIfNeed();
        // cellMap has to be filled before this call, because initRecyclerView builds the grid from
        // it.
        initRecyclerView();
        initRecylerViewAnaylsis();
        initCollapsingToolbarLayout();
        return inflate;
    }


    @Override
    public void onResume() {
        super.onResume();
        // With no logged user, the method returns before touching any label, so the store name and
        // income keep their old text.
        LoggedUsers user = LoggedUsersDBTools.getInstance().queryLoggedUser();
        if (user == null) {
            return;
        }
        tvStoreName.setText(user.getStoreName());
        // Without an authorization key the store name is still shown, but no income request is
        // made.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
            return;
        }
        RxUtil.unSubscribe(disposableStatistics);
        // The request runs on the IO scheduler and delivers on the main thread, which is needed
        // before touching tvIncome. The stream is wrapped with AutoDisposeUtils.bindToLifecycle
        // for this fragment.
        disposableStatistics = RetrofitUtil.getInstance().todayTradingOverview(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(data -> {
                    try {
                        // Rounds half up to two decimals, so 12.345 becomes 12.35 and 12.344
                        // becomes 12.34. If rounding or formatting throws, the error is logged and
                        // the label keeps its earlier text.
                        data = data.setScale(2, RoundingMode.HALF_UP);
                        tvIncome.setText(Utils.formatMoney(data));
                    } catch (Exception e) {
                        Log.e(TAG, "onResume: ", e);
                    }
                }, onError -> {
                });
    }

    /**
     * Chooses the screen by the module's drawable name, so the names produced by InitializeUtils
     * must match these case labels exactly. A name with no matching case opens nothing.
     */
    @Override
    public void onItemClick(@NonNull Item item, @NonNull View v) {
        Intent intent = null;
        if (item instanceof HomePageModuleIten) {
            HomePageModuleIten homeItem = (HomePageModuleIten) item;
            // Fetched again here rather than using the field, so the manager check sees the user
            // the application holds now.
            UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
            switch (homeItem.getData().getDrawable()) {
                case "ic_main_member_manager"://会员管理
                    intent = MemberManagerActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;
                case "ic_main_member_grade"://会员等级
                    intent = LevelActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;

                case "ic_main_member_clustering"://会员分群
                    intent = GroupActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;

                case "ic_main_vip"://会员卡营销
                    intent = CardDetailActivity.getStartIntent(getActivity(), null);
                    startActivity(intent);
                    break;

                case "ic_main_shop_manager"://商品管理
                    intent = CommodityManagerActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;

                case "ic_main_jxc"://进销存
                    intent = InventoryActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;
                // Opens MainActivity with the argument 1.
                case "ic_main_order_list":

                    intent = MainActivity.getStartIntent(getActivity(), 1);
                    startActivity(intent);
                    break;
                case "ic_main_order":
                    intent = OrderManagerActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;

                case "ic_main_marketing"://营销中心
                    intent = InstantMarketActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;
                case "ic_main_service"://预约服务
                    intent = AppointmentListActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;

                case "ic_main_jl"://激励中心
                    intent = JiLiActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;
                case "ic_main_favourable"://优惠
                    // These three cases open the same ThisShopActivity and differ only in the
                    // string resource they pass.
                    intent = ThisShopActivity.getStartIntent(getActivity(), R.string.activity_favourable);
                    startActivity(intent);
                    break;
                case "ic_main_action"://活动
                    intent = ThisShopActivity.getStartIntent(getActivity(), R.string.activity_campaign);
                    startActivity(intent);
                    break;
                case "ic_main_discount"://折扣
                    intent = ThisShopActivity.getStartIntent(getActivity(), R.string.activity_discount);
                    startActivity(intent);
                    break;
                case "ic_setting_qrcode":
                    intent = ReceivableSettingActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;
                case "ic_main_shop"://我的门店
                    intent = StoreManagerActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;
                case "ic_main_employee_manage"://员工管理

                    // Non-managers get a toast and the method returns before any screen opens.
                    if (!BaseApplication.inventoryApp.isManager(userInfo)) {
                        ToastUtils.show(getActivity(), R.string.error_is_manager);
                        return;
                    }
                    intent = ContactActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;

                case "ic_main_performance"://我的绩效
                    intent = MineAnalysisActivity.getStartIntent(getActivity());
                    startActivity(intent);
                    break;
            }

        }
    }

    /**
     * Each shortcut icon and its container share a case, so tapping either opens the same screen.
     */
    @OnClick({R.id.share_container, R.id.btn_scaner, R.id.iv_receive, R.id.receive_container, R.id.iv_member_manager, R.id.member_manager_container, R.id.btn_feed_back, R.id.verification_container, R.id.iv_he_xiao, R.id.iv_share, R.id.business_analysis_container})
    public void onViewClicked(View view) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_scaner:
                ((BaseActivity) getActivity()).cameraTask();
                break;
            case R.id.btn_feed_back://意见反馈
                intent = ConversationActivity.getStartIntent(getActivity());
                startActivity(intent);
                break;
            case R.id.iv_he_xiao://核销
            case R.id.verification_container:
                intent = HeXiaoActivity.getStartIntent(getActivity());
                startActivity(intent);
                break;

            case R.id.iv_receive:
            case R.id.receive_container:
                // Opens ReceivableActivity with three empty strings.
                intent = ReceivableActivity.getStartIntent(getActivity(), "", "", "");
                startActivity(intent);
                break;
            case R.id.iv_member_manager:
            case R.id.member_manager_container:
                intent = MemberManagerActivity.getStartIntent(getActivity());
                startActivity(intent);
                break;
            case R.id.iv_share:
            case R.id.share_container:
                // Any dialog already held is dismissed first, so at most one ExtendDialog is
                // referenced and shown from here.
                dismissExtendDialog();
                extendDialog = new ExtendDialog(getActivity());
                extendDialog.show();
                break;
            case R.id.exchange_container:
                intent = StaffActivity.getStartIntent(getContext(), "staff_jiao_yi_kan_ban");
                startActivity(intent);
                break;

            case R.id.business_analysis_container:
                intent = PayListActivity.getStartIntent(getActivity());
                startActivity(intent);
                break;
            case R.id.staff_container:
                intent = StaffActivity.getStartIntent(getContext(), "");
                startActivity(intent);
                break;
        }

    }


    /**
     * The share dialog is closed before the superclass teardown, so it does not stay on screen
     * after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        dismissExtendDialog();
        super.onDestroy();
    }


    /**
     * Setting the field to null makes a second call a no-op, since onViewClicked and onDestroy can
     * both reach it.
     */
    private void dismissExtendDialog() {
        if (extendDialog != null) {
            extendDialog.dismiss();
            extendDialog = null;
        }
    }

    /**
     * Returns the fragment so calls can be chained, as the app bar listener does for its four
     * icons.
     */
    public WorkplaceFragment enableView(View v, boolean enable) {
        v.setEnabled(enable);
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. The @BindView fields must not be used again
        // until the next onCreateView binds them.
        unbinder.unbind();
    }
}
