/*
 * Builds the area list of the transaction breakdown screen. Each load reads the day, time and type
 * filters from the shared listener and requests one page of area statistics with the user's
 * authorization key. It wraps the response in a BasePage, and createItem turns each entry into a
 * JYGCAreaItem row.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.JiaoYiGouChengLeiMuEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCAreaItem;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class AreaFragment extends JYGCListFragment<JiaoYiGouChengLeiMuEntity> {

    public static final AreaFragment newInstance() {
        return new AreaFragment();
    }

    @Override
    protected Item createItem(JiaoYiGouChengLeiMuEntity item) {
        return new JYGCAreaItem(item);
    }

    @Override
    protected Single<BasePage<JiaoYiGouChengLeiMuEntity>> loadData(int page) {
        // Read from the listener on every load so that it matches the filters sent with this
        // request.
        mDataTypeSelect =jiaoYiGouChengListener.getSelectDataType();
        UserInfo info = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getStatisticsAdressPage(info.getAuthorizationKey(), jiaoYiGouChengListener.getQueryDay(),jiaoYiGouChengListener.getQueryTime(),jiaoYiGouChengListener.getQueryType()
                ,"addAmount","desc",page)
                .map(jygcLeiMuEntity -> new BasePage<>(jygcLeiMuEntity.getPageSize(), jygcLeiMuEntity.getResult(), jygcLeiMuEntity.getPageNumber(), jygcLeiMuEntity.isHasNext()));
    }

}
