/*
 * Lists dropship orders. It reuses the parent's paging, search and change-refresh logic, but loads
 * every state from one sub-order endpoint and uses dropship rows whose detail opens the dropship
 * screen.
 */
package com.solvemex.oaodza.ui.order;

import android.os.Bundle;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.order.OrderYiJianDaiFaItem;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class OrderListYiJianDaiFaFragment extends OrderListFragment {
    public static OrderListYiJianDaiFaFragment newInstance(int orderState, String searchText) {
        OrderListYiJianDaiFaFragment fragment = new OrderListYiJianDaiFaFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_STATE, orderState);
        args.putString(ARG_SEARCH, searchText);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected Single<ListResultEntity<List<OnlineOrderListEntity>>> loadDataFromState(int page) {
        // The status code comes from the same index mapping, but "DPJ" gets no special endpoint
        // here.
        String orderStatusType = getOrderState();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().orderSubList(userInfo.getAuthorizationKey(), orderStatusType, searchText, page);
    }

    @Override
    protected Item createItem(OnlineOrderListEntity item) {
        // The fragment stays the row listener, so mark clicks still open the remark editor.
        return new OrderYiJianDaiFaItem(item, getContext(), this);
    }

    @Override
    public void onDetail(OnlineOrderListEntity entity) {
        // Overrides the parent so that rows and detail clicks open the dropship detail screen.
        startActivity(OrderDetailYiJIanDaiFaActivity.getStartIntent(getActivity(), entity));
    }


}
