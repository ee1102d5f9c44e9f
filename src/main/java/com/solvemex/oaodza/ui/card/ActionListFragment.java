/*
 * Shows a paged list of member-card actions for one status and lets managers edit, delete, take
 * down or put back entries one at a time or in bulk. Subclasses supply the status code, the item
 * decoration and the row type. The host activity, cast to ICardAction in onAttach, supplies the
 * card and the view-only flag. Each write runs as a confirm dialog, then a progress dialog around
 * a Retrofit call on the io scheduler, and on success removes the affected rows from the main
 * section locally. Edits open NewCardActionActivity, and a RESULT_OK return forces a reload.
 */
package com.solvemex.oaodza.ui.card;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.ActionCard;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.CardActionItem;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.ui.PagedItemWithMultSelectFragment;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.tubb.smrv.SwipeMenuRecyclerView;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * T is the concrete row type; each row's getData() is cast to ActionCard when ids are collected,
 * so subclasses must build rows around ActionCard data.
 */
public abstract class ActionListFragment<T extends MultSelectItem> extends PagedItemWithMultSelectFragment<ActionCard, T> implements CardActionItem.IItemListener {

    protected static final String ARG_CARD_ID = "card_id";
    /**
     * Request code passed when the editor is opened from a row click or from edit().
     */
    private static final int RC_EDIT_ACTION = 1000;
    private static final String TAG = "ActionListFragment";

    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.down_container)
    RelativeLayout downContainer;
    @BindView(R.id.mutl_select_container)
    RelativeLayout mutlSelectContainer;

    /**
     * Host activity, set in onAttach; loadData, the click guards and onViewCreated all read it, so
     * they must run after attach.
     */
    ICardAction activity;
    @BindView(R.id.recycler_view_menu)
    SwipeMenuRecyclerView swipeRecyclerView;

    @BindView(R.id.btn_down)
    LinearLayoutCompat btnDown;
    @BindView(R.id.btn_up)
    LinearLayoutCompat btnUp;
    @BindView(R.id.container)
    FrameLayout bottomContainer;

    /**
     * Subscriptions kept per request kind; disposableDown is shared by the take-down and put-back
     * requests, so both are tracked in one field.
     */
    Disposable disposableDelete;
    Disposable disposableDown;
    /**
     * Stays false until the first onVisible, so the first show relies on the base class load and
     * only later shows trigger a reload.
     */
    private boolean isInitData = false;


    public static ActionListActiveFragment newInstanceActivate() {
        return new ActionListActiveFragment();
    }

    public static ActionListInvalidFragment newInstanceInvalid() {
        return new ActionListInvalidFragment();
    }

    public static ActionListStandByFragment newInstanceStandBy() {
        return new ActionListStandByFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with ClassCastException when the host does not implement ICardAction, since
        // most methods here dereference activity.
        if (context instanceof ICardAction)
            activity = (ICardAction) context;
        else throw new ClassCastException(context.toString() + " must implement ICardAction");
    }


    /**
     * Role check against the current application user; it gates the bottom bar, row clicks, edit,
     * delete and the subclass's put-back.
     */
    protected boolean isManager() {
        return RoleUtil.getInstance().isManager(BaseApplication.inventoryApp.getUserInfo());
    }


    @Override
    public void setMultSelect(boolean multState) {
        super.setMultSelect(multState);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_action_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty_card_action);
        setEmptyImage(R.drawable.ic_empty_shop_cart);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the bulk action bar when the card is view-only (isBEditF) or the user is not a
        // manager; otherwise it is shown.
        bottomContainer.setVisibility(activity.isBEditF() || !isManager() ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView resetRecyclerView() {
        return swipeRecyclerView;
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }


    @Override
    protected Single<BasePage<ActionCard>> loadData(int page) {
        // Requests one page of actions for getStatus(). The card id is sent only for a card whose
        // type is "F"; otherwise pickId stays empty. The response is reshaped into a BasePage from
        // its page size, result list, page number and has-next flag.
        UserInfo user = BaseApplication.inventoryApp.getUserInfo();
        String pickId = "";
        MemberCardV2Entity.PtMemberVipSet card = activity.getCard();


        if (card != null && TextUtils.equals(card.getType(), "F")) {
            pickId = Utils.formatTextIfNeed(activity.getCardId());
        }
        return RetrofitUtil.getInstance().cardActionList(user.getAuthorizationKey(),
                getStatus(), pickId, page)
                .map(listListResultEntity ->
                        new BasePage<>(listListResultEntity.getPageSize(),
                                listListResultEntity.getResult(),
                                listListResultEntity.getPageNumber(),
                                listListResultEntity.isHasNext()));
    }

    protected abstract String getStatus();


    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Guards run in order: a view-only card shows the notice dialog, a non-manager gets a
        // toast, and in multi-select the tap is left to the base class handling, so no editor
        // opens.
        if (activity.isBEditF()) {
            showNotVipDialog();
            return;
        }
        if (!isManager()) {
            ToastUtils.show(getActivity(), R.string.error_not_manager_action);
            return;
        }
        if (isInMultSelectState()) {
            return;
        }
        // Rows are cast to BaseDataItem wrapping an ActionCard; the editor receives that action
        // together with the host's card.
        BaseDataItem dataItem = (BaseDataItem) item;
        ActionCard data = (ActionCard) dataItem.getData();
        startActivityForResult(NewCardActionActivity.getStartIntent(getActivity(), data, activity.getCard()), RC_EDIT_ACTION);
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        if (isInitData) {
            // With a swipe layout the spinner is shown and forceRefresh runs; without one,
            // refresh(true) is used instead.
            if (getSwipeLayout() != null) {
                getSwipeLayout().setRefreshing(true);
                forceRefresh();
            } else {
                refresh(true);
            }
        }
        isInitData = true;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void configureList(final RecyclerView recyclerView) {
        super.configureList(recyclerView);
        recyclerView.setBackgroundResource(R.color.list_decoration);
        // The subclass decoration is added here, on top of the list background colour.
        recyclerView.addItemDecoration(getItemDecoration());
    }

    protected abstract RecyclerView.ItemDecoration getItemDecoration();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any RESULT_OK, whatever the request code, showing the swipe spinner while it
        // runs.
        if (resultCode == Activity.RESULT_OK) {
            getSwipeLayout().setRefreshing(true);
            forceRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_delete, R.id.btn_down, R.id.btn_toggle_mult, R.id.btn_up, R.id.check_box})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                mutlDelete();
                break;
            case R.id.btn_down:
                mutlDown();
                break;
            case R.id.btn_toggle_mult:
                toggleMutl();
                break;
            case R.id.btn_up:
                mutlUp();
                break;
            case R.id.check_box:
                selectAll(checkBox.isChecked());
                break;
        }
    }

    /**
     * Swaps the toggle bar for the bulk-action bar, turns on selection and notifies the host;
     * cancelMutlSelect reverses the view changes.
     */
    protected void toggleMutl() {
        downContainer.setVisibility(View.VISIBLE);
        mutlSelectContainer.setVisibility(View.GONE);
        setMultSelect(true);
        activity.mutlSelect();
    }

    /**
     * With nothing selected only a toast is shown; otherwise the selected ids are joined and a
     * confirmation is asked before the request.
     */
    private void mutlDelete() {
        ArrayList<T> items = loadSelectView();
        if (ArrayUtils.isEmpty(items)) {
            ToastUtils.show(getContext(), "请至少选择一个会员卡活动");
            return;
        }
        showDeleteDialog(loadMutlSelectItemIds(items), items);
    }

    private void mutlDown() {
        ArrayList<T> items = loadSelectView();
        if (ArrayUtils.isEmpty(items)) {
            ToastUtils.show(getContext(), "请至少选择一个会员卡活动");
            return;
        }
        showDownDialog(loadMutlSelectItemIds(items), items);
    }

    private void mutlUp() {
        ArrayList<T> items = loadSelectView();
        if (ArrayUtils.isEmpty(items)) {
            ToastUtils.show(getContext(), "请至少选择一个会员卡活动");
            return;
        }
        showUpDialog(loadMutlSelectItemIds(items), items);
    }

    /**
     * Single-row variants wrap the row in a one-element list, so the success handler removes it
     * the same way as a bulk selection.
     */
    protected void sigleUp(String id, T item) {
        ArrayList<T> items = new ArrayList<>();
        items.add(item);
        showUpDialog(id, items);
    }

    protected void sigleDown(String id, T item) {
        ArrayList<T> items = new ArrayList<>();
        items.add(item);
        showDownDialog(id, items);
    }

    /**
     * Joins ids with a trailing comma: rows with ids 12 and 15 give "12,15,"; an empty list gives
     * an empty string.
     */
    private String loadMutlSelectItemIds(ArrayList<T> items) {
        if (ArrayUtils.isEmpty(items)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (T card : items) {
            builder.append(((ActionCard) card.getData()).getId()).append(",");
        }
        return builder.toString();
    }

    /**
     * Confirming dismisses the dialog and starts the request; cancelling only dismisses it.
     */
    private void showDeleteDialog(String id, ArrayList<T> items) {
        DialogFactory.createSimpleDialog(getContext(), "你确定要删除选择的会员卡活动吗?",
                (dialog, which) -> {
                    dialog.dismiss();
                    doNetDelete(id, items);
                }, (dialog, which) -> {
                    dialog.dismiss();
                }).show();

    }

    private void doNetDelete(String id, ArrayList<T> items) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        Dialog progress = DialogFactory.createProgressDialog(getContext(), "正在删除...");
        progress.show();

        RxUtil.unSubscribe(disposableDelete);
        // The progress dialog closes in doFinally on success, error or disposal. Results arrive on
        // the main thread, so the list can be changed directly, and the subscription is
        // auto-disposed at ON_DESTROY.
        disposableDelete = RetrofitUtil.getInstance().deleteAction(userInfo.getAuthorizationKey(), id)
                .doFinally(() -> progress.dismiss())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(s -> {
                    // Removes the confirmed rows locally instead of reloading, then calls
                    // showList; a failure leaves the list untouched and shows the error toast.
                    for (Item item : items) {
                        getMainSection().remove(item);
                    }
                    showList();
                    ToastUtils.show(getContext(), "删除成功!");
                }, error -> {
                    Log.e(TAG, "doNetDelete: ", error);
                    ToastUtils.show(getContext(), getErrorMessage());
                });
    }


    private void showDownDialog(String id, ArrayList<T> items) {
        DialogFactory.createSimpleDialog(getContext(), "你确定要下架选择的会员卡活动吗?",
                (dialog, which) -> {
                    dialog.dismiss();
                    doNetDown(id, items);
                }, (dialog, which) -> {
                    dialog.dismiss();
                }).show();

    }

    /**
     * Putting back needs new dates, so confirming opens the date picker rather than calling the
     * server; the request is sent only once the picker reports both dates.
     */
    private void showUpDialog(String id, ArrayList<T> items) {
        DialogFactory.createSimpleDialog(getContext(), "你确定要上架选择的会员卡活动并且重新设置开始时间和结束时间吗?",
                (dialog, which) -> {
                    dialog.dismiss();
                    showStartTimeDialog(id, items);
                }, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    private void showStartTimeDialog(String id, ArrayList<T> items) {
        UpDatePickFragment dialog = new UpDatePickFragment();
        dialog.setmListener((startDate, endDate) -> {
            Log.d(TAG, "showStartTimeDialog: startDate = " + startDate + "   endDate " + endDate);
            doNetUp(id, items, startDate, endDate);
        });
        dialog.show(getChildFragmentManager(), "dialog");
    }


    private void doNetDown(String id, ArrayList<T> items) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        Dialog progress = DialogFactory.createProgressDialog(getContext(), "正在下架...");
        progress.show();

        RxUtil.unSubscribe(disposableDown);
        // Take-down sends status "3" with empty start and end dates; doNetUp calls the same
        // endpoint with "1" and the picked dates.
        disposableDown = RetrofitUtil.getInstance().downAction(userInfo.getAuthorizationKey(), id, "3", "", "")
                .doFinally(() -> progress.dismiss())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(s -> {
                    for (Item item : items) {
                        getMainSection().remove(item);
                    }
                    showList();
                    ToastUtils.show(getContext(), "下架成功!");
                }, error -> {
                    Log.e(TAG, "doNetDown: ", error);
                    ToastUtils.show(getContext(), getErrorMessage());
                });
    }

    private void doNetUp(String id, ArrayList<T> items, String startDate, String endDate) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        Dialog progress = DialogFactory.createProgressDialog(getContext(), "正在上架...");
        progress.show();

        RxUtil.unSubscribe(disposableDown);

        disposableDown = RetrofitUtil.getInstance().downAction(userInfo.getAuthorizationKey(), id, "1", startDate, endDate)
                .doFinally(() -> progress.dismiss())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(s -> {
                    for (Item item : items) {
                        getMainSection().remove(item);
                    }
                    showList();
                    ToastUtils.show(getContext(), "上架成功!");
                }, error -> {
                    Log.e(TAG, "doNetUp: ", error);
                    ToastUtils.show(getContext(), getErrorMessage());
                });
    }


    /**
     * Restores the toggle bar, unchecks select-all and leaves selection mode; it is public so the
     * host can end multi-select.
     */
    public void cancelMutlSelect() {
        downContainer.setVisibility(View.GONE);
        mutlSelectContainer.setVisibility(View.VISIBLE);
        checkBox.setChecked(false);
        setMultSelect(false);
    }

    @Override
    public void delete(CardActionItem item) {
        if (activity.isBEditF()) {
            showNotVipDialog();
            return;
        }
        if (!isManager()) {
            ToastUtils.show(getActivity(), R.string.error_not_manager_action);
            return;
        }
        // Builds a one-element list so the shared delete path removes this row on success; the
        // cast relies on T matching the row type.
        ArrayList<CardActionItem> items = new ArrayList<>();
        items.add(item);
        showDeleteDialog(item.getData().getId(), (ArrayList<T>) items);
    }

    @Override
    public void edit(CardActionItem item) {

        // Same guards as onItemClick, but the editor opens even while multi-select is on.
        if (activity.isBEditF()) {
            showNotVipDialog();
            return;
        }

        if (!isManager()) {
            ToastUtils.show(getActivity(), R.string.error_not_manager_action);
            return;
        }
        startActivityForResult(NewCardActionActivity.getStartIntent(getContext(), item.getData(), activity.getCard()), RC_EDIT_ACTION);
    }

    /**
     * Non-cancelable dialog whose single button only dismisses it; every write path shows it when
     * the card is view-only.
     */
    protected void showNotVipDialog() {

        DialogFactory.createSimpleOkErrorDialog(getContext(),
                "总店会员卡充值活动只能查看",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Contract for the host activity: it supplies the card and its id for loading and editing, is
     * told when multi-select starts, and isBEditF marks the card as view-only for every write path
     * here.
     */
    public interface ICardAction {
        public MemberCardV2Entity.PtMemberVipSet getCard();

        public String getCardId();

        public void mutlSelect();

        public boolean isBEditF();
    }


}
