/*
 * Paged list of prize rows for one activity id, built on PagedItemFragment. loadData requests a
 * page from the remote service with the current user's authorization key and the stored activeId,
 * then maps the reply into a BasePage. createItem wraps each entity in a PrizeItem. The id comes
 * in through the arguments set by newInstance and is written back in onSaveInstanceState.
 */
package com.solvemex.oaodza.ui.staff.ChaiLiHe;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ActivePrizeEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.PrizeItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class ChaiLiHeDetailFragment extends PagedItemFragment<ActivePrizeEntity> {

    /**
     * The same key is used in the arguments bundle and in the saved-state bundle.
     */
    private static final String ARG_ACTIVE_ID = "active_id";
    String activeId;

    public static ChaiLiHeDetailFragment newInstance(String activeId) {
        ChaiLiHeDetailFragment fragment = new ChaiLiHeDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACTIVE_ID, activeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments set by newInstance take priority; the saved-state bundle is read only when the
        // fragment has no arguments.
        if (getArguments() != null) {
            activeId = getArguments().getString(ARG_ACTIVE_ID);
        } else {
            activeId = savedInstanceState.getString(ARG_ACTIVE_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps the id across recreation, so the saved-state branch in onCreate can find it.
        outState.putString(ARG_ACTIVE_ID, activeId);

    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }


    @Override
    protected Item createItem(ActivePrizeEntity item) {
        return new PrizeItem(item);
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the fragment framework
        // attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_xian_shi_qiang_gou_detail, container, false);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<ActivePrizeEntity>> loadData(int page) {
        // The user is read on each page request, so the authorization key sent is the one current
        // when that page loads.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The reply's page size, result list, page number and has-next flag are copied field by
        // field into the BasePage that the paging base class consumes.
        return RetrofitUtil.getInstance().getActivePrizeGroupCountDetails(userInfo.getAuthorizationKey(), activeId, page)
                .map(listListResultEntity ->
                        new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(), listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // A vertical divider between rows takes its color and thickness from resources; it is
        // added after the base list configuration has run.
        LineItemDecoration lineItemDecoration = new LineItemDecoration(LinearLayout.VERTICAL);
        lineItemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        lineItemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(lineItemDecoration);
    }
}
