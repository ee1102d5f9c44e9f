/*
 * Lists flash-sale entries of one type page by page and opens a detail screen when an entry is
 * tapped. newInstance keeps the type in the fragment arguments. loadData requests a page from the
 * remote service with the current user's authorization key, forwards the response's statistics
 * time to the host callback, and converts the nested page into the BasePage the parent list
 * expects. createItem wraps each entity as an XianShiQiangGouItem, and onItemClick relies on that
 * wrapper to reach the entity again.
 */
package com.solvemex.oaodza.ui.staff.XianShiQiangGou;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.ScareBuyingEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.XianShiQiangGouItem;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class XSQGPageFragment extends BaseYingXiaoFenXiPageFragment<ScareBuyingEntity> {

    public static XSQGPageFragment newInstance(String type) {

        XSQGPageFragment fragment = new XSQGPageFragment();
        Bundle args = new Bundle();
        // The type is the only argument and lives in the fragment arguments, which Android
        // restores when the fragment is re-created.
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Item createItem(ScareBuyingEntity item) {
        return new XianShiQiangGouItem(item);
    }

    @Override
    protected Single<BasePage<ScareBuyingEntity>> loadData(String mType, String dateType, String searchText, int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        Single<BasePage<ScareBuyingEntity>> dataSingle = RetrofitUtil.getInstance().getScareBuyingList(userInfo.getAuthorizationKey(),
                mType, searchText, page).map(entity -> {
            // The callback can be null, in which case the statistics time is dropped and only the
            // page is returned.
            if (getCallBack() != null)
                getCallBack().updateStatisticsTime(entity.getStatisticsTime());
            ListResultEntity<List<ScareBuyingEntity>> listResultEntity = entity.getPage();
            // Only the nested page becomes list data; from the outer response, only the statistics
            // time is used.
            return new BasePage<>(listResultEntity.getPageSize(), listResultEntity.getResult(), listResultEntity.getPageNumber(),
                    listResultEntity.isHasNext());
        });
        return dataSingle;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_staff_xian_shi_qiang_gou;
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // The type check guards the cast, so any other kind of item passed through super is
        // ignored here.
        if (item instanceof XianShiQiangGouItem) {
            startActivity(XianShiQiangGouDetailActivity.getStartIntent(getContext(),
                    ((XianShiQiangGouItem) item).getData()));
        }
    }
}
