/*
 * Shows the signed-in user's messages as a paged list that can be searched and filtered from a
 * drawer menu. loadData fetches each page from the remote API using the current searchType and
 * searchText, and createItem turns each entity into a MessageItem row. Filter entries in the
 * drawer change searchType and force a refresh. The two action entries either mark all messages
 * read or delete all read messages, and they refresh the list when the request succeeds. A row's
 * delete callback removes that one message after the user confirms, and tapping a row opens the
 * detail screen with every loaded message and the tapped index.
 */
package com.solvemex.oaodza.ui.chat;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.MoreState;
import com.solvemex.oaodza.data.model.entity.MsgEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.solvemex.oaodza.item.ClickableItem;
import com.solvemex.oaodza.item.MoreStateItem;
import com.solvemex.oaodza.item.main.MessageItem;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.adapter.SigleChoiceAdapter;
import com.solvemex.oaodza.ui.mail.MailDetailActivity;
import com.solvemex.oaodza.ui.mail.NewMailActivity;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;
import com.tubb.smrv.SwipeMenuRecyclerView;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * searchType and searchText are read by loadData on every page request, so a change to either
 * applies from the next forceRefresh or search onward.
 */
public class MessageFragment extends PagedItemFragment<MsgEntity> {
    private static final String TAG = "MessageFragment";
    @BindView(R.id.vertical_drawer_layout)
    VerticalDrawerLayout verticalDrawerLayout;
    @BindView(R.id.recycler_view_menu)
    RecyclerView recyclerViewMenu;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView swipeRecyclerView;
    @BindView(R.id.action_bar)
    Toolbar actionBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * These values are passed as the type argument of receiveMessageList, and the drawer click
     * handler maps each filter entry to one of them.
     */
    private static final String TYPE_UNREAD = "1";
    private static final String TYPE_READ = "2";
    private static final String TYPE_SEND = "3";
    private static final String TYPE_ALL = "";
    /**
     * Starts as TYPE_ALL, which matches the "all messages" entry that initMenu selects by default.
     */
    private String searchType = TYPE_ALL;
    /**
     * Stays null until the first search, and loadData passes it to the request unchanged.
     */
    String searchText;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.empty);
        setEmptyImage(R.drawable.ic_empty_order);
        initMenu();
        toolbarTitle.setText(R.string.menu_msg);
        initSearchView();
        actionBar.setNavigationIcon(R.drawable.ic_back);
        actionBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the host activity as a whole instead of leaving only this
                // fragment.
                getActivity().finish();
            }
        });
    }

    private void initSearchView() {
        edtSearch.setHint("搜索消息标题");
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for every editor action, whatever the actionId, but the key-up of a hardware
                // Enter is skipped. Returning false leaves the event unconsumed, so default handling
                // still runs.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // search stores the text in searchText before calling the base class, so the
                // reload it triggers filters by this text.
                search(v.getText().toString());
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Gives the base class the swipe-menu list from this layout as the list it works with.
     */
    @Override
    public RecyclerView resetRecyclerView() {
        return swipeRecyclerView;
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    /**
     * The current user's authorization key, searchType, searchText and the requested page number
     * go to the server. The page size, result list, page number and has-next flag from the
     * response are copied into a BasePage for the base class.
     */
    @Override
    protected Single<BasePage<MsgEntity>> loadData(int page) {
        return RetrofitUtil.getInstance().receiveMessageList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), searchType, searchText, page)
                .map(listListResultEntity -> new BasePage<MsgEntity>(listListResultEntity.getPageSize(),
                        listListResultEntity.getResult(), listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));

    }

    @Override
    protected int getErrorMessage() {

        return R.string.error;
    }

    /**
     * Every row gets a delete callback that passes on the row object and ignores the position, so
     * showDeleteDialog removes that exact item even if rows have moved since the row was bound.
     */
    @Override
    protected MessageItem createItem(MsgEntity item) {
        return new MessageItem(item, getActivity(), new MessageItem.OnItemListener() {
            @Override
            public void onDelete(MessageItem viewItem, int postion) {
                showDeleteDialog(viewItem);
            }
        });
    }

    /**
     * Asks for confirmation first and sends the delete request only on OK. A failed request closes
     * the progress dialog and logs the error but leaves the row in the list.
     */
    private void showDeleteDialog(MessageItem item) {
        DialogFactory.createSimpleOkErrorDialog(getActivity(), "你确定要删除这条信息吗？", (dialog, which) -> {
            dialog.dismiss();
            UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
            // Cancels any earlier delete still in flight, so only the latest confirmed delete can
            // remove a row.
            RxUtil.unSubscribe(disposableDelMsgOne);
            showProgressIndeterminate("正在删除...");
            MsgEntity entity = item.getData();
            // A message with a null or empty user id is sent with an empty string in that
            // position; the message id is always sent.
            disposableDelMsgOne = RetrofitUtil.getInstance().delMsgOne(userInfo.getAuthorizationKey(), TextUtils.isEmpty(entity.getMessageUserId()) ? "" : entity.getMessageUserId(),
                    entity.getMessageId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this))
                    .subscribe(onSuccess -> {
                        // Removes the row from the list in place, without reloading the list from
                        // the server.
                        getMainSection().remove(item);
                        ToastUtils.show(getActivity(), "删除成功!");
                        dismissProgress();
                    }, error -> {
                        dismissProgress();
                        Log.e(TAG, "showDeleteDialog: ", error);
                    });
        }, (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * Kept between calls so the next delete confirmation can cancel a request that is still
     * running.
     */
    Disposable disposableDelMsgOne;

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Adds a divider in the line color and line_size thickness; it is the same at every
        // position, so the position argument is not used.
        DividerItemDecoration divider = new DividerItemDecoration();
        divider.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
            @Override
            public Divider getHorizontalDivider(int position) {
                return new Divider.Builder()
                        .color(getResources().getColor(R.color.line))
                        .size(getResources().getDimensionPixelSize(R.dimen.line_size))
                        .build();
            }
        });
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Builds six drawer entries. Four are MoreStateItem filters inside a single-choice adapter,
     * and two are ClickableItem actions. Each entry is identified by its string resource id, which
     * the click handler switches on.
     */
    private void initMenu() {
        Context context = getActivity();
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(context));
        List<Item> itemList = new ArrayList<>();
        itemList.add(new MoreStateItem(MoreState.builder().id(R.string.all_msg).name(getString(R.string.all_msg))
                .normalColor(R.color.text_title1).selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_all_msg_normal).selectDrawable(R.drawable.ic_all_msg_pressed).build(), context));
        itemList.add(new MoreStateItem(MoreState.builder().id(R.string.unread_msg).name(getString(R.string.unread_msg))
                .normalColor(R.color.text_title1).selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_msg_unread_normal).selectDrawable(R.drawable.ic_msg_unread_normal).build(), context));
        itemList.add(new MoreStateItem(MoreState.builder().id(R.string.readed_msg).name(getString(R.string.readed_msg))
                .normalColor(R.color.text_title1).selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_read_normal).selectDrawable(R.drawable.ic_read_pressed).build(), context));
        itemList.add(new MoreStateItem(MoreState.builder().id(R.string.sended_msg).name(getString(R.string.sended_msg))
                .normalColor(R.color.text_title1).selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_msg_sended_normal).selectDrawable(R.drawable.ic_msg_sended_normal).build(), context));
        itemList.add(new ClickableItem(MoreState.builder().id(R.string.mark_readed_msg).name(getString(R.string.mark_readed_msg))
                .normalColor(R.color.text_title1).selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_msg_mark_normal).selectDrawable(R.drawable.ic_msg_mark_normal).build(), context));
        itemList.add(new ClickableItem(MoreState.builder().id(R.string.delete_readed_msg).name(getString(R.string.delete_readed_msg))
                .normalColor(R.color.text_title1).selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_msg_delete_normal).selectDrawable(R.drawable.ic_msg_delete_normal).build(), context));
        SigleChoiceAdapter stateAdapter = new SigleChoiceAdapter();
        // The "all messages" filter is selected by default, to match the initial TYPE_ALL. The
        // cast only works if MoreStateItem is a BaseChoiceItem.
        stateAdapter.setDefaultSelect((BaseChoiceItem) itemList.get(0));
        stateAdapter.addAll(itemList);
        recyclerViewMenu.setAdapter(stateAdapter);
        DividerItemDecoration divider = new DividerItemDecoration();
        divider.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
            @Override
            public Divider getHorizontalDivider(int position) {
                return new Divider.Builder()
                        .color(getResources().getColor(R.color.line))
                        .size(getResources().getDimensionPixelSize(R.dimen.line_size))
                        .build();
            }
        });
        recyclerViewMenu.addItemDecoration(divider);
        stateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {
                // The drawer closes for every entry, whether it is a filter or an action.
                verticalDrawerLayout.closeDrawer();
                if (item instanceof MoreStateItem) {
                    // Only filter entries change the highlighted selection, so after an action
                    // runs, the previously chosen filter stays highlighted.
                    stateAdapter.selectItem((BaseChoiceItem) item);
                    MoreState state = ((MoreStateItem) item).getData();
                    switch (state.id()) {
                        case R.string.all_msg:
                            searchType = TYPE_ALL;
                            break;
                        case R.string.unread_msg:
                            searchType = TYPE_UNREAD;
                            break;
                        case R.string.readed_msg:
                            searchType = TYPE_READ;
                            break;
                        case R.string.sended_msg:
                            searchType = TYPE_SEND;
                            break;
                    }
                    // The progress dialog shown here is closed in onDataLoaded or onDataLoadError
                    // once the refresh ends.
                    showProgressIndeterminate("正在刷新数据...");
                    setListShown(true);
                    forceRefresh();
                } else if (item instanceof ClickableItem) {
                    MoreState state = ((ClickableItem) item).getData();
                    switch (state.id()) {
                        case R.string.mark_readed_msg:
                            markMsgRead();
                            break;
                        case R.string.delete_readed_msg:
                            showDelAllReadMsgDialog();
                            break;
                    }
                }
            }
        });
    }

    /**
     * markMsgRead and delMsgRead share this field, so starting either one cancels a request from
     * the other that is still running.
     */
    Disposable disposableMarkMsgRead;

    /**
     * When there is no network connection nothing happens and nothing is shown. On success the
     * progress dialog is swapped for a loading one and the list is refreshed, so the read state
     * comes from the server.
     */
    private void markMsgRead() {
        if (NetworkUtils.networkIsConnect()) {
            UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
            RxUtil.unSubscribe(disposableMarkMsgRead);
            showProgressIndeterminate(R.string.loading);
            disposableMarkMsgRead = RetrofitUtil.getInstance().markReadMsg(userInfo.getAuthorizationKey()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(success -> {
                        dismissProgress();
                        showProgressIndeterminate("正在加载数据...");
                        setListShown(true);
                        forceRefresh();
                    }, error -> {
                        dismissProgress();
                        Log.e(TAG, "markMsgRead: ", error);
                    });
        }
    }


    /**
     * Runs delMsgRead only after the user confirms; cancel just closes the dialog.
     */
    private void showDelAllReadMsgDialog() {
        DialogFactory.createSimpleOkErrorDialog(getActivity(), "你确定要删除所有的已读信息", (dialog, which) -> {
            dialog.dismiss();
            delMsgRead();

        }, (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * Follows the same steps as markMsgRead: check the network, cancel the shared request, show
     * progress, and refresh the list on success.
     */
    private void delMsgRead() {
        if (NetworkUtils.networkIsConnect()) {
            UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
            RxUtil.unSubscribe(disposableMarkMsgRead);
            showProgressIndeterminate(R.string.loading);
            disposableMarkMsgRead = RetrofitUtil.getInstance().delReadMsg(userInfo.getAuthorizationKey()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(success -> {
                        dismissProgress();
                        showProgressIndeterminate("正在加载数据...");
                        setListShown(true);
                        forceRefresh();
                    }, error -> {
                        dismissProgress();
                        Log.e(TAG, "markMsgRead: ", error);
                    });
        }
    }

    /**
     * Closes the refresh progress dialog after a successful load.
     */
    @Override
    protected void onDataLoaded(List<Item> items) {
        super.onDataLoaded(items);
        dismissProgress();
    }

    /**
     * Also closes the progress dialog when a load fails, so it does not stay on screen after the
     * error.
     */
    @Override
    protected void onDataLoadError(Throwable throwable) {
        super.onDataLoadError(throwable);
        dismissProgress();
    }

    /**
     * The clear button only empties the field. searchText keeps its old value until the next
     * editor action calls search.
     */
    @OnClick({R.id.iv_new_msg, R.id.iv_menu, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                toggleMenu();
                break;
            case R.id.iv_clear:
                edtSearch.setText("");
                break;
            case R.id.iv_new_msg:
                // The request code 1000 is matched in onActivityResult.
                startActivityForResult(NewMailActivity.getStartIntent(getActivity(), null), 1000);
                break;
        }
    }

    private void toggleMenu() {
        if (verticalDrawerLayout.isDrawerOpen()) {
            verticalDrawerLayout.closeDrawer();
        } else {
            verticalDrawerLayout.openDrawerView();
        }
    }

    @Override
    public void search(String text) {
        searchText = text;
        super.search(text);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for 1000 reloads the list, cancelled ones included, because resultCode is not
        // checked.
        if (requestCode == 1000) {
            forceRefresh();
            setListShown(true);
        }
    }

    /**
     * Marks the tapped message read on this device only, redraws its row, and opens the detail
     * screen with every loaded message and the tapped index.
     */
    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof MessageItem) {
            // This is an index into items, while the list sent to the detail screen holds only
            // MessageItem entries. The two line up only if every item before the tapped row is a
            // MessageItem.
            int postion = items.indexOf(item);
            // The cast fails when the host is not a MainActivity, for example
            // ConversationActivity. The exception is swallowed, so only a MainActivity host is
            // told that a message was read.
            try {
                ((MainActivity) getActivity()).onReadMsg();
            } catch (Exception e) {
            }
            ((MessageItem) item).getData().setMarkRead("YES");
            // Redraws only the tapped row, using its position within the main section.
            getMainSection().notifyItemChanged(getMainSection().getPosition(item));
            ArrayList<MsgEntity> msgEntities = new ArrayList<>();
            for (Item msgItem : items) {
                if (msgItem instanceof MessageItem) {
                    msgEntities.add(((MessageItem) msgItem).getData());
                }
            }
            // msgEntities follows the order of items, so the detail screen can page through the
            // messages in the same order as the list.
            startActivity(MailDetailActivity.getStartIntent(getActivity(), postion, msgEntities));
        }
    }
}
