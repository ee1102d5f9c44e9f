/*
 * List row for one InstantMarket entry: an icon chosen by its sort number, its name and
 * description, and an on/off switch that only managers see. The switch shows the isOpen state but
 * a tap does not flip it. Its touch listener consumes the touch and, on finger-up, hands this item
 * to the OnSwitchClickListener, so the shown state changes only when the row is bound again with
 * new data.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.xwray.groupie.Item;

import lanlatro.InstantMarket;
import lanlatro.UserInfo;

public class InstantMarketItem extends BaseDataItem<InstantMarket, InstantMarketItem.ViewHolder> {

    private Context context;
    private OnSwitchClickListener listener;
    private UserInfo userInfo;

    public InstantMarketItem(InstantMarket dataItem, Context context,
                             UserInfo userInfo, OnSwitchClickListener listener) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
        this.userInfo = userInfo;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_instant_market;
    }

    @Override
    @NonNull
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        InstantMarket instantMarket = this.getData();
        // Sort numbers 1 to 5 each get their own icon; any other value, such as 0 or 6, falls back
        // to the launcher icon.
        switch (instantMarket.getSortNo()){
            case 1:
                viewHolder.ivInstant.setImageResource(R.drawable.ic_instantmarke1);
                break;
            case 2:
                viewHolder.ivInstant.setImageResource(R.drawable.ic_instantmarke2);
                break;
            case 3:
                viewHolder.ivInstant.setImageResource(R.drawable.ic_instantmarke3);
                break;
            case 4:
                viewHolder.ivInstant.setImageResource(R.drawable.ic_instantmarke4);
                break;
            case 5:
                viewHolder.ivInstant.setImageResource(R.drawable.ic_instantmarke5);
                break;
            default:
                viewHolder.ivInstant.setImageResource(R.mipmap.ic_launcher);
               break;
        }
        viewHolder.tvInstantTitle.setText(instantMarket.getMarketingName());
        // A null or empty description is shown as an empty string.
        viewHolder.tvInstantDesc.setText(TextUtils.isEmpty(instantMarket.getDescription()) ? "" : instantMarket.getDescription());

        // The app-wide inventoryApp decides from the stored UserInfo whether this user is a
        // manager; for other users the switch is removed from layout with GONE.
        if (BaseApplication.inventoryApp.isManager(userInfo)) {
            viewHolder.switchCompat.setVisibility(View.VISIBLE);
            // Only the exact string "YES" checks the switch, and null, "yes" or anything else
            // leaves it off. Both branches set the state, since a recycled holder would otherwise
            // keep the previous row's value.
            if ("YES".equals(instantMarket.getIsOpen())) {
                viewHolder.switchCompat.setChecked(true);
            } else {
                viewHolder.switchCompat.setChecked(false);
            }
        } else {
            viewHolder.switchCompat.setVisibility(View.GONE);
        }

        // Returning true consumes every touch, so the switch never toggles from a tap, and only
        // ACTION_UP reports, giving one callback per tap. The listener is attached even when the
        // switch is hidden.
        viewHolder.switchCompat.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP){
                if(this.listener != null) {
                    this.listener.onSwitchClick(this);
                }
            }
            return true;
        });


    }
    /**
     * Receives the tapped row as a Groupie Item; the host must cast it to reach the InstantMarket
     * data.
     */
    public interface OnSwitchClickListener {
        void onSwitchClick(Item item);
    }
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_instant   )
        ImageView ivInstant;
        @BindView(R.id.tv_instant_title)
        TextView tvInstantTitle;
        @BindView(R.id.tv_instant_desc)
        TextView tvInstantDesc;
        @BindView(R.id.switch_compat )
        SwitchCompat switchCompat;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
