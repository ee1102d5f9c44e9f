/*
 * Shows a paged list of JYGCFuWuDingJinEntity page entries, rendered as JYGCFuWuWeiKuanItem rows
 * and reusing the fu_wu_ding_dan layout. Each load sends the listener's filters and the page
 * number to its own endpoint. The response's total data is passed to setTotalData on the main
 * thread. The page part is then converted into a BasePage on an io thread.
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
import com.solvemex.oaodza.data.model.entity.JYGCFuWuDingJinEntity;
import com.solvemex.oaodza.data.model.entity.JYGCTotalDataEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCFuWuWeiKuanItem;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FuWuWeiKuanFragment extends JYGCQuickReturnFragment<JYGCFuWuDingJinEntity.PageEntity> {
    public static final FuWuWeiKuanFragment newInstance() {
        return new FuWuWeiKuanFragment();
    }

    @Override
    protected Item createItem(JYGCFuWuDingJinEntity.PageEntity item) {
        return new JYGCFuWuWeiKuanItem(item);
    }

    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_pay_total_money)
    TextView tvPayTotalMoney;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as FuWuDingDanFragment, so the header holds the same pay count
        // and pay total views.
        return inflater.inflate(R.layout.fragment_jygc_fu_wu_ding_dan, container, false);
    }

    @Override
    protected Single<BasePage<JYGCFuWuDingJinEntity.PageEntity>> loadData(int page) {
        // Refreshed on every load so that it agrees with the filters sent in this request.
        mDataTypeSelect =jiaoYiGouChengListener.getSelectDataType();
        UserInfo info = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getOrderFuWuWeiKuan(info.getAuthorizationKey(), jiaoYiGouChengListener.getQueryDay(),jiaoYiGouChengListener.getQueryTime(),jiaoYiGouChengListener.getQueryType(),page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(jygcHeXiaoEntity -> {
                    JYGCTotalDataEntity totalDataEntity = jygcHeXiaoEntity.getTotalData();
                    setTotalData(totalDataEntity);
                    bindTotalData(totalDataEntity);
                    ListResultEntity<List<JYGCFuWuDingJinEntity.PageEntity>> pageResult = jygcHeXiaoEntity.getPage();
                    // A missing page becomes an empty result, because RxJava 2 map cannot return
                    // null.
                    if (pageResult == null) {
                        pageResult = new ListResultEntity<>();
                    }
                    return pageResult;
                }).observeOn(Schedulers.io())
                .map(listResultEntity -> new BasePage<>(listResultEntity.getPageSize(), listResultEntity.getResult(), listResultEntity.getPageNumber(), listResultEntity.isHasNext()));

    }

    @Override
    public int getQuickReturnViewHeight() {
        // Header height in pixels is the medium cell dimension plus medium spacing.
        return getResources().getDimensionPixelSize(R.dimen.cell_medium) + getResources().getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override
    protected void bindTotalData(JYGCTotalDataEntity entity) {
    }
}
