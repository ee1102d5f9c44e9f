/*
 * Lists goods published by a store, reusing GoodsFragment for paging and list handling while
 * supplying the arguments, the empty state, the row type and the page request.
 */
package com.solvemex.oaodza.ui.commodity;

import android.os.Bundle;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.item.commodity.CommodityItem;

import lanlatro.GoodsInfo;

import io.reactivex.Single;

/**
 *   describe: 门店发布商品
 */
public class StoreGoodsFragment extends GoodsFragment {

    /**
     * The tab type is stored under "type" and the publish flag under "StorePublish".
     */
    public static StoreGoodsFragment newInstance(int isStorePublish, String tabType) {
        StoreGoodsFragment storeGoodFrag = new StoreGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", tabType);
        bundle.putInt("StorePublish", isStorePublish);
        storeGoodFrag.setArguments(bundle);
        return storeGoodFrag;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the empty-list text and image after the parent setup has run.
        setEmptyText(R.string.empty_commodity);
        setEmptyImage(R.drawable.ic_empty_commodity);
    }

    @Override
    protected MultSelectItem createMultSelectItem(GoodsInfo item) {
        // Changes the goods object itself, tagging it with this fragment's type before wrapping it
        // in a CommodityItem row.
        item.setTabType(getType());
        return new CommodityItem(getActivity(), item, this);
    }

    /**
     * Requests one page with the app's current authorization key and the inherited search, type
     * and sort fields, then copies the page size, items, page number and hasNext into a BasePage.
     */
    @Override
    protected Single<BasePage<GoodsInfo>> loadData(int pageNumber) {
        // 加载商品数据
        return RetrofitUtil.getInstance()
                .getCommondityList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(),
                        isStorePublish, searchText, type, sortColumn, sortType, pageNumber)
                .map(listResultEntity -> new BasePage<GoodsInfo>(listResultEntity.getPageSize(),
                        listResultEntity.getResult(), listResultEntity.getPageNumber(),
                        listResultEntity.isHasNext()));
    }

    @Override
    protected int getItemLayoutForDecoration() {
        // The row layout id used to key the list's item decoration.
        return R.layout.item_commodity;
    }
}
