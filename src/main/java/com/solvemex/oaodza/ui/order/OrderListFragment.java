/*
 * Shows one tab of paged orders, filtered by a state index and search text. loadDataFromState maps
 * the index to a status code and picks an endpoint. loadData wraps the response into a BasePage of
 * OrderItem rows, and clicks open the detail or remark screens. The fragment listens for
 * order-change events between onCreate and onDestroy. It reloads on resume or when shown, but only
 * if a change arrived and it is visible.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.event.EventMemberRemark;
import com.solvemex.oaodza.data.event.EventOrderChanged;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.order.OrderItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单
 * Use the {@link OrderListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderListFragment extends PagedItemFragment<OnlineOrderListEntity> implements OrderItem.OnItemListener {

    /**
     * Argument keys shared with the dropship subclass's factory.
     */
    protected static final String ARG_ORDER_STATE = "orderState";
    protected static final String ARG_SEARCH = "searchText";

    /**
     * A state index, translated to a status code by getOrderState.
     */
    private int orderState;
    /**
     * Sent with every page request, and replaced by search or setSearchText.
     */
    protected String searchText = "";
    /**
     * Set by order-change events and cleared only after a refresh actually runs.
     */
    private boolean isOrderChanged = false;

    public static OrderListFragment newInstance(int orderState, String searchText) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_STATE, orderState);
        args.putString(ARG_SEARCH, searchText);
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
        // Arguments are always set by newInstance. Without them the fields keep their defaults:
        // state 0 and an empty search.
        if (getArguments() != null) {
            orderState = getArguments().getInt(ARG_ORDER_STATE);
            searchText = getArguments().getString(ARG_SEARCH);
        }
        // Registration here is paired with unregister in onDestroy. EventBus rejects registering
        // the same object twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty);
        setEmptyImage(R.drawable.ic_empty_order);
    }

    @Override
    protected Single<BasePage<OnlineOrderListEntity>> loadData(int page) {
        // Keeps the server's page size, page number and hasNext flag, and converts the raw results
        // through OrderUtil.
        return loadDataFromState(page).map(listListResultEntity -> {
            return new BasePage<>(listListResultEntity.getPageSize(),
                    OrderUtil.getOrderList(listListResultEntity.getResult()),
                    listListResultEntity.getPageNumber()
                    , listListResultEntity.isHasNext());
        });
    }

    protected Single<ListResultEntity<List<OnlineOrderListEntity>>> loadDataFromState(int page) {
        String orderStatusType = getOrderState();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Status "DPJ" (orderState 2, EVALUATE) uses the discussion-list endpoint. Every other
        // code, including empty ones, uses the order-list endpoint.
        if (orderStatusType.equals("DPJ")) {
            return RetrofitUtil.getInstance().getOnlineDiscussList(userInfo.getAuthorizationKey(), orderStatusType, searchText, page);
        }
        return RetrofitUtil.getInstance().getOnlineOrderList(userInfo.getAuthorizationKey(), orderStatusType, searchText, page);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(OnlineOrderListEntity item) {
        return new OrderItem(item, getContext(), this);
    }

    @Override
    public void onMark(OnlineOrderListEntity entity) {
        startActivity(OrderRemarkActivity.getStartIntent(getActivity(), R.string.activity_order_mark, entity.getNote(), entity.getId()));
    }

    @Override
    public void onDetail(OnlineOrderListEntity entity) {
        startActivity(OrderDetailBaseActivity.getStartIntent(getActivity(), entity));
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        // The base handling runs first. Only order rows then open the detail screen.
        super.onItemClick(item, view);
        if (item instanceof OrderItem) {
            OnlineOrderListEntity entity = ((OrderItem) item).getData();
            onDetail(entity);
        }
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Translates the state index into a status code. For example, OrderState.REFUND.ordinal() is
     * 3, which gives "DSH". Indexes 4 to 6, and any value outside the switch, give an empty code.
     */
    protected String getOrderState() {
        String orderStatusType = "";
        switch (orderState) {
            case 0:
                orderStatusType = "DFK";
                break;
            case 1:
                orderStatusType = "DFH";
                break;
            case 2:
                orderStatusType = "DPJ";
                break;
            case 3:
                orderStatusType = "DSH";
                break;
            case 4:
                orderStatusType = "";
                break;
            case 5:
                orderStatusType = "";
                break;
            case 6:
                orderStatusType = "";
                break;
        }
        return orderStatusType;
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // The decoration is added before the base configuration runs.
        recyclerView.addItemDecoration(Utils.getVerticalSpaceItemDecoration(getContext(), R.layout.item_order, 8, 8));
        super.configureList(recyclerView);
    }

    @Override
    public void search(String text) {
        // Stored before super.search so that the reload it triggers requests with the new text.
        searchText = text;
        super.search(text);
    }

    /**
     * Only stores the text without reloading. The manager uses this for pages that are not added
     * yet, and their next load picks it up.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void updateMark(EventMemberRemark event) {
        // Updates the note on the first order with a matching id and stops. This method itself
        // does not notify the adapter.
        for (Item item : items) {
            if (!(item instanceof OrderItem)) {
                continue;
            }
            OnlineOrderListEntity order = ((OrderItem) item).getData();
            if (order.getId().equals(event.getId())) {
                order.setNote(event.getRemark());
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers changes that arrived while another screen was in front.
        updataUiIfOrderChanged();
    }

    @Subscribe
    public void onEventOrderChanged(EventOrderChanged event) {
        // Only flags the change, so a refresh happens when the page is resumed or shown rather
        // than on every event.
        isOrderChanged = true;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        updataUiIfOrderChanged();
    }

    public void updataUiIfOrderChanged() {
        // If the page is hidden, the flag stays set and the reload waits for onVisible. Several
        // events before then cause just one refresh.
        if (isOrderChanged && isFragmentVisible()) {
            showLoadView(false);
            forceRefresh();
            isOrderChanged = false;
        }
    }
}
