/*
 * Shows a card-use detail with a serial number, the real-pay amount, a discount list and an
 * optional seller block, all filled in onDataLoadSuccess. For shop orders, a link lets the user
 * open the related order. onViewClicked fetches that order by number, normalises its goods through
 * getOrderList and specBuilder, and starts the order detail screen. initView attaches the discount
 * adapter, and bindDiscountInfo fills it. disposableOrderDetail holds the one order request that
 * may be running.
 */
package com.solvemex.oaodza.ui.card;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CardUseDetailEntity;
import com.solvemex.oaodza.data.model.entity.DiscountDetailEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.ReduceDetailEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.LineItem;
import com.solvemex.oaodza.item.receivable.DiscountDetailItem;
import com.solvemex.oaodza.ui.order.OrderDetailBaseActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CardUseDetailZhiFuActivity extends BaseCardUseDetailActivity {
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_cha_kan)
    TextView tvChaKan;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.rv_discount)
    RecyclerView rvDiscount;
    @BindView(R.id.discount_container)
    LinearLayoutCompat discountContainer;
    @BindView(R.id.iv_seller_head)
    SquareImageView ivSellerHead;
    @BindView(R.id.tv_seller_name)
    TextView tvSellerName;
    @BindView(R.id.seller_container)
    RelativeLayout sellerContainer;
    @BindView(R.id.space_bottom)
    View spaceBottom;
    /**
     * Adapter behind rvDiscount. Its item count also decides whether the discount block stays
     * visible.
     */
    private GroupAdapter groupAdapter = new GroupAdapter();

    @Override
    protected int getLayout() {
        return R.layout.activity_card_used_detail_zhi_fu;
    }

    /**
     * The order link is shown only when the order type code equals "Shop". The discount and seller
     * blocks each decide their own visibility from the same data.
     */
    @Override
    public void onDataLoadSuccess(CardUseDetailEntity data) {
        super.onDataLoadSuccess(data);
        tvSerialNumber.setText(data.getSerialNumber());
        tvRealPrice.setText(formatMoney(getPayRealAmount(data)) + "元");
        tvChaKan.setVisibility(TextUtils.equals(data.getOrderTypeCode(), "Shop") ? View.VISIBLE : View.GONE);
        bindDiscountInfo(data);
        bindSellerInfo(data);
    }

    @Override
    protected void initView() {
        super.initView();
        initDiscountView();
    }

    private void initDiscountView() {
        rvDiscount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiscount.setAdapter(groupAdapter);
    }

    /**
     * A null or empty seller user id hides both the seller row and the bottom spacer. Otherwise
     * the seller name is set and the avatar loads through Glide, which shows the default friend
     * image while loading and on failure.
     */
    private void bindSellerInfo(CardUseDetailEntity data) {
        if (TextUtils.isEmpty(data.getScUserId())) {
            sellerContainer.setVisibility(View.GONE);
            spaceBottom.setVisibility(View.GONE);
        } else {
            sellerContainer.setVisibility(View.VISIBLE);
            spaceBottom.setVisibility(View.VISIBLE);
            tvSellerName.setText(data.getScUserName());
            Glide.with(this)
                    .load(data.getScUserHeaderPic())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend))
                    .into(ivSellerHead);
        }


    }

    private void bindDiscountInfo(CardUseDetailEntity data) {
        Map<String, ReduceDetailEntity> map = data.getYhMap();
        // A null or empty map adds nothing. Rows follow the map's key iteration order.
        if (map != null && !map.isEmpty()) {
            List<Item> itemList = new ArrayList<>();
            List<String> keyList = new ArrayList<>(map.keySet());
            for (String key : keyList) {
                ReduceDetailEntity reduceDetailEntity = map.get(key);
                DiscountDetailItem item;
                // The "integral" entry gets a divider line before it and shows a point count. Its
                // raw reduce price carries the points suffix, its numeric value stays undivided,
                // and its discount title is hidden.
                if (TextUtils.equals("integral", key)) {
                    itemList.add(new LineItem());
                    DiscountDetailEntity entity = new DiscountDetailEntity(reduceDetailEntity.getRule(), String.format("%s积分", reduceDetailEntity.getReducePrice().toString()), reduceDetailEntity.getReducePrice().floatValue());
                    item = new DiscountDetailItem(entity, this);
                    item.setShowDiscountTitle(false);
                    itemList.add(item);
                } else {
                    // Every other entry is an amount in cents. For example, 500 becomes "5"
                    // through formatReducePrice and is then passed to Utils.formatMoney with a
                    // leading minus, giving 5.0f as the numeric value.
                    DiscountDetailEntity entity = new DiscountDetailEntity(reduceDetailEntity.getRule(), String.format("-%s", Utils.formatMoney(formatReducePrice(reduceDetailEntity.getReducePrice()))), reduceDetailEntity.getReducePrice().floatValue() / 100);
                    item = new DiscountDetailItem(entity, this);
                    itemList.add(item);
                }
            }
            groupAdapter.addAll(itemList);
        }
        // Hides the discount block when the adapter holds no rows, which covers both a null map
        // and an empty one.
        if (groupAdapter.getItemCount() <= 0) {
            discountContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Divides cents by 100; the quotient always terminates. For example, 1999 gives "19.99".
     */
    private String formatReducePrice(BigDecimal reducePrice) {
        BigDecimal bg100 = new BigDecimal("100");
        bg100.setScale(2, RoundingMode.HALF_UP);
        return reducePrice.divide(bg100).toString();
    }

    /**
     * Holds the current order request, so a repeated click can dispose the previous request before
     * starting another.
     */
    private Disposable disposableOrderDetail;

    /**
     * Opens the order behind this card use. doFinally dismisses the progress dialog on success, on
     * error and on disposal, so the dialog never outlives the request.
     */
    @OnClick(R.id.tv_cha_kan)
    public void onViewClicked() {
        Dialog dialog = DialogFactory.createProgressDialog(this, R.string.loading);
        dialog.show();
        // Disposes any earlier request so that only one order lookup is running at a time.
        RxUtil.unSubscribe(disposableOrderDetail);
        // The request runs on the io scheduler and delivers on the main thread. An empty result is
        // filtered out, so no screen opens and no toast appears. The subscription is disposed
        // automatically on ON_DESTROY.
        disposableOrderDetail = RetrofitUtil.getInstance()
                .queryOrderDetailByOrderNo(userInfo.getAuthorizationKey(), getData().getOrderNumber())
                .doFinally(() -> dialog.dismiss())
                .filter(resultEntity -> !ArrayUtils.isEmpty(resultEntity.getResult()))
                .map(resultEntity -> getOrderList(resultEntity.getResult()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(listListResultEntity -> {
                    // Only the first order is opened. getOrderList keeps every input order and the
                    // filter passed only non-empty results, so this list is never empty.
                    OnlineOrderListEntity entity = listListResultEntity.get(0);
                    startActivity(OrderDetailBaseActivity.getStartIntent(this, entity));
                }, error -> {
                    // A YiXinError carries a message meant for display; any other error shows a
                    // fixed fallback text.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                    } else {
                        ToastUtils.show(this, "获取订单详情出错");
                    }
                });
    }

    /**
     * Keeps every order in its original position. Orders with a null goods list pass through
     * unchanged. For the others, goods quantities are summed into shopNums and each goods entry
     * gets its spec text. For example, quantities 2 and 3 give shopNums 5. The entities are
     * updated in place.
     */
    private List<OnlineOrderListEntity> getOrderList(List<OnlineOrderListEntity> list) {
        List<OnlineOrderListEntity> mList = new ArrayList<>();
        // Null or empty input yields an empty list.
        if (ArrayUtils.isEmpty(list)) return mList;
        OnlineOrderListGoodsEntity mEntity;
        for (OnlineOrderListEntity entity : list) {
            if (entity.getOrderGoodsList() != null) {
                Integer nums = 0;
                List<OnlineOrderListGoodsEntity> olList = new ArrayList<>();
                for (OnlineOrderListGoodsEntity mEntity_ : entity.getOrderGoodsList()) {
                    mEntity = mEntity_;
                    nums += mEntity.getGoodsNums();
                    String specBuilder = specBuilder(mEntity.getProductsSpecvoList());
                    mEntity.setSpecBuilder(specBuilder);
                    olList.add(mEntity);
                }
                entity.setOrderGoodsList(olList);
                entity.setShopNums(nums);
            }
            mList.add(entity);
        }

        return mList;
    }

    /**
     * Builds a goods entry's spec text from specs of type "words" that have a non-empty name and a
     * non-null value list. Values within one spec are joined with no separator, and specs are
     * separated by commas. For example, a spec with values red and L followed by a spec with value
     * cotton gives "redL,cotton". A null list returns null, and an empty list returns an empty
     * string.
     */
    private String specBuilder(List<OnlineOrderListGoodsEntity.ProductsSpecvoEntity> psList) {
        if (psList == null) return null;
        StringBuilder builder = new StringBuilder();
        String textType = "words";
        for (OnlineOrderListGoodsEntity.ProductsSpecvoEntity entity : psList) {
            boolean isBuilder = !TextUtils.isEmpty(entity.getType()) && entity.getType().equals(textType) && entity.getValueList() != null;
            if (isBuilder && !TextUtils.isEmpty(entity.getName())) {
                // A comma is added only when some text is already present, never before the first
                // part.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                for (OnlineOrderListGoodsEntity.ValueList value : entity.getValueList()) {
                    if (!TextUtils.isEmpty(value.getValue())) {
                        builder.append(value.getValue());
                    }
                }
            }
        }
        return builder.toString();
    }

}
