/*
 * Renders one member coupon (FavorableInfo) as a list row. The constructor stores the coupon and a
 * Context, getLayout and createViewHolder supply the row layout and its holder, and bind copies
 * coupon fields into the holder's views. Missing amounts and dates fall back to the shared
 * "unknown" string resource. The status string chooses both the second date line (use time or
 * expiry time) and the row's state icon and text colors. The Context must be non-null, since bind
 * reads string resources from it.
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

import lanlatro.FavorableInfo;

import java.text.NumberFormat;

public class MemberFavourableItem extends BaseDataItem<FavorableInfo, MemberFavourableItem.ViewHolder> {

    Context context;
    public MemberFavourableItem(FavorableInfo member, Context context) {
        // The member is dereferenced immediately, so a null coupon fails at construction. Its
        // hashCode is passed as the base item's second argument.
        super(member, member.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_member_favourable;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void bind(@NonNull ViewHolder holder, int position) {
        FavorableInfo favorableInfo = getData();

        holder.tvTitle.setText(favorableInfo.getSubject());  // 标题

        // 商品原价
        NumberFormat numberFormat = Utils.getNumberFormatInstance();
        // With a price, the label reads "商品原价:" (original price) followed by the price from the
        // shared NumberFormat. Without one, the unknown string takes the number's place.
        if (favorableInfo.getRegularPrice() != null) {
            holder.tvZheKou.setText(String.format("商品原价:%s", numberFormat.format(favorableInfo.getRegularPrice())));
        } else {
            holder.tvZheKou.setText( String.format("商品原价:%s", context.getString(R.string.activity_achieve_unknow)));
        }

        // 标题
        holder.tvTitle.setText(Utils.formatTextIfNeed(favorableInfo.getSubject()));

        // 优惠额度
        if (favorableInfo.getCouponAmount() != null) {
            // For example, an amount the formatter renders as "10" yields "¥10". With no amount,
            // only the unknown string is shown, without the currency sign.
            holder.tvTitleYouHui.setText(String.format("¥%s", numberFormat.format(favorableInfo.getCouponAmount())));
        } else {
            holder.tvTitleYouHui.setText(String.format("%s", context.getString(R.string.activity_achieve_unknow)));
        }

        // 编号
        String code = String.format("编号:%s", Utils.formatTextIfNeed(favorableInfo.getCouponNumber()));
        holder.tvCardId.setText(code);

        // 优惠限制
        if (favorableInfo.getConsume() != null) {
            // Both branches set visibility explicitly, so the minimum-spend line depends only on
            // this coupon. GONE also removes its layout space when there is no threshold.
            holder.tvTipsYouHui.setVisibility(View.VISIBLE);

            holder.tvTipsYouHui.setText(String.format("满%s使用", numberFormat.format(favorableInfo.getConsume())));
        } else {
            holder.tvTipsYouHui.setVisibility(View.GONE);
        }


        String status = favorableInfo.getStatus();

        // 领取时间
        String getTime = "领取时间:";
        StringBuffer sbGetTime = new StringBuffer();
        sbGetTime.append(getTime);
        // A null or non-positive create time counts as unknown. Otherwise it is shown as
        // yyyy-MM-dd via DateUtil.
        if (favorableInfo.getCreateTime() != null && favorableInfo.getCreateTime() > 0) {
            sbGetTime.append(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", favorableInfo.getCreateTime()));
        } else {
            sbGetTime.append(context.getString(R.string.activity_achieve_unknow));
        }
        holder.tvGetDate.setText(sbGetTime.toString());

        StringBuffer sbEndTime = new StringBuffer();
        // 根据状态请求,显示使用时间或者过期时间
        if (TextUtils.equals(status, "USED")) {
            sbEndTime.append("使用时间:");
            sbEndTime.append(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", favorableInfo.getUseTime()));
        } else {
            if (TextUtils.isEmpty(favorableInfo.getActivityEndTime())) {
                sbEndTime.append("过期时间:");
                sbEndTime.append(context.getString(R.string.activity_achieve_unknow));
            } else {
                sbEndTime.append("过期时间:");
                // The end time is a numeric string parsed as a long before formatting. A
                // non-numeric value makes Long.parseLong throw NumberFormatException out of bind.
                sbEndTime.append(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", Long.parseLong(favorableInfo.getActivityEndTime())));
            }
        }

        holder.tvOverDate.setText(sbEndTime.toString());

        // This starts as the used icon, so a status outside the three cases below still gets this
        // image.
        int drawableId = R.drawable.ic_card_used;

        // Switching on a null String throws NullPointerException, so null is mapped to "" and
        // lands in the default case.
        switch (status == null ? "" : status){
            case "UNUSE":
                // INVISIBLE hides the state icon but keeps its space, so the row layout does not
                // shift between statuses.
                holder.ivState.setVisibility(View.INVISIBLE);
                holder.tvTitleYouHui.setTextColor(Color.parseColor("#fc7344"));
                holder.tvTitle.setTextColor(Color.parseColor("#333333"));
                break;
            case "USED":
                holder.ivState.setVisibility(View.VISIBLE);
                drawableId = R.drawable.ic_card_used;
                // Used and overdue coupons share one muted color for amount and title, and differ
                // only in the icon.
                holder.tvTitleYouHui.setTextColor(Color.parseColor("#b9b9b9"));
                holder.tvTitle.setTextColor(Color.parseColor("#b9b9b9"));
                break;
            case "OVERDUE":
                holder.ivState.setVisibility(View.VISIBLE);
                drawableId = R.drawable.ic_card_overdue;
                holder.tvTitleYouHui.setTextColor(Color.parseColor("#b9b9b9"));
                holder.tvTitle.setTextColor(Color.parseColor("#b9b9b9"));
                break;
            // Unknown statuses change neither the icon's visibility nor the text colors, so these
            // keep whatever values the views already had.
            default:

                break;
        }

        holder.ivState.setImageResource(drawableId);

    }


    /**
     * The fields stay package-private because MemberFavourableItem$ViewHolder_ViewBinding assigns
     * them directly.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_card_id)
        TextView tvCardId;
        @BindView(R.id.tv_tips_you_hui)
        TextView tvTipsYouHui;
        @BindView(R.id.tv_title_you_hui)
        TextView tvTitleYouHui;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_get_date)
        TextView tvGetDate;
        @BindView(R.id.tv_zhe_kou)
        TextView tvZheKou;
        @BindView(R.id.tv_over_date)
        TextView tvOverDate;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
