/*
 * Lists the prize entries of one activity, page by page. newInstance stores the active id in the
 * arguments, onCreate reads it back and onSaveInstanceState keeps it. The paged base class calls
 * loadData with a page number, turns each returned entity into a PrizeItem through createItem, and
 * shows the items in a list separated by thin lines.
 */
package com.solvemex.oaodza.ui.staff.YaoYiYao;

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

public class YaoYiYaoDetailFragment extends PagedItemFragment<ActivePrizeEntity> {
    private static final String ARG_ACTIVE_ID = "active_id";
    public static YaoYiYaoDetailFragment newInstance(String activeId) {
        YaoYiYaoDetailFragment fragment = new YaoYiYaoDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACTIVE_ID, activeId);
        fragment.setArguments(args);
        return fragment;
    }

    String activeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are the normal source; the saved state copy is read only when no arguments are
        // set.
        if (getArguments() != null) {
            activeId = getArguments().getString(ARG_ACTIVE_ID);
        } else {
            activeId = savedInstanceState.getString(ARG_ACTIVE_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the argument, so onCreate can read it either way.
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
        return inflater.inflate(R.layout.fragment_xian_shi_qiang_gou_detail, container, false);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<ActivePrizeEntity>> loadData(int page) {
        // The authorization key from the user info held by the application object goes with every
        // page request.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The response's page size, result list, page number and has-next flag are copied into the
        // BasePage the base class works with.
        return RetrofitUtil.getInstance().getActivePrizeGroupCountDetails(userInfo.getAuthorizationKey(), activeId, page)
                .map(entity -> new BasePage<>(entity.getPageSize(), entity.getResult(), entity.getPageNumber(), entity.isHasNext()));
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Vertical divider whose colour and thickness come from the line colour and line size
        // resources.
        LineItemDecoration lineItemDecoration = new LineItemDecoration(LinearLayout.VERTICAL);
        lineItemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        lineItemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(lineItemDecoration);
    }
}
