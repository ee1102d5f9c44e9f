/*
 * Shows one product from a member's access record: its name, an image loaded by Glide, and one
 * count chosen by the sort column. The column comes from a SortColumnProvider that is asked during
 * each bind. The counts on screen therefore change only when rows are bound again after the column
 * changes.
 */
package com.solvemex.oaodza.item.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.AccessGoodsEntity;

/**
 * 会员访问记录中的一件商品；右侧的次数随当前排序列（浏览、收藏、加购、下单、支付）而变，排序列在绑定时读取。
 */
public class AccessRecoredItem extends BaseDataItem<AccessGoodsEntity, AccessRecoredItem.ViewHolder> {
    /**
     * May be null; bind then falls back to the access count.
     */
    private SortColumnProvider sortColumnProvider;

    public AccessRecoredItem(AccessGoodsEntity data, SortColumnProvider sortColumnProvider) {
        // The data's hashCode goes to BaseDataItem as the second argument, so data must not be
        // null.
        super(data, data.hashCode());
        this.sortColumnProvider = sortColumnProvider;
    }

    @Override
    public int getLayout() {
        return R.layout.item_access_recored;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        AccessGoodsEntity goods = getData();
        Context context = viewHolder.itemView.getContext();
        viewHolder.tvName.setText(goods.getGoodsName());
        // The same placeholder drawable is shown while the image loads and when loading fails.
        Glide.with(context).load(goods.getGoodsImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
        // No provider means "ACCESS", which lands in the default branch below.
        String column = sortColumnProvider == null ? "ACCESS" : sortColumnProvider.getSortColumn();
        long count;
        // Any value other than the four named cases, "ACCESS" included, shows getAccessCount().
        // For example, "PAY" shows getPayCount(), while an unlisted "VIEW" would show the access
        // count.
        switch (column) {
            case "COLLECT":
                count = goods.getCollectCount();
                break;
            case "ADD_BUY":
                count = goods.getAddBuyCount();
                break;
            case "ORDER":
                count = goods.getOrderCount();
                break;
            case "PAY":
                count = goods.getPayCount();
                break;
            default:
                count = goods.getAccessCount();
                break;
        }
        viewHolder.tvCount.setText(String.valueOf(count));
    }

    /**
     * Gives the fragment's current sort column ("ACCESS", "COLLECT", "ADD_BUY", "ORDER" or "PAY").
     */
    public interface SortColumnProvider {
        String getSortColumn();
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
