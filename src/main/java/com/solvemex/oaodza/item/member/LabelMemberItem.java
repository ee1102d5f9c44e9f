/*
 * Renders one MemberEntity as a swipeable row whose revealed delete button reports the row to a
 * listener. The item id comes from the member's UUID string, and bind fills four text views from
 * the entity. The click handler closes the swipe menu, then calls OnRemoveListenner.onRemove with
 * this item so the owner can drop it.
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
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import java.util.UUID;

public class LabelMemberItem extends BaseDataItem<MemberEntity, LabelMemberItem.ViewHolder> {
    private Context context;
    /**
     * May be null; in that case a delete click only closes the menu.
     */
    private OnRemoveListenner listenner;
    UserInfo userInfo;

    public LabelMemberItem(Context context, MemberEntity dataItem, OnRemoveListenner listenner) {
        // getId must be a UUID string, because UUID.fromString throws IllegalArgumentException
        // otherwise. Only the upper 64 bits are kept, so two UUIDs equal in those bits get the
        // same item id.
        super(dataItem, UUID.fromString(dataItem.getId()).getMostSignificantBits());
        this.context = context;
        this.listenner = listenner;
        // Read once from the application object when the item is built, not on each bind.
        this.userInfo = BaseApplication.inventoryApp.getUserInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.item_label_member;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        MemberEntity entity = getData();

        viewHolder.tvMemberName.setText(entity.getRealName());
        viewHolder.tvWechatName.setText(entity.getNickName());
        // The view named for e-mail shows the mobile number, and the one named for register date
        // shows the level name.
        viewHolder.tvEmail.setText(entity.getMobile());
        viewHolder.tvRegisterDate.setText(entity.getLevelName());

        // Installed on every bind. setOnClickListener replaces the earlier handler, so rebinding a
        // recycled view does not stack handlers. The menu is closed first so the row is not left
        // open.
        viewHolder.btDelete.setOnClickListener(view -> {
            viewHolder.sml.smoothCloseMenu();
            if (listenner != null) {
                // Passes the item itself as a groupie Item, not the entity, so the listener can
                // remove this row directly.
                listenner.onRemove(this);
            }
        });

    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.sml)
        SwipeHorizontalMenuLayout sml;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_wechat_name)
        TextView tvWechatName;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.tv_register_date)
        TextView tvRegisterDate;
        @BindView(R.id.btDelete)
        TextView btDelete;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }


    /**
     * Callback for delete clicks; it receives the item whose button was pressed.
     */
    public interface OnRemoveListenner {
        void onRemove(Item item);
    }
}
