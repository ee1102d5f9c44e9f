/*
 * Shows a bottom dialog listing the current user's cart lines from InventoryShoppCart, with their
 * total after ladder discounts. When an item reports a new count, the cart is updated, the row is
 * removed once the count reaches zero, and the total is recomputed from the cart. Showing slides
 * the panel up, and dismissing slides it down before the dialog actually closes. The clear area
 * empties the user's cart, and the ok button closes the dialog and calls the order listener.
 */
package com.solvemex.oaodza.ui.inventory;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.item.inventory.InventoryShopCartItem;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.GroupAdapter;

import lanlatro.InventoryOrder;
import lanlatro.UserInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShoppCartDialog extends Dialog implements View.OnClickListener{
    private static final String TAG = ShoppCartDialog.class.getSimpleName();
    private Context context;

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.clear_layout)
    LinearLayout clearLayout;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Holds one InventoryShopCartItem per cart line; rows are added once in initRecyclerView, then
     * removed one at a time or all together.
     */
    GroupAdapter groupAdapter = new GroupAdapter();

    Disposable disposableSaveBill;

    /**
     * Its user ID selects which cart lines are listed, changed and cleared.
     */
    private UserInfo userInfo;
    private OnCreateOrderListener listener;

    public ShoppCartDialog( Context context,OnCreateOrderListener listener) {
        super(context, R.style.shop_cart_dialog);
        this.context = context;
        this.listener = listener;
        // Must be set before initView, because building the list reads the user ID.
        userInfo = ((BaseApplication) context.getApplicationContext()).getUserInfo();
        // The whole layout is built here, so the rows reflect the cart as it is when the dialog is
        // constructed.
        initView();
    }

    /**初始化界面控件*/
    private void initView(){
        View rootView = View.inflate(context, R.layout.dialog_inventory_shop_cart, null);
        ButterKnife.bind(this, rootView);

        initRecyclerView();
        btnOk.setOnClickListener(this);
        /*调整dialog背景大小*/
        setContentView(rootView, new FrameLayout.LayoutParams(Utils.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.5f);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ivClose.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
    }

    /** 显示dialog的方法*/
    @Override
    public void show() {
        super.show();
        // The panel starts 1000 pixels lower and slides into place over 500 ms.
        animationShow(500);
    }

    /**
     * The real close waits for the hide animation to end, so the dialog stays visible for those
     * 500 ms.
     */
    @Override
    public void dismiss() {
        animationHide(500);
    }

    /**显示时动画效果*/
    private void animationShow(int mDuration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator testAnimator = ObjectAnimator.ofFloat(linearlayout, "translationY", 1000,
                0).setDuration(mDuration);
        animatorSet.playTogether(testAnimator);
        animatorSet.start();
    }

    /**隐藏时动画效果*/
    private void animationHide(int mDuration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator testAnimator = ObjectAnimator.ofFloat(linearlayout, "translationY", 0,
                1000).setDuration(mDuration);
        animatorSet.playTogether(testAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                 // Calls Dialog.dismiss directly, because this class's dismiss would only start
                 // another hide animation.
                 ShoppCartDialog.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(groupAdapter);
        LineItemDecoration lineItemDecoration = new LineItemDecoration(LinearLayoutManager.VERTICAL);
        lineItemDecoration.setSize(context.getResources().getDimensionPixelSize(R.dimen.line_size));
        lineItemDecoration.setColor(context.getResources().getColor(R.color.line));
        recyclerView.addItemDecoration(lineItemDecoration);

        List<InventoryShopCartItem> itemList = new ArrayList<>();
        Collection<InventoryOrder> orderList = InventoryShoppCart.getInstance().getOrderList(userInfo.getUserId());
        Double totalMoney = 0d;
        // With an empty cart no rows are added and the total stays 0.
        if (orderList != null && orderList.size() > 0) {
            for (InventoryOrder order : orderList) {
                 itemList.add(new InventoryShopCartItem(order, context, (item, num, position) -> {
                     onShoppNumChange(item, num, position);
                 }));
            }
            // Uses the grouped calculation, so lines sharing a seller goods ID reach discount
            // tiers together.
            totalMoney += LadderPriceDiscount.calculateLadderPrice(orderList);
        }
        groupAdapter.addAll(itemList);
        tvTotalMoney.setText(context.getString(R.string.unite_price, totalMoney));
    }



    /**
     * num is the item's new count and position is the row index the item reported.
     */
    private void onShoppNumChange(InventoryShopCartItem item, int num, int position){
        InventoryOrder io = item.getData();
        if (num > 0) {
            // A positive count only updates the stored number; the row stays shown.
            InventoryShoppCart.getInstance().updateNum(userInfo.getUserId(), io.getGoodsId(), io.getProductId(), io.getSellerProductId(), num, io.getStoreType());
        } else {
            // The adapter's own position for the item is tried first and the reported position is
            // the fallback; if removing by that position fails, the error is logged, not thrown.
            int pos = groupAdapter.getAdapterPosition(item);
            if(pos>=0) {
                groupAdapter.removeGroup(pos);
            }else {

                try {
                    groupAdapter.removeGroup(position);
                }catch (Exception e){
                    Log.e( TAG, "onShoppNumChange: " ,e);
                }
            }

            // The line is deleted from the cart whichever removal path was taken.
            InventoryShoppCart.getInstance().delete(userInfo.getUserId(), item.getData());
        }

        // Recomputing from the cart keeps tiered discounts correct when a group's total count
        // crosses a threshold.
        Collection<InventoryOrder> orderList = InventoryShoppCart.getInstance().getOrderList(userInfo.getUserId());

        double totalMoney = LadderPriceDiscount.calculateLadderPrice(orderList);
        tvTotalMoney.setText(context.getString(R.string.unite_price,totalMoney));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.clear_layout:
                // Empties the current user's cart only.
                InventoryShoppCart.getInstance().clear(userInfo.getUserId());
                // The rows are cleared separately, because changing the cart does not update this
                // adapter.
                groupAdapter.clear();
                tvTotalMoney.setText(context.getString(R.string.unite_price,0f));
                break;
            // dismiss only starts the hide animation, so the listener runs before the dialog has
            // closed.
            case  R.id.btn_ok:
                dismiss();
                if(listener != null){
                    listener.onCreateOrder();
                }
                break;
        }
    }

    public interface OnCreateOrderListener{
        void onCreateOrder();
    }
}
