/*
 * Shows a paged list of usage entries for one membership card, loaded from the surplusList
 * endpoint. The card id comes in through the arguments that newInstance builds, and onCreate reads
 * it. loadData then sends the id with the logged-in user's authorization key and the requested
 * page number. The PagedItemFragment base class receives each page as a BasePage and passes its
 * entries to createItem, which wraps them in CardLeftDetailItem rows. Tapping a row opens the
 * member detail screen for the user behind that entry.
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
import com.solvemex.oaodza.item.CardLeftDetailItem;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class CardUseLeftListFragment extends PagedItemFragment<CardUseListEntity> {

    /**
     * Argument key under which newInstance stores the card id and onCreate reads it back.
     */
    private static final String ARG_CARD_ID = "param1";
    private String cardId;

    /**
     * The card id is put in the arguments so it is still there when the system
     * recreates the fragment.
     */
    public static CardUseLeftListFragment newInstance(String cardId) {
        CardUseLeftListFragment fragment = new CardUseLeftListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CARD_ID, cardId);
        fragment.setArguments(args);
        return fragment;
    }

    public CardUseLeftListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=savedInstanceState!=null?savedInstanceState:getArguments();
        if (bundle != null) {
            // The id is read from the arguments written by newInstance, which the fragment keeps
            // when it is recreated.
            cardId = getArguments().getString(ARG_CARD_ID);
        }
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(CardUseListEntity item) {
        return new CardLeftDetailItem(item);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<CardUseListEntity>> loadData(int page) {
        // The authorization key comes from the user held on the application object, so a logged-in
        // user is needed before any page loads.
        UserInfo userInfo= BaseApplication.inventoryApp.getUserInfo();
        // The response's page size, entries, page number and has-next flag are copied into a
        // BasePage, in the order its constructor takes them.
        return RetrofitUtil.getInstance().surplusList(userInfo.getAuthorizationKey(),cardId,page)
                .map(cardUseListEntityListResultEntity ->
                        new BasePage<>(cardUseListEntityListResultEntity.getPageSize(),cardUseListEntityListResultEntity.getResult(),
                                cardUseListEntityListResultEntity.getPageNumber(),cardUseListEntityListResultEntity.isHasNext()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Empty-state message shown when no usage entries come back.
        setEmptyText("暂无会员卡使用明细");
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // White list background with a 1-unit divider in the line colour between rows.
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
        LineItemDecoration lineItemDecoration=new LineItemDecoration(1);
        lineItemDecoration.setSize(1);
        lineItemDecoration.setColor(ContextCompat.getColor(getContext(),R.color.line));
        recyclerView.addItemDecoration(lineItemDecoration);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Only detail rows carry an entity, so any other item gets only the base click handling.
        if(item instanceof CardLeftDetailItem){
            CardUseListEntity data=((CardLeftDetailItem)item).getData();
            // The entry's user id decides which member the detail screen shows.
            startActivity(MemberDetailActivity.getStartIntent(getContext(),data.getUserId()));
        }
    }
}
