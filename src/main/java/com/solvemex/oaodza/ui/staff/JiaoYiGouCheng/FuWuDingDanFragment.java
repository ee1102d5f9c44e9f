/*
 * Shows a paged list of JYGCFuWuDingJinEntity page entries under a quick-return header with a
 * deposit count and a deposit total. Each load sends the listener's filters and the page number.
 * Total data from the response is stored and bound on the main thread. The page part is then
 * turned into a BasePage on an io thread, with each entry becoming a JYGCFuWuDingJinItem.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.JYGCFuWuDingJinEntity;
import com.solvemex.oaodza.data.model.entity.JYGCTotalDataEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCFuWuDingJinItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FuWuDingDanFragment extends JYGCQuickReturnFragment<JYGCFuWuDingJinEntity.PageEntity> {
    public static final FuWuDingDanFragment newInstance() {
        return new FuWuDingDanFragment();
    }

    @Override
    protected Item createItem(JYGCFuWuDingJinEntity.PageEntity item) {
        return new JYGCFuWuDingJinItem(item);
    }

    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_pay_total_money)
    TextView tvPayTotalMoney;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jygc_fu_wu_ding_dan, container, false);
    }

    @Override
    protected Single<BasePage<JYGCFuWuDingJinEntity.PageEntity>> loadData(int page) {
        // Refreshed on every load so that it agrees with the filters in this request.
        mDataTypeSelect =jiaoYiGouChengListener.getSelectDataType();
        UserInfo info = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getOrderFuWuDingJin(info.getAuthorizationKey(), jiaoYiGouChengListener.getQueryDay(),jiaoYiGouChengListener.getQueryTime(),jiaoYiGouChengListener.getQueryType(),page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(jygcHeXiaoEntity -> {
                    JYGCTotalDataEntity totalDataEntity = jygcHeXiaoEntity.getTotalData();
                    setTotalData(totalDataEntity);
                    bindTotalData(totalDataEntity);
                    ListResultEntity<List<JYGCFuWuDingJinEntity.PageEntity>> pageResult = jygcHeXiaoEntity.getPage();
                    // Replaced by an empty result so that the final map always has a page object
                    // to read.
                    if (pageResult == null) {
                        pageResult = new ListResultEntity<>();
                    }
                    return pageResult;
                }).observeOn(Schedulers.io())
                .map(listResultEntity -> new BasePage<>(listResultEntity.getPageSize(), listResultEntity.getResult(), listResultEntity.getPageNumber(), listResultEntity.isHasNext()));

    }

    @Override
    public int getQuickReturnViewHeight() {
        // Uses the same header height as the other single-row headers in this package: medium cell
        // plus medium spacing, in pixels.
        return getResources().getDimensionPixelSize(R.dimen.cell_medium) + getResources().getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override
    protected void bindTotalData(JYGCTotalDataEntity totalDataEntity) {
        // The count is rendered as the number followed by 笔; for example, a deposit count of 3
        // shows "3笔".
        tvPayNum.setText(String.format("%d笔", totalDataEntity.getDepositCount()));
        // A null or empty real deposit string shows the format_price resource filled with "0.00"
        // instead of being passed to formatMoney. Any other string is formatted as money.
        tvPayTotalMoney.setText(TextUtils.isEmpty(totalDataEntity.getRealDeposit())?getResources().getString(R.string.format_price,"0.00"):Utils.formatMoney(totalDataEntity.getRealDeposit()));
    }
}
