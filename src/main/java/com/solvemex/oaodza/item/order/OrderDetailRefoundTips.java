/*
 * Row that shows the refund tip layout above the order detail. bind writes nothing, so the row
 * shows only the layout's own content; the String passed in serves as the item's data and, through
 * hashCode, as its id.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

/**
 * Function: 订单详情上面的退款提示信息
 */

public class OrderDetailRefoundTips extends BaseDataItem<String, OrderDetailRefoundTips.ViewHolder> {
  private Context context;

  public OrderDetailRefoundTips(String data,Context context) {
    // A null string fails here.
    super(data, data.hashCode());
    this.context =context;
  }

  @Override public int getLayout() {
    return R.layout.item_order_detail_refound_tips;
  }

  @NonNull @Override public ViewHolder createViewHolder(@NonNull View itemView) {
    return new ViewHolder(itemView);
  }

  @Override public void bind(@NonNull ViewHolder viewHolder, int position) {

  }

  public class ViewHolder extends BaseViewHolder {
    public ViewHolder(@NonNull View rootView) {
      super(rootView);
    }
  }

}
