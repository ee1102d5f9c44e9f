/*
 * Fills the order-detail row with buyer, receiver, address and delivery data from one order
 * entity, and routes its taps. bind decides each container's visibility from the data: the address
 * and delivery rows hide for delivery type ZT, the call row needs a phone number, and
 * buyerInfoContainer shows only when the issuing status is "YES". Taps on the call and buyer rows
 * go to the BuyerInfoListener, while a tap on the delivery row opens the delivery detail screen
 * directly. Holders are not recycled, so each row keeps its own views.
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
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.ui.order.ExpressDetailActivity;
import com.solvemex.oaodza.util.ArrayUtils;

/**
 * 订单详情的买家信息、收货地址和物流信息
 */
public class OrderDetailBuyerInfoItem
    extends BaseDataItem<OnlineOrderListEntity, OrderDetailBuyerInfoItem.ViewHolder> {
  private Context context;
  private BuyerInfoListener listener;

  public OrderDetailBuyerInfoItem(OnlineOrderListEntity dataItem, Context context,
      BuyerInfoListener clickListener) {
    // The item id is the entity's hashCode, so a null entity fails here and entities with equal
    // hash codes share an id.
    super(dataItem, dataItem.hashCode());
    this.context = context;
    this.listener = clickListener;
  }

  @Override
  public int getLayout() {
    return R.layout.item_order_detail_buyer_info;
  }

  @NonNull @Override
  public ViewHolder createViewHolder(@NonNull View itemView) {
    return new ViewHolder(itemView);
  }

  @Override
  public void bind(@NonNull ViewHolder viewHolder, int position) {
    OnlineOrderListEntity data = getData();
    if (TextUtils.equals(data.getDeliveryType(),"ZT")){//是自提
      //隐藏收货地址
      viewHolder.addressContainer.setVisibility(View.GONE);
    } else {
      viewHolder.addressContainer.setVisibility(View.VISIBLE);
    }
    //**** "买家会员名"
    String buyerName = data.getBuyerName();
    viewHolder.tvBuyerName.setText("买家:"+buyerName);

    //**** "收货人"
    StringBuilder recevierInfo = new StringBuilder();
    if (!TextUtils.isEmpty(data.getAcceptName())){
      recevierInfo.append(data.getAcceptName());
    }
    if (!TextUtils.isEmpty(data.getMobile())){
      // The two spaces are added only when a name came first: name A with mobile 138 gives "A
      // 138", while mobile alone gives "138".
      if (recevierInfo.length()>0){
        recevierInfo.append("  ");
      }
      recevierInfo.append(data.getMobile());
    }
    // With neither name nor mobile the label is not set at all, so the view keeps the text it
    // already had.
    if (recevierInfo.length()>0){
      viewHolder.tvBuyerNamePhone.setText("收货人:"+recevierInfo.toString());
    }

    //**** 收货地址

    StringBuilder addressInfo = new StringBuilder();
    if (!TextUtils.isEmpty(data.getProvince())){
      addressInfo.append(data.getProvince());
    }
    if (!TextUtils.isEmpty(data.getCity())){//市，如果市与省相同，市就不显示
      // Province X, city X, area Y and address Z give "X Y Z"; a different city C gives "X C Y Z".
      // With no province, the string starts with the space added before the city.
      if (!TextUtils.equals(data.getProvince(), data.getCity())){
        addressInfo.append(" ");
        addressInfo.append(data.getCity());
      }
    }
    if (!TextUtils.isEmpty(data.getArea())){
      addressInfo.append(" ");
      addressInfo.append(data.getArea());
    }
    if (!TextUtils.isEmpty(data.getReceivingAddress())){
      addressInfo.append(" ");
      addressInfo.append(data.getReceivingAddress());
    }

    // The prefix is always written, even when every address part is empty.
    viewHolder.tvBuyAddress.setText("收货地址:"+ addressInfo.toString());


    //***** 提货拨号 **********
    viewHolder.takeCallContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onTakeCallClick(data);
        }
      }
    });
    // A non-empty ZtMobile or a non-empty receiver mobile is enough to show the call row.
    if (!TextUtils.isEmpty(data.getZtMobile()) || !TextUtils.isEmpty(data.getMobile())) {
      viewHolder.takeCallContainer.setVisibility(View.VISIBLE);
    } else {
      viewHolder.takeCallContainer.setVisibility(View.GONE);
    }
    //*************

    //买点信息
    viewHolder.buyerInfoContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onBuyerInfoClick(data);
        }
      }
    });

    //物流详情
    viewHolder.expressContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Unlike the other two rows, this tap does not go through the listener.
        context.startActivity(ExpressDetailActivity.getStartIntent(context,data));
      }
    });
    //物流 ,(需要物流码，物流公司，物流简介)
    OnlineOrderListEntity.DeliveryDocEntity deliveryDocEntity = data.getDeliveryDoc();
    // Both conditions are needed: a delivery document alone is not shown for ZT orders.
    if (null  != deliveryDocEntity && !TextUtils.equals(data.getDeliveryType(), "ZT") ){//有物流数据，并且不是自提,就显示
      viewHolder.expressContainer.setVisibility(View.VISIBLE);
      OnlineOrderListEntity.DeliveryDocEntity express = deliveryDocEntity;
      //物流公司
      String deliveryCompanyName = express.getDeliveryCompanyName();
      //物流单号
      String deliveryCode = express.getDeliveryCode();
      viewHolder.tvExpressNum.setText(deliveryCompanyName+" 物流单号:"+deliveryCode);
      // 物流情况
      if (ArrayUtils.isEmpty(express.getLogisticInfoList())) {
        viewHolder.tvExpressCode.setText("暂无物流详情");
      } else {
        //第一条
        viewHolder.tvExpressCode.setText(express.getLogisticInfoList().get(0).getContext());
      }
    } else {
      //无物流，隐藏
      viewHolder.expressContainer.setVisibility(View.GONE);
    }

      //买点信息,要根据状态来判断,ISSUINGSTATUS=YES的时候才显示
    viewHolder.buyerInfoContainer.setVisibility(TextUtils.equals(data.getIssuingStatus(),"YES") ? View.VISIBLE : View.GONE);


  }

  @Override
  public boolean isRecyclable() {
    // Returning false keeps RecyclerView from reusing this holder for another position.
    return false;
  }

  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @BindView(R.id.tv_buyer_name_phone) TextView tvBuyerNamePhone;
    @BindView(R.id.tv_buy_address) TextView tvBuyAddress;
    @BindView(R.id.take_call_container) RelativeLayout takeCallContainer;
    @BindView(R.id.buyer_info_container) RelativeLayout buyerInfoContainer;
    @BindView(R.id.express_container) RelativeLayout expressContainer;
    @BindView(R.id.address_container) RelativeLayout addressContainer;
    @BindView(R.id.tv_express_num) TextView tvExpressNum;
    @BindView(R.id.tv_express_code) TextView tvExpressCode;

    public ViewHolder(@NonNull View rootView) {
      super(rootView);
    }
  }
  public interface BuyerInfoListener {
    void onBuyerInfoClick(OnlineOrderListEntity entity);
    void onTakeCallClick(OnlineOrderListEntity entity);
  }
}
