/*
 * Adapts RightContentItem to entities with two stock counts, storeNum and replaceSendNum. bind
 * shows a label for each count above zero. The overrides choose the store type and purchase limit
 * from whichever count is positive, preferring storeNum.
 */
package com.solvemex.oaodza.item.inventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.data.model.entity.JXC_J_entity;

public class ChannelRightContentItem extends RightContentItem {
    public ChannelRightContentItem(JXC_J_entity data, Context context, RightContentItem.OnItemListener onItemListener) {
        super(data, context, onItemListener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_inventory_channel_right_content;
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        JXC_J_entity data = getData();
        viewHolder.tvLeftDaiFa.setText("一件代发库存:" + data.getReplaceSendNum());
        viewHolder.tvLeft.setText("实物库存: " + data.getStoreNum());

        // A count of zero or less hides its label, so an item with neither count shows neither
        // label.
        viewHolder.tvLeftDaiFa.setVisibility(data.getReplaceSendNum() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.tvLeft.setVisibility(data.getStoreNum() > 0L ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean isShowShoppingView(JXC_J_entity data) {
        boolean isShowWhitSize = super.isShowShoppingView(data);
        // Gives false when both counts are positive: replaceSendNum 2 with storeNum 5 gives false,
        // while 0 with 5 keeps the base result.
        return data.getReplaceSendNum() <= 0 || data.getStoreNum() <= 0 ? isShowWhitSize : false;
    }

    @Override
    protected String getStoreType() {
        JXC_J_entity data = getData();
        // storeNum wins: storeNum 3 gives TYPE_KU_CUN, storeNum 0 with replaceSendNum 4 gives
        // TYPE_YI_JIAN_DAI_FA, and both zero falls back to TYPE_KU_CUN.
        if (data.getStoreNum() > 0) {
            return String.valueOf(KuCunTypeEntity.TYPE_KU_CUN);
        } else if (data.getReplaceSendNum() > 0) {
            return String.valueOf(KuCunTypeEntity.TYPE_YI_JIAN_DAI_FA);
        }
        return String.valueOf(KuCunTypeEntity.TYPE_KU_CUN);
    }

    @Override
    protected int queryMaxStoreNum(ColorAndSizeEntity color) {
        // Reads only the first entry of the value list, which must be non-empty, and its
        // replaceSendNum is used only when its storeNum is zero or less.
        int storeNum = color.getValueList().get(0).getStoreNum();
        if (storeNum > 0)
            return storeNum;
        return color.getValueList().get(0).getReplaceSendNum();
    }
}
