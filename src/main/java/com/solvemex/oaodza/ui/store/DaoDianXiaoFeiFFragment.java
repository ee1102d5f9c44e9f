/*
 * Shows a paged list of the store's pickup addresses loaded from the remote service, and lets the
 * user add, edit or delete them. loadData turns each server page into a BasePage, which the
 * PagedItemFragment base renders through createItem as AddressItem rows. The fragment is also the
 * AddressItem listener, so edit and delete callbacks from each row arrive here. Adding and editing
 * both launch an activity with request code 1001, and any RESULT_OK return forces a full reload.
 * The status switch is driven by DaoDianXiaoFeiUtils, which requires the hosting context to
 * implement IDaoDianXiaoFei.
 */
package com.solvemex.oaodza.ui.store;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.StoreAddressEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.store.AddressItem;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.StoreInfo;
import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DaoDianXiaoFeiFFragment extends PagedItemFragment<StoreAddressEntity> implements AddressItem.ItemListener {

    private static final String TAG = "DaoDianXiaoFeiFFragment";

    /**
     * Bundle key under which newInstance stores the StoreInfo and onCreate reads it back.
     */
    private static final String ARG_STORE = "store";

    /**
     * Stays null when the fragment was created without arguments; onViewCreated reads its fetch
     * status to set the switch.
     */
    private StoreInfo mStore;

    @BindView(R.id.btn_add_address)
    Button btnAddAddress;
    /**
     * Created in onViewCreated. deleteAddress reads and clicks its switch after a successful
     * delete.
     */
    DaoDianXiaoFeiUtils daoDianXiaoFeiUtils;
    /**
     * Keeps the pending delete request, so a new delete cancels the previous one before starting.
     */
    Disposable disposableDelete;

    public DaoDianXiaoFeiFFragment() {

    }

    /**
     * Passes the store through the argument Bundle so that it is restored with the fragment rather
     * than held only in a field.
     */
    public static DaoDianXiaoFeiFFragment newInstance(StoreInfo store) {
        DaoDianXiaoFeiFFragment fragment = new DaoDianXiaoFeiFFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_STORE, store);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStore = getArguments().getParcelable(ARG_STORE);
        }
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dao_dian_xiao_fei_f, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        daoDianXiaoFeiUtils = DaoDianXiaoFeiUtils.create(getContext(), view);
        // The switch starts checked only when the fetch status equals "YES" exactly;
        // TextUtils.equals returns false for null, so a null status shows unchecked.
        daoDianXiaoFeiUtils.swStatus.setChecked(TextUtils.equals(mStore.getFetchStatus(), "YES"));
        Log.d(TAG, "onViewCreated: ---->" + TextUtils.equals(mStore.getFetchStatus(), "YES"));
        setEmptyText("暂无地址");
        setEmptyImage(R.drawable.ic_empty_address);
        // Request code 1001 is shared with onEdit, and onActivityResult does not tell the two
        // apart.
        btnAddAddress.setOnClickListener(v -> startActivityForResult(DaoDianXiaoFeiNewAddressActivity.getStartIntent(getContext()), 1001));
    }

    @Override
    protected int getErrorMessage() {
        return R.string.empty;
    }

    @Override
    protected Item createItem(StoreAddressEntity item) {
        return new AddressItem(item, this);
    }

    /**
     * Left empty, so this fragment sets no title.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    /**
     * The base class supplies the page number. The map step copies the server's page size, result
     * list and hasNext flag, and passes the requested page through unchanged. For example, page 2
     * with hasNext false tells the base class that no further page exists.
     */
    @Override
    protected Single<BasePage<StoreAddressEntity>> loadData(int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().queryFetchTerrace(userInfo.getAuthorizationKey(), page)
                .map(entity -> {
                    ListResultEntity<List<StoreAddressEntity>> listListResultEntity = entity.getPage();
                    return new BasePage<StoreAddressEntity>(listListResultEntity.getPageSize(), listListResultEntity.getResult(), page, listListResultEntity.isHasNext());
                });
    }

    @Override
    public void onEdit(Item item) {
        // The cast holds because createItem is the only source of rows and it always builds
        // AddressItem.
        startActivityForResult(DaoDianXiaoFeiEditAddressActivity.getStartIntent(getContext(), ((AddressItem) item).getData()), 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both requestCode and data are ignored, so any OK result from the add or edit screen
        // reloads the list from scratch. The refresh spinner is shown before the reload starts.
        if (resultCode == Activity.RESULT_OK) {
            getSwipeLayout().setRefreshing(true);
            forceRefresh();
        }
    }

    @Override
    public void onDelete(Item item) {
        // A confirmation dialog. The positive button dismisses it and deletes the address; the
        // negative button only dismisses it.
        DialogFactory.createSimpleDialog(getContext(), "您确认删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteAddress(item);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The host context must be a BaseActivity, because the loading overlay is shown and dismissed
     * on it.
     */
    private void deleteAddress(Item item) {
        ((BaseActivity) getContext()).showLoading();
        StoreAddressEntity entity = ((BaseDataItem<StoreAddressEntity, ?>) item).getData();
        // Disposes of any earlier delete that is still running, so only the latest request reaches
        // its callbacks.
        RxUtil.unSubscribe(disposableDelete);
        // The request runs on the io scheduler and delivers its result on the main thread. It is
        // disposed at ON_DESTROY, and doFinally hides the loading overlay on success and on error
        // alike.
        disposableDelete = RetrofitUtil.getInstance().deleteFetchAddress(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), entity.getId())
                .doFinally(() -> ((BaseActivity) getContext()).dismissLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    // Removes the row locally instead of reloading the list; showList then
                    // switches the view away from any loading or empty state.
                    getMainSection().remove(item);
                    showList();
                    // no address left: switch the pickup service off
                    if (getMainSection().getItemCount() <= 0 && daoDianXiaoFeiUtils.swStatus.isChecked()) {
                        // performClick is used rather than setChecked, so the switch's own
                        // listener runs and routes through IDaoDianXiaoFei.onClose. That callback
                        // decides whether the switch actually turns off.
                        daoDianXiaoFeiUtils.swStatus.performClick();
                    }
                }, error -> {
                    // Server errors wrapped in YiXinError are shown to the user as a toast; any
                    // other failure is only logged.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(getContext(), error.getMessage());
                    } else {
                        Log.e(TAG, "deleteAddress: ", error);
                    }
                });
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Adds the spacing decoration for item_address rows before the base class configures the
        // list.
        recyclerView.addItemDecoration(Utils.getVerticalSpaceItemDecoration(getActivity(), R.layout.item_address, 8, 8));
        super.configureList(recyclerView);
    }

    /**
     * True when the main section holds at least one address row.
     */
    public boolean hasAddressCount() {
        return getMainSection().getItemCount() > 0;
    }
}
