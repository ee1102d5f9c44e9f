/*
 * Lists one user's orders page by page, reusing the shared order-list fragment and choosing which
 * remote call feeds each page. newInstance packs the order state, search text and user id into the
 * arguments bundle. onCreate reads them back from the saved state when there is one and from the
 * arguments otherwise, and onSaveInstanceState writes the same three keys so the values survive
 * recreation. loadDataFromState sends the back-order state to its own endpoint and every other
 * state to the general user order list, both scoped by user id and the current user's
 * authorization key.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.order.OrderListFragment;
import com.solvemex.oaodza.ui.order.OrderState;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class UserOrderListFragment extends OrderListFragment {
    private static final String ARG_SEARCH = "searchText";
    private static final String ARG_ORDER_STATE = "orderState";
    private static final String ARG_USER_ID = "user_id";
    private String searchText = "";
    private int orderState;
    private String userId = "";

    /**
     * Values go through setArguments because the system recreates fragments with the no-argument
     * constructor and hands the same bundle back, so fields set directly would be lost.
     */
    public static UserOrderListFragment newInstance(int orderState, String searchText, String userId) {
        UserOrderListFragment fragment = new UserOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_STATE, orderState);
        args.putString(ARG_SEARCH, searchText);
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so the launch arguments are read instead;
        // both bundles use the same three keys, which lets the reads below work on either.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        orderState = savedInstanceState.getInt(ARG_ORDER_STATE);
        searchText = savedInstanceState.getString(ARG_SEARCH);
        userId = savedInstanceState.getString(ARG_USER_ID);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_USER_ID, userId);
        outState.putInt(ARG_ORDER_STATE, orderState);
        outState.putString(ARG_SEARCH, searchText);
    }

    @Override
    protected Single<ListResultEntity<List<OnlineOrderListEntity>>> loadDataFromState(int page) {
        // The status string comes from the parent class and is only used by the non-back branch
        // below.
        String orderStatusType = getOrderState();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // orderState is compared with the enum's ordinal, so the int given to newInstance must be
        // an OrderState ordinal; reordering that enum changes which value picks this branch.
        if (orderState == OrderState.BACK.ordinal()) {
            return RetrofitUtil.getInstance().getUserBackOrder(userInfo.getAuthorizationKey(), page, userId);
        } else {
            return RetrofitUtil.getInstance().userOrderList(userInfo.getAuthorizationKey(), orderStatusType, page, userId);
        }
    }
}
