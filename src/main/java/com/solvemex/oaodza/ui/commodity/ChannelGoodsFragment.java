/*
 * One list page of channel goods for a single tab. `newInstance` stores the tab type and the
 * store-publish flag as arguments. `loadData` sends the parent's search, sort and type fields with
 * the user's key and wraps each response into a `BasePage`. Each row gets the tab type before it
 * is built, and a store tap on a row opens the store screen.
 */
package com.solvemex.oaodza.ui.commodity;

import android.os.Bundle;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.item.commodity.ChannelCommodityItem;

import lanlatro.GoodsInfo;

import io.reactivex.Single;

/**
 *
 * 商品发布Fragment
 */
public class ChannelGoodsFragment extends GoodsFragment implements ChannelCommodityItem.OnChannelCommodityItemListener {


    /**
     * 创建一个带有type的fragment
     */

    public static ChannelGoodsFragment newInstance(int storePublish,String type) {
        // The argument keys are plain strings, so whatever reads them back must use exactly "type"
        // and "StorePublish".
        ChannelGoodsFragment fragment = new ChannelGoodsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("StorePublish",storePublish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MultSelectItem createMultSelectItem(GoodsInfo item) {
        // The item is tagged with this tab's type before the row is built, so the row is made from
        // the tagged item.
        item.setTabType(getType());
        return new ChannelCommodityItem(getActivity(), item, this);
    }


    /**
     * 接后台的数据， 加载数据
     * @param page
     */
    @Override
    protected Single<BasePage<GoodsInfo>> loadData(int page) {
        // The page size, result list, page number and has-next flag are copied field by field from
        // the response into the page object.
        return RetrofitUtil.getInstance().getChannelCommondityList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), isStorePublish, searchText, type, sortColumn, sortType, page)
                .map(listListResultEntity -> new BasePage<GoodsInfo>(listListResultEntity.getPageSize(), listListResultEntity.getResult(), listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));

    }

    @Override
    protected int getItemLayoutForDecoration() {
        return R.layout.item_channel_commodity;
    }

    @Override
    public void onStoreClick(GoodsInfo goodsInfo) {
        // The store screen is keyed by the goods' seller goods id.
        startActivity(KuCunStoreActivity.getStartIntent(getContext(),goodsInfo.getSellerGoodsId()));
    }
}
