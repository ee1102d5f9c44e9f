/*
 * Shows a ready-made list of PayDiscount entries as nested DiscountDetailItem rows, optionally
 * under a custom heading, in the same layout PayDetailDiscountItem uses. bind does no money
 * formatting: each PayDiscount supplies its own title, display value and whether its title shows.
 * Each bind builds a new GroupAdapter. isRecyclable returns false, so the row's view is not
 * reused.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.Item.PayDiscount;
import com.solvemex.oaodza.data.model.entity.DiscountDetailEntity;
import com.solvemex.oaodza.item.receivable.DiscountDetailItem;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PayDetailGoodsDiscountItem extends BaseDataItem<List<PayDiscount>, PayDetailGoodsDiscountItem.ViewHolder> {

    private Context context;
    private String title;

    public PayDetailGoodsDiscountItem(List<PayDiscount> discountDetailEntityList, Context context) {
        // An empty title means the heading text from the layout is left as is.
        this(discountDetailEntityList, "", context);
    }

    public PayDetailGoodsDiscountItem(List<PayDiscount> discountDetailEntityList, String title, Context context) {
        // The item id comes from the list's hashCode, so equal lists share an id; a null list
        // throws here.
        super(discountDetailEntityList, discountDetailEntityList.hashCode());
        this.context = context;
        this.title = title;
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_detail_discount;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        List<PayDiscount> data = getData();
        GroupAdapter groupAdapter = new GroupAdapter();
        List<Item> itemList = new ArrayList<>();

        // Rows keep the list's order, and an empty list yields an empty inner list.
        for (PayDiscount discount : data) {
            DiscountDetailEntity entity = new DiscountDetailEntity(discount.title(), discount.value());
            DiscountDetailItem item = new DiscountDetailItem(entity, context);
            item.setShowDiscountTitle(discount.showTitle());
            itemList.add(item);
        }

        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        groupAdapter.addAll(itemList);
        viewHolder.recyclerView.setAdapter(groupAdapter);

        // Only a non-empty title overwrites the heading text.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.tvDiscountTitle.setText(title);
        }

    }

    private BigDecimal formatReducePrice(BigDecimal reducePrice) {
        BigDecimal bg100 = new BigDecimal("100");
        bg100.setScale(2, RoundingMode.HALF_UP);
        return reducePrice.divide(bg100);
    }

    @Override
    public boolean isRecyclable() {
        return false;
    }

    /**
     * Also carries the heading TextView, which the holder of the discount-map item does not bind.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rv_discount)
        RecyclerView recyclerView;
        @BindView(R.id.tv_discount_title)
        TextView tvDiscountTitle;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
