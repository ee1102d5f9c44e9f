/*
 * Shows one online order in the order detail list, adding a sender name, a status label and a send
 * time to what OrderDetailMainItem already binds. bind casts the holder to this class's
 * ViewHolder, lets the parent bind first, and then fills the extra views from getData(). The send
 * button is handled by overriding onBtnSendClick to open GoodsSendYiJianDaiFaActivity for the
 * order.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.ui.order.GoodsSendYiJianDaiFaActivity;
import com.solvemex.oaodza.util.DateUtil;

public class OrderDetailSubItem extends OrderDetailMainItem {

    /**
     * Kept so that the send click can start an activity from it.
     */
    private Context context;

    public OrderDetailSubItem(OnlineOrderListEntity dataItem, Context context, OrderDetailListenser listenser) {
        super(dataItem, context, listenser);
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_order_detail;
    }

    @Override
    @NonNull
    public OrderDetailMainItem.ViewHolder createViewHolder(@NonNull View itemView) {
        // Returning this subclass's holder is what lets bind cast it below; item_order_detail must
        // contain the four views its binding requires.
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull OrderDetailMainItem.ViewHolder holder, int position) {
        // The cast holds because createViewHolder always returns this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        super.bind(viewHolder, position);
        OnlineOrderListEntity order = getData();
        String sellerName = order.getSellerName();
        // A null seller name is shown as the text null after the prefix, by ordinary string
        // concatenation.
        viewHolder.tvSenderName.setText("发货方:" + sellerName);

        // Any status code not matched below keeps this default label, the same one DFK gets; a
        // null status throws NullPointerException in the switch.
        String strOrderStatus = "待付款";
        switch (order.getOrderStatus()) {
            //DFH：待发货；DFK：待付款；DSH：待收货；YGB：已关闭；YWC：已完成；BFFH：部分发货
            case "DFH":
                strOrderStatus = "待发货";
                break;
            case "DFK":
                strOrderStatus = "待付款";
                break;
            case "DSH":
                strOrderStatus = "待收货";
                break;
            case "YGB":
                strOrderStatus = "已关闭";
                break;
            case "YWC":
                strOrderStatus = "交易成功";
                break;
            case "BFFH":
                strOrderStatus = "部分发货";
                break;
        }
        viewHolder.tvOrderStatus.setText(strOrderStatus);

        // Send time appears for every status except DFH and DFK, unknown codes included. GONE
        // rather than INVISIBLE also frees the space of the hidden view.
        if (!TextUtils.equals("DFH", order.getOrderStatus()) && !TextUtils.equals("DFK", order.getOrderStatus())) {
            viewHolder.tvSenderTime.setVisibility(View.VISIBLE);
            viewHolder.tvSenderTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", order.getSendTime()));
        } else {
            viewHolder.tvSenderTime.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onBtnSendClick(OnlineOrderListEntity order) {
        // Starts the activity from the context given at construction, passing the whole order to
        // the intent builder.
        context.startActivity(GoodsSendYiJianDaiFaActivity.getStartIntent(context, order));
    }

    /**
     * Extends the parent holder with the four views that the matching binding class fills.
     */
    public class ViewHolder extends OrderDetailMainItem.ViewHolder {

        @BindView(R.id.tv_sender_time)
        TextView tvSenderTime;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        @BindView(R.id.tv_sender_name)
        TextView tvSenderName;

        @BindView(R.id.sender_info_container)
        RelativeLayout senderInfoContainer;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
