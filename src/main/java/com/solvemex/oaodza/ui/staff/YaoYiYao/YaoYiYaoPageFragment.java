/*
 * Lists activity count records of one type, page by page. The type, YES or NO, comes from the
 * arguments. loadData asks the server for that type and search text with the kind fixed to shake,
 * reports the response's statistics time to the callback and returns the page. Each record becomes
 * a YaoYiYaoItem, and tapping one opens its detail activity.
 */
package com.solvemex.oaodza.ui.staff.YaoYiYao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.ActiveCountEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.YaoYiYaoItem;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class YaoYiYaoPageFragment extends BaseYingXiaoFenXiPageFragment<ActiveCountEntity>{

    public static YaoYiYaoPageFragment newInstance(String type) {
        YaoYiYaoPageFragment fragment = new YaoYiYaoPageFragment();
        Bundle args = new Bundle();
        // Stored under "type"; YaoYiYaoFragment passes YES or NO here.
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Item createItem(ActiveCountEntity item) {
        return new YaoYiYaoItem(item);
    }

    @Override
    protected Single<BasePage<ActiveCountEntity>> loadData(String mType, String dateType, String searchText, int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getActiveCountList(userInfo.getAuthorizationKey(), mType, searchText, "shake", page).map(entity -> {
            ListResultEntity<List<ActiveCountEntity>> listResultEntity = entity.getPage();
            // The statistics time is pushed only when a callback is set; the page is returned
            // either way.
            if (getCallBack() != null) {
                getCallBack().updateStatisticsTime(entity.getStatisticsTime());
            }
            return new BasePage<>(listResultEntity.getPageSize(), listResultEntity.getResult(), listResultEntity.getPageNumber(), listResultEntity.isHasNext());
        });
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_staff_yao_yi_yao;
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if(item instanceof  YaoYiYaoItem){
            // Only YaoYiYaoItem rows react; the row's whole record is handed over, so the detail
            // header is filled without a new request.
            startActivity(YaoYiYaoDetailActivity.getStartIntent(getContext(), ((YaoYiYaoItem) item).getData()));
        }
    }
}
