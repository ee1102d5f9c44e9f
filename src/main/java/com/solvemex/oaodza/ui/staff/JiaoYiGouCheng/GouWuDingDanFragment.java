/*
 * Shows a paged list of JYGCGouWuDingDanEntity page entries under a taller quick-return header
 * with seven totals. Each load sends the listener's filters and the page number. The response's
 * totals are stored and bound on the main thread. The page part then becomes a BasePage on an io
 * thread, with one JYGCGouWuDingDanItem per entry.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.JYGCGouWuDingDanEntity;
import com.solvemex.oaodza.data.model.entity.JYGCTotalDataEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCGouWuDingDanItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

public class GouWuDingDanFragment extends JYGCQuickReturnFragment<JYGCGouWuDingDanEntity.PageEntity> {

    public static final GouWuDingDanFragment newInstance() {
        return new GouWuDingDanFragment();
    }

    @Override
    protected Item createItem(JYGCGouWuDingDanEntity.PageEntity item) {
        return new JYGCGouWuDingDanItem(item);
    }

    @BindView(R.id.tv_total_goods_pay_amount)
    TextView tvTotalGoodsPayAmount;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_total_wu_liu)
    TextView tvTotalWuLiu;
    @BindView(R.id.tv_total_pay_count)
    TextView tvTotalPayCount;
    @BindView(R.id.tv_total_order_count)
    TextView tvTotalOrderCount;
    @BindView(R.id.tv_total_order_wu_liu_amount)
    TextView tvTotalOrderWuLiuAmount;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jygc_gou_wu_ding_dan, container, false);
    }

    @Override
    protected Single<BasePage<JYGCGouWuDingDanEntity.PageEntity>> loadData(int page) {
        // Refreshed from the listener on each load so that it matches the filters sent.
        mDataTypeSelect =jiaoYiGouChengListener.getSelectDataType();
        UserInfo info = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getOrderGouWuDingDan(info.getAuthorizationKey(), jiaoYiGouChengListener.getQueryDay(),jiaoYiGouChengListener.getQueryTime(),jiaoYiGouChengListener.getQueryType(),page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(jygcGouWuDingDanEntity -> {
                    JYGCTotalDataEntity totalDataEntity = jygcGouWuDingDanEntity.getTotalData();
                    setTotalData(totalDataEntity);
                    bindTotalData(totalDataEntity);
                    ListResultEntity<List<JYGCGouWuDingDanEntity.PageEntity>> pageResult = jygcGouWuDingDanEntity.getPage();
                    // An absent page turns into an empty result, so the final map always receives
                    // an object.
                    if (pageResult == null) {
                        pageResult = new ListResultEntity<>();
                    }
                    return pageResult;
                }).observeOn(Schedulers.io())
                .map(listResultEntity -> new BasePage<>(listResultEntity.getPageSize(), listResultEntity.getResult(), listResultEntity.getPageNumber(), listResultEntity.isHasNext()));
    }

    @Override
    public int getQuickReturnViewHeight() {
        // This header is taller than the single-row pages: 150 dp converted to pixels by
        // Utils.dip2px, plus medium spacing from resources.
        return Utils.dip2px(getContext(),150) + getResources().getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override
    protected void bindTotalData(JYGCTotalDataEntity totalDataEntity) {
        // The goods payment, freight and freight-order amounts are each formatted as money
        // separately; the combined figure is computed below.
        tvTotalGoodsPayAmount.setText(Utils.formatMoney(totalDataEntity.getPayAmount()));
        tvTotalWuLiu.setText(Utils.formatMoney(totalDataEntity.getFreightAmount()));
        tvTotalOrderWuLiuAmount.setText(Utils.formatMoney(totalDataEntity.getFreightOrderAmount()));
        // Total paid is freight plus goods payment, summed with BigDecimal.add after the payment
        // is converted to BigDecimal. For example, freight 12.50 and payment 100.00 give 112.50,
        // which is shown in tvTotalPay.
        BigDecimal totalPay = totalDataEntity.getFreightAmount().add(new BigDecimal(totalDataEntity.getPayAmount()));
        tvTotalPay.setText(Utils.formatMoney(totalPay));
        // Counts are shown as the number plus 笔; for example, 5 payments give "5笔". The order
        // count below uses the same pattern.
        tvTotalPayCount.setText(String.format("%d笔", totalDataEntity.getPayCount()));
        tvOrderAmount.setText(Utils.formatMoney(totalDataEntity.getOrderAmount()));
        tvTotalOrderCount.setText(String.format("%d笔", totalDataEntity.getOrderCount()));
    }
}
