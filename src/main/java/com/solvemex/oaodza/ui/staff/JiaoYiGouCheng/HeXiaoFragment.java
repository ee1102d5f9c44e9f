/*
 * Loads write-off orders page by page, passing the listener's query day, time and type with the
 * page number, and renders each row as a JYGCHeXiaoItem. Totals from each response are saved and
 * shown on the main thread. The page part is then converted to a BasePage on an io thread for the
 * paging base class.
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
import com.solvemex.oaodza.data.model.entity.JYGCHeXiaoEntity;
import com.solvemex.oaodza.data.model.entity.JYGCTotalDataEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCHeXiaoItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 核销单
 */
public class HeXiaoFragment extends JYGCQuickReturnFragment<JYGCHeXiaoEntity.PageEntity> {


    @BindView(R.id.tv_he_xiao_total_money)
    TextView tvHeXiaoTotalMoney;
    @BindView(R.id.tv_he_xiao_total_num)
    TextView tvHeXiaoTotalNum;

    public static final HeXiaoFragment newInstance() {
        return new HeXiaoFragment();
    }

    @Override
    protected Item createItem(JYGCHeXiaoEntity.PageEntity item) {
        return new JYGCHeXiaoItem(item);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jygc_he_xiao, container, false);
    }

    @Override
    protected Single<BasePage<JYGCHeXiaoEntity.PageEntity>> loadData(int pageNum) {
        // Remembers which data type this load used, so that onVisible in the base class reloads
        // only when the host's selection differs.
        mDataTypeSelect = jiaoYiGouChengListener.getSelectDataType();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getOrderHx(userInfo.getAuthorizationKey(), jiaoYiGouChengListener.getQueryDay(), jiaoYiGouChengListener.getQueryTime(), jiaoYiGouChengListener.getQueryType(), pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .map(jygcHeXiaoEntity -> {
                    // Switching to the main thread above is what lets bindTotalData update views
                    // here, and the totals are stored before they are displayed.
                    JYGCTotalDataEntity totalDataEntity = jygcHeXiaoEntity.getTotalData();
                    setTotalData(totalDataEntity);
                    bindTotalData(totalDataEntity);
                    ListResultEntity<List<JYGCHeXiaoEntity.PageEntity>> pageResult = jygcHeXiaoEntity.getPage();
                    // An absent page is replaced with an empty ListResultEntity so the conversion
                    // step below always receives an object.
                    if (pageResult == null) {
                        pageResult = new ListResultEntity<>();
                    }
                    return pageResult;
                })
                .observeOn(Schedulers.io())
                .map(listResultEntity -> {
                    // Built off the main thread, with page size, rows, page number and has-next
                    // copied directly, so the server's flag decides whether another page is
                    // requested.
                    BasePage<JYGCHeXiaoEntity.PageEntity> basePage = new BasePage<>(
                            listResultEntity.getPageSize(),
                            listResultEntity.getResult(),
                            listResultEntity.getPageNumber(),
                            listResultEntity.isHasNext()
                    );
                    return basePage;
                });
    }

    @Override
    public int getQuickReturnViewHeight() {
        // The header height adds the cell_medium and spacing_medium pixel sizes, for example 48 +
        // 16 = 64px.
        return getResources().getDimensionPixelSize(R.dimen.cell_medium) + getResources().getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override
    protected void bindTotalData(JYGCTotalDataEntity totalDataEntity) {
        tvHeXiaoTotalMoney.setText(Utils.formatMoney(totalDataEntity.getPayAmount()));
        // The count gets a 笔 suffix, so an order count of 12 is shown as "12笔"; the money view
        // above shows the formatted pay amount.
        tvHeXiaoTotalNum.setText(String.format("%d笔", totalDataEntity.getOrderCount()));
    }
}
