/*
 * Shows one receivable trading record as a child row: amount, time, buyer name and avatar, and a
 * clerk label. The base class supplies the record through getData. The clerk label depends on the
 * record's clerk id, and the holder's fields are filled by the matching binding class. It shares
 * its layout with PayItem, which fills the same views from a different record type.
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
import com.solvemex.oaodza.data.model.entity.ReceivableEntity;
import com.solvemex.oaodza.widget.SquareImageView;

public class HistoryChildItem extends BaseDataItem<ReceivableEntity.TradingRecordBean, HistoryChildItem.ViewHolder> {
    private Context context;

    public HistoryChildItem(ReceivableEntity.TradingRecordBean dataItem, Context context) {
        // The item id is the record's hashCode, so equal records share an id and a null record
        // fails here.
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_receivable_child;
    }

    @Override
    @NonNull
    public HistoryChildItem.ViewHolder createViewHolder(@NonNull View v) {
        return new HistoryChildItem.ViewHolder(v);
    }

    @Override
    public void bind(@NonNull HistoryChildItem.ViewHolder viewHolder, int position) {

        ReceivableEntity.TradingRecordBean group = getData();

        // The amount is appended to the yuan sign as-is, without the money formatting that PayItem
        // applies.
        viewHolder.tvMoney.setText("¥" + group.getDealAmount());
        viewHolder.tvReceiveTime.setText(group.getTime());
        viewHolder.tvTraderName.setText(group.getBuyerName());

        // A clerk id of "-1" means no clerk label. For example, id "-1" gives empty text, while id
        // "7" with name "A" gives "店员:A". A null id does not equal "-1", so it still shows the
        // label.
        if (!TextUtils.equals(group.getClerkUserId(), "-1")) {
            String clerkRealName = group.getClerkRealName();
            viewHolder.tvDianYuan.setText("店员:" + clerkRealName);
        } else {
            // The text is cleared explicitly, so a holder bound earlier with a clerk does not keep
            // the old label.
            viewHolder.tvDianYuan.setText("");
        }

        Glide.with(context).load(group.getBuyerHeaderPic()).apply(new RequestOptions().
                placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend)).into(viewHolder.ivHead);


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
