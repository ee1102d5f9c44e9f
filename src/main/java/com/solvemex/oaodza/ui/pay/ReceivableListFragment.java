/*
 * Pages through trading orders of the deal types given at creation and shows them as a sticky
 * list. Each loaded page is flattened into a day entity followed by its records. groupMap keeps
 * track of which day keys already have a header, so a day that spans pages gets a header only
 * once, and the map is cleared when page 1 is reloaded. Day entities become sticky header items
 * and records become child items. Tapping a record opens a detail screen chosen from its deal
 * type.
 */
package com.solvemex.oaodza.ui.pay;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.StickyPagedItemFragment;
import com.solvemex.oaodza.data.model.GroupModel;
import com.solvemex.oaodza.data.model.entity.TradingOrderEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.receivable.PayHistoryHeadItem;
import com.solvemex.oaodza.item.receivable.PayItem;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceivableListFragment extends StickyPagedItemFragment<GroupModel> {
    private static final String ARG_TYPE = "type";

    /**
     * Day keys that already have a header in the current list. It is shared across page loads and
     * cleared only when page 1 is requested.
     */
    protected Map<String, GroupModel> groupMap = new HashMap<>();
    /**
     * Deal type filter sent with each list request, read from the arguments or from saved state.
     */
    private String type;

    public ReceivableListFragment() {

    }

    public static ReceivableListFragment newInstance(String type) {
        ReceivableListFragment fragment = new ReceivableListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority. Saved state is used only when no arguments are attached. With
        // neither, type stays null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = savedInstanceState;
        }
        if (bundle != null) {
            type = bundle.getString(ARG_TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves type so onCreate can fall back to it when no arguments are present.
        outState.putString(ARG_TYPE, type);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyImage(R.drawable.ic_empty_receivable);
        setEmptyText("暂无记录");
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createChild(GroupModel data) {
        // Children are always individual records, because addStickyEntityIfNeed adds only
        // TradingRecordBean entries with group set to false.
        return new PayItem((TradingOrderEntity.TradingRecordBean) data, getActivity());
    }

    @Override
    protected Item createSticky(GroupModel data) {
        // Headers are the day entities that addStickyEntityIfNeed marks with group set to true.
        return new PayHistoryHeadItem((TradingOrderEntity) data, getActivity());
    }

    @Override
    protected List<GroupModel> addStickyEntityIfNeed(List<GroupModel> entityList, boolean newList) {
        // Builds a flat list of headers and records. For example, if page 1 returns day D with 2
        // records and page 2 returns day D with 1 record, page 1 yields [D, r1, r2] and page 2
        // yields only [r3], because D is already in groupMap. An empty day key never gets a
        // header, but its records are still added.
        List<GroupModel> groupModelList = new ArrayList<>();
        if (!ArrayUtils.isEmpty(entityList)) {
            for (GroupModel groupModel : entityList) {
                TradingOrderEntity orderEntity = (TradingOrderEntity) groupModel;
                orderEntity.setGroup(true);
                String key = orderEntity.getCurDate();
                if (!TextUtils.isEmpty(key) && !groupMap.containsKey(key)) {
                    groupMap.put(key, orderEntity);
                    groupModelList.add(orderEntity);
                }
                for (TradingOrderEntity.TradingRecordBean tradingRecordBean : orderEntity.getTradingRecord()) {
                    tradingRecordBean.setGroup(false);
                    groupModelList.add(tradingRecordBean);
                }
            }
        }
        return groupModelList;
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // The divider is drawn only for rows using the receivable child layout, so headers have no
        // line.
        LineItemDecoration lineItemDecoration = new LineItemDecoration(LinearLayoutManager.VERTICAL);
        lineItemDecoration.setColor(Color.parseColor("#ececec"));
        lineItemDecoration.setItemType(R.layout.item_receivable_child);
        lineItemDecoration.setSize(getContext().getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(lineItemDecoration);
        // The decoration is added before the parent's list setup runs.
        super.configureList(recyclerView);
    }

    @Override
    protected Single<BasePage<GroupModel>> loadData(final int page) {
        // A refresh (page 1 or lower) clears groupMap so that day headers are created again for
        // the new list.
        if (page <= 1) {
            //刷新先清空后记录
            groupMap.clear();
        }
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Maps the response to a BasePage that carries the server's page size, results and
        // has-next flag, together with the page number requested here.
        return RetrofitUtil.getInstance().tradingOrderList(userInfo.getAuthorizationKey(), type, page)
                .map(tradingOrderEntityBasePage ->
                            new BasePage<>(tradingOrderEntityBasePage.getPageSize(),
                            tradingOrderEntityBasePage.getResult(), page, tradingOrderEntityBasePage.isHasNext()));
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Only record rows open a detail screen. Header taps go only to the parent handler.
        if (item instanceof PayItem) {
            TradingOrderEntity.TradingRecordBean recordBean = ((PayItem) item).getData();
            startActivity(BasePayDetailV2Activity.getStartIntent(getActivity(),recordBean.getDealType(),
                    recordBean.getOrderNumber(),getDetailClass(recordBean.getDealType())));
        }
    }

    @Override
    protected void showList() {
        super.showList();
    }

    /**
     * Resolves the detail activity in two steps, first from deal type to a number and then from
     * that number to a class. For example, "Shop" maps to 3 and then to
     * PayDetailCommodityActivity. Any unlisted type keeps -1 and falls back to
     * PayDetailQrcodeActivity, the same screen used for both QR code and app collections.
     */
    private Class<?> getDetailClass(String dealType) {
        int type = -1;
        switch (dealType) {
            case "qrcodeMoney":
                //二维码收款
                type = 0;
                break;
            case "appCollectionMoney":
                //app收款
                type = 1;
                break;
            case "payHb":
                type = 5;
                break;
            case "payZxbm":
                type = 4;
                break;
            case "MemberCardAppPay":
                type = 2;
                break;
            case "Shop":
                type = 3;
                break;
            default:
                break;
        }

        switch (type) {
            case 0:
            case 1:
                return PayDetailQrcodeActivity.class;
            case 2:
                return PayDetailHeXiaoActivity.class;
            case 3:
                return PayDetailCommodityActivity.class;
            case 4:
                return PayDetailZaiXianBaoMingActivity.class;
            case 5:
                return PayDetailHaiBaoActivity.class;
            default:
                return PayDetailQrcodeActivity.class;
        }
    }

}
