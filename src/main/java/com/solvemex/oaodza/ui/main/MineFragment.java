/*
 * Shows the signed-in user's profile screen: avatar, display name, a two-column grid of settings
 * cells, and a logout button. The grid waits for the first layout pass to size its cells, then
 * builds five cells and asks the server for a support phone number, adding a sixth call cell when
 * one comes back. Results from the email editor and the avatar editor change the shared userInfo
 * object, which updateUserInfo then writes to the local database, the application object and the
 * chat contact cache. Network and click streams are tied to the fragment lifecycle, so they stop
 * on pause or destroy.
 */
package com.solvemex.oaodza.ui.main;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.DialogFragment;
import com.solvemex.oaodza.data.local.db.UserInfoDBTools;
import com.solvemex.oaodza.data.model.MineInfo;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.UserInfoItem;
import com.solvemex.oaodza.third.CircleImageView;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.login.LoginActivity;
import com.solvemex.oaodza.ui.setting.AboutActivity;
import com.solvemex.oaodza.ui.setting.EditEmailAddressActivity;
import com.solvemex.oaodza.ui.setting.FeedBackActivity;
import com.solvemex.oaodza.ui.setting.ModifyHeadImgActivity;
import com.solvemex.oaodza.ui.setting.ModifyPasswordActivity;
import com.solvemex.oaodza.ui.setting.MsgSettingActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.PhotoUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.UriUtils;
import com.solvemex.oaodza.util.Utils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.easeui.domain.EaseUser;
import com.jakewharton.rxbinding2.view.RxView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.Section;

import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Extends the app's DialogFragment base, from which it inherits showProgressIndeterminate,
 * dismissProgress, takeCall and the takeCallAfterPermission hook overridden below.
 */
public class MineFragment extends DialogFragment {

    private static final String TAG = "MineFragment";
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the email and avatar
     * results apart by them, so they must stay distinct.
     */
    private static final int RC_EMAIL = 1000;
    /**
     * Position of the email cell in items; this holds only because initItems adds the
     * message-settings cell first and the email cell second.
     */
    private static final int INDEX_EMAIL = 1;
    private static final int RC_LOGO = 1001;

    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    GroupAdapter groupAdapter = new GroupAdapter();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Single section holding the grid cells; items is pushed into it with update, so it shows the
     * list most recently built by initItems.
     */
    private Section mainSection = new Section();
    private static final int ITEM_COUNT = 6;
    List<Item> items = new ArrayList<>();
    /**
     * Pixel height given to every cell; it stays 0 until the first global layout with a non-zero
     * RecyclerView height, so cells must not be built before then.
     */
    private int cellHeight = 0;
    int i = 0;

    AlertDialog mdLogout;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Handle for the pending support-number query; a new query disposes it first, so only the
     * latest response reaches the grid.
     */
    Disposable disposableServer;
    /**
     * Support number from the last successful server query; it stays null until then, which keeps
     * the call cell out of the grid.
     */
    String callPhone;
    /**
     * Logged-in user read once in onCreate; the email and avatar edits change it in place before
     * it is persisted.
     */
    UserInfo userInfo;

    Disposable disposableLogout;
    Disposable disposablePhoto;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = BaseApplication.inventoryApp.getUserInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initToolbar reads the userInfo loaded in onCreate, and initRecylerView
        // registers the layout listener that later calls bindItems, which uses swipeLayout.
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initRecylerView();
        initBtnLogout();
        initSwipeLayout();
    }

    private void initSwipeLayout() {
        // Pull-to-refresh only queries the support number again; the five fixed cells are rebuilt
        // only when a number arrives.
        swipeLayout.setOnRefreshListener(() -> {
            queryPhone();
        });
    }


    private void queryPhone() {
        RxUtil.unSubscribe(disposableServer);
        disposableServer = RetrofitUtil.getInstance().getCustomServerInfo(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> swipeLayout.setRefreshing(false))
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(success -> {
                    dismissProgress();
                    callPhone = success.getCustomServiceTel();
                    // With an empty number the grid keeps the cells it already shows.
                    if (!TextUtils.isEmpty(callPhone)) {
                        MineInfo b = MineInfo.builder().clickable(true)
                                .drawableId(R.drawable.ic_mine_phone)
                                .name(R.string.call_support)
                                .id(R.string.call_support)
                                .visibleValue(false)
                                .value("").build();
                        UserInfoItem infoItem = new UserInfoItem(getActivity(), b, cellHeight);
                        // initItems assigns a fresh list, so the call cell lands at index 5 after
                        // message settings, email, feedback, password and about.
                        items.clear();
                        initItems();
                        items.add(infoItem);
                        mainSection.update(items);
                        mainSection.notifyItemRangeChanged(0, items.size() - 1);

                    }
                }, error -> {
                    dismissProgress();
                });
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Supplies the layout that the @BindView fields refer to.
        return inflater.inflate(R.layout.fragment_min, container, false);
    }

    private void initBtnLogout() {
        RxView.clicks(btnLogout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> showLogoutDialog(), onError -> {

                    Log.e(TAG, "initBtnLogout: ", onError);
                });
    }

    private void showLogoutDialog() {
        // Closes any earlier dialog, so at most one logout dialog is open and mdLogout always
        // refers to it.
        dismissMdLogout();
        mdLogout = DialogFactory.createSimpleOkErrorDialog(getContext(), getResources().getString(R.string.logout_msg)
                , (dialog, which) -> {
                    dialog.dismiss();
                    logout();
                }, (dialog, which) -> dialog.dismiss())
                .create();
        mdLogout.show();
    }

    private void logout() {

        showProgressIndeterminate("正在退出...");
        DemoHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                // The chat logout callback is posted through a view, so the UI work and navigation
                // run on the main thread.
                toolbarTitle.post(new Runnable() {
                    @Override
                    public void run() {

                        dismissProgress();
                        BaseApplication.inventoryApp.logoutWithoutEaseIm();
                        startActivity(LoginActivity.getStartIntent(getActivity()));
                        getActivity().finish();
                    }
                });

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            // Failure takes the same path as success: the local session is cleared and the login
            // screen opened anyway, so a chat logout error never leaves the user signed in here.
            @Override
            public void onError(int code, String message) {

                toolbarTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        BaseApplication.inventoryApp.logoutWithoutEaseIm();
                        startActivity(LoginActivity.getStartIntent(getActivity()));
                        getActivity().finish();
                    }
                });

            }
        });
    }

    /**
     * Dismisses the dialog and drops the reference; does nothing when no dialog is open.
     */
    private void dismissMdLogout() {
        if (null != mdLogout) {
            mdLogout.dismiss();
            mdLogout = null;
        }
    }

    @Override
    public void onDestroy() {
        // Closes an open logout dialog before the fragment goes away, so it does not outlive its
        // host.
        dismissMdLogout();

        super.onDestroy();

    }

    private void initToolbar() {
        toolbarTitle.setText(R.string.menu_mine);
        updateHeaderImg(Uri.parse(Utils.formatTextIfNeed(userInfo.getHeaderPic())));
        tvName.setText(userInfo.getShowName());
    }

    private void updateHeaderImg(Uri uri) {
        // Managers get the shopkeeper default picture and everyone else the clerk one; it shows
        // while loading and when the URL fails to load.
        int drawableId = R.drawable.ic_head_default_clerk;
        if (BaseApplication.inventoryApp.isManager(userInfo)) {
            drawableId = R.drawable.ic_head_default_shopkeeper;
        }
        Glide.with(getActivity())
                .load(uri)
                .apply(new RequestOptions()
                        .placeholder(drawableId)
                        .error(drawableId))
                .into(ivLogo);
    }

    private void initRecylerView() {
        // The RecyclerView height is unknown until layout, so cell sizes are computed in the first
        // layout callback that reports a positive height.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //在此处获取到需要给item设置的高度


                int totalHeight = recyclerView.getHeight();

                if (totalHeight > 0) {

                    // Subtracts two 32dp margins and splits the rest over three rows, with integer
                    // division; for example, 1200 px tall at density 3 gives 32dp = 96 px, so
                    // (1200 - 192) / 3 = 336 px per cell.
                    cellHeight = (totalHeight - Utils.dip2px(getContext(), 16 * 2) * 2) / 3;
                    // Cells are built only now that cellHeight is known; removing the listener
                    // afterwards keeps later layouts from rebuilding the cells and querying again.
                    bindItems();
                    //移除监听
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    Log.d(TAG, "onGlobalLayout: -------->" + cellHeight);
                }

            }
        });

        // Two columns, so six cells fill three rows, matching the division by 3 used for
        // cellHeight.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        DividerItemDecoration itemDecoration = new DividerItemDecoration();
        itemDecoration.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {

            @Override
            public Divider getVerticalDivider(int position) {
                return new Divider.Builder()
                        .color(getResources().getColor(R.color.line))
                        .size(1)
                        .build();
            }

            @Override
            public Divider getHorizontalDivider(int position) {

                // Only positions 0 to 3, the first two rows of the two-column grid, get a
                // horizontal divider.
                if (position < 4) {
                    return new Divider.Builder()
                            .color(getResources().getColor(R.color.line))
                            .size(1)
                            .build();
                }
                return null;
            }
        });

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {
                if (item instanceof UserInfoItem) {
                    UserInfoItem infoItem = (UserInfoItem) item;
                    MineInfo data = infoItem.getData();
                    // Dispatches on the string resource id stored as the cell's id; a cell whose
                    // id is not listed does nothing when tapped.
                    switch (data.id()) {

                        case R.string.msg_setting:
                            startActivity(MsgSettingActivity.getStartIntent(getActivity()));
                            break;

                        case R.string.email:
                            startActivityForResult(EditEmailAddressActivity.getStartInten(getActivity()), RC_EMAIL);
                            break;

                        case R.string.feedback:
                            startActivity(FeedBackActivity.getStartIntent(getActivity()));
                            break;

                        case R.string.modify_password:
                            startActivity(ModifyPasswordActivity.getStartIntent(getActivity()));
                            break;

                        case R.string.about:
                            startActivity(AboutActivity.getStartIntent(getActivity()));
                            break;
                        case R.string.call_support:
                            // Uses the number saved by queryPhone; this cell is only added once
                            // that number was non-empty.
                            takeCall(callPhone);
                            break;
                    }
                }

            }
        });
        // The section is attached only while the adapter is empty; items is still empty at this
        // point, and bindItems fills the section after layout.
        if (groupAdapter.getItemCount() <= 0) {
            mainSection.update(items);
            groupAdapter.add(mainSection);
        }
    }

    @Override
    protected void takeCallAfterPermission(String phone) {
        super.takeCallAfterPermission(phone);
        // Reads the callPhone field rather than the argument, so the confirmation appears only
        // once a support number has been loaded.
        if (!TextUtils.isEmpty(callPhone)) {
            call(callPhone);
        }
    }

    private void call(String phone) {
        // Confirmation dialog showing the number; the negative button dials and the positive one
        // cancels.
        new AlertDialog.Builder(getActivity())
                .setMessage(phone)
                .setNegativeButton("拨打", (dialog, which) -> {

                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // ACTION_CALL requires CALL_PHONE, so without the permission the tap does
                        // nothing instead of raising a SecurityException.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "call: ", e);
                    }
                })
                .setPositiveButton("取消", (dialog, which) -> dialog.dismiss())
                .show();

    }

    private void initItems() {
        // Assigns a new list on each call and fills it in a fixed order: message settings, email,
        // feedback, password, about. INDEX_EMAIL depends on this order.
        items = new ArrayList<>();


        MineInfo b = MineInfo.builder().clickable(false)
                .drawableId(R.drawable.ic__mine_msg_setting)
                .name(R.string.msg_setting)
                .id(R.string.msg_setting)
                .visibleValue(false)
                .value("").build();
        // Each cell takes the current cellHeight when it is built, so cells built before the
        // layout callback would get 0.
        items.add(new UserInfoItem(getActivity(), b, cellHeight));

        b = MineInfo.builder().clickable(true)
                .drawableId(R.drawable.ic_mine_mail)
                .name(R.string.email)
                .id(R.string.email)
                .value(TextUtils.isEmpty(userInfo.getEmail()) ? "" : userInfo.getEmail())
                .visibleValue(!TextUtils.isEmpty(userInfo.getEmail()))
                .build();
        items.add(new UserInfoItem(getActivity(), b, cellHeight));

        b = MineInfo.builder().clickable(true)
                .drawableId(R.drawable.ic_mine_feedback)
                .name(R.string.feedback)
                .id(R.string.feedback)
                .visibleValue(false)
                .value("").build();
        items.add(new UserInfoItem(getActivity(), b, cellHeight));

        b = MineInfo.builder().clickable(true)
                .drawableId(R.drawable.ic_mine_password)
                .name(R.string.modify_password)
                .id(R.string.modify_password)
                .visibleValue(false)
                .value("").build();
        items.add(new UserInfoItem(getActivity(), b, cellHeight));

        b = MineInfo.builder().clickable(false)
                .drawableId(R.drawable.ic_mine_about)
                .name(R.string.about)
                .id(R.string.about)
                .visibleValue(false)
                .value("").build();
        items.add(new UserInfoItem(getActivity(), b, cellHeight));


    }

    @Override
    protected void initData() {

    }

    private void bindItems() {
        initItems();
        mainSection.update(items);
        mainSection.notifyItemRangeChanged(0, items.size() - 1);
        // Shows the refresh spinner for the first support-number query; queryPhone's doFinally
        // clears it.
        swipeLayout.setRefreshing(true);
        queryPhone();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_EMAIL:
                    // The editor returns the address under the "mail" extra; the email cell at
                    // INDEX_EMAIL gets a new MineInfo, and only that position is redrawn.
                    String mail = data.getStringExtra("mail");
                    userInfo.setEmail(mail);
                    UserInfoItem infoItem = (UserInfoItem) items.get(INDEX_EMAIL);
                    MineInfo mineInfo = MineInfo.builder()
                            .clickable(true)
                            .drawableId(R.drawable.ic_mine_mail)
                            .name(R.string.email)
                            .id(R.string.email)
                            .value(mail)
                            .visibleValue(!TextUtils.isEmpty(mail)).build();
                    infoItem.setData(mineInfo);
                    mainSection.notifyItemChanged(INDEX_EMAIL);

                    // Persists the changed email to the database, the application object and the
                    // chat cache.
                    updateUserInfo();
                    break;

                case RC_LOGO:
                    Uri uri = data.getData();
                    // Shows the picked image at once, then uploads it; if the upload fails,
                    // uploadHeaderImg restores the stored picture.
                    if (null != uri && !uri.equals(Uri.EMPTY)) {
                        updateHeaderImg(uri);
                        uploadHeaderImg(uri);
                    }
                    break;

            }
        }
    }

    private void uploadHeaderImg(Uri uri) {
        RxUtil.unSubscribe(disposablePhoto);
        // Compresses the picked image into temporary files on an IO thread, uploads the first one,
        // then deletes all of them whether the upload succeeds or fails.
        disposablePhoto = PhotoUtils.compressionPhoto(getActivity(), UriUtils.getUriPath(getActivity(), uri))
                .toObservable()
                .subscribeOn(Schedulers.io())
                .flatMap(files -> RetrofitUtil.getInstance().modifyHeadPic(userInfo.getAuthorizationKey(), files.get(0))
                        .doFinally(() -> {
                            //删除临时文件
                            for (File f : files) {
                                if (f.exists()) {
                                    f.delete();
                                }

                            }
                        }).toObservable().subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(onSuccess -> {
                    Log.d(TAG, "uploadHeaderImg: -------------------->");
                    // The server's reply becomes the new header picture and is persisted; on
                    // error, the displayed image goes back to the previously stored URL.
                    userInfo.setHeaderPic(onSuccess);
                    updateUserInfo();
                }, onError -> {
                    Log.e(TAG, "uploadHeaderImg: ", onError);
                    updateHeaderImg(Uri.parse(Utils.formatTextIfNeed(userInfo.getHeaderPic())));
                });
    }

    private void updateUserInfo() {
        // Writes the user to the local database and to the application object; the chat contact
        // cache gets the current nickname and avatar only when a chat user is logged in.
        UserInfoDBTools.getInstance().updateUserInfo(userInfo);
        BaseApplication.inventoryApp.setUserInfo(userInfo);
        String currentUsernName = DemoHelper.getInstance().getCurrentUsernName();
        if (!TextUtils.isEmpty(currentUsernName)) {
            EaseUser easeUser = new EaseUser(currentUsernName);
            easeUser.setNickname(userInfo.getNickName());
            easeUser.setAvatar(userInfo.getHeaderPic());
            DemoHelper.getInstance().saveContact(easeUser);
        }

    }

    @OnClick(R.id.iv_logo)
    public void onLogoClick() {
        // Passes the current avatar URL to the editor; its result comes back under RC_LOGO.
        startActivityForResult(ModifyHeadImgActivity.getStartIntent(getActivity(), Uri.parse(Utils.formatTextIfNeed(userInfo.getHeaderPic())))
                , RC_LOGO);
    }

    @OnClick(R.id.msg_setting)
    public void onSettingClicked() {
        // Opens message settings from its own view, the same target as the grid's message-settings
        // cell.
        startActivity(MsgSettingActivity.getStartIntent(getActivity()));
    }
}
