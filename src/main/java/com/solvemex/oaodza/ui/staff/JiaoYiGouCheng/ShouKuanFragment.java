/*
 * Shows one page at a time of payment records, with a header of summary totals. loadData reads the
 * query day, time and type from the shared listener and requests the given page. On the main
 * thread it stores the returned totals and shows them in four header TextViews. It then wraps the
 * page into a BasePage on an IO thread. createItem turns each record into a list row.
 * getQuickReturnViewHeight reports the header's height in pixels to the base class.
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
import com.solvemex.oaodza.data.model.entity.JYGCTotalDataEntity;
import com.solvemex.oaodza.data.model.entity.JYGCZheNengShouKuanEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCZheNengShouKuanItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShouKuanFragment extends JYGCQuickReturnFragment<JYGCZheNengShouKuanEntity.PageEntity> {
    public static final ShouKuanFragment newInstance() {
        return new ShouKuanFragment();
    }


    @Override
    protected Item createItem(JYGCZheNengShouKuanEntity.PageEntity item) {
        // Each entity in a loaded page becomes exactly one row.
        return new JYGCZheNengShouKuanItem(item);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jygc_zhe_neng_shou_kuan, container, false);
    }

    /**
     * These header views are injected by the generated binding class and stay null after unbind.
     */
    @BindView(R.id.tv_actual_pay_money)
    TextView tvActualPayMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_yh_money)
    TextView tvYhMoney;
    @BindView(R.id.tv_user_count)
    TextView tvUserCount;


    @Override
    protected Single<BasePage<JYGCZheNengShouKuanEntity.PageEntity>> loadData(int page) {
        // The data type chosen at request time is recorded so that it matches the page being
        // loaded.
        mDataTypeSelect = jiaoYiGouChengListener.getSelectDataType();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getOrderEwm(userInfo.getAuthorizationKey(),
                jiaoYiGouChengListener.getQueryDay(), jiaoYiGouChengListener.getQueryTime(),
                jiaoYiGouChengListener.getQueryType(), page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(jygcHeXiaoEntity -> {
                    JYGCTotalDataEntity totalDataEntity = jygcHeXiaoEntity.getTotalData();
                    // The totals are kept in the base class before being drawn into the header.
                    setTotalData(totalDataEntity);
                    bindTotalData(totalDataEntity);
                    ListResultEntity<List<JYGCZheNengShouKuanEntity.PageEntity>> resultPage =
                            jygcHeXiaoEntity.getPage();
                    // A null page is replaced by an empty result, so the BasePage conversion below
                    // never receives null.
                    return resultPage == null ? new ListResultEntity<List<JYGCZheNengShouKuanEntity.PageEntity>>() : resultPage;
                })
                .observeOn(Schedulers.io())
                .map(jygcLeiMuEntity -> {
                    BasePage<JYGCZheNengShouKuanEntity.PageEntity> basePage =
                            new BasePage<JYGCZheNengShouKuanEntity.PageEntity>(
                                    jygcLeiMuEntity.getPageSize(),
                                    jygcLeiMuEntity.getResult(),
                                    jygcLeiMuEntity.getPageNumber(),
                                    jygcLeiMuEntity.isHasNext());
                    return basePage;
                });
    }


    @Override
    public int getQuickReturnViewHeight() {
        // The header height is 88dp in pixels plus the medium spacing. At a density of 3.0 with
        // 48px spacing, that is 264 + 48 = 312px.
        return Utils.dip2px(getContext(), 88) + getResources().getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override
    protected void bindTotalData(JYGCTotalDataEntity totalDataEntity) {
        // The three money amounts are formatted by Utils.formatMoney.
        tvActualPayMoney.setText(Utils.formatMoney(totalDataEntity.getActualPayMoney()));
        tvPayMoney.setText(Utils.formatMoney(totalDataEntity.getPayMoney()));
        tvYhMoney.setText(Utils.formatMoney(totalDataEntity.getYhMoney()));
        // The user count is shown as a plain number with no unit.
        tvUserCount.setText(String.valueOf(totalDataEntity.getUserCount()));
    }
}
