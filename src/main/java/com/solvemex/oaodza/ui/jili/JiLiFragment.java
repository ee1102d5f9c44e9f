/*
 * Shows the incentive records returned by the server, one JiliItem row each, and lets a row's
 * switch flip a record's status. loadData asks the server with the current user's authorization
 * key and, for anyone who is not a manager, keeps only records whose status is "YES". Switch taps
 * come back through onSwitchClick to toggleChecked, which sends the opposite state, shows a
 * cancellable loading dialog, and on success updates the record in memory, redraws its row and
 * writes it to the local database. disposableChecked holds the one state-change request that may
 * be in flight.
 */
package com.solvemex.oaodza.ui.jili;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.base.ItemListFragment;
import com.solvemex.oaodza.data.local.db.ExcitationDBTools;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.jili.JiliItem;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.Excitation;
import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 激励
 */
public class JiLiFragment extends ItemListFragment<Excitation> implements JiliItem.OnSwitchClickListener {


    /**
     * The current state-change request; it is disposed before a new one replaces it and when the
     * loading dialog's cancel action runs.
     */
    Disposable disposableChecked;

    public static JiLiFragment newInstance() {
        JiLiFragment fragment = new JiLiFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        setEmptyText(R.string.empty);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Single<List<Excitation>> loadData(boolean forceRefresh) {
        return RetrofitUtil.getInstance().getExcitationList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey())
                .map(excitations -> {
                    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
                    // Managers get the server list unchanged.
                    if (BaseApplication.inventoryApp.isManager(userInfo))
                        return excitations;
                    List<Excitation> items = new ArrayList<>();
                    for (Excitation item : excitations) {
                        // The constant comes first, so a null status counts as not "YES" and that
                        // record is dropped; statuses YES, NO and null keep only the first record.
                        if ("YES".equals(item.getStimulateStatus())) {
                            items.add(item);
                        }
                    }
                    return items;
                });

    }

    @Override
    protected Item createItem(Excitation item) {
        return new JiliItem(item, getActivity(),BaseApplication.inventoryApp.getUserInfo(),this);
    }

    @Override
    public void onSwitchClick(Item item) {
        toggleChecked((JiliItem)item);
    }

    /**
     * Sends the opposite of the record's current status, and changes the local copy only after the
     * server accepts it.
     */
    private void toggleChecked(JiliItem openItem) {
        Excitation ex=openItem.getData();
        int toOPerate;
        // Only "YES" maps to -1 (switch off); "NO", null or any other value maps to 1 (switch on).
        if ("YES".equals(ex.getStimulateStatus())) {
            toOPerate = -1;
        } else {
            toOPerate = 1;
        }
        String excitationId = ex.getExcitationId();

        ((BaseActivity) getActivity()).showLoading(getActivity().getString(R.string.dialog_loading),()->RxUtil.unSubscribe(disposableChecked));
        // Any earlier request still running is disposed so only one result can update the row.
        RxUtil.unSubscribe(disposableChecked);
        // A single-assignment copy of the operation, because toOPerate is assigned in two branches
        // and cannot be captured by the lambda below.
        int operate = toOPerate;
        // The request runs on the io scheduler, delivers on the main thread, and is disposed with
        // the fragment's lifecycle.
        disposableChecked = RetrofitUtil.getInstance().setExcitationState(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), toOPerate, excitationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(onSuccess -> {
                    ((BaseActivity)getActivity()).dismissLoading();
                    // On failure this branch never runs, so the record keeps its old status and
                    // only a toast is shown.
                    if (operate == 1) {
                        ex.setStimulateStatus("YES");
                    } else {
                        ex.setStimulateStatus("NO");
                    }
                    // The row position is found by looking the item up in the base class's item
                    // list, so that row is redrawn with the new status.
                    getMainSection().notifyItemChanged(items.indexOf(openItem));
                    // The new status is also written to the local database after the screen is
                    // updated.
                    ExcitationDBTools.getInstance().updateExcitationStaus(ex);
                }, onError -> {
                    ((BaseActivity)getActivity()).dismissLoading();
                    ((BaseActivity)getActivity()).showToast(getActivity().getString(R.string.str_set_failed));
                });
    }


    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Adds a horizontal divider between rows.
        recyclerView.addItemDecoration(Utils.getHorizontalDivider(getActivity()));
    }


}
