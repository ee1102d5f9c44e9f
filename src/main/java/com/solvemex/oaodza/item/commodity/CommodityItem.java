/*
 * Renders one product row in a multi-select list. bind fills the name, image, price, listing time
 * and sales/stock text from a GoodsInfo, wires three click areas to an OnCommodityItemListener,
 * and then decides which action buttons show. Visibility is set in three passes: by goods status,
 * by tab type, and last by manager role. Each later pass overrides what the earlier ones set for
 * the same view. The user info is read once in the constructor and checked on every bind.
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

import lanlatro.GoodsInfo;
import lanlatro.UserInfo;

public class CommodityItem extends MultSelectItem<GoodsInfo, CommodityItem.ViewHolder> {
    private Context context;
    /**
     * Optional; each click handler checks it for null, so with no listener the buttons simply do
     * nothing.
     */
    private OnCommodityItemListener listenner;
    /**
     * Fetched once at construction; bind passes this same reference to isManager each time it
     * runs.
     */
    UserInfo userInfo;

    public CommodityItem(Context context, GoodsInfo dataItem, OnCommodityItemListener listenner) {
        super(dataItem);
        this.context = context;
        this.listenner = listenner;
        userInfo = BaseApplication.inventoryApp.getUserInfo();

    }

    @Override
    public int getLayout() {
        return R.layout.item_commodity;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // Lets MultSelectItem bind its own views before this class fills the product views.
        super.bind(viewHolder, position);
        viewHolder.tvGoodsName.setText(getData().getGoodsName());
        GoodsInfo goodsInfo = getData();
        // Glide loads getShowImage asynchronously into ivGoods and shows ic_placeholder until the
        // load finishes, so a recycled row's old image is replaced at once.
        Glide.with(context)
                .load(getData().getShowImage())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder))
                .into(viewHolder.ivGoods);
        viewHolder.tvPrice.setText(goodsInfo.getPrice() + "");
        String typeText = "上架时间:";
        // upTime is a numeric string. An empty or null value leaves only the label, while a
        // non-numeric one makes Long.parseLong throw NumberFormatException. The parsed long is
        // formatted by DateUtil with the pattern yyyy-MM-dd HH:mm.
        if (!TextUtils.isEmpty(goodsInfo.getUpTime())) {
            String date = DateUtil.getCurrentTimeBySDF("yyyy-MM-dd HH:mm", Long.parseLong(goodsInfo.getUpTime()));
            typeText += date;
        }
        viewHolder.tvGoodsType.setText(typeText);
        // Example: a sellCount of 8 and a realNum of 20 give the sales label, 8, two spaces, the
        // stock label and 20.
        String goodsNumText = "销售:" + goodsInfo.getSellCount() + "  库存:" + goodsInfo.getRealNum();
        viewHolder.tvGoodsNum.setText(goodsNumText);
        // Listeners are set again on every bind and call getData only at click time, so each click
        // reports the data of the item currently bound to this holder.
        viewHolder.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenner != null) {
                    listenner.onShareClick(getData());
                }
            }
        });
        viewHolder.sellDownContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenner != null) {
                    listenner.onSellDownClick(getData());
                }
            }
        });

        viewHolder.shopContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenner != null) {
                    listenner.onBuyClick(getData());
                }
            }
        });
        // getGoodsStatus must not be null, since equals is called on it. Only three effects of
        // this pass last: buttonContainer, the tvBlack text and the ivSellStatus image.
        // shareContainer is set again by the tab-type pass, and divider is set again by the
        // manager check at the end. A "down" status shows the first label and the sell-up icon;
        // any other status shows the second label and the sell-down icon.
        if (goodsInfo.getGoodsStatus().equals("down")) {
            //下架
            viewHolder.buttonContainer.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.shareContainer.setVisibility(View.GONE);
            viewHolder.tvBlack.setText("上架");
            viewHolder.ivSellStatus.setImageResource(R.drawable.ic_sell_up_gray);
        } else {
            //在售
            viewHolder.buttonContainer.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.shareContainer.setVisibility(View.VISIBLE);
            viewHolder.tvBlack.setText("下架");
            viewHolder.ivSellStatus.setImageResource(R.drawable.ic_sell_down_gray);
        }
        // TextUtils.equals accepts null, so a missing tab type falls to the last branch and shows
        // every button. The "down" tab hides shop and share along with both dividers, while
        // "sellOut" hides only shop and divider2.
        if (TextUtils.equals("down", goodsInfo.getTabType())) {
            viewHolder.shopContainer.setVisibility(View.GONE);
            viewHolder.divider2.setVisibility(View.GONE);
            viewHolder.shareContainer.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
        } else if (TextUtils.equals("sellOut", goodsInfo.getTabType())) {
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
        // Runs last, so divider's final visibility depends only on this check. A manager sees
        // sellDownContainer and divider; anyone else sees neither, whatever the passes above
        // chose.
        boolean isManager=BaseApplication.inventoryApp.isManager(userInfo);
        viewHolder.sellDownContainer.setVisibility(isManager? View.VISIBLE:View.GONE);
        viewHolder.divider.setVisibility(isManager? View.VISIBLE:View.GONE);
    }

    /**
     * The field names must match those CommodityItem$ViewHolder_ViewBinding assigns directly; the
     * parent holder's views are bound by the parent binding.
     */
    public class ViewHolder extends MultSelectItem.ViewHolder {

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.iv_goods)
        ImageView ivGoods;

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;

        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;

        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        @BindView(R.id.tv_black)
        TextView tvBlack;

        @BindView(R.id.sell_down_container)
        RelativeLayout sellDownContainer;

        @BindView(R.id.tv_order_detail)
        TextView tvOrderDetail;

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
