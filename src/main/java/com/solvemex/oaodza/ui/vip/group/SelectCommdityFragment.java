/*
 * Specialises the shared goods list for selection. newInstance stores a store-publish number and a
 * type string in the arguments. onAttach demands that the host implement ISelectCommdity and keeps
 * it as commdityListener, and each row's starting tick is then asked from the host by goods id.
 * loadData fetches one page of group goods for the signed-in user's authorization key and the
 * current search text. It repackages the response as a BasePage.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.content.Context;
import android.os.Bundle;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.item.commodity.SelectCommodityItem;
import com.solvemex.oaodza.ui.commodity.GoodsFragment;

import lanlatro.GoodsInfo;

import io.reactivex.Single;

public class SelectCommdityFragment extends GoodsFragment {
    ISelectCommdity commdityListener;

    public static SelectCommdityFragment newInstance(int storePublish, String type) {
        SelectCommdityFragment fragment = new SelectCommdityFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("StorePublish", storePublish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the callback fails straight away, instead of failing later
        // when the first row is built.
        if(!(context instanceof ISelectCommdity)) {
            throw new ClassCastException(context.toString()
                    + " must implement ISelectCommdity");
        }
        commdityListener = (ISelectCommdity) context;
    }

    @Override
    protected MultSelectItem createMultSelectItem(GoodsInfo item) {
        // Each row is built as a SelectCommodityItem tied to the current activity.
        return new SelectCommodityItem(getActivity(), item);
    }

    @Override
    public boolean isCheckedWhenCreate(GoodsInfo item) {
       // Relies on commdityListener, which is only set after onAttach, so this must not run before
       // the fragment is attached.
       return commdityListener.isSelectWhenCreate(item.getGoodId());
    }

    @Override
    protected int getItemLayoutForDecoration() {
        return R.layout.item_select_commodity;
    }

    @Override
    protected Single<BasePage<GoodsInfo>> loadData(int page) {
        // The response's page size, result list, page number and has-next flag are copied, in that
        // order, into the page object.
        return RetrofitUtil.getInstance().getGroupGoodsInfo(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), searchText, page).map(
                resultEntity -> new BasePage<>(resultEntity.getPageSize(), resultEntity.getResult(), resultEntity.getPageNumber(), resultEntity.isHasNext())
        );
    }

    /**
     * The host implements this to report which goods ids should start ticked.
     */
    public interface ISelectCommdity {
        boolean isSelectWhenCreate(String goodsId);
    }
}
