/*
 * Shows one card-use record: once the base activity reports a loaded CardUseDetailEntity, it fills
 * or hides the real-pay, discount and original-price rows. It also turns each entry of the
 * discount map into a DiscountDetailItem in a vertical list. initView attaches the list to its
 * adapter, and onDataLoadSuccess adds the rows.
 */
package com.solvemex.oaodza.ui.card;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CardUseDetailEntity;
import com.solvemex.oaodza.data.model.entity.DiscountDetailEntity;
import com.solvemex.oaodza.data.model.entity.ReduceDetailEntity;
import com.solvemex.oaodza.item.receivable.DiscountDetailItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CardUseDetailHeXiaoActivity extends BaseCardUseDetailActivity {
    /**
     * Adapter behind rvDiscount. onDataLoadSuccess appends discount rows to it.
     */
    private GroupAdapter groupAdapter = new GroupAdapter();
    @BindView(R.id.rv_discount)
    RecyclerView rvDiscount;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.real_pay_container)
    RelativeLayout realPayContainer;
    @BindView(R.id.original_container)
    RelativeLayout originalContainer;
    @BindView(R.id.discount_container)
    RelativeLayout discountContainer;

    /**
     * Extends the base view setup by attaching the discount list to its adapter.
     */
    @Override
    protected void initView() {
        super.initView();
        initDiscountView();
    }

    private void initDiscountView() {
        rvDiscount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiscount.setAdapter(groupAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_card_used_detail_he_xiao;
    }

    /**
     * All three amount rows follow one rule. A null or empty string hides the whole row; otherwise
     * the row shows the inherited formatMoney result followed by the yuan suffix.
     */
    @Override
    public void onDataLoadSuccess(CardUseDetailEntity data) {
        super.onDataLoadSuccess(data);
        if (TextUtils.isEmpty(getPayRealAmount(data))) {
            realPayContainer.setVisibility(View.GONE);
        } else {
            realPayContainer.setVisibility(View.VISIBLE);
            tvRealPay.setText(formatMoney(getPayRealAmount(data)) + "元");
        }

        if (TextUtils.isEmpty(data.getYhAmount())) {
            discountContainer.setVisibility(View.GONE);
        } else {
            discountContainer.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText(formatMoney(data.getYhAmount()) + "元");
        }


        if (TextUtils.isEmpty(data.getPayAmount())) {
            originalContainer.setVisibility(View.GONE);
        } else {
            tvOriginalPrice.setText(formatMoney(data.getPayAmount()) + "元");
            originalContainer.setVisibility(View.VISIBLE);
        }

        // A null map leaves the list untouched, and an empty map adds no items. Rows appear in the
        // map's own key iteration order.
        Map<String, ReduceDetailEntity> map = data.getYhMap();
        if (map != null) {
            List<DiscountDetailItem> itemList = new ArrayList<>();
            List<String> keyList = new ArrayList<>(map.keySet());
            for (String key : keyList) {
                ReduceDetailEntity reduceDetailEntity = map.get(key);
                DiscountDetailItem item;
                // The "integral" entry is a point count, not money. Its raw reduce price is shown
                // with the points suffix and kept undivided as the numeric value, and the discount
                // title is hidden.
                if (TextUtils.equals("integral", key)) {
                    DiscountDetailEntity entity = new DiscountDetailEntity(reduceDetailEntity.getRule(), String.format("%s积分", reduceDetailEntity.getReducePrice().toString()), reduceDetailEntity.getReducePrice().floatValue());
                    item = new DiscountDetailItem(entity, this);
                    item.setShowDiscountTitle(false);
                    itemList.add(item);
                } else {
                    // Every other entry holds an amount in cents. For example, a reduce price of
                    // 250 becomes "2.5" through formatReducePrice and is then passed to
                    // Utils.formatMoney and shown with a leading minus; 2.5f becomes the numeric
                    // value.
                    DiscountDetailEntity entity = new DiscountDetailEntity(reduceDetailEntity.getRule(), String.format("-%s", Utils.formatMoney(formatReducePrice(reduceDetailEntity.getReducePrice()))), reduceDetailEntity.getReducePrice().floatValue() / 100);
                    item = new DiscountDetailItem(entity, this);
                    itemList.add(item);
                }
            }
            groupAdapter.addAll(itemList);
        }
    }

    /**
     * Converts cents to yuan by dividing by 100. Division by 100 always gives a terminating
     * quotient, so this divide needs no rounding mode; for example, 1999 yields "19.99".
     */
    private String formatReducePrice(BigDecimal reducePrice) {
        BigDecimal bg100 = new BigDecimal("100");
        bg100.setScale(2, RoundingMode.HALF_UP);
        return reducePrice.divide(bg100).toString();
    }


}
