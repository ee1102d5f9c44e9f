/*
 * Renders one GoodsInfo as a selectable product row with image, name, price, listing time, sales,
 * stock counts and action buttons. The constructor reads the current UserInfo from BaseApplication
 * once, so the reseller flag is fixed for the item's lifetime, while bind checks manager rights on
 * every call. Taps on share, sell-down, buy and the withheld-stock text are forwarded to the
 * OnChannelCommodityItemListener, each one guarded against a null listener. Button visibility is
 * set in three passes, by goods status, then tab type, then manager role, and later passes
 * overwrite earlier ones.
 */
package com.solvemex.oaodza.item.commodity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.interfaces.OnCommodityItemListener;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.RegexUtils;

import lanlatro.GoodsInfo;
import lanlatro.UserInfo;

public class ChannelCommodityItem extends MultSelectItem<GoodsInfo, ChannelCommodityItem.ViewHolder> {
    private static final String TAG = "ChannelCommodityItem";
    /**
     * Read once in the constructor and later passed to isManager on each bind, so an item only
     * sees the user that was current when it was created.
     */
    UserInfo userInfo;
    private Context context;
    /**
     * Controls whether the drop-ship stock text is visible; computed once from userInfo.
     */
    private boolean isSuperiorComeFromReseller;
    private OnChannelCommodityItemListener listenner;

    public ChannelCommodityItem(Context context, GoodsInfo dataItem, OnChannelCommodityItemListener listenner) {
        super(dataItem);
        this.context = context;
        this.listenner = listenner;
        userInfo = BaseApplication.inventoryApp.getUserInfo();
        isSuperiorComeFromReseller = BaseApplication.isSuperiorComeFromReseller(userInfo);
    }

    @Override
    public int getLayout() {
        return R.layout.item_channel_commodity;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull final ViewHolder viewHolder, int position) {
        // The parent bind runs first to apply the selection state before this row's own fields are
        // filled.
        super.bind(viewHolder, position);
        viewHolder.tvGoodsName.setText(getData().getGoodsName());
        final GoodsInfo info = getData();
        // The placeholder shows while the image loads; no separate error drawable is set here.
        Glide.with(context).load(getData().getShowImage()).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(viewHolder.ivGoods);
        viewHolder.tvPrice.setText(info.getPrice() + "");
        // The label prefix always shows, and the formatted time is appended only when upTime is
        // non-empty.
        StringBuilder updateTime = new StringBuilder("上架时间:");
        if (!TextUtils.isEmpty(info.getUpTime()))
            updateTime.append(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd HH:mm", Long.parseLong(info.getUpTime())));
        viewHolder.tvUpdateTime.setText(updateTime.toString());
        viewHolder.tvSellNum.setText("销量:" + info.getSellCount());
        // The listeners are set again on every bind and call getData() at click time, so the
        // callback receives this item's data.
        viewHolder.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listenner) listenner.onShareClick(getData());
            }
        });
        viewHolder.sellDownContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listenner) {
                    listenner.onSellDownClick(getData());
                }
            }
        });

        viewHolder.shopContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listenner) {
                    listenner.onBuyClick(getData());
                }
            }
        });

        viewHolder.tvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The regex accepts only positive integers without a leading zero: "5" and "120"
                // match, while "0", "05" and "" do not. A tap reaches onStoreClick only when a
                // withheld count exists.
                if (null != listenner && RegexUtils.isMatch("^[1-9]*[1-9][0-9]*$", info.getWithHoldNum())) {
                    listenner.onStoreClick(getData());
                }
            }
        });

        // buttonContainer is made visible in both branches. Only the sell icon and label truly
        // depend on the status, because the passes below overwrite share and divider.
        if (info.getGoodsStatus().equals("down")) {
            //上架
            viewHolder.buttonContainer.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.shareContainer.setVisibility(View.GONE);
            viewHolder.tvBlack.setText("上架");
            viewHolder.ivSellStatus.setImageResource(R.drawable.ic_sell_up_gray);
        } else {
            //下架
            viewHolder.buttonContainer.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.shareContainer.setVisibility(View.VISIBLE);
            viewHolder.tvBlack.setText("下架");
            viewHolder.ivSellStatus.setImageResource(R.drawable.ic_sell_down_gray);
        }

        // This pass sets the final visibility of shop, divider2 and share. A "down" tab hides all
        // four views, a "sellOut" tab hides shop and divider2 only, and any other tab shows all of
        // them. For example, goods with status "down" on the "sellOut" tab still show share.
        if (TextUtils.equals("down", info.getTabType())) {
            viewHolder.shopContainer.setVisibility(View.GONE);
            viewHolder.divider2.setVisibility(View.GONE);
            viewHolder.shareContainer.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
        } else if (TextUtils.equals("sellOut", info.getTabType())) {
            viewHolder.shopContainer.setVisibility(View.GONE);
            viewHolder.divider2.setVisibility(View.GONE);
            viewHolder.shareContainer.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shopContainer.setVisibility(View.VISIBLE);
            viewHolder.divider2.setVisibility(View.VISIBLE);
            viewHolder.shareContainer.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        //只有管理员才可以修改商品状态
        boolean isManager = BaseApplication.inventoryApp.isManager(userInfo);
        viewHolder.sellDownContainer.setVisibility(isManager ? View.VISIBLE : View.GONE);
        // Overrides both earlier divider settings, so in the end the divider is visible exactly
        // when the user is a manager.
        viewHolder.divider.setVisibility(isManager ? View.VISIBLE : View.GONE);

        // With the same regex, a count of "3" gives the prefix plus ":3", while "0" leaves the
        // bare prefix, and the check further down hides that view anyway.
        StringBuilder sbStoreYk = new StringBuilder("预扣库存");
        if (RegexUtils.isMatch("^[1-9]*[1-9][0-9]*$", info.getWithHoldNum())) {
            sbStoreYk.append(":");
            sbStoreYk.append(info.getWithHoldNum());
        }
        viewHolder.tvStore.setText(sbStoreYk.toString());
        String replaceSendNum = info.getReplaceSendNum();
        viewHolder.tvDaiFaStore.setText("一件代发库存:" + replaceSendNum);
        String realNum = info.getRealNum();
        viewHolder.tvStoreNum.setText("实物库存:" + realNum);
        // INVISIBLE rather than GONE keeps the view's space in the layout for users without the
        // reseller flag.
        viewHolder.tvDaiFaStore.setVisibility(isSuperiorComeFromReseller ? View.VISIBLE : View
                .INVISIBLE);
        if (RegexUtils.isMatch("^[1-9]*[1-9][0-9]*$", info.getWithHoldNum())) {
            viewHolder.tvStore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvStore.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the withheld-stock callback to the shared commodity callbacks; bind only fires it when
     * the count is a positive integer.
     */
    public interface OnChannelCommodityItemListener extends OnCommodityItemListener {
        void onStoreClick(GoodsInfo goodsInfo);
    }

    public class ViewHolder extends MultSelectItem.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_store)
        TextView tvStore;

        @BindView(R.id.tv_sell_num)
        TextView tvSellNum;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_black)
        TextView tvBlack;
        @BindView(R.id.tv_store_num)
        TextView tvStoreNum;
        @BindView(R.id.tv_dai_fa_store)
        TextView tvDaiFaStore;
        @BindView(R.id.sell_down_container)
        RelativeLayout sellDownContainer;
        @BindView(R.id.tv_order_detail)
        TextView tvOrderDetail;
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.share_container)
        RelativeLayout shareContainer;
        @BindView(R.id.shop_container)
        RelativeLayout shopContainer;
        @BindView(R.id.iv_sell_status)
        ImageView ivSellStatus;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.divider2)
        View divider2;
        @BindView(R.id.button_container)
        LinearLayoutCompat buttonContainer;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
