/*
 * Shows one category page as a paged list of rows from getOrderJinHuoDingDan, topped by a header
 * of totals. For each page, loadData sends the authorization key and the parent's query day, time
 * and type. It writes the response's totals into the header on the main thread, then wraps the
 * page in a BasePage on an IO thread. createItem renders each row with JYGCJinHuoDingDanItem.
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

public class JinHuoDingDanFragment extends JYGCQuickReturnFragment<JYGCJinHuoDingDanEntity.PageEntity> {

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

    public static final JinHuoDingDanFragment newInstance() {
        return new JinHuoDingDanFragment();
    }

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
        // Copies the parent's current data type into the inherited field on every page request.
        mDataTypeSelect = jiaoYiGouChengListener.getSelectDataType();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance()
                .getOrderJinHuoDingDan(userInfo.getAuthorizationKey(),
                        jiaoYiGouChengListener.getQueryDay(),
                        jiaoYiGouChengListener.getQueryTime(),
                        jiaoYiGouChengListener.getQueryType(),
                        page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(jygcHeXiaoEntity -> {
                    // This map runs after observeOn(mainThread) because bindTotalData writes to
                    // TextViews; the header is refreshed from every page response, not only the
                    // first.
                    JYGCTotalDataEntity totalDataEntity = jygcHeXiaoEntity.getTotalData();
                    setTotalData(totalDataEntity);
                    bindTotalData(totalDataEntity);
                    ListResultEntity<List<JYGCJinHuoDingDanEntity.PageEntity>> pageResult = jygcHeXiaoEntity.getPage();
                    // A null page becomes an empty ListResultEntity so the next map always
                    // receives an object.
                    if (pageResult == null) {
                        return new ListResultEntity<List<JYGCJinHuoDingDanEntity.PageEntity>>();
                    }
                    return pageResult;
                })
        .observeOn(Schedulers.io())
        .map(listResultEntity -> {
            // Building the BasePage is moved to an IO thread; it copies page size, rows, page
            // number and the has-next flag from the result.
            BasePage<JYGCJinHuoDingDanEntity.PageEntity> basePage = new BasePage<JYGCJinHuoDingDanEntity.PageEntity>(listResultEntity.getPageSize(), listResultEntity.getResult(),
                    listResultEntity.getPageNumber(), listResultEntity.isHasNext());
            return basePage;
        });
    }

    @Override
    public int getQuickReturnViewHeight() {
        // Header height is 120 dp, converted to pixels by Utils.dip2px, plus the spacing_medium
        // dimension.
        return Utils.dip2px(getContext(), 120) + getResources().getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override
    protected void bindTotalData(JYGCTotalDataEntity totalDataEntity) {
        // Goods amount is the total paid minus freight, done in BigDecimal so the subtraction is
        // exact: paid 150.00 with freight 20.00 shows 130.00.
        tvTotalWuLiu.setText(Utils.formatMoney(totalDataEntity.getFreightAmount()));
        // 货款
        BigDecimal payAmount = new BigDecimal(totalDataEntity.getPayAmount());
        BigDecimal totalPay = payAmount.subtract(totalDataEntity.getFreightAmount());
        tvTotalGoodsPayAmount.setText(Utils.formatMoney(totalPay));

        // 总实付
        tvTotalPay.setText(Utils.formatMoney(totalDataEntity.getPayAmount()));
        // Counts are shown with a suffix, so a pay count of 3 shows as "3笔"; the order count below
        // uses the same format.
        tvTotalPayCount.setText(String.format("%d笔", totalDataEntity.getPayCount()));

        // 订单金额
        tvOrderAmount.setText(Utils.formatMoney(totalDataEntity.getOrderAmount()));
        tvTotalOrderCount.setText(String.format("%d笔", totalDataEntity.getOrderCount()));
    }
}
