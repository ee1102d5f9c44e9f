/*
 * Paged list of detail rows for one coupon-discount id and one metric type. newInstance stores
 * both values in the arguments, and onCreate copies them into fields. loadData requests each page
 * with the current user's authorization key and wraps the reply in a BasePage. createItem builds
 * an ActiveItem for each entity and also passes it the type.
 */
package com.solvemex.oaodza.ui.staff.DaZheKa;

import android.os.Bundle;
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
import com.solvemex.oaodza.data.model.entity.CouponDisCountDetailEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.ActiveItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class DaZheKaDetailFragment extends PagedItemFragment<CouponDisCountDetailEntity>  {

    private static final String ARG_TYPE = "type";
    private static final String ARG_COU_DIS_ID = "couDisId";
    private String mType;
    private String couDisId;

    /**
     * An empty public constructor lets the framework recreate the fragment; type and id then come
     * back from the arguments bundle.
     */
    public DaZheKaDetailFragment() {
    }

    public static DaZheKaDetailFragment newInstance(String type, String couDisId) {
        DaZheKaDetailFragment fragment = new DaZheKaDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_COU_DIS_ID, couDisId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, both fields stay null and are used as null in loadData and
        // createItem.
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
            couDisId = getArguments().getString(ARG_COU_DIS_ID);
        }
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }


    @Override
    protected Item createItem(CouponDisCountDetailEntity item) {
        // The item receives the metric type as well as the entity, so one item class serves all
        // three tabs.
        return new ActiveItem(item,mType);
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
    protected Single<BasePage<CouponDisCountDetailEntity>> loadData(int page) {
        // The user is read on each page request, so the key sent is the one current at load time.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();

        // The request takes the id before the type. The reply's size, result list, page number and
        // has-next flag are copied into the BasePage.
        return RetrofitUtil.getInstance().getCouponDisCountDetails(userInfo.getAuthorizationKey(), couDisId, mType, page)
                .map(listListResultEntity ->
                        new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(),
                                listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // A vertical divider between rows takes its color and thickness from resources; it is
        // added after the base configuration.
        LineItemDecoration lineItemDecoration = new LineItemDecoration(LinearLayout.VERTICAL);
        lineItemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        lineItemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(lineItemDecoration);
    }
}
