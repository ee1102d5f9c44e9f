/*
 * Shows the active page of card actions: it lists them under status "2" and adds share, QR code
 * and single take-down handling on top of ActionListFragment. Each row is a CardActionActiveItem
 * with this fragment as its listener, so a row's share, QR and down events come back here.
 * Permission checks read the host activity's isBEditF and the manager flag. Sharing runs from a
 * ShareDialog through a per-item listener into the private share method, which maps each platform
 * to a code and calls ShareUtil.
 */
package com.solvemex.oaodza.ui.card;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ActionCard;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.item.CardActionActiveItem;
import com.solvemex.oaodza.item.CardActionItem;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.ui.dialog.CardQrCodeDialog;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.util.ShareUtil;
import com.solvemex.oaodza.util.ToastUtils;

public class ActionListActiveFragment extends ActionListFragment<CardActionActiveItem> implements CardActionActiveItem.IActionActiveListener {

    public ActionListActiveFragment() {
    }

    @Override
    protected String getStatus() {
        // Status code this page reports to the base list; the other two pages come from
        // ActionListFragment's own factories.
        return "2";
    }

    @Override
    protected MultSelectItem createMultSelectItem(ActionCard action) {
        // Passing this makes the fragment the item's IActionActiveListener, so down, share and
        // qrcodeDialog on a row land in the methods below.
        CardActionActiveItem card = new CardActionActiveItem(getActivity(), action, this);
        //非编辑F卡&&店长才能侧滑
        card.setSwipEnable(!activity.isBEditF() && isManager());
        return card;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Only the second spacing argument is non-zero, taken from the medium spacing dimension.
        return new SpacingItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.spacing_medium));
    }

    @Override
    public void share(CardActionItem item) {
        ShareDialog dialog = new ShareDialog(getContext(), true);
        // A new listener is built per item, so every platform callback shares that item's data.
        dialog.setOnShareClickListener(getListener(item.getData()));
        dialog.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The base setup runs first, and the visibility changes after it pick the take-down button
        // for this page.
        super.onViewCreated(view, savedInstanceState);
        //显示下架按钮，隐藏上架按钮
        btnDown.setVisibility(View.VISIBLE);
        btnUp.setVisibility(View.GONE);
    }

    /***
     * 显示活动二维码
     * @param item
     */
    @Override
    public void qrcodeDialog(CardActionItem item) {
        ActionCard actionCard = item.getData();
        String moneyYet = actionCard.getRechargeAmount();
        String moneySend = actionCard.getPresentAmount();
        // The dialog title joins the recharge and present amounts, so 100 and 20 give "充100元送20元";
        // the QR content is the action's qrcode string.
        CardQrCodeDialog cardQrCodeDialog = new CardQrCodeDialog(getContext(), "充" + moneyYet + "元送" + moneySend + "元", actionCard.getQrcode());
        cardQrCodeDialog.show();
    }

    /***
     *  侧滑弹出点下架按钮 单个下架
     * @param item
     */
    @Override
    public void down(CardActionActiveItem item) {
        // The checks run in order: an F card edited by a non-F user shows the non-VIP dialog
        // before the manager check, so a non-manager in that case sees the dialog, not the toast.
        if (activity.isBEditF()) {
            showNotVipDialog();
            return;
        } else if (!isManager()) {
            ToastUtils.show(getActivity(), R.string.error_not_manager_action);
            return;
        }

        ActionCard actionCard = item.getData();
        // Only reached by a manager outside F-card editing; the id and the item go together to the
        // base class's single take-down.
        sigleDown(actionCard.getId(), item);
    }

    private ShareClickListener getListener(ActionCard item) {
        ShareClickListener listener = new ShareClickListener() {
            @Override
            public void onShareWX() {
                // WX maps to 3, WXF to 4, QQ to 1 and QQF to 2, feeding the switch in share below.
                share(item, 3);
            }

            @Override
            public void onShareWXF() {
                share(item, 4);
            }

            @Override
            public void onShareQQ() {
                share(item, 1);
            }

            @Override
            public void onShareQQF() {
                share(item, 2);
            }
        };
        return listener;
    }

    // mType: 1 QQ, 2 QQ空间, 3 微信好友, 4 微信朋友圈
    private void share(ActionCard item, int mType) {
        String moneyYet = item.getRechargeAmount();
        String moneySend = item.getPresentAmount();
        String shareName = item.getShopName();
        String shareImage = item.getShopPic();
        String shareItemContent = "会员卡";
        // The description starts with two spaces and is appended to "会员卡", so 100 and 20 give "会员卡
        // 充100元送20元".
        String description = "  充" + moneyYet + "元送" + moneySend + "元";
        String url = item.getQrcode();
        // Both url and htmUrl hold the action's QR code value; the WeChat calls take only htmUrl.
        String htmUrl = item.getQrcode();
        // Any mType outside 1 to 4 matches no case, so nothing is shared.
        switch (mType) {
            case 1:
                // Each branch builds a fresh ShareUtil on the current activity.
                ShareUtil shareUtil = new ShareUtil(getActivity());
                shareUtil.qqShareUrl(shareName, url, shareImage, shareItemContent + description, htmUrl);
                break;
            case 2:
                shareUtil = new ShareUtil(getActivity());
                shareUtil.qZoneShareUrl(shareName, url, shareImage, shareItemContent + description, htmUrl);
                break;
            case 3:
                shareUtil = new ShareUtil(getActivity());
                shareUtil.wxShareUrl(shareName, shareImage, shareItemContent + description, htmUrl);
                break;
            case 4:
                shareUtil = new ShareUtil(getActivity());
                shareUtil.wxfShareUrl(shareName, shareImage, shareItemContent + description, htmUrl);
                break;
        }

    }
}
