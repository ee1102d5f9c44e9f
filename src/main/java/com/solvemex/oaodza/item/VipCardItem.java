/*
 * Member-card row in a multi-select list. It adds card details and action buttons to the
 * MultSelectItem check-box behaviour. bind first lets the parent set up the check box. It then
 * fills in the prices, head image, people count, validity and name from the MemberCardEntity. It
 * shows the action group that fits the card status. Each button forwards this item and its bound
 * position to the ItemListener: detail, down, up, share, edit or delete.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberCardEntity;
import com.solvemex.oaodza.widget.SquareImageView;

public class VipCardItem extends MultSelectItem<MemberCardEntity, VipCardItem.ViewHolder> {
    private Context context;
    RequestOptions options;
    ItemListener listener;

    public VipCardItem(MemberCardEntity data, Context context, ItemListener listener) {
        super(data);
        options = new RequestOptions();
        // One RequestOptions per item: an image placeholder and centre cropping, used for the head
        // image in bind.
        this.options.placeholder(R.drawable.ic_placeholder).centerCrop();

        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getLayout() {
        return R.layout.item_vip_card;
    }

    @NonNull
    @Override
    public VipCardItem.ViewHolder createViewHolder(@NonNull View itemView) {
        return new VipCardItem.ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull VipCardItem.ViewHolder viewHolder, int position) {
        // The super call must run first so that the check box visibility and checked state are set
        // before the card fields.
        super.bind(viewHolder, position);
        MemberCardEntity card = getData();


        // Zero or negative amounts fall back to the fixed text ¥0.00; positive ones are joined to
        // ¥ as they are.
        if (card.getFirstRecharge() > 0) {
            viewHolder.tvFirstRecharge.setText("¥" + card.getFirstRecharge());
        } else {
            viewHolder.tvFirstRecharge.setText("¥0.00");
        }
        if (card.getRechargePresent() > 0) {
            viewHolder.tvRechargePresent.setText("¥" + card.getRechargePresent());
        } else {
            // With no positive present amount, a fixed Chinese note is shown instead of a price.
            viewHolder.tvRechargePresent.setText("首充无赠送");
        }

        // The status decides which group shows. "YES" hides the no-group and shows the yes-group.
        // "NO" does the reverse. Any other value shows both groups. getCardStatus must not be
        // null, since equals is called on it.
        viewHolder.stateNoContainer.setVisibility(card.getCardStatus().equals("YES") ? View.GONE : View.VISIBLE);
        viewHolder.stateYesContainer.setVisibility(card.getCardStatus().equals("NO") ? View.GONE : View.VISIBLE);

        Glide.with(context).load(card.getImgPath()).apply(options).into(viewHolder.ivHead);
        viewHolder.tvPersonNum.setText(card.getPeopleNumber());

        // The validity "PERMANENT" is replaced by a fixed Chinese label; any other value, null
        // included, is passed to setText unchanged.
        if (TextUtils.equals(card.getValidity(), "PERMANENT")) {
            viewHolder.tvDate.setText("永久");
        } else {
            viewHolder.tvDate.setText(card.getValidity());
        }
        viewHolder.tvName.setText(card.getCardName());

        // The same detail callback is wired to both detail buttons, one in each status group. So
        // detail works whichever group is visible.
        viewHolder.btnCardDetail.setOnClickListener(v -> {
            if (listener != null) {
                listener.detail(this, position);
            }
        });
        viewHolder.btnCardDetailNo.setOnClickListener(v -> {
            if (listener != null) {
                listener.detail(this, position);
            }
        });
        // down and up are reached through btnStateToNo and btnStateToYes, one on each side of the
        // status switch.
        viewHolder.btnStateToNo.setOnClickListener(v -> {
            if (listener != null) {
                listener.down(this, position);
            }
        });

        viewHolder.btnStateToYes.setOnClickListener(v -> {
            if (listener != null) {
                listener.up(this, position);
            }
        });
        viewHolder.btnShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.share(this, position);
            }
        });
        viewHolder.btnEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.edit(this, position);
            }
        });

        viewHolder.btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.delete(this, position);
            }
        });

    }


    /**
     * Extends the multi-select holder, so checkBox is inherited and bound by the parent binding.
     */
    class ViewHolder extends MultSelectItem.ViewHolder {
        @BindView(R.id.iv_head)
        SquareImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_first_recharge)
        TextView tvFirstRecharge;
        @BindView(R.id.tv_recharge_present)
        TextView tvRechargePresent;
        @BindView(R.id.tv_person_num)
        TextView tvPersonNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.btn_state_to_no)
        LinearLayoutCompat btnStateToNo;
        @BindView(R.id.btn_card_detail)
        LinearLayoutCompat btnCardDetail;
        @BindView(R.id.btn_share)
        LinearLayoutCompat btnShare;
        @BindView(R.id.state_yes_container)
        LinearLayoutCompat stateYesContainer;
        @BindView(R.id.btn_card_detail_no)
        LinearLayoutCompat btnCardDetailNo;
        @BindView(R.id.btn_edit)
        LinearLayoutCompat btnEdit;
        @BindView(R.id.btn_state_to_yes)
        LinearLayoutCompat btnStateToYes;
        @BindView(R.id.btn_delete)
        LinearLayoutCompat btnDelete;
        @BindView(R.id.state_no_container)
        LinearLayoutCompat stateNoContainer;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }

    /**
     * Every callback receives the item and the position captured when the row was last bound; a
     * null listener makes all buttons do nothing.
     */
    public interface ItemListener {
        void detail(VipCardItem item, int pos);

        void down(VipCardItem item, int pos);

        void up(VipCardItem item, int pos);

        void share(VipCardItem item, int pos);

        void edit(VipCardItem item, int pos);

        void delete(VipCardItem item, int pos);
    }
}
