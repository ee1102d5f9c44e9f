/*
 * Binds the main order-detail row: total count, paid total with freight, an optional buyer name, a
 * send button and a nested list of the order's goods. bind builds a fresh GroupAdapter of
 * GoodsItem rows on every call; the send button's visibility comes from isCanFaHuo, while its
 * enabled state depends on the goods' refund status. Send taps and taps on any goods row are
 * passed to the OrderDetailListenser, and a tap on the buyer row opens the member detail screen
 * for the buyer id.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/** 订单详情的 主item.里面嵌套一个列表
 */
public class OrderDetailMainItem
    extends BaseDataItem<OnlineOrderListEntity, OrderDetailMainItem.ViewHolder> {
  private Context context;
  protected OrderDetailListenser listenser;
  public OrderDetailMainItem(OnlineOrderListEntity dataItem, Context context,OrderDetailListenser listener) {
    // The item id is the entity's hashCode, so a null entity fails here.
    super(dataItem, dataItem.hashCode());
    this.context =context;
    this.listenser = listener;
  }

  @Override public int getLayout() {
    return R.layout.item_order_detail_main;
  }

  @NonNull @Override public ViewHolder createViewHolder(@NonNull View itemView) {
    return new ViewHolder(itemView);
  }

  @Override public void bind(@NonNull final ViewHolder viewHolder, int position) {
    final OnlineOrderListEntity data = getData();
    viewHolder.tvTotalCount.setText("共"+getData().getShopNums()+"件,");
    if (viewHolder.tvBuyerName != null) {
      viewHolder.tvBuyerName.setText(data.getBuyerName());
    }
    //20元 (免运费)
    BigDecimal realAmount = getData().getRealAmount().add(getData().getRealFreight());
    realAmount = realAmount.setScale(2, RoundingMode.HALF_UP);
    // compareTo ignores scale, so a freight of 0 or 0.00 takes the free-freight branch; otherwise
    // the freight is printed with two decimals after the total.
    String formatNum = String.format("合计:¥%.2f %s",
        realAmount.floatValue(),
        data.getRealFreight().compareTo(new BigDecimal("0")) == 0 ? "（免运费）" : String.format("(运费:¥%.2f)", data.getRealFreight().floatValue()));

    viewHolder.tvRealMoney.setText(formatNum);

    //买点信息
    if (viewHolder.buyerInfoContainer != null) {
      viewHolder.buyerInfoContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          context.startActivity(
              MemberDetailActivity.getStartIntent(context, data.getBuyerId()));
        }
      });
    }

    // Routed through onBtnSendClick, so a subclass can change the action.
    viewHolder.btnSend.setOnClickListener(v -> onBtnSendClick(data));
    viewHolder.btnSend.setVisibility(checkShowSendButton(data) ? View.VISIBLE : View.GONE);

    // 列表 内部
    if (ArrayUtils.isEmpty(getData().getOrderGoodsList())) {
      //隐藏
      viewHolder.recyclerView.setVisibility(View.GONE);
    } else {
      viewHolder.recyclerView.setVisibility(View.VISIBLE);
      // A new adapter is built on every bind and replaces any earlier one on this RecyclerView.
      GroupAdapter groupAdapter = new GroupAdapter();
      List<Item> goodsItemList = new ArrayList<>();
      for (OnlineOrderListGoodsEntity good : getData().getOrderGoodsList()) {
        goodsItemList.add(new GoodsItem(context, good));
      }
      viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
      // With nested scrolling off, the inner list moves with the outer page instead of scrolling
      // on its own.
      viewHolder.recyclerView.setNestedScrollingEnabled(false);//取消嵌套滑动
      groupAdapter.addAll(goodsItemList);
      viewHolder.recyclerView.setAdapter(groupAdapter);
      //添加点击某个商品item事件
      setItemGoodsClickListener(groupAdapter,data);
    }

    //如果显示了发货按钮，商品里面只要有一个是待退款(TKZ)的，发货按钮就不可点击
    if (viewHolder.btnSend.getVisibility() == View.VISIBLE) {//显示了，就判断
      List<OnlineOrderListGoodsEntity> orderGoodsList = getData().getOrderGoodsList();
      for (OnlineOrderListGoodsEntity orderGood : orderGoodsList) {
        if (TextUtils.equals(orderGood.getRefundStatus(), "TKZ")) {//退款中
          viewHolder.btnSend.setEnabled(false);
          return;
        }
      }

      //循环完毕都没遇到退款中的，哪就是可以用
      viewHolder.btnSend.setEnabled(true);
    }
  }

  private void setItemGoodsClickListener(GroupAdapter groupAdapter, OnlineOrderListEntity orderData) {
    //设置列表所有内容的点击出发事件
    groupAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(@NonNull Item item, @NonNull View view) {
        if (listenser != null) {
          // Every goods row reports the whole order, not the goods entry that was tapped.
          listenser.onItemGoodsClick(orderData);
        }
      }
    });
  }

  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_total_count) TextView tvTotalCount;
    @BindView(R.id.tv_real_money) TextView tvRealMoney;
    @Nullable @BindView(R.id.tv_buyer_name) TextView tvBuyerName;
    @BindView(R.id.btn_send) TextView btnSend;
    @Nullable @BindView(R.id.buyer_info_container) RelativeLayout buyerInfoContainer;
    public ViewHolder(@NonNull View rootView) {
      super(rootView);
    }
  }

  //点击发货事件
  protected void onBtnSendClick(OnlineOrderListEntity entity) {
    if (listenser !=null) {
      listenser.onBtnSendClick(entity);
    }
  }

  /**
   * 是否可以发货
   * canFaHuo
   */
  private boolean checkShowSendButton(OnlineOrderListEntity order_entity) {
    return order_entity.isCanFaHuo();
  }



  /**
   * Callbacks get the whole order entity, and both are skipped when no listener was given.
   */
  public interface OrderDetailListenser {
    void onBtnSendClick(OnlineOrderListEntity entity);
    void onItemGoodsClick(OnlineOrderListEntity entity);
  }
}
