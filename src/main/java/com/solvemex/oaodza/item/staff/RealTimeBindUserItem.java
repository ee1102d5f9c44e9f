/*
 * Shows one recently bound user. Glide loads the avatar, the nickname is written directly, and the
 * bind time is formatted through DateUtil.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.RealTimeUserListEntity;
import com.solvemex.oaodza.util.DateUtil;

/**
 * 实时用户榜的一行：头像、昵称和绑定时间
 */
public class RealTimeBindUserItem extends BaseDataItem<RealTimeUserListEntity, RealTimeBindUserItem.ViewHolder> {

    public RealTimeBindUserItem(RealTimeUserListEntity dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_real_time_bind_user;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        RealTimeUserListEntity entity = getData();
        // The default friend image shows while the avatar loads and if loading fails. A new load
        // on the same view replaces any earlier one, so a recycled row does not keep the previous
        // avatar.
        Glide.with(viewHolder.itemView.getContext())
                .load(entity.getHeaderPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend))
                .into(viewHolder.ivHead);
        viewHolder.tvNickName.setText(entity.getNickName());
        // The bind time is turned into text by DateUtil.getCurrentTimeBySDF with the
        // DATE_FORMAT_MDHM pattern constant, rather than shown raw.
        viewHolder.tvBindTime.setText(DateUtil.getCurrentTimeBySDF(DateUtil.DATE_FORMAT_MDHM, entity.getBindTime()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_bind_time)
        TextView tvBindTime;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
