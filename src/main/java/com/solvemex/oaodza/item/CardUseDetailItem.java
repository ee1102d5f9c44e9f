/*
 * List row showing one card usage record from a CardUseListEntity: a signed total amount, creation
 * time, order name, display name, an optional gift amount and the member avatar. Glide loads the
 * avatar with a default friend icon as placeholder and error image. The row's id comes from the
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

public class CardUseDetailItem extends BaseDataItem<CardUseListEntity,CardUseDetailItem.ViewHolder> {

    public CardUseDetailItem(CardUseListEntity textClickable) {
        super(textClickable, textClickable.hashCode());
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        CardUseListEntity entity = this.getData();

        // The sign comes only from showStatus: a value starting with "-" gives "-", anything else
        // gives "+". It is followed by the formatted allAmount, so a showStatus of "-1" with an
        // amount formatted as 10.00 shows -10.00. A null showStatus throws here.
        viewHolder.tvBalanceMoney.setText((entity.getShowStatus().startsWith("-")?"-":"+") + Utils.formatMoney(entity.getAllAmount()));
        // The two literals join into yyyy-MM-dd followed by two spaces and HH:mm:ss.
        viewHolder.tvBalanceDate.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd "+" HH:mm:ss",entity.getCreateTime()));
        viewHolder.tvBalanceType.setText(entity.getOrderName());
        // The nickname is shown unless it is null or empty, in which case the login name is used.
        viewHolder.tvMemberName.setText(TextUtils.isEmpty(entity.getNickName()) ? entity.getLoginName() : entity.getNickName());
        // The gift line is hidden only when giveAmount equals the string "0"; any other value,
        // such as "5", shows as 赠送5元.
        viewHolder.tvGiveAmount.setVisibility(TextUtils.equals(entity.getGiveAmount(),"0")?View.GONE:View.VISIBLE);
        viewHolder.tvGiveAmount.setText("赠送"+entity.getGiveAmount()+"元");

        // Placeholder and error image are the same default icon, so a missing or failing avatar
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
        return R.layout.item_card_use;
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
        @BindView(R.id.tv_balance_type)
        TextView tvBalanceType;
        @BindView(R.id.iv_user_head)
        SquareImageView ivUserHead;
        @BindView(R.id.tv_give_amount)
         TextView tvGiveAmount;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }

    }
}
