/*
 * Shows one member group (GroupItemEntity) as a list row. getLayout and createViewHolder supply
 * the row layout and holder. bind copies the group's name, creation time, member counts and
 * out-condition flag into the holder's text views.
 */
package com.solvemex.oaodza.item.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.GroupItemEntity;

import lanlatro.UserInfo;

public class MemberGroupItem extends BaseDataItem<GroupItemEntity, MemberGroupItem.ViewHolder> {
    private Context context;

    UserInfo userInfo;

    public MemberGroupItem(Context context, GroupItemEntity dataItem) {
        // dataItem is read right away, so a null entity fails in the constructor. Its hashCode
        // becomes the base item's second argument.
        super(dataItem,
                dataItem.hashCode());
        this.context = context;
        userInfo = BaseApplication.inventoryApp.getUserInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.item_member_group;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        GroupItemEntity groupItemEntity = getData();
        viewHolder.tvCreatTime.setText(groupItemEntity.getCreateTime());
        viewHolder.tvName.setText(groupItemEntity.getName());
        viewHolder.tvNormalNum.setText(groupItemEntity.getMemberCountAll());
        viewHolder.tvFrozenNumber.setText(groupItemEntity.getMemberDelCount());
        // Only the exact string "NO" shows "未设" (not set). Any other value, including null, shows
        // "已设" (set).
        viewHolder.tvIsOutCondition.setText("NO".equals(groupItemEntity.getIsOutCondition())?"未设":"已设");

    }


    /**
     * The fields are package-private so MemberGroupItem$ViewHolder_ViewBinding can assign them
     * directly.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_creat_time)
        TextView tvCreatTime;
        @BindView(R.id.tv_normal_num)
        TextView tvNormalNum;
        @BindView(R.id.tv_frozen_number)
        TextView tvFrozenNumber;
        @BindView(R.id.tv_is_out_condition)
        TextView tvIsOutCondition;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
