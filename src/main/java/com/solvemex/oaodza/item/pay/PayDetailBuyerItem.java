/*
 * Reuses PayDetailSellerItem's layout and holder to show the paying side of a trading order: the
 * buyer's name, avatar, a fixed title and a row that opens the buyer's member page. bind replaces
 * the parent's binding without calling super.bind. The deal-type check that hides the arrow is
 * repeated in onClick, so rows without the arrow also ignore taps.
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

public class PayDetailBuyerItem extends PayDetailSellerItem {
    public PayDetailBuyerItem(TradingOrderDetailEntity dataItem, Context context) {
        super(dataItem, context);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        TradingOrderDetailEntity data = getData();

        // The nickname is preferred; a null or empty nickname falls back to the login name.
        viewHolder.tvPayUserName.setText(TextUtils.isEmpty(data.getBuyNickName()) ? data.getBuyerLoginName() : data.getBuyNickName());
        // The same default drawable serves as both placeholder and error image, for example when
        // the avatar URL is null or fails to load.
        Glide.with(context).load(data.getBuyerHeaderPic()).apply(new RequestOptions().placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend)).into(viewHolder.ivPayHead);

        viewHolder.buyerContainer.setOnClickListener(this::onClick);
        // The arrow is hidden for Stock and StoreStock deals, matching the early return in
        // onClick.
        viewHolder.ivNext.setVisibility(TextUtils.equals(data.getDealType(), "StoreStock") || TextUtils.equals(data.getDealType(), "Stock") ? View.GONE : View.VISIBLE);

        viewHolder.tvPayUserTitle.setText("付款方");
    }

    @Override
    public void onClick(View v) {
        TradingOrderDetailEntity data = getData();
        // With no data there is no buyer id to open.
        if (data == null) return;
        // Stock and StoreStock deals do nothing on tap, consistent with the hidden arrow.
        if (TextUtils.equals(data.getDealType(), "Stock") || TextUtils.equals(data.getDealType(), "StoreStock")) return;

        context.startActivity(MemberDetailActivity.getStartIntent(context, data.getBuyerUserId()));
    }
}
