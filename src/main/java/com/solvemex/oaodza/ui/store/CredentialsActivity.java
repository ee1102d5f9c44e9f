/*
 * Lets the user view, add, replace and remove up to five store credential pictures, and then
 * submit them. initView wires up the submit button and initData loads the current pictures and
 * review status from the server. Those pictures become grid items, followed by a placeholder item
 * that opens the image picker. A picked or photographed image goes through cropping, then
 * compression and upload, and the result is inserted as a new item. The submit button posts every
 * non-placeholder item as JSON and closes the screen when the post succeeds. The list `items` and
 * `adapter` are kept in the same order so that positions in one match positions in the other.
 */
package com.solvemex.oaodza.ui.store;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.StoreCredImg;
import com.solvemex.oaodza.data.model.entity.StoreCredEntity;
import com.solvemex.oaodza.data.model.entity.StoreCredJsonEntity;
import com.solvemex.oaodza.data.model.netentity.HttpResultMsg;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.CredentialsItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.ImgPickerDialog;
import com.solvemex.oaodza.ui.dialog.LoadDialog;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.OkHttp3Utils;
import com.solvemex.oaodza.util.PhotoUtils;
import com.solvemex.oaodza.util.RxPhotoTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.UriUtils;
import com.solvemex.oaodza.util.Utils;
import com.jakewharton.rxbinding2.view.RxView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.zhihu.matisse.Matisse;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Implements CredentialsItem.ItemListener so that each grid item can report a delete back through
 * onDelect.
 */
public class CredentialsActivity extends BaseToolbarActivity implements CredentialsItem.ItemListener {

    private static final String TAG = "CredentialsActivity";
    /**
     * Upper bound on real pictures in the grid; the placeholder item is only present while fewer
     * than this many are shown.
     */
    private static final int MAX_NUM = 5;
    /**
     * When a crop result carries a bundle under this key with a non-negative index under
     * EXTRA_INDEX, the item at that position is updated in place instead of uploading a new
     * picture.
     */
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    GroupAdapter adapter = new GroupAdapter();

    /**
     * Mirrors the adapter's order one-to-one; onDelect and updateImgItem edit this list and the
     * adapter at the same positions.
     */
    List<Item> items = new ArrayList<>();
    ImgPickerDialog imgPickerDialog;
    /**
     * Id counter for uploaded items, starting at 5 so their ids (5, 6, …) do not overlap the ids
     * 0–4 given to loaded pictures.
     */
    int index = MAX_NUM;
    @BindView(R.id.btn_update)
    Button btnOk;
    Disposable disposableQueryCred;
    Disposable disposableUploadImg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Set when the server returned no pictures; checkBtnOkStatus then keeps submit disabled until
     * at least one real picture exists.
     */
    private boolean isFirstEmpty = false;

    public static final Intent getStartIntent(Context context) {
        return new Intent(context, CredentialsActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_credentials;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_credentials;
    }


    @Override
    protected void initView() {
        super.initView();
        initBtnOk();
    }

    @Override
    public void back() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key through back() so the caller also gets RESULT_OK in this
        // case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryCred();
    }

    private void queryCred() {
        // Disposes any earlier query so two responses cannot both rebuild the grid.
        RxUtil.unSubscribe(disposableQueryCred);
        disposableQueryCred = RetrofitUtil.getInstance().queryCred(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    Log.d(TAG, "initData: " + String.valueOf(success));
                    // Only ever set to true here, so once the first load is empty the flag stays
                    // on for the rest of this screen's life.
                    if (ArrayUtils.isEmpty(success.getLicensePicturesList())) {
                        isFirstEmpty = true;
                    }
                    List<Item> gennerList = gennerItems(success.getLicensePicturesList(), success.getImgUrl());
                    initRecyclerView(gennerList);
                    String remark = "";
                    // "WSC" is given to formatTextIfNeed as the fallback, and both "WSC" and
                    // unknown codes fall through with an empty remark.
                    String checkStatus = Utils.formatTextIfNeed(success.getCheckStatus(), "WSC");
                    // Red is the default, so "SHJJ" (rejected, with the server remark appended)
                    // and the empty-remark cases stay red; only "DDSH" and "SHTG" change the
                    // color.
                    int color = R.color.red;
                    switch (checkStatus) {
                        case "WSC":
                            break;
                        case "DDSH":
                            remark = "等待审核";
                            color = R.color.black;
                            break;
                        case "SHTG":
                            remark = "审核通过";
                            color = R.color.green;
                            break;
                        case "SHJJ":
                            remark = "审核未通过:" + Utils.formatTextIfNeed(success.getRemark());
                            break;
                        default:
                            break;
                    }
                    tvStatus.setText(remark);
                    tvStatus.setTextColor(getResources().getColor(color));
                    // Runs after isFirstEmpty and the grid are set, because the button state
                    // depends on both.
                    checkBtnOkStatus();
                }, error -> {
                    Log.e(TAG, "initData: ", error);
                    // A failed load disables submit so the user cannot post a list that was never
                    // loaded.
                    btnOk.setEnabled(false);
                });

    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    private List<Item> gennerItems(List<StoreCredEntity.PictureEntity> licensePicturesList, String imgUrl) {
        List<Item> items = new ArrayList<>();
        // A null list gives an empty grid; initRecyclerView then adds only the placeholder.
        if (licensePicturesList == null) {
            return items;
        }
        int i = 0;
        for (StoreCredEntity.PictureEntity entity : licensePicturesList) {
            // Extra server pictures beyond MAX_NUM are dropped, e.g. 7 returned pictures give
            // items with ids 0–4.
            if (i >= MAX_NUM) {
                break;
            }
            // The display URL is imgUrl and imagePath joined with no separator added, and ids
            // follow list order.
            items.add(new CredentialsItem(this, StoreCredImg.builder()
                    .id(i++)
                    .url(Uri.parse(String.format("%s%s", imgUrl, entity.getImagePath())))
                    .isDefault(false)
                    .des(Utils.formatTextIfNeed(entity.getDescription()))
                    .imagePath(entity.getImagePath())
                    .attachementId(entity.getAttachementId())
                    .originalUri(Uri.EMPTY)
                    .build(), this));
        }
        return items;
    }

    private void initRecyclerView(List<Item> gennerList) {
        // Rebuilds from scratch on every query, so an earlier grid's items and placeholder are
        // discarded.
        items.clear();
        if (gennerList != null) {
            items.addAll(gennerList);
        }
        // With 5 loaded pictures there is no placeholder, so no new picture can be added until one
        // is deleted.
        if (items.size() < MAX_NUM) {
            items.add(getDefaultItem());
        }
        adapter.clear();
        adapter.addAll(items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setOnItemClickListener((item, view) -> {
            CredentialsItem imgItem = (CredentialsItem) item;
            StoreCredImg img = imgItem.getData();
            // Only the placeholder opens the picker; taps on real pictures do nothing here.
            if (img.isDefault()) {
                dismissImgPickerDialog();
                // Any dialog left open from an earlier tap is dismissed before the inherited
                // externalStorage() is called; the picker itself is built in
                // takeExternalStorageAfterPermission.
                externalStorage();
            }
        });
    }

    /***
     * 默认item
     */
    private CredentialsItem getDefaultItem() {
        // The placeholder always has id 0 and isDefault true; isDefault, not the id, is what the
        // rest of the screen checks.
        return new CredentialsItem(this, StoreCredImg.builder()
                .id(0)
                .url(Uri.EMPTY)
                .isDefault(true)
                .des("")
                .imagePath("")
                .attachementId("")
                .originalUri(Uri.EMPTY)
                .build(), this);
    }

    private void dismissImgPickerDialog() {
        if (imgPickerDialog != null) {
            imgPickerDialog.dismiss();
            // Cleared so a later dismiss call does nothing and a new dialog is created next time.
            imgPickerDialog = null;
        }
    }

    @Override
    public void takeExternalStorageAfterPermission() {
        super.takeExternalStorageAfterPermission();
        imgPickerDialog = new ImgPickerDialog(this, new ImgPickerDialog.OnItemListener() {
            @Override
            public void onCamera() {
                cameraTask();
            }

            @Override
            public void onGallery() {
                RxPhotoTool.openLocalImage(CredentialsActivity.this);
            }
        });
        imgPickerDialog.show();
    }

    @Override
    public void openCameraAfterPermission() {
        super.openCameraAfterPermission();
        RxPhotoTool.openCameraImage(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE: //选择相册之后的处理
                if (resultCode == RESULT_OK) {
                    List<Uri> obtainResult = Matisse.obtainResult(data);
                    // Only the first selected image is used, and only if its URI resolves to a
                    // non-empty file path.
                    if (!ArrayUtils.isEmpty(obtainResult) && !TextUtils.isEmpty(UriUtils.getUriPath(this, obtainResult.get(0)))) {
                        RxPhotoTool.cropImage(this, obtainResult.get(0), false);
                    }
                } else {
                    Log.i("liang", "失败");
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    try {
                        //确认拍照的时候
                        Uri uri = RxPhotoTool.imageUriFromCamera;
                        if (!TextUtils.isEmpty(UriUtils.getUriPath(this, uri))) {
                            RxPhotoTool.cropImage(this, uri, false);
                        }
                    } catch (Exception e) {
                        // Any exception while resolving or cropping the camera image is caught and
                        // shown only as a toast.
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Log.i("tag", "失败");
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: // 裁切图片结果
                CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
                // A missing crop result (for example a cancelled crop) ends handling with no
                // change.
                if (activityResult == null) {
                    return;
                }
                Uri uri = activityResult.getUri();
                if (activityResult.getError() == null) {
                    // Results carrying EXTRA_BUNDLE replace an existing item's picture; all others
                    // are uploaded as a new picture.
                    if (data.hasExtra(EXTRA_BUNDLE)) {
                        Bundle bundle = data.getBundleExtra(EXTRA_BUNDLE);
                        int clickIndex = bundle.getInt(EXTRA_INDEX, -1);
                        if (clickIndex >= 0) {
                            // 修改图片
                            CredentialsItem clickItem = (CredentialsItem) adapter.getItem(clickIndex);
                            StoreCredImg selectImg = clickItem.getData();
                            // Only the display URL changes; attachementId and imagePath keep their
                            // earlier values, and those fields are what the submit step sends.
                            clickItem.setData(selectImg.toBuilder()
                                    .url(uri)
                                    .build());
                            adapter.notifyItemChanged(clickIndex);
                        }
                    } else {
                        Log.d(TAG, "onActivityResult: ---->" + uri);
                        uploadImg(uri, activityResult.getOriginalUri());
                    }
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void onDelect(CredentialsItem item, int postion) {
        // The first item whose id matches is removed from both the list and the adapter at the
        // same position, which relies on the two staying in the same order.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CredentialsItem imgItem = (CredentialsItem) adapter.getItem(i);
            if (imgItem.getData().id() == item.getData().id()) {
                items.remove(i);
                adapter.removeGroup(i);
                break;
            }
        }
        // After a delete from a full grid of 5, size drops to 4, so a placeholder is appended if
        // none is present.
        if (items.size() < MAX_NUM) {
            boolean isCont = false;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                CredentialsItem imgItem = (CredentialsItem) adapter.getItem(i);
                if (imgItem.getData().isDefault()) {
                    isCont = true;
                    break;
                }
            }
            if (!isCont) {
                // 没有默认图片的时候添加
                CredentialsItem defaultItem = getDefaultItem();
                items.add(defaultItem);
                adapter.add(defaultItem);
            }
        }
        checkBtnOkStatus();
    }

    private void updateImgItem(Uri uri, Uri originalUri, String id, String imagePath) {
        // New uploaded items get the next id from index and keep the server's attachment id and
        // path for the submit step.
        CredentialsItem imgItem = new CredentialsItem(this, StoreCredImg.builder()
                .isDefault(false)
                .url(uri)
                .des("")
                .originalUri(originalUri)
                .id(index++)
                .attachementId(id)
                .imagePath(imagePath)
                .build(), this);
        int indexDefault = 0;
        // Takes the position of the last placeholder; if none is found the new item goes to
        // position 0.
        for (int i = 0; i < items.size(); i++) {
            if (((CredentialsItem) items.get(i)).getData().isDefault()) {
                indexDefault = i;
            }
        }
        items.add(indexDefault, imgItem);
        // Example: 4 pictures plus a placeholder; the insert at 4 gives 6 entries, so the trailing
        // placeholder (now at 5) is removed from items, and removeGroup(4) drops it from the
        // adapter, where it still sits at 4.
        if (items.size() >= 6) {
            items.remove(items.size() - 1);
            adapter.removeGroup(items.size() - 1);
        }
        // Added to the adapter only after that removal, so the adapter ends up matching items,
        // with 5 real pictures and no placeholder.
        adapter.add(indexDefault, imgItem);
        checkBtnOkStatus();
    }

    private void uploadImg(Uri uri, Uri originalUri) {
        RxUtil.unSubscribe(disposableUploadImg);
        // Resolves the cropped URI to a path, compresses it into files, uploads them, and keeps
        // only the first returned record.
        disposableUploadImg = Flowable.just(uri)
                .map(imageUri -> UriUtils.getUriPath(CredentialsActivity.this, uri))
                .flatMap(file -> PhotoUtils.compressionPhoto(CredentialsActivity.this, file))
                .flatMap(files -> RetrofitUtil.getInstance().uploadImg(userInfo.getAuthorizationKey(),
                        files, "feedback").doFinally(() -> {
                    for (File deleteFile : files) {
                        if (deleteFile.exists()) {
                            deleteFile.delete();
                        }
                    }
                }).map(list -> list.get(0)).toFlowable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(onSubscribe -> {
                    // A key press on the loading dialog disposes the upload, which also runs the
                    // doFinally steps.
                    showLoading("正在上传...", new LoadDialog.OnDialongKeyDownListener() {
                        @Override
                        public void onDialongKeyDown() {
                            RxUtil.unSubscribe(disposableUploadImg);
                        }
                    });
                }).doFinally(() -> {
                    dismissLoading();
                })
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    // The absolute link is used for display and the relative link is stored as
                    // imagePath for submission.
                    updateImgItem(Uri.parse(success.getAbsNginxLink()), originalUri, success.getId(), success.getNginxLink());
                }, error -> {
                    // On failure the grid is left unchanged.
                    ToastUtils.show(this, "证件上传失败！");
                });
    }

    private void checkBtnOkStatus() {
        boolean isAddImg = false;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CredentialsItem imgItem = (CredentialsItem) adapter.getItem(i);
            StoreCredImg img = imgItem.getData();
            if (!img.isDefault()) {
                isAddImg = true;
                break;
            }
        }
        // After an empty first load, submit needs at least one real picture; otherwise submit
        // stays enabled even with no pictures.
        if (isFirstEmpty) {
            if (isAddImg) {
                btnOk.setEnabled(true);
            } else {
                btnOk.setEnabled(false);
            }
        } else {
            btnOk.setEnabled(true);
        }
    }

    private void initBtnOk() {
        RxView.clicks(btnOk)
                .throttleFirst(5, TimeUnit.SECONDS)
                .doOnNext(next -> {
                    showLoading("正在提交...");
                })
                .map(objectObservable -> {
                    List<StoreCredJsonEntity> photos = new ArrayList<>();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        CredentialsItem imgItem = (CredentialsItem) adapter.getItem(i);
                        StoreCredImg img = imgItem.getData();
                        if (!img.isDefault()) {
                            StoreCredJsonEntity entity = new StoreCredJsonEntity();
                            // sortNo is the adapter position, so placeholders are skipped in the
                            // output but still count in the numbering; in practice the placeholder
                            // is last and the numbers run 0, 1, 2, and so on.
                            entity.setSortNo(String.valueOf(i));
                            entity.setDescription(img.des());
                            entity.setAttachementId(img.attachementId());
                            entity.setImagePath(img.imagePath());
                            photos.add(entity);
                        }
                    }
                    return GsonUtil.toJson(photos);
                }).flatMap(json -> {
                    return Flowable.just(json).map(j -> {
                        // A blocking OkHttp call; the subscribeOn(Schedulers.io()) below keeps it
                        // off the main thread.
                        OkHttpClient okHttpClient = OkHttp3Utils.getOkHttpClient();
                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("authKey", userInfo.getAuthorizationKey());
                        builder.add("picturesJson", json);
                        Request request = new Request.Builder()
                                .url(RetrofitUrlManager.getInstance().getGlobalDomain() +
                                        "app/store/saveLicensePictures")
                                .post(builder.build()).build();
                        Call call = okHttpClient.newCall(request);
                        return call.execute();
                    }).map(response -> {
                        Type tk = new TypeToken<HttpResultMsg<String>>() {
                        }.getType();
                        // The body is read as a string and parsed into HttpResultMsg<String>
                        // before HttpResultFunc processes it.
                        String resp = response.body().string();
                        HttpResultMsg<String> obj = GsonUtil.fromJson(resp, tk);
                        return obj;
                    }).map(RetrofitUtil.getInstance().new HttpResultFunc<String>())
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(onError -> {
                                dismissLoading();
                                Log.e(TAG, "initBtnOk: ", onError);
                            })
                            .onErrorResumeNext(Observable.empty());
                }).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(onSuccess -> {
                    Log.d(TAG, "initBtnOk: " + onSuccess);
                    ToastUtils.show(this, "操作成功");
                    back();
                }, onError -> {
                    // Loading is dismissed on errors. On success the screen closes instead.
                    dismissLoading();
                    Log.e(TAG, "initBtnOk: ", onError);
                });
    }
}
