/*
 * Extends the bottom order-detail item so that, once the parent has bound the row, the tvBlack
 * text shows the order's note, or a fixed placeholder when the note is null or empty.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;

/**
 * Function: 订单详情底部item，显示备注信息
 */

public class OrderDetailBottomSubItem extends OrderDetailBottomItem {
  private Context context;
  private View.OnClickListener onClickListener;

  public OrderDetailBottomSubItem(OnlineOrderListEntity data, Context context,
      View.OnClickListener onClickListener) {
    super(data, context, onClickListener);
    this.context = context;
    this.onClickListener = onClickListener;
  }

  @Override public void bind(@NonNull ViewHolder viewHolder, int position) {
    // Runs first, so the note set below is the last text written to tvBlack.
    super.bind(viewHolder, position);
    OnlineOrderListEntity data = getData();
    StringBuilder sCode = new StringBuilder();
    if (!TextUtils.isEmpty(data.getNote())){
      sCode.append(data.getNote());
    } else {
      sCode.append("无备注信息");
    }
    viewHolder.tvBlack.setText(sCode);
  }
}
