/*
 * Store variant of the overview: it requests channel code "2" from the overview endpoint and also
 * reports "2" to detail screens, which then prefix their titles with "门店". StaffToolbarHolder
 * turns the chosen date type into the endpoint's day, time and type arguments.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.os.Bundle;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.StaffOverviewEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;

import io.reactivex.Single;

public class JiaoYiKanBanStoreFragment extends JiaoYiKanBanOverviewBaseFragment {


    private static final String TAG = "JiaoYiKanBanFragment";

    public JiaoYiKanBanStoreFragment() {
    }

    public static JiaoYiKanBanStoreFragment newInstance() {
        JiaoYiKanBanStoreFragment fragment = new JiaoYiKanBanStoreFragment();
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
        super.onDataLoaded(entity);
    }

    @Override
    protected void onDataLoadError(Throwable e) {
        super.onDataLoadError(e);
    }

    @Override
    public String getSysCommonStr() {
        return "2";
    }

    @Override
    protected Single<StaffOverviewEntity> onLoadData(String authorizationKey, String selectType) {
        // The channel argument here and getSysCommonStr both stay "2", so the tiles and the detail
        // screens opened from them describe the same channel.
        return RetrofitUtil.getInstance().overview(authorizationKey, "2", StaffToolbarHolder.getQueryDayForSelectType(selectType), StaffToolbarHolder.getQueryTimeForSelectType(selectType), StaffToolbarHolder.getQueryTypeForSelectType(selectType));
    }

}
