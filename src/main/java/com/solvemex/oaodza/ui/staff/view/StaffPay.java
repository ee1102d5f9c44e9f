/*
 * Shows a real-time payment panel with three money totals, a three-column grid of six metric tiles
 * and a line chart, all filled from one RealTimeOverallEntity. init builds the tiles from a string
 * array and a matching id array. onLoadDataSuccess writes into those same MainAnalysis objects by
 * position and then refreshes the Section. showError and showProgressBar reset every tile to "--".
 * The last result is kept in netRsult so the chart's x-axis formatter can map indexes to labels.
 * Tapping the money block or a tile opens KanBanDetailActivity, keyed by a string resource id.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.MainAnalysis;
import com.solvemex.oaodza.data.model.entity.RealTimeOverallEntity;
import com.solvemex.oaodza.data.model.entity.RealTimeSlotEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.main.MainAnalysisItem;
import com.solvemex.oaodza.ui.staff.JiaoYiKanBan.KanBanDetailActivity;
import com.solvemex.oaodza.ui.staff.StaffUtil;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.Section;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class StaffPay extends StaffView<RealTimeOverallEntity, LineChart> {

    /**
     * Tile items built once by setDefaultData. Their order must match the six writes in
     * onLoadDataSuccess, which reads them at indexes 0 to 5.
     */
    List<MainAnalysisItem> itemList;
    RecyclerView recyclerView;
    Section section;
    private GroupAdapter adapter;

    TextView tvPay;
    TextView tvYestdaySame;
    TextView tvYestdayAllDay;
    RelativeLayout payContainer;
    /**
     * Most recent successful result. It is null until the first load, and until then the x-axis
     * formatter prints raw numbers.
     */
    RealTimeOverallEntity netRsult;
    NumberFormat nf;

    public StaffPay(Context context) {
        this(context, null);
    }

    public StaffPay(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffPay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentViewId() {
        return R.id.line_chart;
    }

    @Override
    protected void initContentView(View view) {
        tvPay=view.findViewById(R.id.tv_pay);
        tvYestdaySame=view.findViewById(R.id.tv_yestday_same);
        tvYestdayAllDay=view.findViewById(R.id.tv_yestday_all_day);
        recyclerView=view.findViewById(R.id.recyclerView);
        payContainer=view.findViewById(R.id.pay_container);

        // Axis formatter example: an x value of 2.0 with five axisX labels returns the label at
        // index 2, while a value of 7.0 returns "7.0". Any exception while reading the axis is
        // swallowed and also falls back to the number.
        StaffUtil.initLineChart(getContentView(), (value, axis) -> {
            if (netRsult != null) {
                try {
                    List<String> timeLine = netRsult.getAxisVo().getAxisX();
                    if (value >= timeLine.size()) {
                        return String.valueOf(value);
                    }
                    // The cast truncates, so 2.6 maps to index 2.
                    return timeLine.get((int) value);
                }catch (Exception e){

                }
            }

            return String.valueOf(value);
        });
        // The whole money block opens the detail screen for the pay-amount resource, with an empty
        // string as the third argument.
        payContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(KanBanDetailActivity.getStartIntent(getContext(),R.string.activity_zfje_detail,""));
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_pay;
    }

    @Override
    protected void init() {
        // The list must exist before initRecyclerView runs, because setRecyclerViewData fills it
        // when it is empty. initRecyclerView also uses recyclerView, which initContentView
        // assigns.
        itemList=new ArrayList<>();
        nf= Utils.getNumberFormatInstance();
        initRecyclerView();
    }

    @Override
    public void onLoadDataSuccess(RealTimeOverallEntity data) {
        // Stored before the chart data is set, so the axis formatter sees the new labels.
        netRsult=data;
        showContentView();
        RealTimeSlotEntity todaySlot=data.getTodaySlot();
        RealTimeSlotEntity yesterdaySlot=data.getYesterdaySlot();
        RealTimeSlotEntity yesterdayAllSlot=data.getYesterdayAllSlot();
        tvPay.setText(Utils.formatMoney(todaySlot.getPayAmount()));
        tvYestdaySame.setText(Utils.formatMoney(yesterdaySlot.getPayAmount()));
        tvYestdayAllDay.setText(Utils.formatMoney(yesterdayAllSlot.getPayAmount()));
        // Each write changes the MainAnalysis a tile already holds, so no new items are created,
        // and every rate is set to "0". This needs the six tiles from setDefaultData, in that
        // order.
        int index=0;
        itemList.get(index++).getData().setValue(todaySlot.getPayBuyerCount()).setRate("0");
        itemList.get(index++).getData().setValue(todaySlot.getPayCount()).setRate("0");
        itemList.get(index++).getData().setValue(todaySlot.getRefundAmount()).setRate("0");
        itemList.get(index++).getData().setValue(todaySlot.getSiteFkCount()).setRate("0");
        itemList.get(index++).getData().setValue(todaySlot.getSiteLlCount()).setRate("0");
        itemList.get(index++).getData().setValue(todaySlot.getPayUserOnlyPrice()).setRate("0");

        // Needed because the tiles were changed in place, and the Section cannot see those edits
        // on its own.
        section.notifyChanged();
        StaffUtil.setLineChartData(getContentView(),data.getAxisVo());

    }

    @Override
    public Single<RealTimeOverallEntity> loadData(String type, String day, String time) {
        // The type, day and time arguments are not used. Only the user's authorization key and a
        // fixed "NO" flag go into the request.
        UserInfo  userInfo=BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().realTimeOverall(userInfo.getAuthorizationKey(),"NO");
    }

    @Override
    protected StaffView showContentView() {
        super.showContentView();
        return this;
    }

    @Override
    protected StaffView showError() {
        super.showError();
        // Clears the money texts and every tile, then redraws the grid, so old figures do not stay
        // on screen after a failed load.
        tvPay.setText("--");
        tvYestdaySame.setText("--");
        tvYestdayAllDay.setText("--");
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).getData().setValue("--").setRate("--");
        }
        section.notifyChanged();
        return this;
    }

    @Override
    protected StaffView showProgressBar() {
        // Same reset as showError, so the panel shows "--" while a request is running.
        super.showProgressBar();
        tvPay.setText("--");
        tvYestdaySame.setText("--");
        tvYestdayAllDay.setText("--");
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).getData().setValue("--").setRate("--");
        }
        section.notifyChanged();
        return this;
    }

    @Override
    protected StaffView showEmpty() {
        // Leaves all texts and tiles as they are.
        return this;
    }

    /*
             * RecyclerView
             * */

    private void initRecyclerView() {
        section = new Section();
        adapter = new GroupAdapter();
        configRecyclerView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.add(section);

        // Fills the section from itemList. On first run the list is empty, so the six default
        // tiles are created here.
        setRecyclerViewData();

        adapter.setOnItemClickListener(new OnItemClickListener() {
                                           @Override
                                           public void onItemClick(@NonNull Item item, @NonNull View view) {
                                               if (item instanceof MainAnalysisItem) {
                                                   MainAnalysis data = ((MainAnalysisItem) item).getData();
                                                   Intent intent=null;
                                                    // The visitor and page-view tiles pass "1" as the
                                                    // third argument, and every other tile passes an
                                                    // empty string.
                                                    if(data.getId()==R.string.activity_site_fang_ke_detail||data.getId()==R.string.acyivity_liu_lan_detail){
                                                        intent=KanBanDetailActivity.getStartIntent(getContext(),data.getId(),"1");
                                                    }else{
                                                        intent=KanBanDetailActivity.getStartIntent(getContext(),data.getId(),"");
                                                    }
                                                    getContext().startActivity(intent);
                                               }
                                           }
                                       }
        );
    }


    protected void configRecyclerView(RecyclerView recyclerView) {
        // Three columns, so six tiles form two rows. The two one-pixel decorations, one vertical
        // and one horizontal, draw the grid lines in the line colour.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        LineItemDecoration itemDecoration = new LineItemDecoration(LinearLayoutManager.VERTICAL);
        itemDecoration.setSize(1);
        itemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        LineItemDecoration itemDecoration1 = new LineItemDecoration(LinearLayoutManager.HORIZONTAL);
        itemDecoration1.setSize(1);
        itemDecoration1.setColor(ContextCompat.getColor(getContext(), R.color.line));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration1);

    }

    protected void setRecyclerViewData() {
        // Defaults are created only when the list is empty. Calling this again keeps the existing
        // tiles and just pushes them to the section.
        if (ArrayUtils.isEmpty(itemList)) {
            setDefaultData();
        }
        section.update(itemList);
    }

    protected void setDefaultData(){
        String[] titles=getContext().getResources().getStringArray(R.array.staff_shi_shi_anaylsis);
        // Ids are paired with titles by position. The ids array has six entries, so the loop
        // expects the string array to hold no more than six titles.
        int[] ids={R.string.activity_zfmjs_detail,R.string.acyivity_pay_order_detail,R.string.acyivity_tui_kuan_cheng_gong_amount_detail,R.string.activity_site_fang_ke_detail,R.string.acyivity_liu_lan_detail,R.string.activity_kdj_detail};
        for (int i = 0; i < titles.length; i++) {
            itemList.add(createItem(titles[i],"--","--",ids[i]));
        }
    }

    protected MainAnalysisItem createItem(String title,String data,String rate,int id){
        return new MainAnalysisItem(new MainAnalysis(title, data, rate,id));
    }

}
