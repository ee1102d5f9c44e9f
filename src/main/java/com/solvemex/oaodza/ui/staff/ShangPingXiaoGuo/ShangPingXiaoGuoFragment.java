/*
 * Shows a paged, refreshable list of goods statistics that can be filtered by category, date range
 * and statistic type. loadData requests one page through RetrofitUtil, using query values derived
 * from selectDateType, the statisticsType chosen in the drop-down type list, and categoryFirstId.
 * Each result is adjusted in a map step and wrapped by createItem into a DanPingRecommendItem;
 * tapping an item opens DanPingFenXiActivity for that item's data. A new date from the toolbar or
 * a new type from the drawer updates the shared field first and then calls forceRefresh, so the
 * reload reads the new value.
 */
package com.solvemex.oaodza.ui.staff.ShangPingXiaoGuo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.LiuLiangGoodsListEntity;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.DanPingRecommendItem;
import com.solvemex.oaodza.ui.staff.IStaffListaner;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.ui.staff.StaffTypeHolder;
import com.solvemex.oaodza.ui.staff.danping.DanPingFenXiActivity;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The generic paging base class drives loading through loadData and createItem, and this class
 * also receives the toolbar's menu and date callbacks.
 */
public class ShangPingXiaoGuoFragment extends PagedItemFragment<StaffGoodsEntity> implements StaffToolbarHolder.StaffToolbarListener {

    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.vertical_drawer_layout)
    VerticalDrawerLayout verticalDrawerLayout;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.iv_drawer_state)
    ImageView ivDrawerState;

    /**
     * Built in initViews, which also passes this fragment in as the listener for menu and date
     * events.
     */
    StaffToolbarHolder toolbarHolder;
    /**
     * Set only when the host activity implements IStaffListaner, so it can stay null.
     */
    IStaffListaner staffListaner;
    /**
     * Created in onViewCreated and released in onDestroyView.
     */
    StaffTypeHolder typeHolder;
    /**
     * Default date type, replaced in onCreate whenever the arguments or saved state hold a
     * category id.
     */
    private String selectDateType = "real";
    /**
     * Statistic id sent with every page request; it starts at this default and changes only when a
     * type is picked in the drawer.
     */
    private String statisticsType = "visitorCount";
    private static final String ARG_CATEGORY_FIRST_ID = "categoryFirstId";
    private static final String ARG_SELECT_DATE_TYPE = "selectDateType";
    private String categoryFirstId = "";
    private static final String TAG = "ShangPingXiaoGuoFragmen";

    /**
     * Arguments are read back in onCreate under the same keys.
     */
    public static ShangPingXiaoGuoFragment newInstance(String categoryFirstId, String selectDateType) {
        ShangPingXiaoGuoFragment fragment = new ShangPingXiaoGuoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_FIRST_ID, categoryFirstId);
        args.putString(ARG_SELECT_DATE_TYPE, selectDateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IStaffListaner) {
            staffListaner = (IStaffListaner) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // With no saved state, the creation arguments are read instead, so one code path
            // covers both first launch and restore.
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CATEGORY_FIRST_ID)) {
            categoryFirstId = savedInstanceState.getString(ARG_CATEGORY_FIRST_ID, "");
            // A missing date-type key yields an empty string here, not the "real" default.
            selectDateType = savedInstanceState.getString(ARG_SELECT_DATE_TYPE, "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_CATEGORY_FIRST_ID, categoryFirstId);
        outState.putString(ARG_SELECT_DATE_TYPE, selectDateType);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shang_ping_xiao_guo, null, false);
        // The toolbar is built before onCreate's values can change again, so it starts with the
        // date type read there.
        toolbarHolder = new StaffToolbarHolder(view, false, this, "商品效果", selectDateType);
        if (!TextUtils.isEmpty(categoryFirstId)) {
            // With a category already given, the menu is hidden, so onMenuClick is reached only
            // when no category id was passed.
            toolbarHolder.hideMenu();
        }
        return view;
    }

    @OnClick(R.id.tv_select_type)
    public void onSelectTypeClick() {
        toggleDrawerLayout();
    }

    private void toggleDrawerLayout() {
        if (verticalDrawerLayout.isDrawerOpen()) {
            verticalDrawerLayout.closeDrawer();
        } else {
            verticalDrawerLayout.openDrawerView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTypeRecyclerView();
        initVerticalDrawerLayout();
        setEmptyText("暂无商品");
    }

    private void initVerticalDrawerLayout() {
        verticalDrawerLayout.setDrawerListener(new VerticalDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The arrow icon turns in step with the drawer, for example an offset of 0.5
                // rotates it by 90 degrees.
                ivDrawerState.setRotation(180 * slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void initTypeRecyclerView() {
        typeHolder = new StaffTypeHolder(getContext(), recyclerViewType);
        // The label, the drawer and the stored id are all updated before forceRefresh, so the new
        // page request already carries the chosen type's id.
        typeHolder.setListener(statisticsType -> {
            tvSelectType.setText(statisticsType.name());
            toggleDrawerLayout();
            this.statisticsType = statisticsType.id();
            // The spinner is shown by hand because forceRefresh here is not started by a swipe
            // gesture.
            getSwipeLayout().setRefreshing(true);
            forceRefresh();
        });
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<StaffGoodsEntity>> loadData(int page) {
        // The request needs the signed-in user's authorization key.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        Log.d(TAG, "loadData: "+statisticsType);
        return RetrofitUtil.getInstance()
                .liuLiangSellerList(userInfo.getAuthorizationKey(),
                        StaffToolbarHolder.getQueryDayForSelectType(selectDateType),
                        StaffToolbarHolder.getQueryTimeForSelectType(selectDateType),
                        StaffToolbarHolder.getQueryTypeForSelectType(selectDateType),
                        statisticsType,
                        categoryFirstId,
                        page
                )
                .map(new Function<LiuLiangGoodsListEntity, BasePage<StaffGoodsEntity>>() {
                    @Override
                    public BasePage<StaffGoodsEntity> apply(LiuLiangGoodsListEntity liuLiangGoodsListEntity) throws Exception {
                        // The response wraps the item list together with paging data and a base
                        // link used for images.
                        ListResultEntity<List<StaffGoodsEntity>> listResultEntity = liuLiangGoodsListEntity.getPage();
                        List<StaffGoodsEntity> list = listResultEntity.getResult();
                        for (StaffGoodsEntity entity : list) {
                            // Relative image paths are prefixed with the base URL from the response
                            if (!TextUtils.isEmpty(entity.getShowImg()) && !entity.getShowImg().startsWith("http")) {
                                StringBuilder sb = new StringBuilder(liuLiangGoodsListEntity.getUrlLink());
                                sb.append(entity.getShowImg());
                                entity.setShowImg(sb.toString());
                            }
                            // Each entity records which statistic the page was loaded for.
                            entity.setDataKey(statisticsType);
                        }
                        // Paging state from the response (page size, page number and whether more
                        // pages exist) is passed on so the base class can decide whether to load
                        // further pages.
                        return new BasePage<StaffGoodsEntity>(listResultEntity.getPageSize(), list, listResultEntity.getPageNumber(), listResultEntity.isHasNext());
                    }
                });
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(StaffGoodsEntity item) {
        return new DanPingRecommendItem(item);
    }

    @Override
    public void onMenuClick() {
        // The menu tap is forwarded only when the host activity implements IStaffListaner;
        // otherwise it is ignored.
        if (staffListaner != null) {
            staffListaner.onMenuClick();
        }
    }

    @Override
    public void onDateSelect(String type) {
        // The new type is stored before refreshing so loadData picks it up; an open type drawer is
        // closed first.
        selectDateType = type;
        if (verticalDrawerLayout.isDrawerOpen()) {
            verticalDrawerLayout.closeDrawer();
        }
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Adds a divider line between list rows using the app's line colour and thickness.
        LineItemDecoration decoration = new LineItemDecoration();
        decoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        decoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onDestroyView() {
        if (typeHolder != null) {
            // The type holder is released before the base class tears down the view.
            typeHolder.realse();
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Only DanPingRecommendItem rows open the detail screen, which receives the item's entity.
        if (item instanceof DanPingRecommendItem) {
            startActivity(DanPingFenXiActivity.getStartIntent(getContext(), ((DanPingRecommendItem) item).getData()));
        }
    }
}
