/*
 * Lists instant markets fetched from the remote service with the current user's authorization key,
 * and lets the user switch a market open or closed. Each row is an InstantMarketItem that reports
 * switch taps back to this fragment. A tap may first ask the user to confirm closing the market
 * that is already open. It then sends a state request to the server. On success it updates the
 * in-memory market objects, saves them through InstantMarketDBTools and refreshes the list.
 */
package com.solvemex.oaodza.ui.instantmarket;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.base.ItemListFragment;
import com.solvemex.oaodza.data.local.db.InstantMarketDBTools;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.InstantMarketItem;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.xwray.groupie.Item;

import lanlatro.InstantMarket;
import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InstantMarketFragment extends ItemListFragment<InstantMarket> implements InstantMarketItem.OnSwitchClickListener {
    /**
     * Holds the state-change request in flight; it is disposed before a new request starts and
     * when the loading dialog is cancelled.
     */
    Disposable disposableChecked;

    public static InstantMarketFragment newInstance() {
        return new InstantMarketFragment();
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
    protected Single<List<InstantMarket>> loadData(boolean isRefresh) {
        return RetrofitUtil.getInstance().getInstantMarketList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey())
                .map(instantList -> {
                    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
                    // Managers see every market; other users see only markets whose isOpen is
                    // "YES".
                    if (BaseApplication.inventoryApp.isManager(userInfo)) {
                        return instantList;
                    } else {
                        List<InstantMarket> items = new ArrayList<>();
                        for (InstantMarket item : instantList) {
                            if (item.getIsOpen().equals("YES")) {
                                items.add(item);
                            }
                        }
                        return items;
                    }
                });
    }

    @Override
    protected Item createItem(InstantMarket item) {
        // Passing this fragment as the listener routes every row's switch tap to onSwitchClick.
        return new InstantMarketItem(item, getActivity(), BaseApplication.inventoryApp.getUserInfo(), this);
    }

    @Override
    public void onSwitchClick(Item item) {
        if (item instanceof InstantMarketItem) {
            InstantMarket instantMarket = ((InstantMarketItem) item).getData();
            final InstantMarketItem lastCheckItem = getLastCheckedInstant();
            // Asks for confirmation only when some other market (different id) is open. For
            // example, if A is open, tapping B opens the dialog, while tapping A goes straight to
            // toggleChecked(A, A), which closes A.
            if (lastCheckItem != null && "YES".equals(lastCheckItem.getData().getIsOpen())
                    && !lastCheckItem.getData().getInstantMarketId().equals(instantMarket.getInstantMarketId())) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                        .setMessage(String.format("打开%s需要关闭%s", instantMarket.getMarketingName(), lastCheckItem.getData()
                                .getMarketingName()))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // On OK the tapped market is switched and the open one is passed
                                // along so it can be marked closed.
                                toggleChecked((InstantMarketItem) item, lastCheckItem);

                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Cancel leaves every market's state unchanged.
                                dialogInterface.cancel();
                            }
                        });
                alertDialog.show();
            } else {
                toggleChecked((InstantMarketItem) item, lastCheckItem);

            }
        }
    }

    /**
     * closeItem may be null when no market is open; it is only used to mark the old market closed
     * after a successful open.
     */
    private void toggleChecked(InstantMarketItem openItem, InstantMarketItem closeItem) {
        final InstantMarket openMarket = openItem.getData();
        final InstantMarket lastMarket=closeItem==null?null:closeItem.getData();
         // Operation sent to the server: -1 closes the tapped market if it is already "YES", and 1
         // opens it otherwise.
         int toOPerate = "YES".equals(openMarket.getIsOpen()) ? -1 : 1;
        final String strategyId = openMarket.getInstantMarketId();
        final UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Without a user or with an empty key no request is sent; the application is restarted
        // instead.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
            BaseApplication.inventoryApp.restartApplication();
            return;
        }
        ((BaseActivity) getActivity()).showLoading(getResources().getString(R.string.dialog_loading), () -> {
            RxUtil.unSubscribe(disposableChecked);
        });
        // Drops any earlier request so that only the latest tap's result is applied.
        RxUtil.unSubscribe(disposableChecked);
        disposableChecked = RetrofitUtil.getInstance().setInstantMarketState(userInfo.getAuthorizationKey(), toOPerate, strategyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(onSuccess -> {
                    ((BaseActivity) getActivity()).dismissLoading();
                    // After a successful open, the previously open market (if it has a different
                    // id) is set to "NO" locally and saved. For example, opening B while A was
                    // open leaves B "YES" and A "NO".
                    if (toOPerate==1){
                        openMarket.setIsOpen("YES");
                        if (lastMarket!=null&&!strategyId.equals(lastMarket.getInstantMarketId())){
                            lastMarket.setIsOpen("NO");
                            InstantMarketDBTools.getInstance().updateMarketStaus(lastMarket);
                        }
                    }else {
                        // Closing changes only the tapped market.
                        openMarket.setIsOpen("NO");
                    }
                    // The tapped market is always saved. notifyDataSetChanged then redraws the
                    // switches from the updated objects.
                    InstantMarketDBTools.getInstance().updateMarketStaus(openMarket);

                    notifyDataSetChanged();
                }, onError -> {
                    ((BaseActivity) getActivity()).dismissLoading();
                    // On failure no local state is changed, so the switches keep their previous
                    // state.
                    ToastUtils.show(getActivity(), R.string.str_set_failed);
                });
    }

    /**
     * Returns the first item in list order whose market is "YES", or null if none is open.
     */
    private InstantMarketItem getLastCheckedInstant() {
        InstantMarketItem lastCheckItem=null;
        for (Item item : items) {
            if (item instanceof InstantMarketItem) {
                InstantMarket instantMarket=((InstantMarketItem) item).getData();
                if (instantMarket.getIsOpen().equals("YES")){
                    lastCheckItem= (InstantMarketItem) item;
                    break;
                }
            }
        }
        return lastCheckItem;
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Fills the list area with the app's background color.
        recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg));
    }


}
