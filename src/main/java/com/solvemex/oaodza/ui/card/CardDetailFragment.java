/*
 * Shows one member card's details for a shop: logo, contact and opening time, usage totals, open
 * status, and a QR code built from the card's ecode. The card, shop and store list come from
 * newInstance and are read back in onCreate, with saved state taking precedence. initView then
 * fills the bound views and sets which parts are visible from the logged-in user's role and the
 * card type. Taps open other screens, and the action button first asks the server through
 * hasAction. An edit round-trip returns an updated card and store list, and initView runs again;
 * the QR bitmap is recycled before each rebuild and on destroy.
 */
package com.solvemex.oaodza.ui.card;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.ui.dialog.QrCodeDialog;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ShareUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

import lanlatro.StoreInfo;
import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CardDetailFragment extends Fragment {
    /**
     * The same keys are used for the creation arguments and the saved state, so onCreate can read
     * either bundle the same way.
     */
    private static final String ARG_CARD = "card";
    private static final String ARG_SHOP = "shop";
    private static final String ARG_STORE_LIST = "store_list";
    private static final String TAG = "CardDetailFragment";
    /**
     * Request code for the edit screen; onActivityResult does not compare against it and handles
     * any RESULT_OK result.
     */
    private static final int RC_EDIT_CARD = 1000;
    @BindView(R.id.iv_store_logo)
    SquareImageView ivStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_list)
    TextView tvStoreList;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_need_know)
    TextView tvNeedKnow;
    @BindView(R.id.tv_received)
    TextView tvReceived;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_card_state)
    TextView tvCardState;
    @BindView(R.id.iv_qrcode)
    SquareImageView ivQrcode;
    @BindView(R.id.tv_qrcode_state)
    TextView tvQrcodeState;
    @BindView(R.id.btn_action)
    TextView btnAction;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.store_list_container)
    RelativeLayout storeListContainer;
    @BindView(R.id.bottom_container)
    LinearLayoutCompat bottomContainer;
    @BindView(R.id.received_container)
    LinearLayout receivedContainer;
    @BindView(R.id.left_container)
    LinearLayout leftContainer;
    @BindView(R.id.used_container)
    LinearLayout usedContainer;
    @BindView(R.id.detail_container)
    LinearLayoutCompat detailContainer;
    /**
     * Latest hasAction subscription, handed to RxUtil.unSubscribe before each new request replaces
     * it.
     */
    Disposable disposableHasCardAction;
    /**
     * Iterated in initView only when an isF user views a type "F" card; onActivityResult replaces
     * a null list with an empty one.
     */
    ArrayList<StoreInfo> storeInfoList;
    Unbinder unbinder;
    private MemberCardV2Entity.PtMemberVipSet card;
    private MemberCardV2Entity.Shop shop;
    /**
     * QR code bitmap owned by this fragment; released through recylerBitmap before it is rebuilt
     * and in onDestroy.
     */
    private Bitmap bitmap;

    public CardDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The list is cast to ArrayList to fit in the Bundle, so callers must pass an ArrayList or the
     * cast throws ClassCastException.
     */
    public static CardDetailFragment newInstance(MemberCardV2Entity.PtMemberVipSet card,
                                                 MemberCardV2Entity.Shop shop, List<StoreInfo> storeInfoList) {
        CardDetailFragment fragment = new CardDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CARD, card);
        args.putParcelable(ARG_SHOP, shop);
        args.putParcelableArrayList(ARG_STORE_LIST, (ArrayList<StoreInfo>) storeInfoList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so the arguments are read. After recreation,
        // the bundle written by onSaveInstanceState is read instead, which may hold an edited
        // card.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            card = savedInstanceState.getParcelable(ARG_CARD);
            shop = savedInstanceState.getParcelable(ARG_SHOP);
            storeInfoList = savedInstanceState.getParcelableArrayList(ARG_STORE_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_card_detail, container, false);
        // Binding must come before initView, which writes to the bound views; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current fields rather than the original arguments, so a card updated through
        // onActivityResult survives recreation.
        outState.putParcelable(ARG_SHOP, shop);
        outState.putParcelable(ARG_CARD, card);
        outState.putParcelableArrayList(ARG_STORE_LIST, storeInfoList);
    }

    protected void initView() {
        // Used only for the edit button; the detail container below checks manager status through
        // RoleUtil instead.
        boolean manageer = BaseApplication.inventoryApp.isManager(BaseApplication.inventoryApp.getUserInfo());

        String img = shop.getImgPath();
        // A null path is replaced before loading. The launcher icon serves as both placeholder and
        // error image when no logo can be shown.
        if (TextUtils.isEmpty(img)) {
            img = "";
        }
        Glide.with(this).load(img)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
                .into(ivStoreLogo);

        tvStoreName.setText(shop.getCardName());
        tvPhone.setText(card.getShopMobile());
        tvAddress.setText(shop.getAddress());
        // Used when either end of the opening time is empty; with start "09:00" and end "21:00"
        // the text becomes "09:00至21:00".
        String time = "未设置";
        if (!TextUtils.isEmpty(card.getOpenStartTime()) && !TextUtils.isEmpty(card.getOpenEndTime())) {
            time = card.getOpenStartTime() + "至" + card.getOpenEndTime();
        }
        tvTime.setText(time);
        tvNeedKnow.setText(card.getCardExplain());
        // getUseDetail must not be null. The count gets the suffix 张, and each amount is formatted
        // with the pattern ##0.00 and suffixed 元.
        tvReceived.setText(card.getUseDetail().getUseCount() + "张");
        tvLeft.setText(Utils.formatMoney(card.getUseDetail().getBalance(), "##0.00") + "元");
        tvUsed.setText(Utils.formatMoney(card.getUseDetail().getUseAmount(), "##0.00") + "元");
        tvRecharge.setText(Utils.formatMoney(card.getUseDetail().getRechargeAmount(), "##0.00") + "元");
        // Only the exact status "YES" shows the open label; any other value, including null, shows
        // the closed label.
        tvCardState.setText(TextUtils.equals(card.getCardStatus(), "YES") ? "已开启" : "已关闭");

        // Frees the previous QR bitmap first, because initView runs again after an edit and would
        // otherwise leave the old bitmap unreleased.
        recylerBitmap();
        bitmap = Utils.create2DCodeWithoutWhite(card.getEcode());
        ivQrcode.setImageBitmap(bitmap);
        // The QR state notice appears whenever the status is anything other than "YES".
        if (TextUtils.equals(card.getCardStatus(), "YES")) {
            tvQrcodeState.setVisibility(View.GONE);
        } else {
            tvQrcodeState.setVisibility(View.VISIBLE);
        }

        // Both branches show the edit button only to managers. Users who are not isF also lose it
        // on cards whose type is "F".
        if (RoleUtil.getInstance().isF(BaseApplication.inventoryApp.getUserInfo())) {
            if (manageer)
                btnEdit.setVisibility(View.VISIBLE);
            else
                btnEdit.setVisibility(View.GONE);
        } else {
            if (manageer)
                btnEdit.setVisibility(View.VISIBLE);
            else
                btnEdit.setVisibility(View.GONE);
            if (TextUtils.equals(card.getType(), "F")) {
                btnEdit.setVisibility(View.GONE);
            }
        }

        String type = card.getType();
        // The store list row appears only when an isF user views a type "F" card; every other
        // combination hides it.
        if (RoleUtil.getInstance().isF(BaseApplication.inventoryApp.getUserInfo())
                && TextUtils.equals(type, "F")) {// F级账号查看共有卡片时显示门店列表
            storeListContainer.setVisibility(View.VISIBLE);
            // For stores A and B the buffer holds "A, B, ". The delete removes the single
            // character at length minus 2, the last comma, which leaves "A, B ".
            StringBuffer sb = new StringBuffer();
            for (StoreInfo store : storeInfoList) {
                sb.append(store.getStoreName());
                sb.append(", ");
            }
            if (!TextUtils.isEmpty(sb)) {
                sb.delete(sb.length() - 2, sb.length() - 1);
            }
            tvStoreList.setText(sb.toString());
        } else {
            storeListContainer.setVisibility(View.GONE);
        }


        {
            // Detail totals: an isF user sees them only as a manager. Any other user never sees
            // them for a type "F" card, and otherwise sees them only as a manager.
            UserInfo user = BaseApplication.inventoryApp.getUserInfo();// 当前登陆人
            if (RoleUtil.getInstance().isF(user)) { //当前登陆人是F级账号
                if (RoleUtil.getInstance().isManager(BaseApplication.inventoryApp.getUserInfo())) {
                    detailContainer.setVisibility(View.VISIBLE);
                } else {
                    detailContainer.setVisibility(View.GONE);
                }

            } else {// 当前登陆人不是F级账号
                if (TextUtils.equals(type, "F")) {
                    detailContainer.setVisibility(View.GONE);
                } else {
                    if (RoleUtil.getInstance().isManager(BaseApplication.inventoryApp.getUserInfo())) {
                        detailContainer.setVisibility(View.VISIBLE);
                    } else {
                        detailContainer.setVisibility(View.GONE);
                    }
                }
            }
        }


    }

    /**
     * Sent with the hasAction request: the card id for type "F" cards, an empty string for every
     * other type.
     */
    private String getActionNeedId() {
        if (TextUtils.equals(card.getType(), "F")) { // 共有卡片传卡片 id
            return card.getId();
        } else {
            return "";
        }
    }

    /**
     * Recycles only a live bitmap, then clears the field, so repeated calls do nothing.
     */
    private void recylerBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the QR bitmap when the fragment itself is destroyed, not when only its view is.
        recylerBitmap();
        super.onDestroy();
    }

    @OnClick({R.id.tv_card_state, R.id.btn_action, R.id.btn_edit, R.id.iv_qrcode, R.id.received_container,
            R.id.left_container, R.id.used_container, R.id.recharge_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_card_state:
                openCard();
                break;
            case R.id.btn_action:
                hasCardAction();
                break;
            case R.id.btn_edit:
                // The edit screen's result comes back through onActivityResult, which refreshes
                // the card and the store list.
                startActivityForResult(SettingCardActivity.getStartIntent(getContext(), card, shop, storeInfoList),RC_EDIT_CARD);
                break;
            case R.id.iv_qrcode:
                // The dialog receives the card's ecode, the same value the inline QR image was
                // built from.
                QrCodeDialog dialog = new QrCodeDialog(getActivity());
                dialog.setQrUrl(card.getEcode());
                dialog.show();
                break;
            case R.id.received_container:
                startActivity(HandledCardMemberActivity.getStartIntent(getContext(), card.getId()));
                break;
            case R.id.left_container:
                startActivity(CardUseLeftListActivity.getStartIntent(getContext(), card));
                break;
            case R.id.used_container:
                startActivity(CardUseListActivity.getStartIntent(getContext(), card,""));
                break;
            case R.id.recharge_container:
                // Same list screen as the used entry, plus CardChongZhiListActivity as the class
                // to open, for the recharge records.
                startActivity(CardUseListActivity.getStartIntent(getContext(), card,"",
                        CardChongZhiListActivity.class));
                break;
        }
    }

    private void openCard() {
        TextUtils.equals(card.getCardStatus(), "NO");
    }

    /**
     * A progress dialog covers the request. doFinally dismisses it after success or error, and
     * also when the subscription is disposed.
     */
    private void hasCardAction() {
        final Dialog dialog = DialogFactory.createProgressDialog(getContext(), R.string.loading);
        dialog.show();
        // Drops any earlier request first, so only the newest response decides which screen opens.
        RxUtil.unSubscribe(disposableHasCardAction);

        final UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The call runs on the IO scheduler and the result is handled on the main thread. The
        // subscription is disposed when the fragment reaches ON_DESTROY.
        disposableHasCardAction = RetrofitUtil
                .getInstance()
                .hasAction(userInfo.getAuthorizationKey(), getActionNeedId())
                .doFinally(dialog::dismiss)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(hasActionEntity -> {

                    // An existing action always leads to the action list. With none, managers go
                    // to the new-action screen and others still see the list. Users who are not
                    // isF viewing a type "F" card always get the list, whatever the response.
                    if (RoleUtil.getInstance().isF(userInfo)) {// F级账号
                        if (hasActionEntity.isHave()) {
                            startActivity(ActionListActivity.getStartIntent(getContext(), card));
                        } else {
                            if (BaseApplication.inventoryApp.isManager(userInfo)) {
                                startActivity(NewCardActionActivity.getStartIntent(getContext(), null, card));
                            } else {
                                startActivity(ActionListActivity.getStartIntent(getContext(), card));
                            }
                        }
                    } else {// 非F级账号
                        if (TextUtils.equals(card.getType(), "F")) {
                            startActivity(ActionListActivity.getStartIntent(getContext(), card));
                        } else {
                            if (hasActionEntity.isHave()) {
                                startActivity(ActionListActivity.getStartIntent(getContext(), card));
                            } else {
                                if (BaseApplication.inventoryApp.isManager(userInfo)) {
                                    startActivity(NewCardActionActivity.getStartIntent(getContext(), null, card));
                                } else {
                                    startActivity(ActionListActivity.getStartIntent(getContext(), card));
                                }
                            }
                        }
                    }
                }, error -> {
                    // Every error is logged, but only YiXinError messages are shown to the user as
                    // a toast.
                    Log.e(TAG, "hasCardAction: ", error);
                    if (error instanceof YiXinError) {
                        ToastUtils.show(getContext(), error.getMessage());
                    }
                });
    }

    /**
     * Non-cancelable error dialog whose only button dismisses it.
     */
    private void showNotVipDialog() {
        DialogFactory.createSimpleOkErrorDialog(getContext(), "暂时未设置会员卡充值活动，请联系管理员或店长", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(false).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super, clearing the view fields bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects extras "card" and "store_list" and a non-null Intent. It rebuilds the views, and
        // the host must be a CardDetailActivity for the cast to succeed.
        if (resultCode == Activity.RESULT_OK){
            card = data.getParcelableExtra("card");
            storeInfoList = data.getParcelableArrayListExtra("store_list");
            if (storeInfoList == null){
                storeInfoList = new ArrayList<>();
            }
            initView();
            ((CardDetailActivity)getContext()).changeMenuShareVisibility();
        }
    }

    /**
     * Shows the share dialog; getListener converts each choice into a numeric type for share(int).
     */
    protected void share() {
        ShareDialog dialog = new ShareDialog(getContext(), true);
        dialog.setOnShareClickListener(getListener());
        dialog.show();
    }

    /**
     * Maps the choices to the switch in share(int): WX to 3, WXF to 4, QQ to 1, QQF to 2.
     */
    private ShareClickListener getListener() {
        ShareClickListener listener = new ShareClickListener() {
            @Override
            public void onShareWX() {
                share(3);
            }

            @Override
            public void onShareWXF() {
                share(4);
            }

            @Override
            public void onShareQQ() {
                share(1);
            }

            @Override
            public void onShareQQF() {
                share(2);
            }
        };
        return listener;
    }

    private void share(int type) {
        getString(R.string.app_name);
        String shareText = shop.getCardName();// 店铺名称
        String iconUrl = shop.getImgPath();// 店铺图片
        BaseApplication.inventoryApp.getUserInfo();
        String customText = "会员卡";

        // The ecode serves as both title and link. A type outside 1 to 4 matches no case and
        // shares nothing.
        String title = card.getEcode();
        String url = card.getEcode();

        // 1: QQ, 2: QQ 空间, 3: 微信, 4: 微信朋友圈
        switch (type) {
            case 1:
                new ShareUtil(getActivity()).qqShareUrl(shareText, title, iconUrl, customText, url);
                break;
            case 2:
                new ShareUtil(getActivity()).qZoneShareUrl(shareText, title, iconUrl, customText, url);
                break;
            case 3:
                new ShareUtil(getActivity()).wxShareUrl(shareText, iconUrl, customText, url);
                break;
            case 4:
                new ShareUtil(getActivity()).wxfShareUrl(shareText, iconUrl, customText, url);
                break;
        }
    }

    /**
     * Raw status string, for example "YES" when the card is open.
     */
    protected String getCardState() {
        return card.getCardStatus();
    }
}
