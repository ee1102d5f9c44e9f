/*
 * Shows one paged, multi-select list of member cards for a state string ("YES" or "NO") and
 * handles the actions each VipCardItem reports back. loadData fetches a page for that state as a
 * BasePage. Moving a card to the other state, or deleting it, goes through a confirmation dialog
 * and then a network call that removes the item on success. Clicking a card opens the editor in
 * the "NO" state and a QR code dialog otherwise. The list reloads on RESULT_OK from the editor and
 * when the tab becomes visible again.
 */
package com.solvemex.oaodza.ui.card;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.MemberCardEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.item.VipCardItem;
import com.solvemex.oaodza.ui.PagedItemWithMultSelectFragment;
import com.solvemex.oaodza.ui.dialog.QrCodeDialog;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ShareUtil;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VipCardFragment extends PagedItemWithMultSelectFragment<MemberCardEntity, VipCardItem> implements VipCardItem.ItemListener {
    /**
     * Bundle key for cardState, used in both the creation arguments and the saved state.
     */
    private static final String ARG_STATE = "ARG_STATE";

    /**
     * Sent with every list request and compared with "NO" on item click.
     */
    private String cardState;
    /**
     * Read in onCreate and used for the grounding and delete requests.
     */
    UserInfo userInfo;
    private boolean isInDragMode = true;

    public static VipCardFragment newInstance(final String cardState) {
        final VipCardFragment fragment = new VipCardFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_STATE, cardState);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments, so a recreated fragment keeps the value
        // written in onSaveInstanceState. If neither bundle has the key, cardState stays null.
        Bundle state = savedInstanceState;
        if (state == null) {
            state = getArguments();
        }
        if (state != null && state.containsKey(ARG_STATE)) {
            cardState = state.getString(ARG_STATE);
        }

        userInfo = BaseApplication.inventoryApp.getUserInfo();
    }
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty_card);
        setEmptyImage(R.drawable.ic_empty_card);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected MultSelectItem createMultSelectItem(MemberCardEntity entity) {
        // Passing this makes the fragment the item's listener for detail, share, up, down, edit
        // and delete.
        return new VipCardItem(entity, getActivity(), this);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_STATE, cardState);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<MemberCardEntity>> loadData(int page) {

        // The page number is passed through unchanged; the user info is read fresh here rather
        // than taken from the userInfo field.
        return RetrofitUtil.getInstance().getMemberCardList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), cardState, page)
                .map(new Function<ListResultEntity<List<MemberCardEntity>>, BasePage<MemberCardEntity>>() {
                    @Override
                    public BasePage<MemberCardEntity> apply(ListResultEntity<List<MemberCardEntity>> shopListResultEntity) throws Exception {
                        // Copies the page size, result list, page number and has-next flag into
                        // the returned BasePage.
                        return new BasePage<MemberCardEntity>(shopListResultEntity.getPageSize(), shopListResultEntity.getResult(),
                                shopListResultEntity.getPageNumber(), shopListResultEntity.isHasNext());
                    }
                });
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // The background is set before the base configuration runs.
        recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        super.configureList(recyclerView);
    }

    Disposable disposableOrder;

    /**
     * Sends the current display order of all cards: ids are read from getItems in list order and
     * joined with trailing commas, e.g. "5,2,9,". Success and failure both only hide the progress
     * view.
     */
    private void orderCard() {
        // Any earlier ordering request goes to RxUtil.unSubscribe first, so only the newest one is
        // tracked.
        RxUtil.unSubscribe(disposableOrder);

        showProgressIndeterminate("正在排序...");

        StringBuilder stringBuilder = new StringBuilder();
        List<Item> items =  getItems();
        for (Item section : items) {
            if (section instanceof VipCardItem) {
                stringBuilder.append(((VipCardItem)section).getData().getId());
                stringBuilder.append(",");
            }
        }

        disposableOrder = RetrofitUtil.getInstance().orderCardActivity(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), stringBuilder.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.<String>bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    dismissProgress();
                }, error -> {
                    dismissProgress();
                });

    }


    /**
     * Each holds the latest request of its kind and is replaced on every new call.
     */
    Disposable disposableGrounding;
    Disposable disposableDelete;
    /**
     * The single confirmation dialog now shown; up, down and delete dismiss it before building a
     * new one.
     */
    AlertDialog dialog;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still held are dismissed and dropped here. The share and QR dialogs are created
        // on first use and reused until then.
        dismissDialog();
        if(qrcodeDialog!=null)
        {
            qrcodeDialog.dismiss();
            qrcodeDialog=null;
        }
        if(shareDialog!=null)
        {
            shareDialog.dismiss();
            shareDialog=null;
        }
    }
    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof VipCardItem) {
            // Cards in the "NO" list open the editor with the card's data; any other state shows
            // the card's link as a QR code. cardState must be non-null here, since it is
            // dereferenced.
            if(cardState.equals("NO"))//下架状态
            {
                startActivityForResult(NewCardActivity.getStartIntent(getActivity(),((VipCardItem)item).getData()), RC_NEW_CARD);
            }
            else
            {
                // The QR dialog is built once, and only its URL changes per click.
                if(qrcodeDialog==null)
                {
                    qrcodeDialog=new QrCodeDialog(getActivity());
                }
                qrcodeDialog.setQrUrl(((VipCardItem)item).getData().getLinkUrl());
                qrcodeDialog.show();
            }
        }
    }

    /**
     * Same value as the activity's code; onActivityResult here does not check it.
     */
    private static final int RC_NEW_CARD = 1000;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code that comes back with RESULT_OK reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            forceRefresh();
        }
    }
    QrCodeDialog qrcodeDialog;

    protected void share(final MemberCardEntity card, final int position) {
        // Falls back to the app name when the card has no name, and to the shop logo when the card
        // has no image.
        String cardName = getActivity().getString(R.string.app_name);
        if (!TextUtils.isEmpty(card.getCardName())) {
            cardName = card.getCardName();
        }
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();

        String shopLogoUrl = "";
        if (!TextUtils.isEmpty(card.getImgPath())) {
            shopLogoUrl = card.getImgPath();
        } else {
            shopLogoUrl = userInfo.getShopLogoUrl();
        }
        // The title text stays empty, and the card's link serves as both link arguments.
        String titleText = "";
        String htmlUrl = card.getLinkUrl();

        String tvLink = htmlUrl;
        // Position codes: 1 qqShareUrl, 2 qZoneShareUrl, 3 wxShareUrl, 4 wxfShareUrl; any other
        // value shares nothing.
        switch (position) {
            case 1:
                new ShareUtil(getActivity()).qqShareUrl(cardName, tvLink, shopLogoUrl, titleText, htmlUrl);
                break;
            case 2:
                new ShareUtil(getActivity()).qZoneShareUrl(cardName, tvLink, shopLogoUrl, titleText, htmlUrl);
                break;
            case 3:
                new ShareUtil(getActivity()).wxShareUrl(cardName, shopLogoUrl, titleText, htmlUrl);
                break;
            case 4:
                new ShareUtil(getActivity()).wxfShareUrl(cardName, shopLogoUrl, titleText, htmlUrl);
                break;
        }
    }
    ShareDialog shareDialog;
    /**
     * Captures the card in each callback and maps the callback to the position code share expects,
     * e.g. onShareQQ to 1 and onShareWX to 3.
     */
    protected ShareClickListener getShareListener(final MemberCardEntity card) {

        ShareClickListener clickListener = new ShareClickListener() {
            @Override
            public void onShareWX() {
                share(card,3);
            }

            @Override
            public void onShareWXF() {
                share(card,4);
            }

            @Override
            public void onShareQQ() {
                share(card,1);
            }

            @Override
            public void onShareQQF() {
                share(card,2);
            }
        };

        return clickListener;
    }
    @Override
    public void detail(VipCardItem item, int postion) {

    }

    @Override
    public void share(VipCardItem item, int postion) {

        // The dialog is reused, so its listener is replaced on every call to point at the tapped
        // card.
        if(shareDialog==null)
        {
            shareDialog=new ShareDialog(getActivity());
        }
        shareDialog.setOnShareClickListener(getShareListener(item.getData()));
        shareDialog.show();
    }

    @Override
    public void up(final VipCardItem item, int postion) {
        dismissDialog();
        // Confirming dismisses the dialog through the field and moves the card to "YES"; the
        // lambda's own dialog parameter shadows the field.
        dialog = DialogFactory.createSimpleOkErrorDialog(getContext(), "你确定要上架该会员卡吗!", "确定", "取消",
                (dialog, which) -> {
                    dismissDialog();
                    groundingCard(item, "YES");

                }).show();
    }

    /**
     * Sends the card id with the target state. On success the item leaves this list, since it now
     * belongs to the other tab, which reloads when shown. Failure only hides the progress view.
     */
    private void groundingCard(final VipCardItem item, final String state) {
        RxUtil.unSubscribe(disposableGrounding);
        showProgressIndeterminate("正在请求网络...");

        disposableGrounding = RetrofitUtil.getInstance().memberCardGrounding(userInfo.getAuthorizationKey(), item.getData().getId(), state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.<String>bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    //删除该卡片
                    dismissProgress();
                    getMainSection().remove(item);
                }, error -> {
                    dismissProgress();
                });
    }

    /**
     * Same flow as groundingCard but against the delete endpoint, removing the item on success.
     */
    private void deleteCard(final VipCardItem item) {
        RxUtil.unSubscribe(disposableDelete);
        showProgressIndeterminate("正在请求网络...");

        disposableDelete = RetrofitUtil.getInstance().memberCardDelete(userInfo.getAuthorizationKey(), item.getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.<String>bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    //删除该卡片
                    dismissProgress();
                    getMainSection().remove(item);
                }, error -> {
                    dismissProgress();
                });
    }

    @Override
    public void down(final VipCardItem item, int postion) {
        dismissDialog();
        dialog = DialogFactory.createSimpleOkErrorDialog(getContext(), "你确定要下架该会员卡吗!", "确定", "取消",
                (dialog, which) -> {
                    dismissDialog();
                    // Confirming moves the card to "NO".
                    groundingCard(item,"NO");

                }).show();
    }

    @Override
    public void edit(VipCardItem item, int postion) {
        // The result arrives in onActivityResult, which reloads the list on RESULT_OK.
        startActivityForResult(NewCardActivity.getStartIntent(getContext(),item.getData()),RC_NEW_CARD);
    }

    @Override
    public void delete(final VipCardItem item, int postion) {
        dismissDialog();
        dialog = DialogFactory.createSimpleOkErrorDialog(getContext(), "你确定要删除该会员卡吗!", "确定", "取消",
                (dialog, which) -> {
                    dismissDialog();
                    deleteCard(item);

                }).show();
    }
    /**
     * Does nothing when no dialog is held, and it clears the field, so a second call is a no-op.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void initData() {
        super.initData();



    }
    /**
     * Stays false until the first onVisible, so the first showing of the tab does not force a
     * refresh.
     */
    private boolean isInitData=false;
    @Override
    protected void onVisible() {
        super.onVisible();
        // Later showings reload with the spinner on, e.g. after up or down removed a card from the
        // other tab. A null recycler view skips the reload but still sets the flag.
        if(getRecyclerView()!=null&&isInitData)
        {
            getSwipeLayout().setRefreshing(true);
            forceRefresh();

        }
        isInitData=true;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

    }
}
