/*
 * Paged list of card usage entries filtered by card id, user id and a type string, loaded from the
 * cardUserList endpoint. The three factory variants differ only in the type they store: "cz",
 * "other" or an empty string. loadData forwards that type unchanged, together with the
 * authorization key and page number. Each returned page becomes a BasePage, and each entry becomes
 * a CardUseDetailItem row. Tapping a row opens the detail activity class that
 * BaseCardUseDetailActivity picks for the entry's type.
 */
package com.solvemex.oaodza.ui.card;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.CardUseListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.CardUseDetailItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class CardUseListFragment extends PagedItemFragment<CardUseListEntity> {

    /**
     * The card and user key strings match the extra names CardUseListActivity uses, though each
     * class keeps its own constants.
     */
    private static final String ARG_CARD_ID = "card_id";
    private static final String ARG_USER_ID = "user_id";
    private static final String ARG_TYPE = "type";
    private String cardId;
    private String userId;
    private String type;

    /**
     * All three values go into the arguments, so they survive recreation of the fragment.
     */
    public static CardUseListFragment newInstance(String cardId, String userId,String type) {
        CardUseListFragment fragment = new CardUseListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CARD_ID, cardId);
        args.putString(ARG_USER_ID, userId);
        args.putString(ARG_TYPE,type);
        fragment.setArguments(args);
        return fragment;
    }

    public static CardUseListFragment newInstanceCz(String cardId, String userId){
        return newInstance(cardId,userId,"cz");
    }

    public static CardUseListFragment newInstanceOther(String cardId, String userId){
        return newInstance(cardId,userId,"other");
    }

    public static CardUseListFragment newInstanceAll(String cardId, String userId){
        // Stores an empty type, which loadData sends exactly as it is.
        return newInstance(cardId,userId,"");
    }
    public CardUseListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=savedInstanceState!=null?savedInstanceState:getArguments();
        if (bundle != null) {
            // All three values are read from the arguments written by newInstance.
            cardId = getArguments().getString(ARG_CARD_ID);
            userId = getArguments().getString(ARG_USER_ID);
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(CardUseListEntity item) {
        return new CardUseDetailItem(item);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<CardUseListEntity>> loadData(int page) {
        UserInfo userInfo= BaseApplication.inventoryApp.getUserInfo();
        // The type goes into the request between the user id and the page. The response's page
        // size, entries, page number and has-next flag are copied into a BasePage in that order.
        return RetrofitUtil.getInstance().cardUserList(userInfo.getAuthorizationKey(),cardId,userId,type,page)
                .map(cardUseListEntityListResultEntity ->
                        new BasePage<>(cardUseListEntityListResultEntity.getPageSize(),cardUseListEntityListResultEntity.getResult(),
                cardUseListEntityListResultEntity.getPageNumber(),cardUseListEntityListResultEntity.isHasNext()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Empty-state message shown when no entries come back.
        setEmptyText("暂无会员卡使用明细");
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
        // Same list styling as CardUseLeftListFragment: white background and a 1-unit divider in
        // the line colour.
        LineItemDecoration lineItemDecoration=new LineItemDecoration(1);
        lineItemDecoration.setSize(1);
        lineItemDecoration.setColor(ContextCompat.getColor(getContext(),R.color.line));
        recyclerView.addItemDecoration(lineItemDecoration);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if(item instanceof CardUseDetailItem){
            CardUseListEntity data=((CardUseDetailItem)item).getData();
            // The entry's order type, order number and id go to the detail screen. getDetailClass
            // maps the entry's type to the activity class that is actually started.
            startActivity(BaseCardUseDetailActivity.getStartIntent(getContext(),data.getOrderType(),data.getOrderNumber(),
                    data.getId(),BaseCardUseDetailActivity.getDetailClass(data.getType())));
        }
    }
}
