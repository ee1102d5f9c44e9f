/*
 * Paged list of today's trading records for one query type. loadData fetches each page with the
 * user's authorization key. Each response first goes to the host listener as a whole, for the
 * summary, and then its page part is turned into a BasePage. createItem labels each record with
 * the deal-type text from the host. Tapping a record opens the detail screen chosen by its deal
 * type.
 */
package com.solvemex.oaodza.ui.staff.today;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.TodayTradingOrderEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.TodayItem;
import com.solvemex.oaodza.ui.pay.BasePayDetailV2Activity;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class TodayListFragment extends PagedItemFragment<TodayTradingOrderEntity.TradingRecordBean> {

    private static final String ARG_TYPE = "type";
    private String type;
    /**
     * Set only when the host context implements the interface; otherwise it stays null.
     */
    private OnDataLoadFinishListener dataLoadFinishListener;

    /**
     * Implemented by the host activity. OnDataLoadFinish receives the full response for every
     * page, and queryDealTypeStr turns a deal-type code into display text.
     */
    public interface OnDataLoadFinishListener {
        void OnDataLoadFinish(String type, TodayTradingOrderEntity data);
        String queryDealTypeStr(String dealType);
    }

    public static TodayListFragment newInstance(String type) {
        TodayListFragment fragment = new TodayListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDataLoadFinishListener) {
            dataLoadFinishListener = (OnDataLoadFinishListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence, and newInstance always sets them, so saved state is read only
        // when the arguments are absent.
        Bundle bundle = getArguments() == null ? savedInstanceState : getArguments();
        if (bundle != null) {
            type = bundle.getString(ARG_TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the saved-state fallback in onCreate can still find the type.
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
    protected Item createItem(TodayTradingOrderEntity.TradingRecordBean item) {
        // The listener is used here without a null check, so the host must implement
        // OnDataLoadFinishListener.
        item.setDealTypeStr(dataLoadFinishListener.queryDealTypeStr(item.getDealType()));
        return new TodayItem(item, getActivity());
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Divider is drawn only for item_receivable_child rows, in light grey, with its thickness
        // from the line_size dimension, and it is added before the base configuration runs.
        LineItemDecoration decoration = new LineItemDecoration(1);
        decoration.setColor(Color.parseColor("#ececec"));
        decoration.setItemType(R.layout.item_receivable_child);
        decoration.setSize(getContext().getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(decoration);
        super.configureList(recyclerView);
    }

    @Override
    protected Single<BasePage<TodayTradingOrderEntity.TradingRecordBean>> loadData(int page) {
        // Requires a logged-in user, because the authorization key is read directly from the user
        // info.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().todayTradingOrderList(userInfo.getAuthorizationKey(), type, page)
                .map(todayTradingOrderEntity -> {
                    // Reported for every page, not just the first, and on the thread the map runs
                    // on, which is why the activity posts to the UI thread.
                    if (dataLoadFinishListener != null) {
                        dataLoadFinishListener.OnDataLoadFinish(type, todayTradingOrderEntity);
                    }
                    ListResultEntity<List<TodayTradingOrderEntity.TradingRecordBean>> pageResult = todayTradingOrderEntity.getPage();
                    // A missing page is replaced with a newly constructed ListResultEntity, so the
                    // next map still has an object to read.
                    if (pageResult == null) {
                        return new ListResultEntity<List<TodayTradingOrderEntity.TradingRecordBean>>();
                    }
                    return pageResult;
                })
                .map(list -> new BasePage<>(list.getPageSize(), list.getResult(), page, list.isHasNext()));
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof TodayItem) {
            TodayTradingOrderEntity.TradingRecordBean bean = ((TodayItem) item).getData();
            // getDetailClass can return null for deal types with no detail screen, and tapping
            // such a record then does nothing.
            Class nextActivity = BasePayDetailV2Activity.getDetailClass(bean.getDealType());
            if (nextActivity != null) {
                startActivity(BasePayDetailV2Activity.getStartIntent(getActivity(), bean.getDealType(), bean.getOrderNumber(), nextActivity));
            }
        }
    }


    @Override
    protected void showList() {
        super.showList();
    }
}
