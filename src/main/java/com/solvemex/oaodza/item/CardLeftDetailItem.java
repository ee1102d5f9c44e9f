/*
 * List row showing one balance record from a CardUseListEntity: the balance amount, the creation
 * time, a display name and the member avatar. Glide loads the avatar into the square image view,
 * showing a default friend icon while loading and when the load fails. The row's id comes from the
 * entity's hashCode.
 */
package com.solvemex.oaodza.item;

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
import com.solvemex.oaodza.data.model.entity.CardUseListEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

public class CardLeftDetailItem extends BaseDataItem<CardUseListEntity,CardLeftDetailItem.ViewHolder> {

    public CardLeftDetailItem(CardUseListEntity textClickable) {
        // A null entity throws NullPointerException here, on the hashCode call.
        super(textClickable, textClickable.hashCode());
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        CardUseListEntity entity = this.getData();

        viewHolder.tvBalanceMoney.setText(Utils.formatMoney(entity.getBalance()));
        // The two literals join into yyyy-MM-dd followed by two spaces and HH:mm:ss, so the date
        // and time appear with a double gap.
        viewHolder.tvBalanceDate.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd "+" HH:mm:ss",entity.getCreateTime()));
        // The nickname is shown unless it is null or empty, in which case the login name is used.
        viewHolder.tvMemberName.setText(TextUtils.isEmpty(entity.getNickName()) ? entity.getLoginName() : entity.getNickName());

        // Placeholder and error image are the same default icon, so an empty or failing avatar URL
        // still shows it.
        Glide.with(viewHolder.itemView)
                .load(entity.getHeaderPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_friend)
                        .error(R.drawable.ic_default_friend))
                .into(viewHolder.ivUserHead);
    }

    @Override
    public int getLayout() {
        return R.layout.item_card_left;
    }

    @Override
    @NonNull
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

     class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_balance_date)
        TextView tvBalanceDate;
        @BindView(R.id.tv_balance_money)
        TextView tvBalanceMoney;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.iv_user_head)
        SquareImageView ivUserHead;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }

    }
}
