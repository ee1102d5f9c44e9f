/*
 * Shows a paged list of coupon or discount detail records for one id and type. newInstance stores
 * both values as fragment arguments, onCreate reads them back, and loadData, called by the
 * PagedItemFragment base with a page number, sends them with the user's authorization key to fetch
 * that page. Each fetched record becomes an ActiveItem row that carries the same type, and
 * configureList draws divider lines between the rows.
 */
package com.solvemex.oaodza.ui.staff.YouHuiQuan;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.CouponDisCountDetailEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.ActiveItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public class YouHuiYuanDetailFragment extends PagedItemFragment<CouponDisCountDetailEntity> {
    private static final String ARG_TYPE = "type";
    private static final String ARG_COU_DIS_ID = "couDisId";


    private String mType;
    private String couDisId;


    public YouHuiYuanDetailFragment() {
    }

    /**
     * The values go into the argument Bundle rather than fields so they are still there when the
     * system re-creates the fragment through the empty constructor.
     */
    public static YouHuiYuanDetailFragment newInstance(String type, String couDisId) {
        YouHuiYuanDetailFragment fragment = new YouHuiYuanDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_COU_DIS_ID, couDisId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both fields stay null, and those nulls are then sent with the request
        // and given to every row.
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
        // Every row built by this fragment gets the same type that was read in onCreate.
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

        // The authorization key is read from the user info held by the application object each
        // time a page is requested.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();

       return RetrofitUtil.getInstance().getCouponDisCountDetails(userInfo.getAuthorizationKey(), couDisId, mType, page)
                .map(new Function<ListResultEntity<List<CouponDisCountDetailEntity>>, BasePage<CouponDisCountDetailEntity>>() {
                    @Override
                    public BasePage<CouponDisCountDetailEntity> apply(ListResultEntity<List<CouponDisCountDetailEntity>> response) throws Exception {
                        // Copies the response's page size, result list, page number and has-next
                        // flag into a BasePage, in the positional order this constructor takes
                        // them.
                        return new BasePage<>(response.getPageSize(), response.getResult(), response
                                .getPageNumber(), response.isHasNext());
                    }
                });

    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }



    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        LineItemDecoration lineItemDecoration = new LineItemDecoration(1);
        // Color and thickness come from resources, so the divider follows the app's line color and
        // line_size dimension.
        lineItemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        lineItemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen
                .line_size));
        recyclerView.addItemDecoration(lineItemDecoration);
    }
}
