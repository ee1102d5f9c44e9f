/*
 * Shows the user's shopping list as a multi-select list, keeps a running total of the selected
 * lines, and lets the user delete one line, clear the whole list or go to settlement. The base
 * paging fragment calls loadData, which fetches every bill in one request and precomputes each
 * entity's spec text. onDataLoaded then refreshes the total, the bottom bar and the select-all
 * box. Item clicks and the select-all box both feed updateTotalPrice, which also keeps the box in
 * step with the selection. Delete, clear and settlement each check the network and the stored
 * authorization key before calling the server, and each keeps its own Disposable so a repeated
 * request replaces the earlier one.
 */
package com.solvemex.oaodza.ui.main;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.BillSumEntity;
import com.solvemex.oaodza.data.model.entity.ShopCartListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.ShopItem;
import com.solvemex.oaodza.ui.PagedItemWithMultSelectFragment;
import com.solvemex.oaodza.ui.order.GoodsCloseOrderActivity;
import com.solvemex.oaodza.util.Arith;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.tubb.smrv.SwipeMenuRecyclerView;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends PagedItemWithMultSelectFragment<ShopCartListEntity, ShopItem> {
    private static final String TAG = "ShopListFragment";

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler_view_menu)
    SwipeMenuRecyclerView swipeRecyclerView;
    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.down_container)
    RelativeLayout downContainer;

    /**
     * Handles for the three server calls. Each is disposed before its call is issued again and
     * once more in onDestroy, on top of the AutoDispose lifecycle binding.
     */
    Disposable disposableDelete;
    Disposable disposableClear;
    Disposable disposableCloseOrder;


    public static ShopListFragment newInstance() {
        ShopListFragment fragment = new ShopListFragment();
        // Turns on the base class's multi-select mode, which the select-all box, the total and
        // settlement all rely on.
        fragment.setMultSelect(true);
        return fragment;
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_item, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty_shop_cart);
        setEmptyImage(R.drawable.ic_empty_shop_cart);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    public RecyclerView resetRecyclerView() {
        // Hands the base class the swipe-menu list from this layout as the list to populate.
        return swipeRecyclerView;
    }

    @Override
    protected Single<BasePage<ShopCartListEntity>> loadData(int page) {
        // The page argument is not used. The request takes only the authorization key and returns
        // the whole list, which is wrapped as one BasePage built with the fixed values 1, 1 and
        // false.
        return RetrofitUtil.getInstance().getSellBills(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey())
                .map(new Function<List<ShopCartListEntity>, BasePage<ShopCartListEntity>>() {
                    @Override
                    public BasePage<ShopCartListEntity> apply(List<ShopCartListEntity> shopCartListEntities) throws Exception {
                        for (ShopCartListEntity entity : shopCartListEntities) {
                            // Stores the joined spec text on each entity before it reaches the
                            // list.
                            entity.setSpecBuilder(specBuilder(entity.getSpecList()));
                        }
                        return new BasePage<>(1, shopCartListEntities, 1, false);
                    }
                });
    }

    // Joins the values of the named "words"-type specs, one group per spec, separated by commas
    private String specBuilder(List<ShopCartListEntity.SpecList> specList) {

        if (specList == null) {
            // A null spec list gives null, while a list with no matching specs gives an empty
            // string.
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            String textType = "words";
            for (ShopCartListEntity.SpecList entity : specList) {
                boolean isBuilder = false;
                // Only specs whose type is exactly "words" contribute; all other types are
                // skipped.
                if (!TextUtils.isEmpty(entity.getType()) && entity.getType().equals(textType)) {
                    isBuilder = true;
                }
                if (isBuilder) {
                    if (!TextUtils.isEmpty(entity.getName())) {
                        // A comma is added before a named spec only when text is already in the
                        // builder. Values inside one spec are appended back to back, so a spec
                        // with "red" and "L" followed by one with "cotton" gives "redL,cotton".
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        for (ShopCartListEntity.ValueList value : entity.getValueList()) {
                            if (!TextUtils.isEmpty(value.getValue())) {
                                builder.append(value.getValue());
                            }
                        }
                    }
                }
            }
            return builder.toString();

        }

    }


    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected ShopItem createMultSelectItem(ShopCartListEntity item) {
        // The delete callback opens a confirmation dialog. The check callback does nothing here;
        // the total is recomputed in onItemClick instead.
        return new ShopItem(getActivity(), item, new ShopItem.OnItemListener() {

            @Override
            public void onDelete(int postion, ShopCartListEntity entity) {
                showDeleteDialog(postion, entity);
            }

            @Override
            public void onCheckedChange(boolean isChecked) {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAllCheckBox();
        toolbarTitle.setText(R.string.menu_shop_list);
        ivMenu.setImageResource(R.drawable.ic_delect_white);
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Adds a horizontal divider between rows on top of the base list setup.
        recyclerView.addItemDecoration(Utils.getHorizontalDivider(getActivity()));
    }


    private void initAllCheckBox() {

        checkBox.setChecked(false);
        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // in updateTotalPrice do not fire selectAll again. Only a user tap selects or clears every
        // item.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = checkBox.isChecked();
                selectAll(isChecked);
                updateTotalPrice();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Reloads the list each time the screen comes back to the front, for example on return
        // from the order screen. Nothing is requested when no user or authorization key is stored.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
            return;
        }
        forceRefresh();
    }

    @Override
    protected void onDataLoaded(List<Item> items) {
        super.onDataLoaded(items);
        // updateTotalPrice runs first and sets the box from the current selection. selectAll then
        // applies that box state to the freshly loaded items.
        updateTotalPrice();
        updateDownContainer();
        selectAll(checkBox.isChecked());
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        // The base handling runs first, so the total is computed from the selection as it stands
        // after the click.
        super.onItemClick(item, view);
        updateTotalPrice();
    }


    private void updateTotalPrice() {
        ArrayList<ShopCartListEntity> selectList = loadSelectItems();
        double totalPrice = 0;
        for (ShopCartListEntity entity : selectList) {
            // Each selected line adds unit price times amount. For example, 2.5 × 4 plus 1.2 × 1
            // gives 10 + 1.2 = 11.2.
            totalPrice = Arith.add(totalPrice, entity.getUnitPrice() * entity.getAmount());
        }
        tvTotalMoney.setText(String.format(getString(R.string.unite_price), totalPrice));

        // The box is checked only when the selection is non-empty and covers every loaded item.
        // Three items with two selected leave it unchecked.
        if (ArrayUtils.isEmpty(selectList) || selectList.size() != items.size()) {

            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        //去结算

        submitSettlement();

    }

    @OnClick(R.id.iv_menu)
    public void onClearClicked() {

        // Clearing is offered only when the list has items; on an empty list the toolbar button
        // does nothing.
        if (ArrayUtils.isEmpty(items)) {
            return;
        } else {
            showClearDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    private void showDeleteDialog(int postion, ShopCartListEntity entity) {

        // Deletion runs only after the user confirms; the other button just closes the dialog.
        DialogFactory.createSimpleOkErrorDialog(getActivity(),
                "你确定从购物清单中删除?"
                , (dialog, which) -> {
                    deleteShop(postion, entity);
                }, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }

    private void showClearDialog() {

        DialogFactory.createSimpleOkErrorDialog(getActivity(),
                "你确定要清空购物清单?"
                , (dialog, which) -> {
                    clearShopCart();
                }, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }

    private void deleteShop(int postion, ShopCartListEntity entity) {
        // Without a network connection only a hint is shown and no request is made.
        if (NetworkUtils.networkIsConnect()) {
            UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
            if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
                // A missing user or key leads to an application restart instead of a request.
                BaseApplication.inventoryApp.restartApplication();
                return;
            } else {
                showProgressIndeterminate("删除中...");
                // Cancels any delete still in flight before starting a new one.
                RxUtil.unSubscribe(disposableDelete);
                disposableDelete = RetrofitUtil.getInstance().delSellBill(userInfo.getAuthorizationKey(), entity.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                        .subscribe(list -> {
                            dismissProgress();
                            ToastUtils.show(getActivity(), "删除成功!");
                            // 刷新页面
                            items.remove(postion);
                            // The same position is removed from both the backing list and the
                            // displayed section so that they stay aligned.
                            getMainSection().remove(getMainSection().getItem(postion));
                            // After the last line is removed, setListShown(true) is called for the
                            // now empty list.
                            if (items.size() == 0) {
                                setListShown(true);
                            }
                            updateDownContainer();
                            // The bottom bar is hidden once the list is empty, and the total and
                            // select-all box are recomputed without the deleted line.
                            updateTotalPrice();

                        }, onError -> {
                            // On failure the list is left unchanged and a generic error toast is
                            // shown.
                            dismissProgress();
                            ToastUtils.show(getActivity(), R.string.error);
                        });
            }

        } else {
            ToastUtils.show(getActivity(), R.string.networkIs_connect_hint);
        }

    }

    private void updateDownContainer() {
        downContainer.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void clearShopCart() {
        if (NetworkUtils.networkIsConnect()) {
            UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
            if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
                BaseApplication.inventoryApp.restartApplication();
                return;
            } else {
                showProgressIndeterminate("清空中...");
                // Cancels any clear still in flight before starting a new one.
                RxUtil.unSubscribe(disposableClear);
                disposableClear = RetrofitUtil.getInstance().clearSellBill(userInfo.getAuthorizationKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                        .subscribe(list -> {
                            dismissProgress();
                            ToastUtils.show(getActivity(), "清除成功!");
                            // The local list and the section are both emptied to match the server,
                            // and the bottom bar is then hidden.
                            items.clear();
                            getMainSection().update(items);
                            setListShown(true);
                            updateDownContainer();
                        }, onError -> {
                            dismissProgress();
                            ToastUtils.show(getActivity(), R.string.error);
                        });
            }

        } else {
            ToastUtils.show(getActivity(), R.string.networkIs_connect_hint);
        }

    }


    private void submitSettlement() {
        // Checks run in a fixed order: network first, then the login key, then the selection. Each
        // failure stops with its own message or a restart.
        if (!NetworkUtils.networkIsConnect()) {
            ToastUtils.show(getActivity(), R.string.networkIs_connect_hint);
            return;
        }
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
            BaseApplication.inventoryApp.restartApplication();
            return;
        }

        ArrayList<ShopCartListEntity> selectEntityList = loadSelectItems();
        // Settlement needs at least one selected line; otherwise only a toast is shown.
        if (ArrayUtils.isEmpty(selectEntityList)) {
            ToastUtils.show(getActivity(), "请选择要结算的商品");
            return;
        }

        StringBuilder billIds = new StringBuilder();
        // Every id is followed by a comma, so ids 3 and 7 give "3,7,". The same string is sent to
        // the server and passed on to the order screen.
        for (ShopCartListEntity entity : selectEntityList) {
            billIds.append(entity.getId());
            billIds.append(",");
        }
        showProgressIndeterminate("获取结算金额中....");
        RxUtil.unSubscribe(disposableCloseOrder);
        // Asks the server for the sum of the selected bills. This call is bound with the default
        // lifecycle event, unlike delete and clear, which use ON_DESTROY.
        disposableCloseOrder = RetrofitUtil.getInstance().getBillSum(userInfo.getAuthorizationKey(), billIds.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(new Consumer<BillSumEntity>() {
                    @Override
                    public void accept(BillSumEntity billSumEntity) throws Exception {
                        dismissProgress();
                        // Opens the order screen with the id string, the server's sum and the
                        // selected entities; the list itself is left unchanged.
                        startActivity(GoodsCloseOrderActivity.getStartIntentForGoods(getActivity(), billIds.toString(), billSumEntity.getSum(), selectEntityList));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed sum request only closes the progress dialog, with no message to
                        // the user.
                        dismissProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {

        // Disposes any server call still pending before the base class is destroyed.
        RxUtil.unSubscribe(disposableDelete);
        RxUtil.unSubscribe(disposableClear);
        RxUtil.unSubscribe(disposableCloseOrder);
        super.onDestroy();

    }
}
