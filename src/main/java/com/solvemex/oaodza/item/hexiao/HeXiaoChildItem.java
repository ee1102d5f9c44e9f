/*
 * Renders one record of a HeXiaoListBean list. bind picks the amount text from the record's
 * hxStatusCode and fills the time, order name and member name behind fixed label prefixes. It then
 * loads the header picture into the avatar with Glide.
 */
package com.solvemex.oaodza.item.hexiao;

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
import com.solvemex.oaodza.data.model.entity.HeXiaoListBean;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

public class HeXiaoChildItem extends BaseDataItem<HeXiaoListBean, HeXiaoChildItem.ViewHolder> {

    private Context context;

    public HeXiaoChildItem(HeXiaoListBean dataItem, Context context) {
        super(dataItem, dataItem.hashCode());

        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_he_xiao_child;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        HeXiaoListBean group = getData();
        // TextUtils.equals treats a null code as unequal to each literal, so a missing code falls
        // through to the price-resource branch.
        if (TextUtils.equals(group.getHxStatusCode(), "CUSTOMIZE_HB") || TextUtils.equals(group.getHxStatusCode(), "CUSTOMIZE_ZXBM")) {
            // Appending "" turns the amount into a string for formatNumber, which gets the x##0
            // pattern here and in the next branch.
            viewHolder.tvMoney.setText(com.solvemex.oaodza.util.Utils.formatNumber(group.getPayRealAmount() + "", "x##0"));
        } else if (TextUtils.equals(group.getHxStatusCode(), "ACTIVEZTORDER")) {
            // For ACTIVEZTORDER the shown figure is the fixed string "1", not the paid amount.
            viewHolder.tvMoney.setText(com.solvemex.oaodza.util.Utils.formatNumber("1", "x##0"));
        } else {
            // Other codes pass the amount as the format argument of the unite_price string
            // resource.
            viewHolder.tvMoney.setText(context.getString(R.string.unite_price, group.getPayRealAmount()));
        }
        viewHolder.tvReceiveTime.setText("核销时间:" + group.getUseTime());
        // Only ACTIVEZTORDER records get the bracketed tag before the order name, and others show
        // the name alone.
        viewHolder.tvTraderName.setText((TextUtils.equals(group.getHxStatusCode(), "ACTIVEZTORDER") ? "【摇一摇】" : "") + group.getOrderName());
        viewHolder.tvDianYuan.setText("会员昵称:" + group.getUserName());
        Glide.with(context).load(group.getHeaderPic()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_default_friend)
                .error(R.drawable.ic_default_friend)).into(viewHolder.ivHead);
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
