/*
 * Renders one staff-member row with the selectable check box inherited from MultSelectItem. It
 * fills name, position, phone and remark from a LeaguerEntity and picks the icons from the
 * position and the freeze flag. Each of the four buttons passes the bound entity to the listener
 * given at construction, and each checks that listener for null.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.LeaguerEntity;

/**
 * 店员（联系人）一行：姓名、职位、手机、备注，以及备注 / 冻结 / 发消息 / 打电话四个按钮。
 */
public class LeaguerItem extends MultSelectItem<LeaguerEntity, LeaguerItem.ViewHolder> {
    private Context context;
    private OnClickListenner listenner;

    public LeaguerItem(Context context, LeaguerEntity data, OnClickListenner listenner) {
        super(data);
        this.context = context;
        this.listenner = listenner;
    }

    @Override
    public int getLayout() {
        return R.layout.item_friends;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        LeaguerEntity friend = getData();
        // A null or empty real name falls back to the login name. For example, a real name of null
        // with a login name of abc shows abc.
        viewHolder.tvName.setText(TextUtils.isEmpty(friend.getRealName()) ? friend.getLoginName() : friend.getRealName());
        viewHolder.tvPosition.setText(friend.getPosition());
        viewHolder.tvMobile.setText(friend.getMobile());
        // A remark is shown after the remark label. An empty one clears the text rather than
        // showing the label alone.
        viewHolder.tvRemark.setText(TextUtils.isEmpty(friend.getRemark()) ? "" : "备注：" + friend.getRemark());
        // Only the exact shop-manager title picks the manager placeholder. Calling equals on the
        // literal tolerates a null position.
        viewHolder.ivHead.setImageResource("店长".equals(friend.getPosition()) ? R.drawable.ic_placeholder_manager : R.drawable.ic_placeholder_leagure);
        // Only "NO" counts as not frozen, as in ContactFragment.
        viewHolder.ivFrozen.setVisibility("NO".equals(friend.getIsFreeze()) ? View.GONE : View.VISIBLE);

        // Each lambda captures the entity read at this bind, and rebinding replaces the listeners,
        // so a recycled row reports the member it currently shows.
        viewHolder.btnRemark.setOnClickListener(v -> {
            if (listenner != null) listenner.onRemarkClick(friend);
        });
        viewHolder.btnFrozen.setOnClickListener(v -> {
            if (listenner != null) listenner.onFrozenClick(friend);
        });
        viewHolder.btnSendMsg.setOnClickListener(v -> {
            if (listenner != null) listenner.onSendMsgClick(friend);
        });
        viewHolder.btnCall.setOnClickListener(v -> {
            if (listenner != null) listenner.onTakeCall(friend);
        });
    }

    /**
     * Callbacks for the four row buttons. Each one receives the member entity rather than the
     * item.
     */
    public interface OnClickListenner {
        void onRemarkClick(LeaguerEntity friend);

        void onFrozenClick(LeaguerEntity friend);

        void onSendMsgClick(LeaguerEntity friend);

        void onTakeCall(LeaguerEntity friend);
    }

    public class ViewHolder extends MultSelectItem.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_frozen)
        ImageView ivFrozen;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.btn_remark)
        TextView btnRemark;
        @BindView(R.id.btn_frozen)
        TextView btnFrozen;
        @BindView(R.id.btn_send_msg)
        TextView btnSendMsg;
        @BindView(R.id.btn_call)
        TextView btnCall;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
