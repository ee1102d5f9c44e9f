/*
 * Shows one paged list of goods figures for a single flash sale, where the type string chooses
 * which figure is requested. newInstance stores the type and the sale id in the arguments;
 * onCreate reads them into mType and id, and onSaveInstanceState also writes them out. loadData
 * sends both with the user's authorization key and the page number, then maps the paged response
 * into a BasePage. createItem gives the same type to every item. Rows are separated by a thin
 * divider, and the list uses fixed empty, loading and error texts.
 */
package com.solvemex.oaodza.ui.staff.XianShiQiangGou;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ScareBuyingDetailEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.XianShiQiangGouDetailItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class XianShiQiangGouDetailFragment extends PagedItemFragment<ScareBuyingDetailEntity> {
    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";
    private String mType;
    private String id;

    public static XianShiQiangGouDetailFragment newInstance(String type, String id) {
        XianShiQiangGouDetailFragment fragment = new XianShiQiangGouDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    public XianShiQiangGouDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments set by newInstance take precedence; the saved-state branch runs only when the
        // fragment has no arguments at all.
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
            id = getArguments().getString(ARG_ID);
        } else {
            mType = savedInstanceState.getString(ARG_TYPE);
            id = savedInstanceState.getString(ARG_ID);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_ID, id);
        outState.putString(ARG_TYPE, mType);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(ScareBuyingDetailEntity item) {
        // Passing mType lets each row know which type this list was loaded for.
        return new XianShiQiangGouDetailItem(item, mType);
    }

    @Override
    protected View initViews(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xian_shi_qiang_gou_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated so the parent's view setup runs first.
        setEmptyText(R.string.empty);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<ScareBuyingDetailEntity>> loadData(int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The response's paging fields (page size, result list, page number, has-next flag) are
        // copied unchanged into the BasePage; unlike the list page, no statistics time is read
        // here.
        return RetrofitUtil.getInstance().getScareBuyingDetails(userInfo.getAuthorizationKey(),
                id, mType, page).map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(),
                listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // A vertical divider in the line color, with line_size thickness, separates rows and is
        // added on top of whatever super.configureList set up.
        LineItemDecoration lineItemDecoration = new LineItemDecoration(LinearLayoutManager.VERTICAL);
        lineItemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        lineItemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(lineItemDecoration);
    }
}
