/*
 * Shows one page at a time of store purchase orders, with a header of summary totals. loadData
 * reads the query day, time and type from the shared listener and asks the server for the
 * requested page. On the main thread it stores the response's totals and writes them into the
 * header views. It then turns the page result into a BasePage on an IO thread. createItem wraps
 * each order for the list. getQuickReturnViewHeight gives the pixel height the base class uses for
 * the header. The six TextViews are injected by the generated view binding before loadData runs.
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
import com.solvemex.oaodza.data.model.entity.JYGCJinHuoDingDanEntity;
import com.solvemex.oaodza.data.model.entity.JYGCTotalDataEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCJinHuoDingDanItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

/**
 * 门店进货订单
 */
public class MenDianJinHuoFragment extends JYGCQuickReturnFragment<JYGCJinHuoDingDanEntity.PageEntity> {

    public static final MenDianJinHuoFragment newInstance() {
        return new MenDianJinHuoFragment();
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


    /**
     * Each entity on a page becomes one list row.
     */
    @Override
    protected Item createItem(JYGCJinHuoDingDanEntity.PageEntity item) {
        return new JYGCJinHuoDingDanItem(item);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jygc_jin_huo_ding_dan, container, false);
    }

    @Override
    protected Single<BasePage<JYGCJinHuoDingDanEntity.PageEntity>> loadData(int page) {
        // Records the data type chosen when this load starts, so that the base class sees the
        // selection that matches the data it receives.
        mDataTypeSelect = jiaoYiGouChengListener.getSelectDataType();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getMenDianJinHuoDingDan(userInfo.getAuthorizationKey(),
                jiaoYiGouChengListener.getQueryDay(), jiaoYiGouChengListener.getQueryTime(),
                jiaoYiGouChengListener.getQueryType(), page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(jygcHeXiaoEntity -> {
                    JYGCTotalDataEntity totalDataEntity = jygcHeXiaoEntity.getTotalData();
                    // The totals are stored with the base class first and then shown in the header
                    // by bindTotalData.
                    setTotalData(totalDataEntity);
                    bindTotalData(totalDataEntity);
                    ListResultEntity<List<JYGCJinHuoDingDanEntity.PageEntity>> pageResult = jygcHeXiaoEntity.getPage();
                    // A missing page becomes an empty ListResultEntity, so the next map still
                    // builds a BasePage rather than failing on null.
                    return pageResult == null ? new ListResultEntity<List<JYGCJinHuoDingDanEntity.PageEntity>>() : pageResult;
                })
                .observeOn(Schedulers.io())
                .map(listResultEntity -> {
                    BasePage<JYGCJinHuoDingDanEntity.PageEntity> basePage = new BasePage<>(
                            listResultEntity.getPageSize(),
                            listResultEntity.getResult(),
                            listResultEntity.getPageNumber(),
                            listResultEntity.isHasNext());
                    return basePage;
                });
    }


    @Override
    public int getQuickReturnViewHeight() {
        // The header height is 120dp converted to pixels plus the medium spacing. At a density of
        // 2.0 with 16px spacing, that is 240 + 16 = 256px.
        return Utils.dip2px(getContext(), 120) +getResources().getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override
    protected void bindTotalData(JYGCTotalDataEntity totalDataEntity) {
        tvTotalWuLiu.setText(Utils.formatMoney(totalDataEntity.getFreightAmount()));
        // The goods amount is the paid amount minus freight. For a payment of 150.00 with 10.00
        // freight, the goods amount shown is 140.00.
        BigDecimal payAmount = new BigDecimal(totalDataEntity.getPayAmount());
        BigDecimal totalPay = payAmount.subtract(totalDataEntity.getFreightAmount());
        tvTotalGoodsPayAmount.setText(Utils.formatMoney(totalPay));
        tvTotalPay.setText(Utils.formatMoney(totalDataEntity.getPayAmount()));
        // Each count is shown as an integer followed by a unit suffix.
        tvTotalPayCount.setText(String.format("%d笔", totalDataEntity.getPayCount()));
        tvOrderAmount.setText(Utils.formatMoney(totalDataEntity.getOrderAmount()));
        tvTotalOrderCount.setText(String.format("%d笔", totalDataEntity.getOrderCount()));
    }
}
