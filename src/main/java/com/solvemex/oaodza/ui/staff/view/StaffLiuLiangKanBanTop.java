/*
 * Shows a horizontal row of traffic and sales metric cards above a line chart of the selected
 * metric over time. Each card compares the current period with an earlier one. loadData fetches
 * one overview response and splits it into three lists (site, goods, payment/order metrics),
 * labelling every card with comparison wording picked from the current date type. After a
 * successful load or a tab change, the first card is marked selected and its code goes to
 * loadLineChart. That method fetches the chart series and keeps it in lineChartEntity for the
 * x-axis formatter set up in init, and clicking a card repeats the same select-and-load step for
 * that card.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.data.model.entity.LineChartEntity;
import com.solvemex.oaodza.data.model.entity.OverviewValueEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.LiuLIangKanBanTopItem;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.ui.staff.StaffUtil;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.solvemex.oaodza.widget.chart.IMakerViewValueFormat;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StaffLiuLiangKanBanTop extends StaffRecyclerViewWithTab<OverviewValueEntity> {

  private static final String TAG = "StaffLiuLiangKanBanTop";
  /**
   * Looked up from the content layout in initContentView; init and showProgressBar both draw on
   * it.
   */
  LineChart lineChart;
  /**
   * Subscription of the latest chart request; loadLineChart disposes it before starting another,
   * so only the newest response is drawn.
   */
  Disposable disposableLineChart;
  /**
   * Last chart response; the x-axis formatter reads its timeLine to turn positions into labels and
   * falls back to the raw number while this is null.
   */
  LineChartEntity lineChartEntity;

  public StaffLiuLiangKanBanTop(Context context) {
    this(context, null);
  }

  public StaffLiuLiangKanBanTop(Context context, AttributeSet attrs) {
    // Passes -1 as the default style attribute; the one-argument constructor funnels through here
    // with null attributes.
    this(context, attrs, -1);
  }

  public StaffLiuLiangKanBanTop(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void initContentView(View contentView) {
    super.initContentView(contentView);
    lineChart = contentView.findViewById(R.id.line_chart);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.item_staff_liu_lian_top;
  }

  @Override
  protected BaseDataItem createHeader() {
    // Null, so the list has no header row in front of the metric cards.
    return null;
  }

  @Override
  public Single<List<List<OverviewValueEntity>>> loadData(String select, String selectType,
      String selectTime) {
    // The authorization key comes from the application's cached user info, so a user must be
    // present when loading starts.
    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
    return RetrofitUtil.getInstance()
        .overview(userInfo.getAuthorizationKey(), "", selectType, selectTime, select)
        .map(overviewEntity -> {
          List<List<OverviewValueEntity>> result = new ArrayList<>();
          // Default wording compares with the same time slot of the previous day; it stays in
          // place for any date type the switch does not list.
          String beforeTex = "前一天同时段", rateTex = "较前一天同时段";
          // Wording follows getSelectDateType() rather than the selectType argument; for example
          // "week" turns both labels into comparisons with last week.
          switch (getSelectDateType()) {
            case "yestday":
              beforeTex = "前一天";
              rateTex = "较前一天";
              break;
            case "week":
              beforeTex = "上周";
              rateTex = "较上周";
              break;
            case "month":
              beforeTex = "上月";
              rateTex = "较上月";
              break;
            case "7day":
              beforeTex = "前7天";
              rateTex = "较前7天";
              break;
            case "30tday":
              beforeTex = "前30天";
              rateTex = "较前30天";
              break;
          }
          // Each card takes the server value under its key, then gets that key as its code, a
          // display name and the two comparison labels; the code is later sent to loadLineChart as
          // the statistics type.
          List<OverviewValueEntity> siteList = new ArrayList<>();
          OverviewValueEntity bean = overviewEntity.getValueByKey("siteFkCount");
          bean.setCode("siteFkCount");
          bean.setName("访客数");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          siteList.add(bean);
          bean = overviewEntity.getValueByKey("siteAvgLlCount");
          bean.setCode("siteAvgLlCount");
          bean.setName("人均浏览量");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          siteList.add(bean);
          bean = overviewEntity.getValueByKey("siteNewFkCount");
          bean.setCode("siteNewFkCount");
          bean.setName("新访客数");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          siteList.add(bean);
          bean = overviewEntity.getValueByKey("siteNewFkRatio");
          bean.setCode("siteNewFkRatio");
          bean.setName("新访客数占比");
          siteList.add(bean);
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          // First group: four site metrics in the order visitors, views per visitor, new visitors,
          // new-visitor share.
          result.add(siteList);

          // Second group: four goods metrics, ending with favourites and add-to-cart counts.
          List<OverviewValueEntity> goodsList = new ArrayList<>();
          bean = overviewEntity.getValueByKey("goodsFkCount");
          bean.setCode("goodsFkCount");
          bean.setName("访客数");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          goodsList.add(bean);
          bean = overviewEntity.getValueByKey("goodsAvgLlCount");
          bean.setCode("goodsAvgLlCount");
          bean.setName("人均浏览量");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          goodsList.add(bean);
          bean = overviewEntity.getValueByKey("goodsCollectionCount");
          bean.setCode("goodsCollectionCount");
          bean.setName("加收藏人数");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          goodsList.add(bean);
          bean = overviewEntity.getValueByKey("goodsCarCount");
          bean.setCode("goodsCarCount");
          bean.setName("加购人数");
          goodsList.add(bean);
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          result.add(goodsList);

          // Third group: eight payment and order metrics; the outer list returned always holds
          // exactly three groups in this order.
          List<OverviewValueEntity> zhList = new ArrayList<>();
          bean = overviewEntity.getValueByKey("payBuyerCount");
          bean.setCode("payBuyerCount");
          bean.setName("支付买家数");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          zhList.add(bean);
          bean = overviewEntity.getValueByKey("payAmount");
          bean.setCode("payAmount");
          bean.setName("支付金额");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          zhList.add(bean);
          bean = overviewEntity.getValueByKey("payConvRate");
          bean.setCode("payConvRate");
          bean.setName("支付转化率");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          zhList.add(bean);
          bean = overviewEntity.getValueByKey("orderBuyerCount");
          bean.setCode("orderBuyerCount");
          bean.setName("下单买家数");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          zhList.add(bean);
          bean = overviewEntity.getValueByKey("orderConvRate");
          bean.setCode("orderConvRate");
          bean.setName("下单转换率");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          zhList.add(bean);
          //客单价
          bean = overviewEntity.getValueByKey("payUserOnlyPrice");
          bean.setCode("payUserOnlyPrice");
          bean.setName("客单价");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          zhList.add(bean);
          bean = overviewEntity.getValueByKey("payNewBuyerCount");
          bean.setCode("payNewBuyerCount");
          bean.setName("支付新买家数");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          zhList.add(bean);
          bean = overviewEntity.getValueByKey("payOldBuyerCount");
          bean.setCode("payOldBuyerCount");
          bean.setName("支付老买家数");
          bean.setBeforeTxt(beforeTex);
          bean.setRoteTxt(rateTex);
          zhList.add(bean);
          result.add(zhList);
          return result;
        });
  }

  @Override
  public void onLoadDataSuccess(List<List<OverviewValueEntity>> overviewValueEntities) {
    super.onLoadDataSuccess(overviewValueEntities);
    // Runs after the base class has handled the new data, so the chart follows the first card of
    // the fresh list.
    selectFirstPostion();
  }

  private void selectFirstPostion() {
    // An empty section skips both the highlight and the chart request.
    if (getSection().getItemCount() > 0) {
      Item item = getSection().getItem(0);
      if (item instanceof LiuLIangKanBanTopItem) {
        selectItem((LiuLIangKanBanTopItem) item);
        loadLineChart(((LiuLIangKanBanTopItem) item).getData().getCode());
      }
    }
  }

  private void loadLineChart(String statisticsType) {
    // Disposes the previous chart request first; otherwise a slower response for an earlier card
    // could overwrite the chart of the newly selected one.
    RxUtil.unSubscribe(disposableLineChart);
    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
    // Day, time and query type all derive from the current date type through StaffToolbarHolder,
    // with the card code last as the statistics type. The request runs on the io scheduler,
    // delivers on the main thread and is bound to the activity lifecycle at ON_DESTROY.
    // getContext() must be a BaseActivity or the cast fails.
    disposableLineChart = RetrofitUtil.getInstance()
        .overviewPic(userInfo.getAuthorizationKey(),
            StaffToolbarHolder.getQueryDayForSelectType(getSelectDateType()),
            StaffToolbarHolder.getQueryTimeForSelectType(getSelectDateType()),
            StaffToolbarHolder.getQueryTypeForSelectType(getSelectDateType()), statisticsType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDisposeUtils.bindToLifecycle(((BaseActivity) getContext()),
            Lifecycle.Event.ON_DESTROY))
        .subscribe(lineChartEntity -> {
              // Kept so the x-axis formatter from init can map positions to timeLine labels.
              StaffLiuLiangKanBanTop.this.lineChartEntity = lineChartEntity;
              StaffUtil.setLineChartData(lineChart, lineChartEntity);
              StaffUtil.updateMakerViewNumberFormat(lineChart, new IMakerViewValueFormat() {
                @Override
                public String format(float yVal, int entityIndex, int lineIndex) {
                  // Marker text: an empty code shows the raw float; a code ending in Count, other
                  // than the two per-visitor averages, uses the whole-number pattern ##0.
                  if (TextUtils.isEmpty(statisticsType)) {
                    return String.valueOf(yVal);
                  }
                  if (!TextUtils.equals("goodsAvgLlCount", statisticsType) && !TextUtils
                      .equals("siteAvgLlCount", statisticsType)) {
                    if (statisticsType.endsWith("Count")) {
                      return Utils.formatNumber(String.valueOf(yVal), "##0");
                    }
                    // Remaining codes such as payConvRate use the two-decimal pattern ##0.00
                    // followed by a percent sign.
                    return Utils.formatNumber(String.valueOf(yVal), "##0.00") + "%";
                  }
                  return Utils.formatNumber(String.valueOf(yVal), "##0.00") + "%";
                }
              });
            }, throwable -> {
              // A failure only shows a toast and logs the error; the chart keeps whatever it
              // showed before.
              ToastUtils.show(getContext(), "获取时段分布图失败");
              Log.e(TAG, "loadLineChart: ", throwable);
            }
        );
  }

  @Override
  protected void setDefaultData(List<List<OverviewValueEntity>> contentData) {

  }


  @Override
  protected void configRecyclerView(RecyclerView content) {
    super.configRecyclerView(content);
    // 8dp gaps in both directions, applied only to items whose layout is
    // item_liu_liang_kan_ban_top, because the props are keyed by that layout id.
    int verticalSpace = Utils.dip2px(getContext(), 8);
    int horizontalSpace = Utils.dip2px(getContext(), 8);
    SparseArray<SCommonItemDecoration.ItemDecorationProps> props = new SparseArray<>();
    SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(
        horizontalSpace,
        verticalSpace, false, true);
    props.put(R.layout.item_liu_liang_kan_ban_top, prop1);
    SCommonItemDecoration dec = new SCommonItemDecoration(props);
    content.addItemDecoration(dec);
  }

  @Override
  public void onItemClick(@NonNull Item item, @NonNull View view) {
    // Base handling runs first; a metric card then becomes the only selected card, and its code
    // drives a new chart request.
    super.onItemClick(item, view);
    if (item instanceof LiuLIangKanBanTopItem) {
      selectItem((LiuLIangKanBanTopItem) item);
      loadLineChart(((LiuLIangKanBanTopItem) item).getData().getCode());
    }
  }

  /**
   * Clears the selected flag on every card, sets it on the given one, then notifies the section so
   * the highlight redraws.
   */
  private void selectItem(LiuLIangKanBanTopItem item) {
    int count = getSection().getGroupCount();
    for (int i = 0; i < count; i++) {
      Item e = getSection().getItem(i);
      if (e instanceof LiuLIangKanBanTopItem) {
        ((LiuLIangKanBanTopItem) e).setSelect(false);
      }
    }
    item.setSelect(true);
    getSection().notifyChanged();
  }

  @Override
  protected RecyclerView.LayoutManager getLayoutManager() {
    // Horizontal, so the cards of a group scroll sideways in one row.
    return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
  }

  @Override
  protected Item createItem2(OverviewValueEntity bean) {
    // Each entity from the inner lists becomes one selectable card.
    return new LiuLIangKanBanTopItem(bean);
  }

  @Override
  protected void init() {
    super.init();
    // The x value is used as an index into timeLine, so 3.0 shows the fourth entry. Values at or
    // past the end, or any failure in the lookup, fall back to the number as text.
    StaffUtil.initLineChart(lineChart, new IAxisValueFormatter() {
      @Override
      public String getFormattedValue(float value, AxisBase axis) {
        if (lineChartEntity != null) {
          try {
            List<String> timeLine = lineChartEntity.getTimeLine();
            if (value >= timeLine.size()) {
              return String.valueOf(value);
            } else {
              return timeLine.get((int) value);
            }
          } catch (Exception e) {
          }
        }
        return String.valueOf(value);
      }
    });
  }

  @Override
  protected void onTabOnSelect(TabLayout.Tab tab) {
    super.onTabOnSelect(tab);
    // A tab switch selects the first card again, reloads its chart and scrolls the list back to
    // the start.
    selectFirstPostion();
    getContentView().scrollToPosition(0);
  }

  @Override
  protected StaffView showProgressBar() {
    // Empties the chart before the base progress state so the old series is not left on screen
    // while new data loads.
    lineChart.setData(new LineData());
    lineChart.invalidate();
    return super.showProgressBar();
  }
}
