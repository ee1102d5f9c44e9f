/*
 * Shows the payee of a trading order as one list row: a fixed title, a display name and an avatar,
 * all read from the order detail entity. The base class supplies the entity through getData, and
 * createViewHolder builds the holder whose fields the matching binding class fills.
 * TuiKuanBuyerItem subclasses this item to show the payer instead, reusing its layout, holder,
 * context field and click hook.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.widget.SquareImageView;

/**
 * 类描述： 收款方信息
 *
 */

public class PayDetailSellerItem extends BaseDataItem<TradingOrderDetailEntity, PayDetailSellerItem.ViewHolder>
        implements View.OnClickListener {

    /**
     * Kept for Glide loads in bind and, in TuiKuanBuyerItem, for starting an activity on click.
     */
    protected Context context;

    public PayDetailSellerItem(TradingOrderDetailEntity dataItem, Context context) {
        // The item id comes from the entity's hashCode, so a null entity fails here, and two
        // entities with equal hashes get the same id.
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_detail_seller;
    }

    @Override
    @NonNull
    public PayDetailSellerItem.ViewHolder createViewHolder(@NonNull View v) {
        return new PayDetailSellerItem.ViewHolder(v);
    }

    @Override
    public void bind(@NonNull PayDetailSellerItem.ViewHolder viewHolder, int position) {
        TradingOrderDetailEntity data = getData();
        // Shows the seller nickname, falling back to the user name when the nickname is null or
        // empty.
        viewHolder.tvPayUserName.setText(TextUtils.isEmpty(data.getTraderSellerNickName()) ? data.getScUserName() :
                data.getTraderSellerNickName());
        // The default friend drawable shows while the avatar loads and stays if the load fails.
        Glide.with(context).load(data.getScUserHeaderPic()).apply(new RequestOptions().
                placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend)).into(viewHolder.ivPayHead);
        // The title is set on every bind; TuiKuanBuyerItem sets its own title instead.
        viewHolder.tvPayUserTitle.setText("收款方");
    }

    @Override
    public boolean isRecyclable() {
        return false;
    }

    /**
     * Does nothing here; TuiKuanBuyerItem overrides it and attaches it to the row container.
     */
    @Override
    public void onClick(View v) {
    }


    /**
     * buyerContainer and ivNext are bound but left untouched by this class's bind; only
     * TuiKuanBuyerItem uses them.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_pay_user_title)
        TextView tvPayUserTitle;
        @BindView(R.id.iv_pay_head)
        SquareImageView ivPayHead;
        @BindView(R.id.tv_pay_user_name)
        TextView tvPayUserName;
        @BindView(R.id.buyer_container)
        RelativeLayout buyerContainer;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
