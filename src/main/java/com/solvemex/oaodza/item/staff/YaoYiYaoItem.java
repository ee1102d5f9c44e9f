package com.solvemex.oaodza.item.staff;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ActiveCountEntity;

/**
 * 摇一摇活动统计的一行：活动名称、活动时间、参与人数和中奖人数，与拆礼盒统计的一行相同。
 */
public class YaoYiYaoItem extends ChaiLiHeItem {

    public YaoYiYaoItem(ActiveCountEntity dataItem) {
        super(dataItem);
    }

    /** Its own layout id: the page's spacing decoration is keyed by it. */
    @Override
    public int getLayout() {
        return R.layout.item_staff_yao_yi_yao;
    }
}
