/*
 * Channel variant of the inventory screen, which replaces the goods fragment, the order-creation
 * request and the price step of the base activity. calculatePrice checks the network and reads the
 * current user's cart. It then joins the cart fields into comma-separated strings and requests a
 * price. The result reaches showPriceDialog, which stores it in priceEntity and then does one of
 * two things. With zero freight it creates the order at once; otherwise it shows
 * PriceDialogFragment, whose onCreateOrder callback creates the order. The order success and error
 * hooks both close that dialog, and the success hook reads the stored price to set the order's
 * total.
 */
package com.solvemex.oaodza.ui.inventory;

import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.data.model.entity.CalculatePriceJxcEntity;
import com.solvemex.oaodza.data.model.entity.GoodsCategory;
import com.solvemex.oaodza.data.model.entity.InventoryCreateOrderEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.InventoryOrder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Collection;

public class InventoryChannelActivity extends InventoryActivity implements PriceDialogFragment.PriceListenner {
    private static final String TAG = "InventoryChannelActivit";
    /**
     * The same tag is used to show the price dialog and to find it again for dismissal, so the two
     * uses must stay identical.
     */
    private static final String TAG_PRICE_DIALOG = "price";
    /**
     * Held so that a new price request can cancel one that is still pending.
     */
    Disposable disposableCalculatePrice;

    /**
     * Latest price result; createOrderSuccess reads it, so it must be set before an order is
     * created through this class's price flow.
     */
    private CalculatePriceJxcEntity priceEntity;

    @Override
    protected InventoryGoodsFragment createGoodsFragment(GoodsCategory category) {
        return InventoryChannelGoodsFragment.newInstance(category);
    }

    @Override
    protected void createOrderSuccess(InventoryCreateOrderEntity inventoryCreateOrderEntity) {
        dismissPriceDialog();
        // Total equals goods price plus freight, e.g. 100.00 + 8.00 = 108.00, computed in
        // BigDecimal and only narrowed to float when stored on the order.
        BigDecimal bigDecimal =priceEntity.getGoodsTotalPrice();
        bigDecimal = bigDecimal.add(priceEntity.getFreightPrice());

        inventoryCreateOrderEntity.setSumPrice(bigDecimal.floatValue());
        super.createOrderSuccess(inventoryCreateOrderEntity);
    }

    @Override
    protected void createOrderError(Throwable throwable) {
        dismissPriceDialog();
        super.createOrderError(throwable);
    }

    private void dismissPriceDialog() {

        // Returns null when no price dialog is showing, such as after the zero-freight path, so
        // the dismissal is skipped in that case.
        Fragment fragment=getSupportFragmentManager().findFragmentByTag(TAG_PRICE_DIALOG);
        if(fragment!=null){
            PriceDialogFragment priceDialogFragment=(PriceDialogFragment)fragment;
            priceDialogFragment.dismiss();
        }
    }

    @Override
    protected Single<InventoryCreateOrderEntity> loadDataCreateOrder(String authKey, String goodsIds, String productIds,
                                                                     String sellerGoodsIds, String sellerProductIds, String quantitys, String postscripts, String replaceSends) {
        // Every argument goes unchanged to the channel-specific order endpoint.
        return RetrofitUtil.getInstance().createJXCOrderChannel(authKey, goodsIds, productIds, sellerGoodsIds, sellerProductIds, quantitys, postscripts, replaceSends);
    }

    @Override
    protected void calculatePrice() {
        // Returns before any loading indicator is shown, so no dismissLoading is needed on this
        // path.
        if (!NetworkUtils.networkIsConnect()) {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
            return;
        }
        Collection<InventoryOrder> list = InventoryShoppCart.getInstance().getOrderList(userInfo.getUserId());
        // With an empty or null cart, it shows an error dialog whose two buttons only close it,
        // and it sends no request.
        if (null == list || list.size() <= 0) {
            DialogInterface.OnClickListener btnNoListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            };
            DialogInterface.OnClickListener btnOkListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            };
            DialogFactory.createSimpleOkErrorDialog(this,
                    "请选择商品",
                    btnOkListener, btnNoListener).show();
            return;
        }

        // Paired with the doFinally below, which hides the indicator whether the request succeeds,
        // fails or is disposed.
        showLoading("正在计算总价");
        StringBuilder goodsIds=new StringBuilder();
        StringBuilder productIds=new StringBuilder();
        StringBuilder sellerProductIds=new StringBuilder();
        StringBuilder sellerGoodsIds=new StringBuilder();
        StringBuilder quantitys=new StringBuilder();
        StringBuilder replaceSends=new StringBuilder();
        // Each order appends its value and a comma to every builder, so positions line up across
        // lists; two orders with quantities 2 and 3 give "2,3," with the trailing comma kept.
        for (InventoryOrder inventoryOrder : list) {
            goodsIds.append(inventoryOrder.getGoodsId());
            goodsIds.append(",");
            productIds.append(inventoryOrder.getProductId());
            productIds.append(",");

            sellerProductIds.append(inventoryOrder.getSellerProductId());
            sellerProductIds.append(",");

            sellerGoodsIds.append(inventoryOrder.getSellerGoodsId());
            sellerGoodsIds.append(",");
            quantitys.append(inventoryOrder.getBuyNum());
            quantitys.append(",");

            // Sends "NO" when the order's store type equals TYPE_KU_CUN as a string and "YES"
            // otherwise, one entry per order.
            replaceSends.append(TextUtils.equals(inventoryOrder.getStoreType(), String.valueOf(KuCunTypeEntity.TYPE_KU_CUN))?"NO":"YES");
            replaceSends.append(",");
        }
        // Cancels any earlier calculation so only the newest result opens a dialog.
        RxUtil.unSubscribe(disposableCalculatePrice);
        InventoryChannelActivity activity = this;
        disposableCalculatePrice=RetrofitUtil.getInstance().calculatePriceJxc(userInfo.getAuthorizationKey(), productIds.toString(), sellerProductIds.toString(),
                quantitys.toString(), replaceSends.toString())
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(calculatePriceJxcEntity -> {
                    activity.showPriceDialog(calculatePriceJxcEntity);
                }, error -> {
                    // YiXinError messages are shown as they are; any other failure gets a generic
                    // retry-later toast.
                    if(error instanceof YiXinError){
                        ToastUtils.show(this,error.getMessage());
                    }else {
                        ToastUtils.show(this, "计算价格失败,请稍后再试!");
                    }
                });

    }

    private void showPriceDialog(CalculatePriceJxcEntity calculatePriceResultEntity) {
        priceEntity = calculatePriceResultEntity;
        // Uses compareTo rather than equals, so 0 and 0.00 both count as zero freight, because
        // BigDecimal.equals also compares scale.
        if (calculatePriceResultEntity.getFreightPrice().compareTo(BigDecimal.ZERO) == 0) {
            createOrder();
        } else {
            Log.d(TAG, "calculatePrice: " + calculatePriceResultEntity.toString());
            PriceDialogFragment dialogFragment = PriceDialogFragment.newInstance(calculatePriceResultEntity);
            dialogFragment.show(getSupportFragmentManager(),TAG_PRICE_DIALOG);
        }
    }

    @Override
    public void onCreateOrder() {
        createOrder();
    }
}
