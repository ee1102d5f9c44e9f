/*
 * Renders one DiscountInfo coupon as a card: title, discount, number, receive date, and either a
 * use date or an expiry date. The status picks a stamp image and the text colours. The item is
 * keyed by the coupon's hashCode and keeps a Context to read the placeholder string for missing
 * dates. bind sets every text each time. For a status outside the three handled ones, though,
 * stamp visibility and colours keep whatever a recycled view last had.
 */
package com.solvemex.oaodza.item.member;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import lanlatro.DiscountInfo;

import java.text.NumberFormat;

/**
 *  我的优惠卷
 */
public class MemberDiscountItem extends BaseDataItem<DiscountInfo, MemberDiscountItem.ViewHolder> {
    /**
     * Used in bind only for getString of the placeholder shown when a date is unknown.
     */
    Context context;
    public MemberDiscountItem(DiscountInfo dataItem,Context context) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_member_discount;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder holder, int position) {
        DiscountInfo entity = getData();
        holder.tvTitle.setText(entity.getSubject());
        // One formatter serves both discount labels, so the two always match.
        NumberFormat nf = Utils.getNumberFormatInstance();
        // Without a discount the label becomes INVISIBLE, not GONE, so the card keeps its space.
        if (entity.getDiscount() != null){
            holder.tvZheKou.setVisibility(View.VISIBLE);
            // A discount that the formatter renders as 8.5 gives "折扣:8.5折".
            holder.tvZheKou.setText(String.format("折扣:%s折", nf.format(entity.getDiscount())));
        }else {
            holder.tvZheKou.setVisibility(View.INVISIBLE);
        }
        String status = entity.getStatus();

        //领取时间
        StringBuffer sbGetTime = new StringBuffer();
        sbGetTime.append("领取时间:");
        // createTime is a numeric string that is parsed to a long before formatting. Null or empty
        // shows the placeholder instead.
        if (TextUtils.isEmpty(entity.getCreateTime())) {
            sbGetTime.append(context.getString(R.string.activity_achieve_unknow));
        } else {
            sbGetTime.append(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", Long.parseLong(entity.getCreateTime())));
        }
        holder.tvGetDate.setText(sbGetTime.toString());

        StringBuffer sbEndTime = new StringBuffer();
        // TextUtils.equals accepts a null status; null takes the expiry branch.
        if (TextUtils.equals(status, "USED")) {
            sbEndTime.append("使用时间:");
            // A used coupon shows its use date whatever its limit time is.
            sbEndTime.append(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", (long) entity.getUseTime()));
        } else {
            // A missing or non-positive limit time counts as no expiry and shows the placeholder.
            // For example, 0 gives the placeholder, not a date.
            if (entity.getLimitUseTime() != null && entity.getLimitUseTime()>0){
                sbEndTime.append("过期时间:");
                sbEndTime.append(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", (long) entity.getLimitUseTime()));
            }else {
                sbEndTime.append("过期时间:");
                sbEndTime.append(context.getString(R.string.activity_achieve_unknow));
            }
        }
        holder.tvOverDate.setText(sbEndTime.toString());
        holder.tvCardId.setText(String.format("编号:%s", Utils.formatTextIfNeed(entity.getDiscountNumber())));
       // Repeats the tvZheKou check for the title-side label, with the shorter text "8.5折" for the
       // same 8.5.
       if (entity.getDiscount() != null){
           holder.tvTitleZheKou.setVisibility(View.VISIBLE);
           holder.tvTitleZheKou.setText(String.format("%s折", nf.format(entity.getDiscount())));
       }else {
           holder.tvTitleZheKou.setVisibility(View.INVISIBLE);
       }
        // The default stamp. It stays for UNUSE, where the stamp is hidden, and for unmatched
        // statuses.
        int resId = R.drawable.ic_card_used;
        // A null status is mapped to "" so the string switch does not throw NullPointerException
        // and matches no case.
        switch (status == null ? "" : status) {
            case "USED":
                holder.ivState.setVisibility(View.VISIBLE);
                resId = R.drawable.ic_card_used;
                holder.tvTitleZheKou.setTextColor(Color.parseColor("#b9b9b9"));
                holder.tvTitle.setTextColor(Color.parseColor("#b9b9b9"));
                break;
            // Only an unused coupon hides the stamp and uses the active colours.
            case "UNUSE":
                holder.ivState.setVisibility(View.INVISIBLE);
                holder.tvTitleZheKou.setTextColor(Color.parseColor("#fc7344"));
                holder.tvTitle.setTextColor(Color.parseColor("#333333"));
                break;
            // An overdue coupon gets the overdue stamp and the same greyed colours as USED.
            case "OVERDUE":
                holder.ivState.setVisibility(View.VISIBLE);
                resId = R.drawable.ic_card_overdue;
                holder.tvTitleZheKou.setTextColor(Color.parseColor("#b9b9b9"));
                holder.tvTitle.setTextColor(Color.parseColor("#b9b9b9"));
                break;
        }
        // Runs for every status, so the image is reset on each bind even while hidden.
        holder.ivState.setImageResource(resId);
    }


    class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }

        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_card_id)
        TextView tvCardId;
        @BindView(R.id.tv_get_date)
        TextView tvGetDate;
        @BindView(R.id.tv_zhe_kou)
        TextView tvZheKou;
        @BindView(R.id.tv_title_zhe_kou)
        TextView tvTitleZheKou;
        @BindView(R.id.tv_over_date)
        TextView tvOverDate;

    }
}
