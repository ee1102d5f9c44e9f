/*
 * Pages through one category of a member's consumption records, turning each record into a
 * ConsumeRecordItem and opening a payment detail screen on click. The query type comes from the
 * fragment arguments. The member id comes from the host activity, which must implement
 * OnDataLoadFinishListener. Each loaded page first reports its influx, outflow and total amounts
 * to the host on the main thread, then is converted into a BasePage for the paging base class.
 */
package com.solvemex.oaodza.ui.vip;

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
import com.solvemex.oaodza.data.model.entity.ConsumeRecordEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.member.ConsumeRecordItem;
import com.solvemex.oaodza.ui.pay.BasePayDetailV2Activity;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MemberXiaoFeiListFragment extends PagedItemFragment<ConsumeRecordEntity.RecordBean> {

    protected static final String TOTAL_ENTITY = "TOTAL";
    protected static final String ARG_TYPE = "type";

    private String type;
    /**
     * The host activity, set in onAttach; loadData uses it for the member id and for the totals
     * callback.
     */
    private OnDataLoadFinishListener listener;

    public MemberXiaoFeiListFragment() {
    }

    public static MemberXiaoFeiListFragment newInstance(String type) {
        MemberXiaoFeiListFragment fragment = new MemberXiaoFeiListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnDataLoadFinishListener fails at once with
        // ClassCastException.
        if (context instanceof OnDataLoadFinishListener) {
            listener = (OnDataLoadFinishListener) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement OnDataLoadFinishListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are preferred, and the saved bundle is read only when the fragment has no
        // arguments. If neither exists, type stays null.
        Bundle savedInstance = getArguments() != null ? getArguments() : savedInstanceState;
        if (savedInstance != null) {
            type = savedInstance.getString(ARG_TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_TYPE, type);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyImage(R.drawable.ic_empty_receivable);
        setEmptyText("暂无记录");
    }

    @Override
    protected View initViews(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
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
    protected Item createItem(ConsumeRecordEntity.RecordBean item) {
        return new ConsumeRecordItem(item, getActivity());
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // The divider is drawn only under rows of the item_consume_record layout, and its
        // thickness comes from the line_size dimension.
        LineItemDecoration decoration = new LineItemDecoration(1);
        decoration.setColor(Color.parseColor("#ececec"));
        decoration.setItemType(R.layout.item_consume_record);
        decoration.setSize(getContext().getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(decoration);
        super.configureList(recyclerView);
    }

    @Override
    protected Single<BasePage<ConsumeRecordEntity.RecordBean>> loadData(int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The page number comes from the paging base class and is passed straight to the API.
        return loadApi(userInfo.getAuthorizationKey(), listener.getUserId_2(), type, page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> {
                    // This runs on the main thread because of the preceding observeOn, so the host
                    // may update views here. It fires on every page, not just the first.
                    listener.OnDataLoadFinish(type, list.getInfluxAmount(), list.getOutflowAmount(), list.getTotalAmount());
                    ListResultEntity<List<ConsumeRecordEntity.RecordBean>> pageResult = list.getPage();
                    // hasNext from the server result decides whether the base class asks for
                    // another page. After this mapping, downstream work moves back to the io
                    // scheduler.
                    return new BasePage<>(pageResult.getPageSize(), pageResult.getResult(), page, pageResult.isHasNext());
                })
                .observeOn(Schedulers.io());
    }

    /**
     * This is a separate hook, so subclasses can load records from another endpoint while keeping
     * the same paging and totals logic.
     */
    protected Single<ConsumeRecordEntity> loadApi(String authKey, String userId, String type, int page) {
        return RetrofitUtil.getInstance().getRealConsumeRecord(authKey, userId, type, page);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof ConsumeRecordItem) {
            ConsumeRecordEntity.RecordBean bean = ((ConsumeRecordItem) item).getData();
            // Records whose trade type maps to no detail class get only the base click handling.
            Class nextClass = BasePayDetailV2Activity.getDetailClass(bean.getTradeType());
            // Refund records, whose trade type text ends in 退款, open by record id; all other
            // records open by order number.
            if (nextClass != null)
                startActivity(BasePayDetailV2Activity.getStartIntent(getActivity(), bean.getTradeType()
                        , bean.getTradeTypeText().endsWith("退款") ? bean.getId() : bean.getOrderNo()
                        , R.string.activity_member_jiao_yi_ming_xi, nextClass));
        }
    }

    @Override
    protected void showList() {
        super.showList();
    }

    /**
     * The contract the host activity must fulfil: receive per-type totals and supply the member id
     * used in every request.
     */
    public interface OnDataLoadFinishListener {
        void OnDataLoadFinish(String type, String influxAmount, String outflowAmount, String totalAmount);

        String getUserId_2();
    }
}
