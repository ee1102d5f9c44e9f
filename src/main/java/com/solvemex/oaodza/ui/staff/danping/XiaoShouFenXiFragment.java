/*
 * Shows a sales analysis for one seller goods id. loadData requests a StaffDangPingInfoSeller for
 * the chosen statistic and date type. onDataLoaded then fills the current total, the earlier
 * total, a two-line chart and a list of per-point comparison rows. A vertical drawer lists the
 * statistic types; picking one sets isRefreshWhenDrawerClose and closes the drawer, and the close
 * callback starts the reload. The date type arrives from outside through onSelectDateChange.
 * curentNf is rebuilt on each load and shared by the rows, the chart marker and the header texts,
 * so those formatters only work after a load has finished.
 */
package com.solvemex.oaodza.ui.staff.danping;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.RefreshFragment;
import com.solvemex.oaodza.data.model.StaffCompare;
import com.solvemex.oaodza.data.model.StaffStatisticsType;
import com.solvemex.oaodza.data.model.entity.AxisVoEntity;
import com.solvemex.oaodza.data.model.entity.OverviewValueEntity;
import com.solvemex.oaodza.data.model.entity.StaffDangPingInfoSeller;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.FangKeItem;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.ui.staff.StaffTypeHolder;
import com.solvemex.oaodza.ui.staff.StaffUtil;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;
import com.solvemex.oaodza.widget.chart.IMakerViewValueFormat;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售分析
 */
public class XiaoShouFenXiFragment extends RefreshFragment<StaffDangPingInfoSeller, CoordinatorLayout> implements AppBarLayout.OnOffsetChangedListener, FangKeItem.IFormat {
    /**
     * The same Bundle key is used for the factory arguments and for saved state, so onCreate can
     * read one key from either source.
     */
    private final static String ARG_SELLER_GOODS_ID = "sellerGoodsId";
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_yestday)
    TextView tvYestday;
    /**
     * The adapter holds only the section added in configureList; each load replaces that section's
     * items.
     */
    GroupAdapter groupAdapter = new GroupAdapter();
    Section section = new Section();
    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.vertical_drawer_layout)
    VerticalDrawerLayout verticalDrawerLayout;
    @BindView(R.id.tv_select_type)
    TextView tvSelectStatistics;
    @BindView(R.id.tv_yestday_fang_ke)
    TextView tvYestdayFangFe;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    StaffTypeHolder staffTypeHolder;
    private String selectDateType = "real";//默认实时
    private String selectStatisticsType = "visitorCount";//默认访客
    /**
     * X-axis labels from the last load. The chart formatter and gennerItemList index into it, and
     * its size sets how many rows are built.
     */
    List<String> timeLine;
    /**
     * Set by onDataLoaded before any row is created. generYestday, generToday and the chart marker
     * read it, so they depend on a completed load.
     */
    private NumberFormat curentNf;
    /**
     * Stays empty when neither saved state nor arguments carry the key, and that empty id is then
     * sent in the request.
     */
    private String sellerGoodsId = "";
    /**
     * Set when a choice is made while the drawer is open. onDrawerClosed reloads once and then
     * clears it.
     */
    private boolean isRefreshWhenDrawerClose = false;
    DecimalFormat rateFormat = new DecimalFormat("##0.00");
    /**
     * The host activity if it implements OnScrollListener, otherwise null, in which case list
     * scrolls are not forwarded.
     */
    OnScrollListener scrollListener;

    public static XiaoShouFenXiFragment newInstance(String sellerGoodsId) {
        XiaoShouFenXiFragment fragment = new XiaoShouFenXiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SELLER_GOODS_ID, sellerGoodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interface receives scroll deltas; any other host is
        // ignored.
        if (context instanceof OnScrollListener) {
            scrollListener = (OnScrollListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh creation has no saved state, so the factory arguments are read instead. After
        // recreation, the value stored in onSaveInstanceState is used.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(ARG_SELLER_GOODS_ID)) {
                sellerGoodsId = savedInstanceState.getString(ARG_SELLER_GOODS_ID);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.id.content_view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_SELLER_GOODS_ID, sellerGoodsId);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xiao_shou_fen_xi, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.empty);
        setEmptyImage(R.drawable.ic_empty_order);
        configureList(recyclerView);
        // Removing before adding keeps a single registration if the view is created again for the
        // same app bar.
        appBarLayout.removeOnOffsetChangedListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        // Chart x values are point indexes: index 2 maps to timeLine.get(2). An out-of-range index
        // or an empty timeline falls back to the raw float text, such as "2.0".
        StaffUtil.initLineChart(lineChart, new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (!ArrayUtils.isEmpty(timeLine)) {
                    try {

                        return timeLine.get((int) value);
                    } catch (Exception e) {

                    }
                }
                return String.valueOf(value);
            }
        });
        staffTypeHolder = new StaffTypeHolder(getContext(), recyclerViewType);
        // Choosing a type updates the label and column headers at once but defers the reload until
        // the drawer has closed.
        staffTypeHolder.setListener(new StaffTypeHolder.OnItemSelectListener() {
            @Override
            public void onItemSelect(StaffStatisticsType type) {
                selectStatisticsType = type.id();
                tvSelectStatistics.setText(type.name());
                updateTitleYestdayTotay();
                isRefreshWhenDrawerClose = true;
                verticalDrawerLayout.closeDrawer();
            }
        });

        initDrawerLayout();
        updateTitleYestdayTotay();
    }

    private void initDrawerLayout() {


        verticalDrawerLayout.setDrawerListener(new VerticalDrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Reloads only when a selection asked for it, so opening and closing the drawer by
                // hand does not trigger a request.
                if (isRefreshWhenDrawerClose) {
                    // Shows the spinner explicitly because this refresh is started by code, not by
                    // a pull gesture.
                    getSwipeLayout().setRefreshing(true);
                    forceRefresh();
                    isRefreshWhenDrawerClose = false;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });

    }

    @OnClick(R.id.tv_chose)
    public void onViewClick() {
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
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Vertical offset == 0 indicates appBar is fully expanded.
        if (verticalOffset >= 0) {
            getSwipeLayout().setEnabled(true);
        } else {
            getSwipeLayout().setEnabled(false);
        }
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Single<StaffDangPingInfoSeller> loadData(boolean forceRefresh) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().dangPingInfoSeller(
                userInfo.getAuthorizationKey(),
                sellerGoodsId,
                selectStatisticsType,
                StaffToolbarHolder.getQueryDayForSelectType(selectDateType),
                StaffToolbarHolder.getQueryTimeForSelectType(selectDateType),
                StaffToolbarHolder.getQueryTypeForSelectType(selectDateType)
        );
    }

    /**
     * Passes this fragment as the row formatter, so each row renders its numbers through
     * generYestday, generToday and generRate.
     */
    protected FangKeItem createItem(StaffCompare item) {
        return new FangKeItem(item, this);
    }

    @Override
    public String generYestday(String num) {
        return StaffUtil.formatRateIfNeed(selectStatisticsType, curentNf.format(new BigDecimal(num)));
    }

    @Override
    public String generToday(String num) {
        return StaffUtil.formatRateIfNeed(selectStatisticsType, curentNf.format(new BigDecimal(num)));
    }

    @Override
    public String generRate(String num) {
        return Utils.formatRate(num);
    }

    protected void configureList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Clearing first keeps the adapter at one section if configureList runs again.
        groupAdapter.clear();
        groupAdapter.add(section);
        recyclerView.setAdapter(groupAdapter);
        DividerItemDecoration divider = new DividerItemDecoration();
        divider.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {

            @Override
            public Divider getHorizontalDivider(int position) {
                return new Divider.Builder()
                        .color(getResources().getColor(R.color.line))
                        .size(getResources().getDimensionPixelSize(R.dimen.line_size))
                        .build();
            }
        });
        recyclerView.addItemDecoration(divider);
        // Only scroll deltas are forwarded; scroll state changes just reach the superclass.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    scrollListener.onScroll(dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void onDataLoaded(StaffDangPingInfoSeller newItems) {
        super.onDataLoaded(newItems);
        // Rebuilt on every load because the precision depends on the statistic type chosen for
        // this request.
        curentNf = initNumberFormat();
        tvNum.setText(StaffUtil.formatRateIfNeed(selectStatisticsType, curentNf.format(newItems.getCurrent())));
        List<Item> itemList = new ArrayList<>();
        AxisVoEntity axisVoEntity = newItems.getAxisVo();
        timeLine = axisVoEntity.getAxisX();
        List<BigDecimal> curr = new ArrayList<>();
        List<BigDecimal> before = new ArrayList<>();
        List<OverviewValueEntity> valueEntities = newItems.getAxisList();
        // Each axis entry yields one current and one earlier value at the same index; both are
        // strings parsed into BigDecimal.
        for (OverviewValueEntity entity : valueEntities) {
            curr.add(new BigDecimal(entity.getCurrent()));
            before.add(new BigDecimal(entity.getBefore()));
        }
        gennerItemList(itemList, curr, before, curentNf);
        section.update(itemList);
        StaffUtil.setLineChartData(lineChart, before, curr);
        // Marker values arrive as floats and are wrapped in BigDecimal, so the popup uses the same
        // precision as the list and the headers.
        StaffUtil.updateMakerViewNumberFormat(lineChart, new IMakerViewValueFormat() {
            @Override
            public String format(float value, int entityIndex, int lineIndex) {
                return StaffUtil.formatRateIfNeed(selectStatisticsType, curentNf.format(new BigDecimal(value)));
            }
        });
        StringBuilder sb = new StringBuilder();
        // Realtime mode compares with the same time slot yesterday, and every other date type
        // compares with the preceding period. The label prefix follows that choice.
        switch (selectDateType) {
            default:
                sb.append("上一周期");
                break;
            case "real":
                sb.append("昨日该时段:");
                break;
        }
        sb.append(StaffUtil.formatRateIfNeed(selectStatisticsType, curentNf.format(newItems.getBefore())));
        tvYestdayFangFe.setText(sb.toString());
    }

    /**
     * Picks precision from the statistic id. The two averaged counts keep two decimals, any other
     * id ending in Count is shown as an integer, and everything else keeps two decimals. All round
     * half up, so a visitorCount of 12.5 shows as "13", and an average of 1.005 passed as a
     * BigDecimal shows as "1.01".
     */
    private DecimalFormat initNumberFormat() {
        DecimalFormat nf;
        if (TextUtils.equals("goodsAvgLlCount", selectStatisticsType) || TextUtils.equals("siteAvgLlCount", selectStatisticsType)) {
            nf = new DecimalFormat("##0.00");
            nf.setRoundingMode(RoundingMode.HALF_UP);
        } else if (selectStatisticsType.endsWith("Count")) {
            nf = new DecimalFormat("##0");
            nf.setRoundingMode(RoundingMode.HALF_UP);
        } else {
            nf = new DecimalFormat("##0.00");
            nf.setRoundingMode(RoundingMode.HALF_UP);
        }
        return nf;
    }

    /**
     * Builds one row per timeline label, not per value. If a value list is shorter than the
     * timeline, the missing side shows "0".
     */
    private void gennerItemList(List<Item> itemList, List<BigDecimal> curr, List<BigDecimal> before, NumberFormat nf) {
        DecimalFormat f = new DecimalFormat("##0.00");
        f.setRoundingMode(RoundingMode.HALF_UP);
        DecimalFormat rateFormat = f;
        for (int i = 0; i < timeLine.size(); i++) {
            StaffCompare compare = new StaffCompare();
            compare.setTimeLine(gennerTimeLineString(timeLine, i));
            // Arrows are shown for every date type except realtime.
            if (selectDateType.equals("real")) {
                compare.setShowArrow(false);
            } else {
                compare.setShowArrow(true);
            }
            if (before.size() <= i) {
                compare.setYestday("0");
            } else {
                compare.setYestday(nf.format(before.get(i)));
            }
            if (curr.size() <= i) {
                compare.setToday("0");
            } else {
                compare.setToday(nf.format(curr.get(i)));
            }
            // The rate is the percent change against the earlier value: before 80 and current 100
            // give (100 − 80) × 100 / 80 = 25.00. A missing value, or a before value of zero or
            // less, gives "-", so no division by zero is attempted.
            if (before.size() > i && curr.size() > i && before.get(i).compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal temp = curr.get(i).subtract(before.get(i));
                BigDecimal t2 = temp.multiply(new BigDecimal("100"));
                BigDecimal t3 = t2.divide(before.get(i), 2, RoundingMode.HALF_UP);
                compare.setRate(rateFormat.format(t3));

            } else {
                compare.setRate("-");
            }
            itemList.add(createItem(compare));
        }


    }

    private String gennerTimeLineString(List<String> timeLine, int index) {
        return StaffUtil.gennerTimeLineString(timeLine, index, selectDateType, false);
    }

    /**
     * Called from outside with a new date type. If the drawer is open, the reload waits for its
     * close callback so only one request runs; otherwise it starts immediately.
     */
    public void onSelectDateChange(String type) {
        selectDateType = type;

        if (verticalDrawerLayout.isDrawerOpen()) {
            isRefreshWhenDrawerClose = true;
            verticalDrawerLayout.closeDrawer();
        } else {
            getSwipeLayout().setRefreshing(true);
            forceRefresh();
        }
        updateTitleYestdayTotay();
    }

    /**
     * Realtime uses fixed yesterday and today headers. Other date types head the earlier column
     * with the selected statistic's name and the later one with the comparison text for the date
     * type. It must therefore run after tvSelectStatistics is updated, as onItemSelect does.
     */
    private void updateTitleYestdayTotay() {
        if (selectDateType.equals("real")) {

            tvYestday.setText("昨日");
            tvToday.setText("今日");
        } else {
            tvYestday.setText(tvSelectStatistics.getText());
            tvToday.setText(StaffToolbarHolder.getCompareFromSelectType(selectDateType));
        }
    }

    /**
     * Implemented by the host activity to receive list scroll deltas, which it can use to react to
     * scrolling in this fragment.
     */
    protected interface OnScrollListener {
        void onScroll(int dx, int dy);
    }
}
