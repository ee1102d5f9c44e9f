/*
 * Binds an online order row exactly as OrderItem does and then hides its bottom button container,
 * so these rows show no action buttons. The hiding runs after super.bind, so it overrides whatever
 * visibility the parent set.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;

public class OrderYiJianDaiFaItem extends OrderItem {
    public OrderYiJianDaiFaItem(OnlineOrderListEntity dataItem, Context context, OnItemListener itemListener) {
        super(dataItem, context, itemListener);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        viewHolder.bottomBtnContainer.setVisibility(View.GONE);
    }

}
