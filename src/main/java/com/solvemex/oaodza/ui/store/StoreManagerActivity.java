/*
 * Builds and maintains the store settings list: queryStoreInfo fetches the StoreInfo from the
 * server and initRecycler turns it into Groupie rows for logo, name, phone, operating mode,
 * address, credentials, in-store consumption, QR code and sharing. Tapping a row opens another
 * screen with a request code, in most cases only for manager users. onActivityResult then either
 * patches a single row in place or refetches the whole store. Name and logo edits are also sent to
 * the server and mirrored into the locally stored LoggedUsers record, and the share row opens a
 * dialog whose callbacks route into share with a platform code.
 */
package com.solvemex.oaodza.ui.store;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.model.Setting;
import com.solvemex.oaodza.data.model.SettingImg;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.item.SettingImgItem;
import com.solvemex.oaodza.item.SettingSmallImgItem;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.main.SettingItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.ImgPickerDialog;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.ui.dialog.SheetDialog;
import com.solvemex.oaodza.ui.setting.ModifyHeadImgActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.PhotoUtils;
import com.solvemex.oaodza.util.RxPhotoTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ShareUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.UriUtils;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import lanlatro.LoggedUsers;
import lanlatro.StoreInfo;
import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoreManagerActivity extends BaseToolbarActivity implements OnItemClickListener, ShareClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.action_bar)
    Toolbar actionBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    GroupAdapter groupAdapter = new GroupAdapter();
    /**
     * One disposable per kind of request, so starting a new request of the same kind can cancel
     * the one still running.
     */
    Disposable disposableName, disposableManager, disposablePhoto;
    /**
     * Record for the current user, looked up in initRecycler; updateName and updateImg write into
     * it, so it must be loaded before either of them succeeds.
     */
    LoggedUsers loggedUsers;
    /**
     * Latest store data, set by initRecycler and patched by onActivityResult and updateImg; read
     * when opening the address, in-store consumption and QR code screens and when sharing.
     */
    StoreInfo storeInfo;
    ShareUtil shareUtil;

    private static final String TAG = "StoreManagerActivity";

    private static final int RC_SETTING_NAME = 1000, RC_SETTING_LOGO = 1001,
            RC_SETTING_ADDRESS = 1002, RC_SETTING_PHONE = 1003, RC_CREDENTIALS = 1004, RC_DAO_DIAN_XIAO_FEI = 1005;

    /**
     * From the logo row through the credentials row, each id equals that row's adapter position,
     * because initRecycler adds one spacer first: spacer 0, logo 1, name 2, phone 3, type 4,
     * address 5, credentials 6. updateTextItem and updateImg rely on this, so inserting or
     * reordering rows ahead of these would update the wrong item.
     */
    private static final int ID_IMG = 1, ID_NAME = 2, ID_PHONE = 3, ID_TYPE = 4,
            ID_ADDRESS = 5, ID_CREDENTIALS = 6, ID_QRCODE = 7, ID_SHARE = 8, ID_DAO_DIAN_XIAO_FEI = 9;

    public static final Intent getStartIntent(Context context) {
        return new Intent(context, StoreManagerActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shareUtil = new ShareUtil(this);
        queryStoreInfo();
    }


    /**
     * Set when the in-store consumption screen is opened so that coming back refreshes the store
     * once, even if that screen returns without RESULT_OK; cleared after the reload.
     */
    private boolean reloadDataWhenResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (reloadDataWhenResume) {
            queryStoreInfo();
            reloadDataWhenResume = false;
        }
    }

    private void queryStoreInfo() {
        showLoading();
        // Disposing the previous fetch first means overlapping calls, such as one from
        // onActivityResult followed by one from onResume, leave only the latest response to
        // rebuild the list.
        RxUtil.unSubscribe(disposableManager);
        disposableManager = RetrofitUtil.getInstance()
                .getStoreInfo(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    dismissLoading();
                    initRecycler(success);
                }, error -> {
                    dismissLoading();
                });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_manager;
    }

    @Override
    protected int getTitleName() {
        // No resource title is given here; the toolbar text comes from getTitleNameStr, which
        // inserts the role-specific store word into the store_manager string.
        return -1;
    }

    @Override
    protected String getTitleNameStr() {
        return getString(R.string.store_manager,
                RoleUtil.getInstance().getStoreString(userInfo));
    }

    private void initRecycler(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
        List<Item> itemList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added only while no adapter is attached yet, which is the first build, so
        // later refetches do not stack extra dividers.
        if (recyclerView.getAdapter() == null) {
            recyclerView.addItemDecoration(Utils.getHorizontalDivider(this));
        }
        itemList.add(new SpaceItem(this, 16));
        // userInfo is reloaded from the application before the titles are built, and the
        // LoggedUsers record is looked up by its user id for the later name and logo updates.
        userInfo = BaseApplication.inventoryApp.getUserInfo();
        loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUserByUserId(userInfo.getUserId());
        itemList.add(new SettingImgItem(this, SettingImg.builder()
                .title(RoleUtil.getInstance().getStoreString(userInfo) + "头像")
                .value(Uri.parse(Utils.formatTextIfNeed(storeInfo.getShowAddressImg())))
                .id(ID_IMG).hasNext(true).build()));

        itemList.add(new SettingItem(Setting.builder()
                .title(RoleUtil.getInstance().getStoreString(userInfo) + "名称")
                .value(Utils.formatTextIfNeed(storeInfo.getStoreName()))
                .id(ID_NAME).hasNext(true).build()));

        itemList.add(new SettingItem(Setting.builder()
                .title("手机号码")
                .value(Utils.formatTextIfNeed(storeInfo.getMobile()))
                .id(ID_PHONE).hasNext(true).build()));

        itemList.add(new SettingItem(Setting.builder()
                .title("经营模式")
                .value(Utils.formatTextIfNeed(storeInfo.getIndustryName()))
                .id(ID_TYPE).hasNext(false).build()));

        itemList.add(new SettingItem(Setting.builder()
                .title(RoleUtil.getInstance().getStoreString(userInfo) + "位置")
                .value(Utils.formatTextIfNeed(storeInfo.getAddress()))
                .id(ID_ADDRESS).hasNext(true).build()));
        // Review status codes map to display text; a code not listed here leaves the row value
        // empty.
        String checkStatus = Utils.formatTextIfNeed(storeInfo.getCheckStatus(), "WSC");
        String status = "";
        switch (checkStatus) {
            case "WSC":
                status = "未上传";
                break;
            case "DDSH":
                status = "等待审核";
                break;
            case "SHTG":
                status = "审核通过";
                break;
            case "SHJJ":
                status = "审核未通过";
                break;
        }
        itemList.add(new SettingItem(Setting.builder()
                .title("证照信息")
                .value(status)
                .id(ID_CREDENTIALS).hasNext(true).build()));


        // The in-store consumption flag follows the same pattern: only YES and NO produce text,
        // anything else leaves it empty.
        checkStatus = Utils.formatTextIfNeed(storeInfo.getFetchStatus(), "YES");
        status = "";

        switch (checkStatus) {
            case "YES":
                status = "已启用";
                break;
            case "NO":
                status = "未启用";
                break;
        }

        itemList.add(new SettingItem(Setting.builder()
                .title("到店消费")
                .value(status)
                .id(ID_DAO_DIAN_XIAO_FEI).hasNext(true).build()));

        itemList.add(new SpaceItem(this, 16));


        itemList.add(new SettingSmallImgItem(Setting.builder()
                .title(RoleUtil.getInstance().getStoreString(userInfo) + "二维码")
                .value("ic_qrcode")
                .id(ID_QRCODE).hasNext(true).build()));

        itemList.add(new SettingItem(Setting.builder()
                .title("分享" + RoleUtil.getInstance().getStoreString(userInfo))
                .value("")
                .id(ID_SHARE).hasNext(true).build()));

        // The adapter is cleared and refilled on every fetch, so rows are rebuilt from scratch and
        // the click listener is attached again each time.
        groupAdapter.clear();
        groupAdapter.addAll(itemList);
        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        // Name, phone, address and logo edits require a manager, and other users get the
        // error_is_manager toast; credentials, sharing and in-store consumption open for any user.
        if (item instanceof SettingItem) {
            Setting setting = ((SettingItem) item).getData();
            switch (setting.id()) {
                case ID_ADDRESS:
                    if (BaseApplication.inventoryApp.isManager(userInfo)) {
                        // Address editing needs the fetched StoreInfo, so the tap is ignored until
                        // a fetch has succeeded.
                        if (null != storeInfo) {
                            startActivityForResult(
                                    StoreMapActivity.getStartActivity(this, storeInfo),
                                    RC_SETTING_ADDRESS);
                        }
                    } else {
                        ToastUtils.show(this, R.string.error_is_manager);
                    }
                    break;
                case ID_NAME:
                    if (BaseApplication.inventoryApp.isManager(userInfo)) {
                        startActivityForResult(SettingNameActivity.getStartIntent(this,
                                setting.value()), RC_SETTING_NAME);
                    } else {
                        ToastUtils.show(this, R.string.error_is_manager);
                    }
                    break;
                case ID_CREDENTIALS:
                    startActivityForResult(CredentialsActivity.getStartIntent(this), RC_CREDENTIALS);
                    break;
                // The logo row is built as a SettingImgItem and is handled in the branch below, so
                // nothing is done here.
                case ID_IMG:

                    break;
                case ID_PHONE:
                    if (BaseApplication.inventoryApp.isManager(userInfo)) {
                        startActivityForResult(SettingPhoneActivity.getStartIntent(
                                this, setting.value()), RC_SETTING_PHONE);
                    } else {
                        ToastUtils.show(this, R.string.error_is_manager);
                    }
                    break;
                case ID_SHARE:
                    ShareDialog shareDialog = new ShareDialog(this);
                    shareDialog.setOnShareClickListener(this);
                    shareDialog.show();
                    break;
                case ID_DAO_DIAN_XIAO_FEI:
                    // Set before launching so the store is reloaded on return, whatever result
                    // code the screen sends back.
                    reloadDataWhenResume = true;
                    startActivityForResult(DaoDianXiaoFeiActivity.getStartIntent(
                            this, storeInfo),
                            RC_DAO_DIAN_XIAO_FEI);
                    break;
            }
        } else if (item instanceof SettingImgItem) {
            if (BaseApplication.inventoryApp.isManager(userInfo)) {
                startActivityForResult(ModifyHeadImgActivity.getStartIntent(this,
                        ((SettingImgItem) item).getData().value()), RC_SETTING_LOGO);
            } else {
                ToastUtils.show(this, R.string.error_is_manager);
            }
        } else if (item instanceof SettingSmallImgItem) {
            // The QR code screen needs the store's web address from userInfo; when it is empty, a
            // toast reports the missing address instead.
            if (TextUtils.isEmpty(userInfo.getStoreUrl())) {
                ToastUtils.show(this,"未获取到" +
                        RoleUtil.getInstance().getStoreString(userInfo) + "地址");
            } else {
                startActivity(StoreQrcodeActivity.getStartIntent(
                        this, storeInfo));
            }
        }
    }

    private void showPickImgDialog() {
        SheetDialog sheetDialog = new ImgPickerDialog(this, new ImgPickerDialog.OnItemListener() {
            @Override
            public void onCamera() {
                cameraTask();
            }

            @Override
            public void onGallery() {
                RxPhotoTool.openLocalImage(StoreManagerActivity.this);
            }
        });
        sheetDialog.show();
    }

    @Override
    public void openCameraAfterPermission() {
        super.openCameraAfterPermission();
        RxPhotoTool.openCameraImage(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_SETTING_LOGO) {
                // The returned intent's data URI is the chosen image, which updateImg compresses
                // and uploads.
                updateImg(data.getData());
            } else if (requestCode == RC_SETTING_NAME) {
                String name = data.getStringExtra("name");
                updateName(name);
            } else if (requestCode == RC_SETTING_ADDRESS) {
                // The address screen returns a whole StoreInfo parcel, which replaces the current
                // one before the address row text is updated.
                storeInfo = data.getParcelableExtra("store");
                updateTextItem(ID_ADDRESS, storeInfo.getAddress());
            } else if (requestCode == RC_SETTING_PHONE) {
                // The phone comes from the intent that SettingPhoneActivity relays from
                // ConfirmPhoneActivity; it is stored on storeInfo so later screens and sharing see
                // the new number.
                String phone = data.getStringExtra("phone");
                storeInfo.setMobile(phone);
                updateTextItem(ID_PHONE, data.getStringExtra("phone"));
            } else if (RC_CREDENTIALS == requestCode
                    || RC_DAO_DIAN_XIAO_FEI == requestCode) {
                // These screens may change several fields, so the whole store is refetched instead
                // of patching one row.
                queryStoreInfo();
            }
        }
    }

    private void updateName(String name) {
        // Without a connection no request is sent and only a hint toast is shown.
        if (NetworkUtils.networkIsConnect()) {
            showLoading();
            RxUtil.unSubscribe(disposableName);
            disposableName = RetrofitUtil.getInstance().modifyStoreName(userInfo.getAuthorizationKey(), name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this))
                    .subscribe(success -> {
                        // The new name reaches the local LoggedUsers record and the row only after
                        // the server accepts it; on failure the row keeps the old name.
                        loggedUsers.setStoreName(name);
                        LoggedUsersDBTools.getInstance().updateLoggedUser(loggedUsers);
                        dismissLoading();
                        updateTextItem(ID_NAME, name);
                        ToastUtils.show(this, RoleUtil.getInstance().getStoreString(userInfo) + "名称成功!");
                    }, (error) -> {
                        dismissLoading();
                        ToastUtils.show(this, RoleUtil.getInstance().getStoreString(userInfo) + "名称修改失败!");
                        Log.e(TAG, "updateName: ", error);
                    });
        } else {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
        }

    }

    private void updateImg(Uri uri) {
        // A missing or empty URI, for example from a cancelled pick, ends the method before any
        // loading indicator appears.
        if (null == uri || uri.equals(Uri.EMPTY)) {
            return;
        }
        showLoading("正在上传图片...");

        RxUtil.unSubscribe(disposablePhoto);
        // The image is compressed, the first resulting file is uploaded, and doFinally deletes
        // every compressed file whether the upload succeeds or fails, so no temporary files are
        // left behind.
        disposablePhoto = PhotoUtils.compressionPhoto(this, UriUtils.getUriPath(this, uri))
                .toObservable()
                .subscribeOn(Schedulers.io())
                .flatMap(files -> {
                    return RetrofitUtil.getInstance()
                            .modifyStoreHeadPic(userInfo.getAuthorizationKey(), files.get(0))
                            .doFinally(() -> {
                                for (File file : files) {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            })
                            .toObservable()
                            .subscribeOn(Schedulers.io());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(onSuccess -> {
                    Log.d(TAG, "uploadHeaderImg: -------------------->");
                    dismissLoading();
                    // Position 1 is the logo row. It shows the local URI that was picked, while
                    // the string returned by the upload is stored as the logo in the local record
                    // and on storeInfo for sharing.
                    SettingImgItem item = (SettingImgItem) groupAdapter.getItem(ID_IMG);
                    SettingImg setting = item.getData().toBuilder().value(uri).build();
                    item.setData(setting);
                    loggedUsers.setStoreLogo(onSuccess);
                    LoggedUsersDBTools.getInstance().updateLoggedUser(loggedUsers);
                    groupAdapter.notifyItemChanged(1);
                    storeInfo.setShowAddressImg(onSuccess);
                }, onError -> {
                    dismissLoading();
                    ToastUtils.show(this, "头像上传失败！");
                    Log.e(TAG, "uploadHeaderImg: ", onError);
                });

    }

    /**
     * The postion argument is a row id used directly as an adapter position, for example ID_PHONE
     * 3 targets the phone row at index 3; it only works for rows whose id equals their position
     * and that are SettingItems.
     */
    private void updateTextItem(int postion, String text) {
        SettingItem item = (SettingItem) groupAdapter.getItem(postion);
        Setting setting = item.getData().toBuilder().value(text).build();
        item.setData(setting);
        groupAdapter.notifyItemChanged(postion);
    }

    /**
     * The four dialog callbacks map to the type codes listed on share.
     */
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


    // type: 1 QQ, 2 QZone, 3 WeChat, 4 WeChat Moments
    private void share(int type) {
        // The title falls back to the app name when the store has no name. The store URL from
        // freshly read user info serves as both title link and target page, the store logo URL is
        // the image, and the content text is empty.
        String appName = getString(R.string.app_name);
        String title = appName;
        if (!TextUtils.isEmpty(storeInfo.getStoreName())) {
            title = storeInfo.getStoreName();
        }
        String imgUrl = storeInfo.getShowAddressImg();

        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        String titleUrl = "";
        String content = "";
        String htmUrl = userInfo.getStoreUrl();
        titleUrl = htmUrl;
        switch (type) {
            case 1:
                new ShareUtil(this).qqShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 2:
                new ShareUtil(this).qZoneShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 3:
                new ShareUtil(this).wxShareUrl(title, imgUrl, content, htmUrl);
                break;
            case 4:
                new ShareUtil(this).wxfShareUrl(title, imgUrl, content, htmUrl);
                break;
            default:
                break;
        }
    }
}
