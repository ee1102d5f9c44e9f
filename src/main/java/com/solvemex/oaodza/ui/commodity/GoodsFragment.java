/*
 * Base list fragment for managing goods. It pages GoodsInfo records into CommodityItem rows with
 * multi-select, opens a detail page when a row is tapped, and takes one or many selected goods off
 * the shelf or puts them back on. Its arguments set the list type and a store-publish flag, and
 * the sort column, sort direction and search text are kept in fields with getters and setters.
 * Network calls go through RetrofitUtil: they run on the io scheduler, deliver on the main thread
 * and are bound to the fragment lifecycle. Each kind of call keeps its own Disposable, so a new
 * request cancels the previous one of that kind. Successful shelf changes refresh the list and
 * post an EventCommodityDownUpSuccess. The fragment stays registered on EventBus from onCreate
 * until onDestroy.
 */
package com.solvemex.oaodza.ui.commodity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.event.EventCommodityDownUpSuccess;
import com.solvemex.oaodza.data.event.EventCommoditySortChange;
import com.solvemex.oaodza.data.event.EventWebActivityFinish;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.interfaces.OnCommodityItemListener;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.item.commodity.CommodityItem;
import com.solvemex.oaodza.ui.PagedItemWithMultSelectFragment;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.ui.web.BrowserActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ShareUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.GoodsInfo;
import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品管理fragment
 */

public abstract class GoodsFragment extends PagedItemWithMultSelectFragment<GoodsInfo, CommodityItem>
        implements OnCommodityItemListener {

    /**
     * Bundle keys read in onCreate: a string for the list type and an int for the store-publish
     * flag.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_STORE_PUBLISH = "StorePublish";
    private static final String TAG = "GoodsFragment";
    protected String type;
    /**
     * Stays 0 unless the argument supplies another value; only the value 1 enables the refresh in
     * onAddCommodityFinish.
     */
    protected int isStorePublish = 0;
    protected String sortType = "desc";//默认
    protected String sortColumn = "SELL_COUNT";//默认
    protected String searchText = "";
    /**
     * The color and size picker currently on screen; it is dismissed and replaced each time a new
     * color-and-size response arrives.
     */
    ShoppCartDialog shoppCartDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy rather than in onDestroyView, so events keep
        // arriving while the view is torn down.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            // Falls back to the current field value, 0, when the key is missing.
            isStorePublish = getArguments().getInt(ARG_STORE_PUBLISH, isStorePublish);
        }
    }

    public String getType() {
        return type;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 设置列表空空界面
        setEmptyText(R.string.empty_commodity);
        setEmptyImage(R.drawable.ic_empty_commodity);
    }

    /**
     * Updates only the stored sort fields; unlike sortChange it neither clears nor reloads the
     * list.
     */
    public void onSortChange(EventCommoditySortChange event) {
        sortType = event.getSortType();
        sortColumn = event.getSortColumn();
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onSellDownClick(GoodsInfo commodity) {
        List<GoodsInfo> commodities = new ArrayList<>();
        commodities.add(commodity);
        // A status of "up" offers taking the goods down. Any other status, including "down",
        // offers putting it up. Either way the single goods is wrapped in a list so the batch
        // dialogs can be reused.
        if (commodity.getGoodsStatus().equals("up")) {
            showDownDialog(commodities);
        } else {
            showUpDialog(commodities);

        }
    }

    @Override
    public void onShareClick(GoodsInfo commodity) {
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.show();
        dialog.setOnShareClickListener(getListener(commodity));

    }

    @Override
    public void onBuyClick(GoodsInfo commodity) {
        // Only a status of exactly "down" blocks buying; every other status goes on to fetch
        // colors and sizes.
        if (commodity.getGoodsStatus().equals("down")) {
            ToastUtils.show(getActivity(), "已下架的商品不能购买!");
            return;
        } else {
            getColorAndSize(commodity);
        }

    }

    /**
     * Maps each share button to the code that share switches on: onShareQQ gives 1, onShareQQF 2,
     * onShareWX 3 and onShareWXF 4. Each code is sent for the goods captured here.
     */
    private ShareClickListener getListener(GoodsInfo goods) {
        ShareClickListener listener = new ShareClickListener() {
            @Override
            public void onShareWX() {
                share(goods, 3);
            }

            @Override
            public void onShareWXF() {
                share(goods, 4);
            }

            @Override
            public void onShareQQ() {
                share(goods, 1);
            }

            @Override
            public void onShareQQF() {
                share(goods, 2);
            }
        };

        return listener;
    }


    /**
     * Chooses fallbacks before sharing. The title is the goods name, or the app name if that is
     * empty. The image is the show image, or the shop logo if that is empty. Both the link and the
     * title link are the goods' QR code value. For example, a goods with an empty name and no show
     * image is shared under the app name with the shop logo.
     */
    private void share(GoodsInfo goods, int type) {
        String appName = getString(R.string.app_name);
        String title;
        if (!TextUtils.isEmpty(goods.getGoodsName())) {
            title = goods.getGoodsName();
        } else {
            title = appName;
        }

        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        String imgUrl;
        if (!TextUtils.isEmpty(goods.getShowImage())) {
            imgUrl = goods.getShowImage();
        } else {
            imgUrl = userInfo.getShopLogoUrl();
        }
        String content = goods.getShareDes();
        String href, titleUrl;
        href = titleUrl = goods.getQrCode();

        // Codes 1 and 2 call the QQ-style methods, which also take the title link; codes 3 and 4
        // call the WeChat-style methods, which do not. Any other code shares nothing.
        switch (type) {
            case 1:
                new ShareUtil(getActivity()).qqShareUrl(title, titleUrl, imgUrl, content, href);
                break;
            case 2:
                new ShareUtil(getActivity()).qZoneShareUrl(title, titleUrl, imgUrl, content, href);
                break;
            case 3:
                new ShareUtil(getActivity()).wxShareUrl(title, imgUrl, content, href);
                break;
            case 4:
                new ShareUtil(getActivity()).wxfShareUrl(title, imgUrl, content, href);
                break;
        }


    }


    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Opens details only outside multi-select state; in multi-select state the tap is handled
        // only by the superclass call above.
        if (item instanceof MultSelectItem && !isInMultSelectState()) {
            GoodsInfo goodsInfo = ((GoodsInfo) ((MultSelectItem) item).getData());

            // The detail URL is the global domain followed by the path, with the user's
            // authorization key and the seller goods id as query parameters.
            String url = String.format("%1sapp/goods/openGoodsDetails?token=%2s&sellerGoodsId=%3s", RetrofitUrlManager.getInstance().getGlobalDomain(), BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), goodsInfo.getSellerGoodsId());
            Log.d(TAG, "onItemClick: sellerGoodsId=" + goodsInfo.getSellerGoodsId());
            startActivity(BrowserActivity.getStartIntent(getActivity(), "商品详情", url, false, true));
        }
    }

    @Override
    protected abstract MultSelectItem createMultSelectItem(GoodsInfo data);

    @Override
    public void search(String search) {
        // Stored before the superclass handles the search, so the field already holds the new text
        // during that call.
        searchText = search;
        super.search(search);
    }

    /**
     * Sets both sort fields, then empties the list and shows the loading state before a forced
     * reload, so rows in the old order are never shown beside rows in the new order.
     */
    public void sortChange(String type, String column) {
        this.sortColumn = column;
        this.sortType = type;
        items.clear();
        setListShown(false);
        forceRefresh();

    }

    /**
     * The pending color-and-size request. It is cancelled at the start of each new lookup and by
     * the loading dialog's cancel action.
     */
    Disposable subscriberColorSize;

    private void getColorAndSize(GoodsInfo goodsInfo) {
        // Cancels any earlier lookup, so only the latest goods' response can open a picker.
        RxUtil.unSubscribe(subscriberColorSize);
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // With no user or an empty key, no request is made and the application is restarted
        // instead.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
            BaseApplication.inventoryApp.restartApplication();
            return;
        }
        String authorizationKey = userInfo.getAuthorizationKey();
        ((BaseActivity)getActivity()).showLoading(getActivity().getString(R.string.dialog_loading),
                () -> RxUtil.unSubscribe(subscriberColorSize));
        // The loading dialog shown just above disposes this subscription if it is cancelled. The
        // success path and the error path both dismiss that dialog.
        subscriberColorSize = RetrofitUtil.getInstance().getColorAndSize(authorizationKey, goodsInfo.getSellerGoodsId(), 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(colorAndSizeEntity -> {
                    ((BaseActivity)getActivity()).dismissLoading();
                    // A null response or a null name list closes the loading dialog but opens no
                    // picker.
                    if (colorAndSizeEntity != null && colorAndSizeEntity.getNameList() != null) {
                        // Any previous picker is dismissed before the new one is created, so at
                        // most one is on screen.
                        if(shoppCartDialog!=null){
                            shoppCartDialog.dismiss();
                            shoppCartDialog=null;
                        }
                        shoppCartDialog = new ShoppCartDialog(getActivity(), colorAndSizeEntity, goodsInfo);
                        shoppCartDialog.show();
                    }
                }, onError -> {
                    ((BaseActivity)getActivity()).dismissLoading();
                    ((BaseActivity)getActivity()).showToast(getActivity().getString(R.string.access_server_error));
                });
    }

    /**
     * Subclasses give the item layout that the vertical spacing added in configureList is computed
     * for.
     */
    protected abstract int getItemLayoutForDecoration();

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Adds the spacing decoration after the superclass setup, passing 8 and 8 to the spacing
        // helper.
        recyclerView.addItemDecoration(Utils.getVerticalSpaceItemDecoration(getActivity(), getItemLayoutForDecoration(), 8, 8));
    }

    public void showDownDialog(List<GoodsInfo> commodities) {
        // Confirming dismisses the dialog first and then sends the down request; the other button
        // only dismisses.
        DialogFactory.createSimpleOkErrorDialog(getActivity(), "确定下架选择的商品吗？", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            sellDown(commodities);
        }, (dialog, which) -> dialog.dismiss()).create().show();
    }

    public void showUpDialog(List<GoodsInfo> commodities) {
        DialogFactory.createSimpleOkErrorDialog(getActivity(), "确定上架选择的商品吗？", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            sellUp(commodities);
        }, (dialog, which) -> dialog.dismiss()).create().show();
    }

    public void sellDownBatchClick() {
        // An empty or missing selection shows a prompt and opens no dialog.
        ArrayList<GoodsInfo> selectList = loadSelectItems();
        if (ArrayUtils.isEmpty(selectList)) {
            ToastUtils.show(getActivity(), "请选择要下架的商品");
            return;
        }
        showDownDialog(selectList);
    }

    Disposable subscriberSellDown;

    private void sellDown(List<GoodsInfo> selectList) {
        // Every id is followed by a comma, including the last; for example, ids 11 and 12 become
        // "11,12,".
        StringBuilder goodsIds = new StringBuilder();
        for (GoodsInfo m : selectList) {
            goodsIds.append(m.getSellerGoodsId()).append(",");
        }
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
            BaseApplication.inventoryApp.restartApplication();
            return;
        }
        // The previous down request is cancelled only after the login check passes; a restart path
        // leaves it running.
        RxUtil.unSubscribe(subscriberSellDown);
        subscriberSellDown = RetrofitUtil.getInstance().goodsDown(userInfo.getAuthorizationKey(), goodsIds.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(str -> onSellDownSuccess(str, selectList), e -> {
                    onSellDownError(e);
                });
    }

    /**
     * The response string and the list are not used here. Success always reloads the list and
     * posts this fragment's type, so subscribers learn which list type changed.
     */
    private void onSellDownSuccess(String str, List<GoodsInfo> selectList) {
        ToastUtils.show(getActivity(), "商品下架成功");
        forceRefresh();
        EventBus.getDefault().post(new EventCommodityDownUpSuccess(type));
    }

    /**
     * Messages from YiXinError are shown to the user as a toast; any other error is only logged.
     */
    private void onSellDownError(Throwable e) {
        if (e instanceof YiXinError) {
            ToastUtils.show(getActivity(), e.getMessage());
            return;
        }

        Log.e(TAG, "onSellDownError: ", e);
    }

    public void sellUpBatchClick() {
        ArrayList<GoodsInfo> selectList = loadSelectItems();
        if (ArrayUtils.isEmpty(selectList)) {
            ToastUtils.show(getActivity(), "请选择要上架的商品");
            return;
        }
        showUpDialog(selectList);
    }

    Disposable subscriberSellUp;

    private void sellUp(List<GoodsInfo> selectList) {
        // Builds the same trailing-comma id string as sellDown, for the up request.
        StringBuilder goodsIds = new StringBuilder();
        for (GoodsInfo m : selectList) {
            goodsIds.append(m.getSellerGoodsId()).append(",");
        }
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
            BaseApplication.inventoryApp.restartApplication();
            return;
        }
        // As with sellDown, any earlier up request is cancelled only after the login check passes.
        RxUtil.unSubscribe(subscriberSellUp);
        subscriberSellUp = RetrofitUtil.getInstance().goodsUp(userInfo.getAuthorizationKey(), goodsIds.toString() )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(str -> onSellUpSuccess(str, selectList), e -> {
                    onSellUpError(e);
                });
    }

    /**
     * Same handling as onSellDownSuccess: a toast, a forced reload, then an event with this
     * fragment's type.
     */
    private void onSellUpSuccess(String str, List<GoodsInfo> selectList) {
        ToastUtils.show(getActivity(), "商品上架成功");
        forceRefresh();
        EventBus.getDefault().post(new EventCommodityDownUpSuccess(type));
    }

    /**
     * Shows the message of a YiXinError; any other error is only logged.
     */
    private void onSellUpError(Throwable e) {
        if (e instanceof YiXinError) {
            ToastUtils.show(getActivity(), e.getMessage());
            return;
        }
        Log.e(TAG, "onSellDownError: ", e);
    }

    /**
     * Reloads only when the store-publish flag is 1, the type is "sell" and the fragment is still
     * attached.
     */
    @Subscribe
    public void onAddCommodityFinish(EventWebActivityFinish eventWebActivityFinish) {
        //处理商品加货发布完毕后的逻辑
        if (isStorePublish == 1 && "sell".equals(type) && isAdded()) {
            forceRefresh();
        }
    }

    @Override
    protected void onVisible() {

        super.onVisible();
    }

    /**
     * Reuses rows already loaded when the view exists; otherwise it starts refresh(true).
     */
    @Override
    protected void initData() {
        // 如果已经创建过UI并且有数据
        if (!items.isEmpty() && getRecyclerView() != null) {
            // 显示列表
            setListShown(true, false);
        } else {
            refresh(true);
        }
    }

    public void clear() {
        // Shows the list only once the fragment is prepared, so a loading state is not left on
        // screen after clearing.
        if (isPrepared()) {
            setListShown(true);
        }
        // Hides the load-more footer and removes the rows only when there is something to clear.
        if (!(ArrayUtils.isEmpty(items))) {
            hideLoadMoreVisible();
            items.clear();
        }

    }
}
