/*
 * Shows one paged list of verification records for a fixed status given at creation, filtered by a
 * date type that the parent sets from outside. Each load records the date type it used. When the
 * page becomes visible again after its first showing and the current date type differs from the
 * recorded one, it calls forceRefresh, so pages that were off screen during a date change catch up
 * on their next display.
 */
package com.solvemex.oaodza.ui.staff.HeXiaoJiLu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.VerificationEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.HeXiaoItem;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class HeXiaoStatusFragment extends PagedItemFragment<VerificationEntity> {
    /**
     * Status sent as the query filter; the parent creates pages with "", "YES" and "NO".
     */
    private String mStatus;
    private static final String ARG_STATUS = "status";
    private String dateType = "";
    /**
     * Date type of the most recent loadData call, compared with dateType in onVisible.
     */
    private String dateTypeLast = "";
    /**
     * False until the first onVisible, so the first showing never forces an extra reload.
     */
    private boolean isInitData = false;
    public static HeXiaoStatusFragment newInstance(String status) {
        HeXiaoStatusFragment fragment = new HeXiaoStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are used when present; the saved state is read only when there are none.
        if (getArguments() != null) {
            mStatus = getArguments().getString(ARG_STATUS);
        }else if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STATUS)) {
            mStatus = savedInstanceState.getString(ARG_STATUS);
        }
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(VerificationEntity item) {
        return new HeXiaoItem(item,getContext());
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_he_xiao_status, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.empty);
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The literal key equals ARG_STATUS, so onCreate can read the status back from saved
        // state.
        outState.putString("status", mStatus);
    }
    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<VerificationEntity>> loadData(int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Recorded as the request is built, whether or not the request later succeeds.
        dateTypeLast = dateType;
        return RetrofitUtil.getInstance().getVerificationList(userInfo.getAuthorizationKey(), StaffToolbarHolder.getQueryDayForSelectType(dateType),StaffToolbarHolder.getQueryTimeForSelectType(dateType),StaffToolbarHolder.getQueryTypeForSelectType(dateType),mStatus, page)
                .map(data -> new BasePage<>(data.getPageSize(), data.getResult(), data.getPageNumber(), data.isHasNext()));
    }

    /**
     * Only stores the value; a reload follows from onVisible or from the parent calling
     * forceRefresh.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
    @Override
    protected void onVisible() {
        super.onVisible();
        // Reload only when the date filter changed since the last load
        if (isInitData && !TextUtils.equals(dateTypeLast, dateType)){
            forceRefresh();
        }
        isInitData = true;
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Gives the list a white background and vertical divider lines in the line color, with the
        // line_size dimension as their thickness.
        recyclerView.setBackgroundResource(R.color.white);
        LineItemDecoration lineItemDecoration = new LineItemDecoration(LinearLayout.VERTICAL);
        lineItemDecoration.setColor(ContextCompat.getColor(getContext(),R.color.line));
        lineItemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(lineItemDecoration);
    }
}
