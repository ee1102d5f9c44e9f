/*
 * Shows one ordered product: name, optional spec line, a product code read from the goods JSON,
 * price, quantity, refund state and image. bind reads all of these from the goods entity each time
 * it runs. Glide loads the image, with the launcher icon as placeholder.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.graphics.Color;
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
import com.solvemex.oaodza.data.model.Goods;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.util.GsonUtil;

/**
 * 订单item
 */
public class GoodsItem extends BaseDataItem<OnlineOrderListGoodsEntity, GoodsItem.ViewHolder> {
    private Context context;

    public GoodsItem(Context context, OnlineOrderListGoodsEntity dataItem) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_goods;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        OnlineOrderListGoodsEntity goods = getData();
        viewHolder.tvGoodsName.setText(goods.getGoodsName());
        // An empty or null spec makes the line INVISIBLE rather than GONE, so it still takes up
        // its space in the layout.
        if (!TextUtils.isEmpty(goods.getSpecBuilder())) {
            StringBuilder sb = new StringBuilder("商品规格:");
            sb.append(goods.getSpecBuilder());
            viewHolder.tvGoodsType.setText(sb);
            viewHolder.tvGoodsType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvGoodsType.setVisibility(View.INVISIBLE);
        }
        //获取商品的编号
        Goods g = GsonUtil.fromJson(goods.getGoodsArray(),Goods.class);
        String productNo = g.getProductsNo();
        // Only the part before the first hyphen is shown, so "A100-3" gives "A100"; with no hyphen
        // the whole number is shown.
        int index = g.getProductsNo().indexOf("-");
        viewHolder.tvGoodsNumber.setText("商品编码:"+(index >= 0 ? productNo.substring(0,index) : productNo));
        // Two decimals, so 12.5 shows as ¥12.50.
        viewHolder.tvGoodsPrice.setText(String.format("¥%.2f",goods.getRealPrice()));
        viewHolder.tvGoodsNum.setText("x"+goods.getGoodsNums());

        // An empty or null status hides the label entirely.
        if (TextUtils.isEmpty(goods.getRefundStatus())){
            viewHolder.tvRefoundState.setVisibility(View.GONE);
        }else {
            viewHolder.tvRefoundState.setVisibility(View.VISIBLE);
            String status = "";
            // Red is the default, so an in-progress refund and any unrecognised code both show in
            // red. An unrecognised code also leaves the text empty while the label stays visible.
            int color = Color.RED;
            switch (goods.getRefundStatus()){
                case "TKZ"://退款中
                    status ="退款中";
                    break;
                case "TKCG"://退款成功
                    status ="退款成功";
                    color = Color.GRAY;
                    break;
                case "TKSB"://退款失败
                    status ="退款失败";
                    color = Color.GRAY;
                    break;
                // WTK keeps the label visible but with no text.
                case "WTK"://未退款
                    status ="";
                    color = Color.GRAY;
                    break;
            }
            viewHolder.tvRefoundState.setText(status);
            viewHolder.tvRefoundState.setTextColor(color);
        }
        // Uses the context given to the constructor; the placeholder shows until the image loads.
        Glide.with(context)
                .load(getData().getGoodsImg())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher))
                .into(viewHolder.ivGoods);
    }


    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_goods_price)
        public TextView tvGoodsPrice;
        @BindView(R.id.tv_refound_state)
        public TextView tvRefoundState;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
