/*
 * Shows a paged list of inventory orders filtered by a status code derived from the orderState
 * argument. loadData calls loadDataFromState, which calls the overridable queryList with the
 * current auth key and status. Each page's orders are then post-processed to total their goods
 * counts and build spec text before being wrapped in a BasePage. Clicking an unpaid ("DFK") order
 * opens InventoryCloseOrderActivity with the amount due.
 */
package com.solvemex.oaodza.ui.inventory;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.inventory.InventoryInItem;
import com.solvemex.oaodza.ui.order.InventoryCloseOrderActivity;
import com.solvemex.oaodza.ui.order.OrderState;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InventoryInListFragment extends PagedItemFragment<OnlineOrderListEntity> {

    /**
     * Bundle key shared with the subclass factory.
     */
    protected static final String ARG_ORDER_STATE = "orderState";
    private String searchText;

    /**
     * Stays ALL only when there are no arguments; onCreate otherwise overwrites it.
     */
    private int orderState = OrderState.ALL.ordinal();

    public static InventoryInListFragment newInstance(int orderState) {
        InventoryInListFragment fragment = new InventoryInListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_STATE, orderState);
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
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, which getOrderState maps to "DFK".
            orderState = getArguments().getInt(ARG_ORDER_STATE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty);
        setEmptyImage(R.drawable.ic_empty_order);
    }


    @Override
    protected Single<BasePage<OnlineOrderListEntity>> loadData(final int page) {
        // The result list is rewritten by getOrderList, and the paging fields are copied
        // unchanged.
        return loadDataFromState(page).map(listListResultEntity ->
                {
                    List<OnlineOrderListEntity> list = getOrderList(listListResultEntity.getResult());
                    BasePage<OnlineOrderListEntity> pge = new BasePage<>(listListResultEntity.getPageSize(), list,
                            listListResultEntity.getPageNumber(), listListResultEntity.isHasNext());
                    return pge;
                }
        );
    }

    private Single<ListResultEntity<List<OnlineOrderListEntity>>> loadDataFromState(int page) {
        // The user is read from the application on each request, so the current auth key is always
        // used.
        String orderStatusType = getOrderState();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return queryList(userInfo.getAuthorizationKey(), orderStatusType, page);
    }

    /**
     * 供下游子类重写
     *
     * @param authKey     授权码
     * @param orderStatus 订单状态
     * @param pageNumber  页码
     * @return Single
     */
    protected Single<ListResultEntity<List<OnlineOrderListEntity>>> queryList(String authKey, String orderStatus, int pageNumber) {
        return RetrofitUtil.getInstance().orderList(authKey, orderStatus, pageNumber);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(OnlineOrderListEntity item) {
        return new InventoryInItem(item, getContext());
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof InventoryInItem) {
            OnlineOrderListEntity entity = ((InventoryInItem) item).getData();
            String status = entity.getOrderStatus();
            if (status.equals("DFK")) {
                // The amount due is the real amount plus freight, for example 100.50 + 8.00 =
                // 108.50, passed on as a float.
                BigDecimal money = entity.getRealAmount().add(entity.getRealFreight());
                startActivity(InventoryCloseOrderActivity.getStartIntentForInventory(getActivity(), money.floatValue(), entity.getSerialNumber(), entity.getOrderNo(),entity.getId()));
            }
        }
    }

    /**
     * Maps the state ordinal to a server status code: 0 gives DFK, 1 gives DFH and 3 gives DSH. 2,
     * 4 and any other value give the empty string.
     */
    private String getOrderState() {
        String orderStatusType = "";
        switch (orderState) {
            case 0:
                orderStatusType = "DFK";
                break;
            case 1:
                orderStatusType = "DFH";
                break;
            case 3:
                orderStatusType = "DSH";
                break;
            case 4:
                orderStatusType = "";
                break;
            case 2:
            default:
                break;
        }
        return orderStatusType;
    }

    /**
     * Keeps every order in its original order. Orders with goods get a total quantity, for example
     * lines of 2 and 3 give 5, and each goods line gets its spec text. Orders with a null goods
     * list pass through unchanged.
     */
    private List<OnlineOrderListEntity> getOrderList(List<OnlineOrderListEntity> list) {
        List<OnlineOrderListEntity> mList = new ArrayList<>();
        for (OnlineOrderListEntity entity : list) {
            if (entity.getOrderGoodsInList() != null) {
                Integer nums = 0;
                List<OnlineOrderListGoodsEntity> olList = new ArrayList<>();
                for (OnlineOrderListGoodsEntity mEntity : entity.getOrderGoodsInList()) {
                    nums += mEntity.getGoodsNums();
                    String spec = specBuilder(mEntity.getProductsSpecvoList());
                    mEntity.setSpecBuilder(spec);
                    olList.add(mEntity);
                }
                entity.setOrderGoodsList(olList);
                entity.setShopNums(nums);
            }
            mList.add(entity);
        }
        return mList;
    }

    /**
     * Returns null for a null list. Otherwise it joins getValue of the entries whose type is
     * "words" and whose name is non-empty, using commas without spaces, for example "Red,L".
     */
    private String specBuilder(List<OnlineOrderListGoodsEntity.ProductsSpecvoEntity> psList) {
        if (psList == null)
            return null;
        StringBuilder builder = new StringBuilder();
        String textType = "words";
        for (OnlineOrderListGoodsEntity.ProductsSpecvoEntity entity : psList) {
            boolean isBuilder = false;
            if (!TextUtils.isEmpty(entity.getType()) && entity.getType().equals(textType))
                isBuilder = true;
            if (isBuilder) {
                if (!TextUtils.isEmpty(entity.getName())) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(entity.getValue());
                }
            }
        }
        return builder.toString();
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Adds 8dp spacing to rows using the item_inventory_in layout.
        recyclerView.addItemDecoration(Utils.getVerticalSpaceItemDecoration(getActivity(), R.layout.item_inventory_in, 8, 8));
        super.configureList(recyclerView);
    }

    @Override
    public void search(String text) {
        super.search(text);
        searchText = text;
        // Forces a reload from the server after recording the text.
        forceRefresh();
    }

}
