/*
 * A refund dashboard card that requests real-time refund data with the signed-in user's
 * authorization key. It fills six summary texts from the today slot and passes the per-reason
 * refund list to the horizontal bar chart base class. Every summary value, plus two buttons, opens
 * a detail screen chosen by a string resource id. While loading and after an error, the summaries
 * show "--". Chart labels map a bar position back to the refund list: positions are made by
 * gennerBarEntryX and reversed by getBarIndexFromValue, both called with the refund count and the
 * flag true, so the two calls must stay in agreement.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.RealTimeRefund;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.JiaoYiKanBan.KanBanDetailActivity;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.chart.MyHorizontalBarValueFormatter;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class StaffRefund extends StaffHBarChart<RealTimeRefund> {


    @BindView(R.id.tv_apply_refund_account)
    TextView tvApplyRefundAccount;
    @BindView(R.id.tv_apply_refund_buyer_count)
    TextView tvApplyRefundBuyerCount;
    @BindView(R.id.tv_apply_refund_order_count)
    TextView tvApplyRefundOrderCount;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_refund_buyer_count)
    TextView tvRefundBuyerCount;
    @BindView(R.id.tv_refund_order_count)
    TextView tvRefundOrderCount;
    @BindView(R.id.btn_sheng_qing_tui_kuan)
    TextView btnShengQingTuiKuan;
    @BindView(R.id.btn_cheng_gong_tui_kuan)
    TextView btnChengGongTuiKuan;


    public StaffRefund(Context context) {
        super(context, null);
    }

    public StaffRefund(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
    }

    public StaffRefund(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initContentView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_refund;
    }


    /**
     * Shared by the summary amounts and the bar value labels. It is assigned in init, so it is
     * null until init has run.
     */
    NumberFormat nf;

    @Override
    protected void init() {
        super.init();
        nf = Utils.getNumberFormatInstance();
    }


    @Override
    public void onLoadDataSuccess(RealTimeRefund data) {
        RealTimeRefund.TodaySlotBean todaySlotBean = data.getTodaySlot();
        // Amounts go through nf, while buyer and order counts are written with %d after their
        // Chinese labels.
        tvApplyRefundAccount.setText(nf.format(todaySlotBean.getApplyRefundAmount()));
        tvApplyRefundBuyerCount.setText(String.format("申请退款人数：%d", todaySlotBean.getApplyRefundBuyerCount()));
        tvApplyRefundOrderCount.setText(String.format("申请退款笔数：%d", todaySlotBean.getApplyRefundOrderCount()));
        tvRefundAmount.setText(nf.format(todaySlotBean.getRefundAmount()));
        tvRefundBuyerCount.setText(String.format("成功退款人数：%d", todaySlotBean.getRefundBuyerCount()));
        tvRefundOrderCount.setText(String.format("成功退款笔数：%d", todaySlotBean.getRefundOrderCount()));
        // Listeners are set again on every successful load, and each setOnClickListener replaces
        // the one before. An amount text and its matching button open the same detail.
        tvApplyRefundAccount.setOnClickListener(v -> intentToKanBanDetail(R.string.acyivity_apply_refund_amount));
        btnShengQingTuiKuan.setOnClickListener(v -> intentToKanBanDetail(R.string.acyivity_apply_refund_amount));
        tvApplyRefundBuyerCount.setOnClickListener(v -> intentToKanBanDetail(R.string.acyivity_apply_refund_buyer_count));
        tvApplyRefundOrderCount.setOnClickListener(v -> intentToKanBanDetail(R.string.activity_apply_refund_order_count));
        tvRefundAmount.setOnClickListener(v -> intentToKanBanDetail(R.string.acyivity_tui_kuan_cheng_gong_amount_detail));
        btnChengGongTuiKuan.setOnClickListener(v -> intentToKanBanDetail(R.string.acyivity_tui_kuan_cheng_gong_amount_detail));
        tvRefundBuyerCount.setOnClickListener(v -> intentToKanBanDetail(R.string.activity_tui_kan_cheng_gong_user_count));
        tvRefundOrderCount.setOnClickListener(v -> intentToKanBanDetail(R.string.activity_tui_kan_cheng_gong_order_count));
        // Only a non-empty refund list goes to the chart base. An empty list shows the empty
        // state, while the summary texts set above stay filled.
        List<RealTimeRefund.Refund> refundList = data.getRefundList();
        if (refundList.size() > 0)
            super.onLoadDataSuccess(data);
        else
            showEmpty();
    }

    /**
     * The string resource id is passed to KanBanDetailActivity as the detail selector, and the
     * last argument is an empty string.
     */
    private void intentToKanBanDetail(int fragmentId) {
        getContext().startActivity(KanBanDetailActivity.getStartIntent(getContext(), fragmentId, ""));
    }

    @Override
    public void onLoadDataError(Throwable errer) {
        // Base error handling runs first, then the summaries are reset so numbers from an earlier
        // load do not stay on screen.
        super.onLoadDataError(errer);
        setDefaultText();
    }

    private void setDefaultText() {
        String defaultText = "--";
        tvApplyRefundAccount.setText(defaultText);
        tvApplyRefundBuyerCount.setText(String.format("申请退款人数：%s", defaultText));
        tvApplyRefundOrderCount.setText(String.format("申请退款笔数：%s", defaultText));
        tvRefundAmount.setText(defaultText);
        tvRefundBuyerCount.setText(String.format("成功退款人数：%s", defaultText));
        tvRefundOrderCount.setText(String.format("成功退款笔数：%s", defaultText));
    }

    @Override
    protected StaffView showProgressBar() {
        // Summaries are blanked before the base shows the progress state, so a reload never shows
        // old values.
        setDefaultText();
        return super.showProgressBar();
    }

    @Override
    public Single<RealTimeRefund> loadData(String type, String day, String time) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().realTimeRefund(userInfo.getAuthorizationKey());
    }

    @Override
    protected ArrayList<BarEntry> gennerBarChartDataFromNetResult(RealTimeRefund result) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<RealTimeRefund.Refund> refundList = result.getRefundList();
        for (int i = 0; i < refundList.size(); i++) {
            float val = refundList.get(i).getAmount();
            BarEntry barEntry = new BarEntry(gennerBarEntryX(refundList.size(), i, true), val);
            yVals1.add(barEntry);

        }
        return yVals1;
    }

    @Override
    protected String gennerTitleFormNetResult(RealTimeRefund result) {
        // A fixed chart title in which two labels are joined by a semicolon.
        return "退款理由;退款金额";
    }

    @Override
    protected MyHorizontalBarValueFormatter getValueFormatter(RealTimeRefund result) {
        return new MyHorizontalBarValueFormatter<RealTimeRefund>(result) {
            @Override
            public String getFormattedXValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                List<RealTimeRefund.Refund> refundList = getData().getRefundList();
                float index = refundList == null ? -1 : getBarIndexFromValue(value, refundList.size(), true);
                if (refundList == null || index >= refundList.size())
                    return String.valueOf(index);
                return refundList.get((int) index).getRefundReason();
            }

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Bar values use the same number format as the summary amounts.
                return nf.format(value);
            }
        };
    }

}
