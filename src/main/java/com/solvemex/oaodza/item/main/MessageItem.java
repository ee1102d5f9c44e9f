/*
 * Renders one message, a MsgEntity, as a swipeable row. The row shows a sender image, a title, the
 * content, the time, an unread badge and a delete button. Delete taps go to OnItemListener with
 * this item and its bind position, and then the swipe menu closes.
 */
package com.solvemex.oaodza.item.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.MsgEntity;
import com.solvemex.oaodza.third.roundedimageview.RoundedImageView;
import com.solvemex.oaodza.util.DateUtil;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class MessageItem extends BaseDataItem<MsgEntity, MessageItem.ViewHolder> {

    private Context context;
    private OnItemListener listener;

    public MessageItem(@NonNull MsgEntity dataItem, Context context, OnItemListener listener) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_message;
    }


    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        final MsgEntity msg = getData();

        // An empty picture URL sets the placeholder directly. Otherwise Glide shows the
        // placeholder while the image loads and shows it again if the load fails.
        if (TextUtils.isEmpty(msg.getHeaderPic())) {
            viewHolder.ivLogo.setImageResource(R.drawable.ic_placeholder);
        } else {
            Glide.with(context).load(msg.getHeaderPic()).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)).into(viewHolder.ivLogo);
        }

        // DateUtil formats the create time with the given pattern, and the double space between
        // date and time is part of that pattern.
        viewHolder.msgTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", msg.getCreateTime()));
        // Null or empty parts become empty text. Position "A" and title "B" give "【 A 】:B", and
        // with both missing the result is "【  】:".
        viewHolder.msgTitle.setText("【 " + (TextUtils.isEmpty(msg.getPosition()) ? "" : msg.getPosition()) + " 】:" +
                (TextUtils.isEmpty(msg.getTitle()) ? "" : msg.getTitle()));
        viewHolder.msgContent.setText(msg.getContent());
        // The badge hides when the mark is empty or "YES". Any other value, such as "NO", shows it
        // as unread.
        viewHolder.ivBadge.setVisibility(TextUtils.isEmpty(msg.getMarkRead())||msg.getMarkRead().equals("YES")?View.GONE:View.VISIBLE);

        // Each bind replaces the old listener, so the position reported is the one passed to this
        // bind.
        viewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onDelete(MessageItem.this, position);
                }
                // The menu closes even when no listener is set.
                viewHolder.sml.smoothCloseMenu();
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_logo)
        RoundedImageView ivLogo;
        @BindView(R.id.iv_badge)
        ImageView ivBadge;
        @BindView(R.id.msg_title)
        TextView msgTitle;
        @BindView(R.id.msg_content)
        TextView msgContent;
        @BindView(R.id.msg_time)
        TextView msgTime;
        @BindView(R.id.btDelete)
        TextView btDelete;
        @BindView(R.id.sml)
        SwipeHorizontalMenuLayout sml;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }

    /**
     * Receives the item and its position, and removing the row and the message is left to the
     * implementer.
     */
    public interface OnItemListener{

        void onDelete(MessageItem item, int position);
    }
}
