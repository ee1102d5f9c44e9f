/*
 * Overview tab for type code "1". It loads overview data for the selected date type and fills four
 * value/state text pairs from named keys of the result. Tapping one of four containers opens
 * KanBanDetailActivity with a title resource, the type code and the current date selection.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.StaffOverviewEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.util.Utils;

import io.reactivex.Single;

import java.text.NumberFormat;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class JiaoYiKanBanMemberFragment extends JiaoYiKanBanOverviewBaseFragment{

    /**
     * The tag uses this class's name.
     */
    private static final String TAG = "JiaoYiKanBanMemberFragment";

    /**
     * The fields come in pairs: a value text and a matching state text, filled together by
     * bindOverviewValueToTv.
     */
    @BindView(R.id.tv_spfks)
    TextView tvSpfks;
    @BindView(R.id.tv_spfks_state)
    TextView tvSpfksState;
    @BindView(R.id.tv_fks)
    TextView tvFks;
    @BindView(R.id.tv_fks_state)
    TextView tvFksState;
    @BindView(R.id.tv_zfjs)
    TextView tvZfjs;
    @BindView(R.id.tv_zfjs_state)
    TextView tvZfjsState;
    @BindView(R.id.tv_zfzfl)
    TextView tvZfzfl;
    @BindView(R.id.tv_zfzfl_state)
    TextView tvZfzflState;

    public static JiaoYiKanBanMemberFragment newInstance() {
        JiaoYiKanBanMemberFragment fragment = new JiaoYiKanBanMemberFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiao_yi_kan_ban_member;
    }

    @Override
    protected Single<StaffOverviewEntity> onLoadData(String authKey, String selectDateType) {
        // Type code "1" has to match getSysCommonStr, which is passed on to the detail screens.
        return RetrofitUtil.getInstance().overview(authKey,"1",
                StaffToolbarHolder.getQueryDayForSelectType(selectDateType),
                StaffToolbarHolder.getQueryTimeForSelectType(selectDateType),
                StaffToolbarHolder.getQueryTypeForSelectType(selectDateType));
    }

    @Override
    protected void onDataLoaded(StaffOverviewEntity entity) {
        // Calls the base handling before filling the member-specific text views.
        super.onDataLoaded(entity);
        // One formatter is shared by all four bindings.
        NumberFormat nf = Utils.getNumberFormatInstance();
        // Each call reads the named key from the entity into the value view, with its state in the
        // paired view. The keys must match the entity's field names.
        bindOverviewValueToTv(tvFks, tvFksState, "siteFkCount", entity, nf);
        bindOverviewValueToTv(tvSpfks, tvSpfksState, "goodsFkCount", entity, nf);
        bindOverviewValueToTv(tvZfjs, tvZfjsState, "orderConvRate", entity, nf);
        bindOverviewValueToTv(tvZfzfl, tvZfzflState, "payConvRate", entity, nf);
    }

    @Override
    protected void onDataLoadError(Throwable throwable) {
        super.onDataLoadError(throwable);
    }

    @Override
    public String getSysCommonStr() {
        return "1";
    }

    /**
     * All four containers go through one handler, which picks the detail screen by view id.
     */
    @OnClick({R.id.spfks_container, R.id.xdzhl_container, R.id.zfzhl_container, R.id.fks_container})
    public void onMyViewClicked(View view) {
        // A view id not listed here does nothing, because the switch has no default.
        switch (view.getId()) {
            case R.id.spfks_container:
                // Passes the inherited selectDateType, so the detail screen opens for the same
                // period this tab shows.
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_spfks_detail, getSysCommonStr(), selectDateType));
                break;
            case R.id.xdzhl_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_xdzhl_detail, getSysCommonStr(), selectDateType));
                break;
            case R.id.zfzhl_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_zfzhl_detail, getSysCommonStr(), selectDateType));
                break;
            case R.id.fks_container:
                startActivity(KanBanDetailActivity.getStartIntent(getContext(), R.string.activity_site_fang_ke_detail, getSysCommonStr(), selectDateType));
                break;
        }
    }
}
