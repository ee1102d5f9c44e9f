package com.solvemex.oaodza.item.member;

import android.content.Context;

import com.solvemex.oaodza.data.model.entity.ConsumeRecordEntity;

/**
 * 会员交易 / 退款明细的一行：交易类型、订单号、时间和金额，与消费记录的一行相同，点击打开对应详情。
 */
public class TuiKuanItem extends ConsumeRecordItem {

    public TuiKuanItem(ConsumeRecordEntity.RecordBean data, Context context) {
        super(data, context);
    }
}
