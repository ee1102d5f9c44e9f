/*
 * Renders one incentive setting, an Excitation, as a row with an icon, a title, a description and
 * an on/off switch. bind picks the icon, title and description from the stimulate type. It shows
 * the switch only to managers and sets its checked state from the data. Taps on the switch go to
 * OnSwitchClickListener instead of toggling it, so the shown state changes only when the data is
 * bound again.
 */
package com.solvemex.oaodza.item.jili;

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

import lanlatro.Excitation;
import lanlatro.UserInfo;

public class JiliItem extends BaseDataItem<Excitation, JiliItem.ViewHolder> {
    private Context context;
    private UserInfo userInfo;
    private OnSwitchClickListener listener;

    public JiliItem(@NonNull Excitation dataItem, Context context, UserInfo userInfo, OnSwitchClickListener listener) {
        // The item ID is the data's hashCode, so data objects with equal hash codes give rows with
        // the same ID.
        super(dataItem, dataItem.hashCode());
        this.context = context;
        this.userInfo = userInfo;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_instant_market;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull final ViewHolder viewHolder, int position) {

        final Excitation excitation = getData();

        // Types "0", "1" and "2" show their matching remark, or empty text when that remark is
        // null or empty. Type "3" shows no description and makes the switch unclickable. Any other
        // type value leaves these four views as the recycled holder last showed them.
        if ("0".equals(excitation.getStimulateType())) {
            viewHolder.ivInstant.setImageResource(R.drawable.ic_encourage_single);
            viewHolder.tvInstantTitle.setText(context.getString(R.string.activity_encourage_single));
            viewHolder.tvInstantDesc.setText(TextUtils.isEmpty(excitation.getSingleRemark()) ? "" :
                    excitation.getSingleRemark());
            viewHolder.switchCompat.setClickable(true);
        } else if ("1".equals(excitation.getStimulateType())) {
            viewHolder.ivInstant.setImageResource(R.drawable.ic_encourage_rank);
            viewHolder.tvInstantTitle.setText(context.getString(R.string.activity_encourage_rank));
            viewHolder.tvInstantDesc.setText(TextUtils.isEmpty(excitation.getRankingRemark()) ? "" :
                    excitation.getRankingRemark());
            viewHolder.switchCompat.setClickable(true);
        } else if ("2".equals(excitation.getStimulateType())) {
            viewHolder.ivInstant.setImageResource(R.drawable.icon_encourage_team);
            viewHolder.tvInstantTitle.setText(context.getString(R.string.activity_encourage_group));
            viewHolder.tvInstantDesc.setText(TextUtils.isEmpty(excitation.getGroupRemark()) ? "" :
                    excitation.getGroupRemark());
            viewHolder.switchCompat.setClickable(true);
        } else if ("3".equals(excitation.getStimulateType())) {
            viewHolder.ivInstant.setImageResource(R.drawable.ic_encourage_wish);
            viewHolder.tvInstantTitle.setText(R.string.activity_encourage_wish);
            viewHolder.tvInstantDesc.setText("");
            viewHolder.switchCompat.setClickable(false);
        }


        // The switch is shown only when the application reports this user as a manager. It is
        // checked only when the status is exactly "YES", so a null or "NO" status both show it
        // off.
        if (BaseApplication.inventoryApp.isManager(userInfo)) {
            viewHolder.switchCompat.setVisibility(View.VISIBLE);
            if ("YES".equals(excitation.getStimulateStatus())) {
                viewHolder.switchCompat.setChecked(true);
            } else {
                viewHolder.switchCompat.setChecked(false);
            }
        } else {
            viewHolder.switchCompat.setVisibility(View.GONE);
        }


        // Touches are consumed so the switch does not toggle itself; the listener decides the change.
        viewHolder.switchCompat.setOnTouchListener((view, motionEvent) -> {
            // Only the release of a touch counts as a tap. The listener gets this item and is
            // skipped for type "3" rows, whose switch was made unclickable above.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (listener != null && view.isClickable()) {
                    listener.onSwitchClick(this);
                }
            }
            return true;
        });
    }


    /**
     * Holds the row's views. JiliItem$ViewHolder_ViewBinding fills these package-visible fields by
     * ID.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_instant)
        ImageView ivInstant;
        @BindView(R.id.tv_instant_title)
        TextView tvInstantTitle;
        @BindView(R.id.tv_instant_desc)
        TextView tvInstantDesc;
        @BindView(R.id.switch_compat)
        SwitchCompat switchCompat;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }

    /**
     * Receives the tapped row item rather than a new checked value, so deciding the new status is
     * left to the implementer.
     */
    public interface OnSwitchClickListener {
        void onSwitchClick(Item item);
    }
}
