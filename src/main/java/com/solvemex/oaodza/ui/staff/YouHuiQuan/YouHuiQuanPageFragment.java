/*
 * Lists coupon discount records of one type, page by page. The YES or NO type comes from the
 * arguments. loadData requests that type and search text with the kind fixed to coupon, hands the
 * statistics time of each response to the callback and copies the page fields into a BasePage.
 * Each record becomes a YouHuiYuanItem, and tapping one opens YouHuiYuanDetailActivity with it.
 */
package com.solvemex.oaodza.ui.staff.YouHuiQuan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.CouponDisCountEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.YouHuiYuanItem;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class YouHuiQuanPageFragment extends BaseYingXiaoFenXiPageFragment<CouponDisCountEntity> {

    public static YouHuiQuanPageFragment newInstance(String type) {
        YouHuiQuanPageFragment fragment = new YouHuiQuanPageFragment();
        Bundle args = new Bundle();
        // Key "type"; YouHuiQuanFragment passes YES or NO.
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Item createItem(CouponDisCountEntity item) {
        return new YouHuiYuanItem(item);
    }

    @Override
    protected Single<BasePage<CouponDisCountEntity>> loadData(String mType, String dateType, String searchText, int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getCouponDisCountList(userInfo.getAuthorizationKey(), mType, searchText, "coupon", page)
                .map(couponDisCountListEntity -> {
                    ListResultEntity<List<CouponDisCountEntity>> page1 = couponDisCountListEntity.getPage();
                    // With no callback set, the statistics time is dropped, but the page still
                    // loads.
                    if(getCallBack() != null){
                        getCallBack().updateStatisticsTime(couponDisCountListEntity.getStatisticsTime());
                    }
                    // page1 is the nested page inside the response; its size, result, number and
                    // has-next flag become the BasePage.
                    return new BasePage<>(page1.getPageSize(), page1.getResult(), page1.getPageNumber(), page1.isHasNext());
                });
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_staff_you_hui_quan;
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Other item types get only the base class handling.
        if(item instanceof YouHuiYuanItem){
            startActivity(YouHuiYuanDetailActivity.getStartIntent(getContext(), ((YouHuiYuanItem) item).getData()));
        }
    }
}
