/*
 * Overview tab that asks the server for data under type code "3". The date selection is turned
 * into day, time and query-type parameters by StaffToolbarHolder. Loaded data and errors are
 * passed unchanged to the base class.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.os.Bundle;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.StaffOverviewEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;

import io.reactivex.Single;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class JiaoYiKanBanChanelFragment extends JiaoYiKanBanOverviewBaseFragment{

    /**
     * The tag text matches the parent container's name, not this class.
     */
    private static final String TAG = "JiaoYiKanBanFragment";


    public static JiaoYiKanBanChanelFragment newInstance() {
        JiaoYiKanBanChanelFragment fragment = new JiaoYiKanBanChanelFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiao_yi_kan_ban_chanel;
    }

    @Override
    protected void onDataLoaded(StaffOverviewEntity entity) {
        // Has no channel-specific fields, so the base handling is enough.
        super.onDataLoaded(entity);
    }

    @Override
    protected void onDataLoadError(Throwable throwable) {
        super.onDataLoadError(throwable);
    }

    @Override
    public String getSysCommonStr() {
        // Must stay equal to the "3" sent in onLoadData so that both places name the same data
        // set.
        return "3";
    }

    @Override
    protected Single<StaffOverviewEntity> onLoadData(String authKey, String selectDateType) {
        // The selectDateType string is split into three query parameters by the StaffToolbarHolder
        // helpers, and the request is returned as a Single.
        return RetrofitUtil.getInstance().overview(authKey,"3",
                StaffToolbarHolder.getQueryDayForSelectType(selectDateType),
                StaffToolbarHolder.getQueryTimeForSelectType(selectDateType),
                StaffToolbarHolder.getQueryTypeForSelectType(selectDateType));
    }

}
