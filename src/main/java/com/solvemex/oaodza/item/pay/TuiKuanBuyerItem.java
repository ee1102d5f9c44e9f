/*
 * Shows the payer of a refund order in the payee row's layout and holder. bind fills the buyer
 * name and avatar, then shows the arrow and enables navigation only when getIsClick is exactly
 * "YES". onClick then opens the member detail screen for the buyer id.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;

/**
 * 类描述： 买家信息
 *
 */

public class TuiKuanBuyerItem extends PayDetailSellerItem {

    public TuiKuanBuyerItem(TradingOrderDetailEntity dataItem, Context context) {
        super(dataItem, context);
    }


    @Override
    public void bind(@NonNull PayDetailSellerItem.ViewHolder viewHolder, int position) {
        TradingOrderDetailEntity data = getData();
        // The buyer nickname is used if present; otherwise the login name is shown.
        viewHolder.tvPayUserName.setText(TextUtils.isEmpty(data.getBuyNickName()) ? data.getBuyerLoginName() :
                data.getBuyNickName());
        Glide.with(context).load(data.getBuyerHeaderPic()).apply(new RequestOptions().
                placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend)).into(viewHolder.ivPayHead);
        // The listener is attached on every bind. The "YES" gate is checked again in onClick, so
        // tapping a row with any other value does nothing.
        viewHolder.buyerContainer.setOnClickListener(this::onClick);
        // The comparison is null-safe and case-sensitive: null or "yes" hides the arrow.
        viewHolder.ivNext.setVisibility(TextUtils.equals(data.getIsClick(), "YES") ? View.VISIBLE : View
                .GONE);
        viewHolder.tvPayUserTitle.setText("付款方");
    }


    @Override
    public void onClick(View v) {

        TradingOrderDetailEntity data = getData();
        // Matches the arrow's visibility rule, so navigation happens only when the arrow is shown.
        if (data != null && TextUtils.equals(data.getIsClick(), "YES")) {
            context.startActivity(MemberDetailActivity.getStartIntent(context, data.getBuyerUserId()));
        }
    }


}
