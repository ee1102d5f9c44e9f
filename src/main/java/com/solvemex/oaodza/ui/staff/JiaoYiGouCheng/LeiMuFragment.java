/*
 * Shows a paged list of statistics rows from getStatisticsGoodsPage, filtered by the parent
 * screen's date selection. loadData sends the authorization key with the parent's query day, time
 * and type and the requested page, then turns the reply into a BasePage. createItem renders each
 * row with JYGCLeiMuItem. There is no totals header here, unlike JinHuoDingDanFragment.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.util.Log;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.JiaoYiGouChengLeiMuEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.JYGCLeiMuItem;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class LeiMuFragment extends JYGCListFragment<JiaoYiGouChengLeiMuEntity> {

    private static final String TAG = "LeiMuFragment";

    public static final LeiMuFragment newInstance() {
        return new LeiMuFragment();
    }

    @Override
    protected Item createItem(JiaoYiGouChengLeiMuEntity item) {
        return new JYGCLeiMuItem(item);
    }

    @Override
    protected Single<BasePage<JiaoYiGouChengLeiMuEntity>> loadData(int page) {
        Log.d(TAG, "loadData: ---------------------------->1");
        // Copies the parent's current data type into the inherited field on every page request, as
        // JinHuoDingDanFragment does.
        mDataTypeSelect = jiaoYiGouChengListener.getSelectDataType();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // No observeOn is applied, so the map below runs on whichever thread the request emits on.
        return RetrofitUtil.getInstance()
                .getStatisticsGoodsPage(userInfo.getAuthorizationKey(),
                        jiaoYiGouChengListener.getQueryDay(),
                        jiaoYiGouChengListener.getQueryTime(),
                        jiaoYiGouChengListener.getQueryType(),
                        "",
                        page)
                .map(jygcLeiMuEntity -> {
                    ListResultEntity<List<JiaoYiGouChengLeiMuEntity>> resultEntity = jygcLeiMuEntity.getPage();
                    // A missing page becomes an empty result instead of failing the load.
                    if (resultEntity == null) {
                        resultEntity = new ListResultEntity<>();
                    }
                    // Page size, rows, page number and the has-next flag are copied as they are;
                    // for the empty fallback they are whatever a new ListResultEntity holds.
                    BasePage<JiaoYiGouChengLeiMuEntity> basePage = new BasePage<JiaoYiGouChengLeiMuEntity>(resultEntity.getPageSize(), resultEntity.getResult(),
                            resultEntity.getPageNumber(), resultEntity.isHasNext());
                    return basePage;
                });
    }
}
