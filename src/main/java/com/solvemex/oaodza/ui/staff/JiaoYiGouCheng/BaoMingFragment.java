/*
 * Shows a paged list of JYGCZaiXianBaoMingEntity page entries below a quick-return header of
 * totals. Each load sends the listener's day, time and type filters with the page number. The
 * response's total data is stored and shown on the main thread. Its page part is then converted on
 * an io thread into the BasePage that the base class consumes, with one JYGCZaiXianBaoMingItem per
 * entry.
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
import com.solvemex.oaodza.data.model.entity.JYGCZaiXianBaoMingEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCZaiXianBaoMingItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BaoMingFragment extends JYGCQuickReturnFragment<JYGCZaiXianBaoMingEntity.PageEntity> {
    public static final BaoMingFragment newInstance() {
        return new BaoMingFragment();
    }

    @BindView(R.id.tv_he_xiao_total_num)
    TextView tvHeXiaoTotalNum;
    @BindView(R.id.tv_pay_total_money)
    TextView tvPayTotalMoney;

    @Override
    protected Item createItem(JYGCZaiXianBaoMingEntity.PageEntity item) {
        return new JYGCZaiXianBaoMingItem(item);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jygc_zai_xian_bao_ming, container, false);
    }

    @Override
    protected Single<BasePage<JYGCZaiXianBaoMingEntity.PageEntity>> loadData(int page) {
        // Refreshed from the listener on each load so that it matches the filters sent below.
        mDataTypeSelect =jiaoYiGouChengListener.getSelectDataType();
        UserInfo info = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getOrderZxbm(info.getAuthorizationKey(), jiaoYiGouChengListener.getQueryDay(),jiaoYiGouChengListener.getQueryTime(),jiaoYiGouChengListener.getQueryType(),page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(jygcHeXiaoEntity -> {
                    JYGCTotalDataEntity totalDataEntity = jygcHeXiaoEntity.getTotalData();
                    setTotalData(totalDataEntity);
                    bindTotalData(totalDataEntity);
                    ListResultEntity<List<JYGCZaiXianBaoMingEntity.PageEntity>> pageResult = jygcHeXiaoEntity.getPage();
                    // A response without a page still yields an object, so the second map can read
                    // the page size, result, number and hasNext from an empty result.
                    if (pageResult == null) {
                        pageResult = new ListResultEntity<>();
                    }
                    return pageResult;
                }).observeOn(Schedulers.io())
                .map(jygcLeiMuEntity -> new BasePage<>(jygcLeiMuEntity.getPageSize(), jygcLeiMuEntity.getResult(), jygcLeiMuEntity.getPageNumber(), jygcLeiMuEntity.isHasNext()));
    }

    @Override
    public int getQuickReturnViewHeight() {
        // Header height in pixels is one medium cell plus medium spacing, both read from dimension
        // resources.
        return getResources().getDimensionPixelSize(R.dimen.cell_medium) + getResources().getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override
    protected void bindTotalData(JYGCTotalDataEntity entity) {
        // The order amount and the pay amount go through the same money formatting;
        // tvHeXiaoTotalNum shows the order amount, not a count.
        tvHeXiaoTotalNum.setText(Utils.formatMoney(entity.getOrderAmount()));
        tvPayTotalMoney.setText(Utils.formatMoney(entity.getPayAmount()));
    }
}
