/*
 * Shows one trading order record as a row in the same child layout HistoryChildItem uses. The
 * amount is formatted, the trade time is shown, and the buyer is named by nickname or login name.
 * The text view HistoryChildItem uses for the clerk label shows the pay type text here. The base
 * class supplies the record through getData, and the binding class fills the holder's fields.
 */
package com.solvemex.oaodza.item.receivable;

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
import com.solvemex.oaodza.data.model.entity.TradingOrderEntity;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

public class PayItem extends BaseDataItem<TradingOrderEntity.TradingRecordBean, PayItem.ViewHolder> {
    private Context context;

    public PayItem(TradingOrderEntity.TradingRecordBean dataItem, Context context) {
        // The id comes from the record's hashCode, so a null record fails here, and records with
        // equal hashes share an id.
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_receivable_child;
    }

    @Override
    @NonNull
    public PayItem.ViewHolder createViewHolder(@NonNull View v) {
        return new PayItem.ViewHolder(v);
    }

    @Override
    public void bind(@NonNull PayItem.ViewHolder viewHolder, int position) {

        TradingOrderEntity.TradingRecordBean group = getData();

        // Unlike HistoryChildItem, the amount goes through Utils.formatMoney rather than being
        // prefixed with a yuan sign.
        viewHolder.tvMoney.setText(Utils.formatMoney(group.getDealAmount()));
        viewHolder.tvReceiveTime.setText(group.getTradeTime());
        // A null or empty nickname falls back to the login name.
        if(TextUtils.isEmpty(group.getBuyNickName())){
            viewHolder.tvTraderName.setText(group.getBuyerLoginName());
        } else {
            viewHolder.tvTraderName.setText(group.getBuyNickName());
        }

        String dealType = group.getPayTypeText();

        // The pay type text takes the slot that HistoryChildItem uses for the clerk label, so both
        // item types must keep that view id in the shared layout.
        viewHolder.tvDianYuan.setText(dealType);

        // The default friend drawable is shown while the buyer avatar loads and stays if the load
        // fails.
        Glide.with(context).load(group.getBuyerHeaderPic()).apply(new RequestOptions().
                placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend)).into(viewHolder.ivHead);

    }


    /**
     * The holder's field set matches HistoryChildItem's holder because both bind against the same
     * layout.
     */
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
