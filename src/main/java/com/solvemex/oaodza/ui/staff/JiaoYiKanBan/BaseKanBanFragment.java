/*
 * Shared base for the staff dashboard metric screens. A factory maps a string resource id to a
 * concrete subclass and stores sysComon and the date-range type as arguments; onCreate reads them
 * back, loadData sends them with the subclass's statistics type, and onDataLoaded fills a
 * comparison list, a line chart and the total and comparison texts. Subclasses supply the title,
 * the statistics key and the formatting of each value. overviewDetailEntity is set on each load
 * and read later by the chart's axis and marker formatters; before the first load the axis
 * formatter shows the raw x value.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.base.RefreshFragment;
import com.solvemex.oaodza.data.model.StaffCompare;
import com.solvemex.oaodza.data.model.entity.LineChartEntity;
import com.solvemex.oaodza.data.model.entity.OverviewValueEntity;
import com.solvemex.oaodza.data.model.entity.StaffOverviewDetailEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.FangKeItem;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.ui.staff.StaffUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.chart.IMakerViewValueFormat;
import com.solvemex.oaodza.widget.chart.XMarkerViewLine;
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
 * 暴露
 * {@link #getTotalTitle()} (required)
 * {@link #gennerOverviewTotal(String)}  (required)
 * {@link #gennerLastTotal(String)} (required)
 * {@link #gennerYestdayTotal(String)} (required)
 * {@link #getStatisticsType()} (required)
 * {@link #formatMonney(String)} (default)
 * {@link #formatRate(String)} (default)
 * {@link #formatCount(String)} (default)
 */
public abstract class BaseKanBanFragment extends RefreshFragment<StaffOverviewDetailEntity, CoordinatorLayout> implements AppBarLayout.OnOffsetChangedListener {

    private static final String TAG = "BaseKanBanFragment";
    /**
     * Bundle keys written by initArg and read in onCreate; both sides must use these same
     * constants, or onCreate falls back to its defaults.
     */
    private static final String ARG_SYS_COMON = "sysComon";
    private static final String ARG_SELECT_DATE_TYPE = "selectDateType";

    /**
     * Uses "real" as the date-range type, which updateTableTitle and onDataLoaded treat as today
     * against yesterday.
     */
    public static BaseKanBanFragment createFragment(@StringRes int nameId, String sysComon) {
        return createFragment(nameId, sysComon, "real");
    }

    /**
     * Picks the subclass by the given string resource id; any id not listed returns null, and
     * arguments are attached only when a fragment was created.
     */
    public static BaseKanBanFragment createFragment(@StringRes int nameId, String sysComon, String selectDateType) {
        BaseKanBanFragment fragment = null;
        switch (nameId) {
            case R.string.activity_kdj_detail:
                fragment = new KeDanJiaFragment();
                break;
            case R.string.activity_zfje_detail:
                fragment = new ZhiFuJinEFragment();
                break;
            case R.string.acyivity_tui_kuan_cheng_gong_amount_detail:
                fragment = new TuiKanChengGongAmountFragment();
                break;
            case R.string.activity_xdje_detail:
                fragment = new XiaDanJinEFragment();
                break;
            case R.string.activity_zfmjs_detail:
                fragment = new ZhiFuMaiJiaShuFragment();
                break;
            case R.string.activity_xdmjs_detail:
                fragment = new XiaDanMaiJiaShuFragment();
                break;
            case R.string.activity_tui_kan_cheng_gong_user_count:
                fragment = new TuiKanChengGongUserCountFragment();
                break;
            case R.string.activity_tui_kan_cheng_gong_order_count:
                fragment = new TuiKanChengGongOrderCountFragment();
                break;
            case R.string.activity_zfzhl_detail:
                fragment = new ZhiFuZhuanHuaLvFragment();
                break;
            case R.string.activity_xdzhl_detail:
                fragment = new XiaDanZhuanHuaLvFragment();
                break;
            case R.string.acyivity_liu_lan_detail:
                fragment = new LiuLanFragment();
                break;
            case R.string.activity_xdzfzhl_detail:
                fragment = new XiaDanZhiFuZhuanHuaLvFragment();
                break;
            case R.string.acyivity_apply_refund_buyer_count:
                fragment = new ShengQingTuiKanUserCountFragment();
                break;
            case R.string.acyivity_apply_refund_amount:
                fragment = new ShengQingTuiKanAmountFragment();
                break;
            case R.string.acyivity_pay_order_detail:
                fragment = new ZhiFuDingDanFragment();
                break;
            case R.string.activity_site_fang_ke_detail:
                fragment = new SiteFangKeFragment();
                break;
            case R.string.activity_apply_refund_order_count:
                fragment = new ShengQingTuiKanOrderCountFragment();
                break;
            case R.string.activity_spfks_detail:
                fragment = new ShangPingFangKeFragment();
                break;
            default:
                break;
        }

        if (fragment != null) {
            fragment.setArguments(initArg(sysComon, selectDateType));
        }
        return fragment;
    }

    /**
     * Builds the Bundle that onCreate reads back, so the key names here must match those used
     * there.
     */
    public static Bundle initArg(String sysComon, String selectDateType) {
        Bundle args = new Bundle();
        args.putString(ARG_SYS_COMON, sysComon);
        args.putString(ARG_SELECT_DATE_TYPE, selectDateType);
        return args;
    }

    @Override
    protected int getContentViewId() {
        return R.id.content_view;
    }

    /**
     * Set only when the host context implements KanBanListener; the list's scroll callback checks
     * for null, so other hosts simply get no scroll events.
     */
    KanBanListener scrollListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof KanBanListener) {
            scrollListener = (KanBanListener) context;
        }
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_kan_ban, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses saved state only when it holds the sysComon key, otherwise the arguments from
        // createFragment; missing keys fall back to "1" and "real".
        if (savedInstanceState == null || !savedInstanceState.containsKey(ARG_SYS_COMON)) {
            savedInstanceState = getArguments();
        }
        sysComon = savedInstanceState.getString(ARG_SYS_COMON, "1");
        mSelectDateType = savedInstanceState.getString(ARG_SELECT_DATE_TYPE, "real");
    }

    /**
     * section is added to the adapter once in configureList, and each load replaces its rows
     * through section.update.
     */
    GroupAdapter groupAdapter = new GroupAdapter();
    Section section = new Section();
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_yestday_fang_ke)
    TextView tvYestdayBasic;
    @BindView(R.id.tv_yestday)
    TextView tvYestday;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_chanel_count)
    TextView tvChanelCount;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.overview_container)
    LinearLayoutCompat overviewContainer;
    @BindView(R.id.space_overview)
    View spaceOverview;

    @BindView(R.id.tv_chanel_count_title)
    TextView tvChanelCountTitle;
    @BindView(R.id.tv_member_count_title)
    TextView tvMemberCountTitle;

    @BindView(R.id.store_count_container)
    RelativeLayout storeCountContainer;
    @BindView(R.id.tv_store_count)
    TextView tvStoreCount;
    @BindView(R.id.tv_store_count_title)
    TextView tvStoreCountTitle;
    @BindView(R.id.store_count_line)
    View vStoreCountLine;

    /**
     * "real" means today compared with yesterday; any other value is compared with the previous
     * period, as the labels built in onDataLoaded show.
     */
    protected String mSelectDateType = "real";

    /**
     * Formats each row's yesterday and today values in onDataLoaded.
     */
    NumberFormat nf = Utils.getNumberFormatInstance();
    /**
     * An empty value shows the overview block and sends true as the app-detail flag in loadData.
     */
    String sysComon = "1";

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.empty);
        setEmptyImage(R.drawable.ic_empty_order);
        updateTableTitle();
        // The "--" placeholder skips gennerOverviewTotal in generateFangKeString, so no number
        // formatting runs before data arrives.
        tvTotal.setText(generateFangKeString("--"));
        configureList(recyclerView);
        // Removing before adding keeps a single registration when the view is created again for
        // the same fragment.
        appBarLayout.removeOnOffsetChangedListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        // Maps an x index to its label in the loaded timeline; if no data is loaded, or the lookup
        // throws (for example an index past the end), the float itself is shown, so 3 becomes
        // "3.0".
        StaffUtil.initLineChart(lineChart, new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (overviewDetailEntity != null) {
                    try {
                        LineChartEntity chartBean = overviewDetailEntity.getChart();
                        List<String> timeLine = chartBean.getTimeLine();
                        return timeLine.get((int) value);
                    } catch (Exception e) {

                    }
                }
                return value + "";
            }
        });

        if (lineChart.getMarker() != null) {
            IMarker iMarker = lineChart.getMarker();
            if (iMarker instanceof XMarkerViewLine) {
                ((XMarkerViewLine) iMarker).setNf(new IMakerViewValueFormat() {
                    @Override
                    public String format(float value, int rntityIndex, int lineIndex) {
                        BigDecimal bd;
                        if (lineIndex == 0) {
                            bd = overviewDetailEntity.getChart().getCurr().get(rntityIndex);
                        } else {
                            bd = overviewDetailEntity.getChart().getBefore().get(rntityIndex);
                        }
                        Log.d(TAG, "format: " + bd.toString());
                        return gennerOverviewTotal(bd.toString());
                    }
                });
            }
        }
        // Each breakdown title prefixes the subclass's total title with a channel, member or store
        // label.
        tvChanelCountTitle.setText(String.format("渠道商%s", getTotalTitle()));
        tvMemberCountTitle.setText(String.format("会员%s", getTotalTitle()));
        tvStoreCountTitle.setText(String.format("门店%s", getTotalTitle()));

        // Only an empty sysComon shows the channel, member and store overview block; any other
        // value hides it.
        if (TextUtils.equals("", sysComon)) {
            showOverview();
        } else {
            hideOverview();
        }
    }

    protected void showOverview() {
        overviewContainer.setVisibility(View.VISIBLE);
        spaceOverview.setVisibility(View.VISIBLE);

        // The store-count row and its separator are shown only when RoleUtil's isF check passes
        // for the current user.
        if (RoleUtil.getInstance().isF(BaseApplication.inventoryApp.getUserInfo())) {
            storeCountContainer.setVisibility(View.VISIBLE);
            vStoreCountLine.setVisibility(View.VISIBLE);
        } else {
            storeCountContainer.setVisibility(View.GONE);
            vStoreCountLine.setVisibility(View.GONE);
        }
    }

    protected void hideOverview() {
        overviewContainer.setVisibility(View.GONE);
        spaceOverview.setVisibility(View.GONE);
    }


    /**
     * Builds "title value" with only the value part colored and drawn at twice the size; the spans
     * start after the title and its space. For a 4-character title and the value "12", the text is
     * 7 characters long and both spans cover 5 to 7.
     */
    private SpannableString generateFangKeString(String number) {
        String title = getTotalTitle();
        StringBuilder ssb = new StringBuilder();
        ssb.append(title).append(" ");
        if (TextUtils.equals("--", number)) {
            ssb.append(number);
        } else {
            ssb.append(gennerOverviewTotal(number));
        }
        SpannableString s = new SpannableString(ssb.toString());
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_staff_kan_ban_title)),
                title.length() + 1, ssb.length(),
                0);
        s.setSpan(new RelativeSizeSpan(2), title.length() + 1, ssb.length(), 0);
        return new SpannableString(s);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded; any negative offset disables
        // pull-to-refresh, so a downward drag expands the bar before it can start a refresh.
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

    /**
     * Row values use the same formatter as the main total, and the rate is formatted through
     * Utils.formatRate with true, while formatRate below passes false.
     */
    protected FangKeItem createItem(StaffCompare item) {
        return new FangKeItem(item, new FangKeItem.IFormat() {
            @Override
            public String generYestday(String s) {
                return gennerOverviewTotal(s);
            }

            @Override
            public String generToday(String s) {
                return gennerOverviewTotal(s);
            }

            @Override
            public String generRate(String s) {
                return Utils.formatRate(s, true);
            }
        });
    }

    /**
     * Clearing first leaves the adapter with this single section even if the list is configured
     * again.
     */
    protected void configureList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        groupAdapter.clear();
        groupAdapter.add(section);
        recyclerView.setAdapter(groupAdapter);
        DividerItemDecoration divider = new DividerItemDecoration();
        // Every row gets the same horizontal divider, in the line color and the line_size
        // thickness.
        divider.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
            @Nullable
            @Override
            public Divider getHorizontalDivider(int position) {
                return new Divider.Builder()
                        .color(getResources().getColor(R.color.line))
                        .size(getResources().getDimensionPixelSize(R.dimen.line_size))
                        .build();
            }
        });
        recyclerView.addItemDecoration(divider);

        // Forwards every scroll delta to the host listener, when one is attached.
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

    StaffOverviewDetailEntity overviewDetailEntity;

    @Override
    protected void onDataLoaded(StaffOverviewDetailEntity newItems) {
        super.onDataLoaded(newItems);
        this.overviewDetailEntity = newItems;
        List<Item> itemList = new ArrayList<>();
        LineChartEntity chartBean = newItems.getChart();
        List<String> timeLine = chartBean.getTimeLine();
        List<BigDecimal> before = chartBean.getBefore();
        List<BigDecimal> curr = chartBean.getCurr();

        // Keeps at least one integer digit and two decimals, rounding half up, so 25 becomes
        // "25.00" and 3.456 becomes "3.46".
        NumberFormat numberFormat = new DecimalFormat("##0.00");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);

        for (int i = 0; i < timeLine.size(); i++) {
            // 表格数据
            StaffCompare compare = new StaffCompare();
            compare.setTimeLine(gennerTimeLineString(timeLine, i));
            // Rows show no trend arrow in "real" mode and show one for every other date-range
            // type.
            if (mSelectDateType.equals("real")) {
                compare.setShowArrow(false);
            } else {
                compare.setShowArrow(true);
            }
            // A series shorter than the timeline yields "0" for the missing entries instead of an
            // index error.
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

            /*
             *  数组越界问题
             *  涨幅
             */
            // 算法
            /*
             * 涨幅% =（今日金额 - 昨日金额）*100% / 昨日金额
             */
            if (before.size() > i && curr.size() > i && before.get(i).compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal temp = curr.get(i).subtract(before.get(i));
                temp = temp.multiply(new BigDecimal("100"));
                temp = temp.divide(before.get(i), 2, RoundingMode.HALF_UP);
                compare.setRate(numberFormat.format(temp));
            } else {
                compare.setRate("-");
            }
            itemList.add(createItem(compare));
        }
        section.update(itemList);

        gennerLineChartData(lineChart, chartBean);
        // 总计
        OverviewValueEntity value = newItems.getBasics().get(getStatisticsType());
        tvTotal.setText(generateFangKeString(value.getCurrent()));
        StringBuilder lastTotal = new StringBuilder();
        // "real" labels the comparison as the same hours yesterday; every other type labels it as
        // the previous period.
        switch (mSelectDateType){
            case "real":
                lastTotal.append("昨日该时段:");
                break;
            default:
                lastTotal.append("上一周期:");
                break;
        }
        lastTotal.append(gennerLastTotal(value.getBefore()));
        // Yesterday's full-day total is appended only in "real" mode and only when the response
        // has yesterday counts, after four spaces on the same line.
        if (newItems.getYesterdayCount() != null && mSelectDateType.equals("real")) {
            OverviewValueEntity yesterdayValue = newItems.getYesterdayCount().get(getStatisticsType());
            lastTotal.append("    昨日全天:");
            lastTotal.append(gennerYestdayTotal(yesterdayValue.getCurrent()));
        }
        tvYestdayBasic.setText(lastTotal.toString());
        // An empty channel, member or store value clears its text, so the subclass formatter is
        // never called with it.
        tvChanelCount.setText(TextUtils.isEmpty(newItems.getChannelValue()) ? "" : getChanelCountStr(newItems));
        tvMemberCount.setText(TextUtils.isEmpty(newItems.getMemberValue()) ? "" : getMemberCountStr(newItems));
        tvStoreCount.setText(TextUtils.isEmpty(newItems.getStoreValue()) ? "" : getStoreCountStr(newItems));
    }

    /**
     * Overridable hooks that pass the raw response value to the subclass formatter; onDataLoaded
     * calls them only for non-empty values.
     */
    protected String getMemberCountStr(StaffOverviewDetailEntity overviewDetailEntity) {
        return gennerMemberCountStr(overviewDetailEntity.getMemberValue());
    }

    protected String getChanelCountStr(StaffOverviewDetailEntity overviewDetailEntity) {
        return gennerChanelCountStr(overviewDetailEntity.getChannelValue());
    }

    protected String getStoreCountStr(StaffOverviewDetailEntity overviewDetailEntity) {
        return gennerStoreCountStr(overviewDetailEntity.getStoreValue());
    }

    private String gennerTimeLineString(List<String> timeLine, int i) {
        return StaffUtil.gennerTimeLineString(timeLine, i, mSelectDateType);
    }

    /**
     * Ignored while a load is running, so the date type cannot change mid-request; otherwise it
     * updates the headers, shows the spinner and forces a reload.
     */
    public void onSelectDateChange(String selectDateType) {
        if (isLoading) {
            return;
        }
        mSelectDateType = selectDateType;
        updateTableTitle();
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }

    /**
     * "real" mode uses fixed yesterday and today headers; other modes put the total title on the
     * left and the compare label from StaffToolbarHolder on the right.
     */
    private void updateTableTitle() {
        if (mSelectDateType.equals("real")) {
            tvYestday.setText("昨日");
            tvToday.setText("今日");
        } else {
            tvYestday.setText(getTotalTitle());
            tvToday.setText(StaffToolbarHolder.getCompareFromSelectType(mSelectDateType));
        }
    }

    @Override
    protected Single<StaffOverviewDetailEntity> loadData(boolean forceRefresh) {
        // The query day, time and type all come from mSelectDateType, so onSelectDateChange must
        // set it before forceRefresh for the new range to be sent.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance()
                .overviewDetail(
                        userInfo.getAuthorizationKey(),
                        sysComon,
                        isAppDetailFromSysComon(),
                        StaffToolbarHolder.getQueryDayForSelectType(mSelectDateType),
                        StaffToolbarHolder.getQueryTimeForSelectType(mSelectDateType),
                        StaffToolbarHolder.getQueryTypeForSelectType(mSelectDateType),
                        getStatisticsType()
                );
    }

    /**
     * True only for an empty sysComon, the same test that shows the overview block in
     * onViewCreated.
     */
    private boolean isAppDetailFromSysComon() {
        return TextUtils.equals(sysComon, "");
    }

    /**
     * Overridable hook; onDataLoaded calls it on each load with the response's chart data.
     */
    public void gennerLineChartData(LineChart lineChart, LineChartEntity chartBean) {
        StaffUtil.gennerLineChartData(lineChart, chartBean);
    }

    // ---------------------------------------------------------------------------------------------

    // main content detail
    public abstract String gennerOverviewTotal(String current);

    // main content last total
    public abstract String gennerLastTotal(String before);

    /**
     * Formats yesterday's full-day value, which appears only in "real" mode.
     */
    public abstract String gennerYestdayTotal(String current);

    /**
     * Member, channel and store formatters receive only non-empty values, as checked in
     * onDataLoaded.
     */
    public abstract String gennerMemberCountStr(String current);

    public abstract String gennerChanelCountStr(String current);

    public abstract String gennerStoreCountStr(String store);

    // basic title ( 交易总金额 )
    public abstract String getTotalTitle();

    // 请求网络传入的参数
    public abstract String getStatisticsType();

    // -------------------------------------------------------------------------------------------

    public String formatMonney(String before) {
        // Default money formatter with two decimal places, for subclasses to use in their
        // formatters.
        return Utils.formatMoney(before, "##0.00");
    }

    public String formatRate(String current) {
        // Default rate formatter, passing false where the table rows pass true.
        return Utils.formatRate(current, false);
    }

    public String formatCount(String count) {
        // Default count formatter with no decimal places.
        return Utils.formatNumber(count, "##0");
    }
}
