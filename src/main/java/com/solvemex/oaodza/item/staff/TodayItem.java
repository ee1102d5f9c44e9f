/*
 * Shows one trading record as a list row. bind fills the holder's text views with the deal amount
 * (formatted as money), the trade time, a buyer name and the deal type text. It then has Glide
 * load the buyer's header picture into the square head image. The Context passed to the
 * constructor is kept only to start that Glide request.
 */
package com.solvemex.oaodza.item.staff;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.TodayTradingOrderEntity;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

public class TodayItem extends BaseDataItem<TodayTradingOrderEntity.TradingRecordBean, TodayItem.ViewHolder> {
    /**
     * Used only as the owner of the Glide request in bind.
     */
    private Context context;

    public TodayItem(@NonNull TodayTradingOrderEntity.TradingRecordBean dataItem, Context context) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }


    @Override
    public int getLayout() {
        return R.layout.item_receivable_child;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        TodayTradingOrderEntity.TradingRecordBean group = getData();
        viewHolder.tvMoney.setText(Utils.formatMoney(group.getDealAmount()));
        viewHolder.tvReceiveTime.setText(group.getTradeTime());
        // TextUtils.isEmpty is true for both null and "". So a nickname of "" with login name
        // "abc" shows "abc", and a nickname "Bo" shows "Bo".
        if (TextUtils.isEmpty(group.getBuyNickName())) {
            viewHolder.tvTraderName.setText(group.getBuyerLoginName());
        } else {
            viewHolder.tvTraderName.setText(group.getBuyNickName());
        }

        viewHolder.tvDianYuan.setText(group.getDealTypeStr());

        // The default friend drawable shows while the picture loads and stays if the load fails.
        Glide.with(context)
                .load(group.getBuyerHeaderPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_friend)
                        .error(R.drawable.ic_default_friend))
                .into(viewHolder.ivHead);
    }
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        SquareImageView ivHead;
        @BindView(R.id.tv_trader_name)
        TextView tvTraderName;
        @BindView(R.id.tv_receive_time)
        TextView tvReceiveTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_dian_yuan)
        TextView tvDianYuan;
        
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
