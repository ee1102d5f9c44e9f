/*
 * Shows the same order list as InventoryInListFragment but fetches it from orderListV2. Only the
 * factory and the query hook differ, so paging, mapping, spec text and click handling are
 * inherited.
 */
package com.solvemex.oaodza.ui.inventory;

import android.os.Bundle;

import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import io.reactivex.Single;

import java.util.List;

public class InventoryInListChannelFragment extends InventoryInListFragment {

    /**
     * Uses the parent's argument key so the inherited onCreate reads the order state.
     */
    public static InventoryInListChannelFragment newInstance(int orderState) {
        InventoryInListChannelFragment fragment = new InventoryInListChannelFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_STATE, orderState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Single<ListResultEntity<List<OnlineOrderListEntity>>> queryList(String authKey,String orderStatus, int pageNumber) {
        return RetrofitUtil.getInstance().orderListV2(authKey, orderStatus, pageNumber);
    }
}
