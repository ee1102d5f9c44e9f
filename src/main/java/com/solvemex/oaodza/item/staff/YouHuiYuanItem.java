package com.solvemex.oaodza.item.staff;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CouponDisCountEntity;

/**
 * 优惠券统计的一行：名称、活动时间、发放数、使用数、购买人数和付款金额，与打折卡统计的一行相同。
 */
public class YouHuiYuanItem extends DaZheKaItem {

    public YouHuiYuanItem(CouponDisCountEntity dataItem) {
        super(dataItem);
    }

    /** Its own layout id: the page's spacing decoration is keyed by it. */
    @Override
    public int getLayout() {
        return R.layout.item_staff_you_hui_quan;
    }
}
