/*
 * Shows a board of seven figures, each drawn as a value TextView and a state TextView, all loaded
 * from one goodsOverAll request. The request is built from the user's authorization key and three
 * query parameters, all derived from the selected date type mSelectDateType. initData turns on the
 * refresh spinner and starts the first load. onDateSelect stores the new date type before handing
 * off to the superclass. Both the success and error callbacks clear isLoading and stop the
 * spinner, so a load never leaves the refresh indicator running.
 */
package com.solvemex.oaodza.ui.staff.ShangPingKanBan;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.StaffLazyFragment;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.ui.staff.StaffUtil;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.Utils;

import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;

/**
 * A simple {@link Fragment} subclass.
 */
public class ShangPingKanBanFragment extends StaffLazyFragment<LinearLayoutCompat> {
    /**
     * Used only as the log tag when a load fails.
     */
    private static final String TAG = "ShangPingKanBanFragment";

    /**
     * Each figure comes as a pair of a value view and a state view, bound by R.id, and the two are
     * passed together to bindOverviewValueToTv.
     */
    @BindView(R.id.tv_spfks)
    TextView tvSpfks;
    @BindView(R.id.tv_spfks_state)
    TextView tvSpfksState;
    @BindView(R.id.tv_splls)
    TextView tvSplls;
    @BindView(R.id.tv_splls_state)
    TextView tvSpllsState;
    @BindView(R.id.tv_bfwsps)
    TextView tvBfwsps;
    @BindView(R.id.tv_bfwsps_state)
    TextView tvBfwspsState;
    @BindView(R.id.tv_jgjs)
    TextView tvJgjs;
    @BindView(R.id.tv_jgjs_state)
    TextView tvJgjsState;
    @BindView(R.id.tv_xdjs)
    TextView tvXdjs;
    @BindView(R.id.tv_xdjd_state)
    TextView tvXdjdState;
    @BindView(R.id.tv_zfjs)
    TextView tvZfjs;
    @BindView(R.id.tv_zfjs_state)
    TextView tvZfjsState;
    @BindView(R.id.tv_jscs)
    TextView tvJscs;
    @BindView(R.id.tv_jscs_state)
    TextView tvJscsState;

    public ShangPingKanBanFragment() {
        // Required empty public constructor
    }

    /**
     * Attaching an empty Bundle means getArguments() returns a Bundle rather than null.
     */
    public static ShangPingKanBanFragment newInstance() {
        Bundle args = new Bundle();
        ShangPingKanBanFragment fragment = new ShangPingKanBanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shang_ping_kan_ban;
    }

    @Override
    protected String getMenuText() {
        return "商品看板";
    }


    /**
     * Returning false leaves the date radio container visible; onDateSelect hides it itself once a
     * date has been chosen.
     */
    @Override
    protected boolean isHideDateRadioContainer() {
        return false;
    }

    @Override
    protected Disposable loadData(boolean forceRefresh) {
        // userInfo is dereferenced with no check, so a user must already be set on the application
        // before a load runs.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();

        // The day, time and type parameters all come from the same mSelectDateType, so they always
        // describe one period. The work runs on the io scheduler and the result arrives on the
        // main thread, so the callbacks may touch views. The subscription is disposed when the
        // activity reaches ON_DESTROY, and the Disposable is returned to the caller.
        return RetrofitUtil.getInstance().goodsOverAll(userInfo.getAuthorizationKey(),
                StaffToolbarHolder.getQueryDayForSelectType(mSelectDateType)
                , StaffToolbarHolder.getQueryTimeForSelectType(mSelectDateType)
                , StaffToolbarHolder.getQueryTypeForSelectType(mSelectDateType))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(getActivity(), Lifecycle.Event.ON_DESTROY))
                .subscribe(entity -> {
                    // Reset before binding so the loading flag and spinner are cleared even if one
                    // of the bindings below throws.
                    isLoading = false;
                    getSwipeLayout().setRefreshing(false);
                    // One NumberFormat is fetched once and shared by all seven bindings.
                    NumberFormat nf = Utils.getNumberFormatInstance();
                    // The key string picks which value in entity fills each view pair; changing a
                    // key changes the figure shown in that row.
                    StaffUtil.bindOverviewValueToTv(tvSpfks, tvSpfksState, "visitorCount", entity, nf);
                    StaffUtil.bindOverviewValueToTv(tvSplls, tvSpllsState, "browseCount", entity, nf);
                    StaffUtil.bindOverviewValueToTv(tvBfwsps, tvBfwspsState, "goodsBfwCount", entity, nf);
                    StaffUtil.bindOverviewValueToTv(tvJgjs, tvJgjsState, "carCount", entity, nf);
                    StaffUtil.bindOverviewValueToTv(tvXdjs, tvXdjdState, "addPieceCount", entity, nf);
                    StaffUtil.bindOverviewValueToTv(tvZfjs, tvZfjsState, "payPieceCount", entity, nf);
                    StaffUtil.bindOverviewValueToTv(tvJscs, tvJscsState, "collectCount", entity, nf);

                }, error -> {
                    // On failure the error is only logged, and the TextViews keep whatever values
                    // they showed before.
                    isLoading = false;
                    getSwipeLayout().setRefreshing(false);
                    Log.e(TAG, "loadData: ", error);
                });
    }

    @Override
    protected void initData() {
        // The spinner is turned on before forceRefresh so the first load shows progress straight
        // away.
        super.initData();
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }

    @Override
    public void onDateSelect(String selectedDate) {
        // Set first because loadData builds its query from mSelectDateType, so any reload started
        // by the superclass uses the new date.
        mSelectDateType = selectedDate;
        getToolbarHolder().hideRadioContainer();
        getSwipeLayout().setRefreshing(true);
        super.onDateSelect(selectedDate);
    }


}
