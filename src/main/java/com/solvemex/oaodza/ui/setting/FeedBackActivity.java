/*
 * Collects a feedback text, an optional phone number and up to three images, then submits them.
 * The image grid holds picked images followed by one default "add" tile while there is room.
 * Tapping the add tile goes through the storage step to a picker dialog, and camera or gallery
 * results come back in onActivityResult and are inserted before that tile. Pressing OK compresses
 * the chosen images and uploads them. It then sends the text with the comma-joined upload ids and
 * deletes the compressed copies whether the upload succeeds or fails. The list `items` and the
 * adapter are changed together and must stay in the same order.
 */
package com.solvemex.oaodza.ui.setting;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.SelectImg;
import com.solvemex.oaodza.data.model.entity.UploadImgEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.SelectImgItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.ImgPickerDialog;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.PhotoUtils;
import com.solvemex.oaodza.util.RxPhotoTool;
import com.solvemex.oaodza.util.UriUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.jakewharton.rxbinding2.view.RxView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseToolbarActivity implements SelectImgItem.ItemListener {

    private static final String TAG = "FeedBackActivity";

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected int getTitleName() {
        return R.string.feedback;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Grid adapter; its positions must match `items`, since onDelect and updateImgItem use one
     * index for both.
     */
    GroupAdapter adapter = new GroupAdapter();
    @BindView(R.id.img_tips_container)
    LinearLayoutCompat imgTipsContainer;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.tv_input_total)
    TextView tvInputTotal;
    @BindView(R.id.tv_feedback_name)
    EditText tvFeedbackName;

    public static Intent getStartIntent(Context ctx) {
        return new Intent(ctx, FeedBackActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
        initEditPhone();
        initEditView();
        initBtnOk();
        // Prefills the name with the login name; updateOkBtnState requires this field to be
        // non-empty.
        tvFeedbackName.setText(userInfo.getLoginName());
    }

    private void initBtnOk() {
        // Stays disabled until updateOkBtnState sees both a feedback text and a name.
        btnOk.setEnabled(false);
        RxView.clicks(btnOk)
                .throttleFirst(5, TimeUnit.SECONDS)
                .doOnNext(next -> showLoading("正在提交..."))
                .map(objectObservable -> {
                    // Reads the grid at tap time and keeps every tile except the default one; with
                    // no images the list is empty and only the text is sent.
                    List<String> photos = new ArrayList<>();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        SelectImgItem imgItem = (SelectImgItem) adapter.getItem(i);
                        SelectImg img = imgItem.getData();
                        if (!img.isDefault()) {
                            photos.add(UriUtils.getUriPath(FeedBackActivity.this, img.url()));
                        }
                    }
                    return photos;
                })
                .flatMap(strings -> PhotoUtils.compressionPhotos(FeedBackActivity.this, strings).toObservable())
                .flatMap(files -> RetrofitUtil.getInstance().uploadImg(userInfo.getAuthorizationKey(), files, "feedback")
                        .doFinally(() -> {
                            // Runs after the upload ends either way and deletes the compressed
                            // copies, never the user's own files.
                            for (File file : files) {
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }).flatMap(uploadImgEntities -> {
                            // Joins the uploaded ids with a trailing comma, e.g. ids 12 and 15
                            // give "12,15,"; with no images the string is "".
                            StringBuilder sb = new StringBuilder();
                            for (UploadImgEntity entuty : uploadImgEntities) {
                                sb.append(entuty.getId()).append(",");
                            }
                            return RetrofitUtil.getInstance().feedback(userInfo.getAuthorizationKey(),
                                    edit.getText().toString(), edtPhone.getText().toString(), sb.toString());

                        }).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(onError -> {
                    dismissLoading();
                    Log.e(TAG, "initBtnOk: ", onError);
                    DialogFactory.createSimpleOkDialog(this, onError instanceof YiXinError ? onError.getMessage() : "提交失败").show();
                })
                .retry()
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(onSuccess -> {
                            dismissLoading();
                            Log.d(TAG, "initBtnOk: " + onSuccess);
                            // The dialog cannot be cancelled, so the activity only finishes when
                            // the user confirms.
                            DialogFactory.createSimpleOkErrorDialog(this, "提交成功", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).setCancelable(false).show();
                        },
                        onError -> {
                            dismissLoading();
                            Log.e(TAG, "initBtnOk: ", onError);
                            if (onError instanceof YiXinError) {
                                DialogFactory.createSimpleOkDialog(this, onError.getMessage()).show();
                            }
                        }
                );
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    private void initEditPhone() {
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateOkBtnState();
            }
        });
    }

    private void initEditView() {
        // Caps the feedback text at 80 characters; tvInputSize shows the current count.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null when the action does not come from a key press
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    return true;
                else
                    return false;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the character counter on every change, including text removed by the
                // length filter.
                tvInputSize.setText(edit.getText().length() + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateOkBtnState();
            }
        });
    }

    public void updateOkBtnState() {
        // The phone number is optional: it triggers this check but is not part of it.
        btnOk.setEnabled(!TextUtils.isEmpty(edit.getText()) && !TextUtils.isEmpty(tvFeedbackName.getText()));
    }

    List<Item> items = new ArrayList<>();

    private void initRecyclerView() {
        // Sets an 8 dp horizontal and vertical gap for every tile with the item_select_img layout.
        int verticalSpace = Utils.dip2px(this, 8);
        int horizontalSpace = Utils.dip2px(this, 8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(horizontalSpace, verticalSpace, false, true);
        propMap.put(R.layout.item_select_img, prop1);
        SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(decoration);

        // The grid starts with only the add tile, so `items` and the adapter begin in step.
        items.add(getDefaultItem());
        adapter.addAll(items);
        recyclerView.setAdapter(adapter);
        // Three columns, matching the three-image limit enforced in updateImgItem.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener((item, view) -> {
            SelectImgItem imgItem = (SelectImgItem) item;
            SelectImg img = imgItem.getData();
            // Only the add tile reacts to a tap; image tiles are removed through onDelect.
            if (img.isDefault()) {
                dismissImgPickerDialog();
                // Starts the storage step; the picker is built in
                // takeExternalStorageAfterPermission below.
                externalStorage();
            }
        });
    }

    ImgPickerDialog imgPickerDialog;

    @Override
    public void takeExternalStorageAfterPermission() {
        super.takeExternalStorageAfterPermission();
        // Creates a new dialog each time; the one before was already dismissed by the tile click.
        imgPickerDialog = new ImgPickerDialog(this, new ImgPickerDialog.OnItemListener() {
            @Override
            public void onCamera() {
                cameraTask();
            }

            @Override
            public void onGallery() {
                RxPhotoTool.openLocalImage(FeedBackActivity.this);
            }
        });
        imgPickerDialog.show();
    }

    @Override
    public void openCameraAfterPermission() {
        super.openCameraAfterPermission();
        // The camera's result comes back in onActivityResult as GET_IMAGE_BY_CAMERA.
        RxPhotoTool.openCameraImage(this);
    }

    private void dismissImgPickerDialog() {
        if (imgPickerDialog != null) {
            imgPickerDialog.dismiss();
            // Clearing the field makes a second dismiss a no-op.
            imgPickerDialog = null;
        }
    }

    /**
     * 拍照临时图片
     */
    public static final int TAKE_PHOTO = 1001;
    /**
     * Next image id; it starts at 1 so that no picked image shares id 0 with the add tile, and
     * onDelect finds tiles by id.
     */
    int index = 1;

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog window is not left attached to a destroyed
        // activity.
        dismissImgPickerDialog();
        super.onDestroy();
    }

    @Override
    public void onDelect(SelectImgItem item, int postion) {
        // Finds the tile by id and removes it from both lists at the same index.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SelectImgItem imgItem = (SelectImgItem) adapter.getItem(i);
            if (imgItem.getData().id() == item.getData().id()) {
                items.remove(i);
                adapter.removeGroup(i);
                break;
            }
        }

        // Below three entries there is room again; the add tile is appended at the end only if it
        // was dropped when the grid filled.
        if(items.size()<3){
            boolean hasDefault=false;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                SelectImgItem imgItem = (SelectImgItem) adapter.getItem(i);
                if(imgItem.getData().isDefault()){
                    hasDefault=true;
                    break;
                }
            }
            if(!hasDefault){
                SelectImgItem defaultItem=getDefaultItem();
                items.add(defaultItem);
                adapter.add(defaultItem);
            }
        }

        // Only the add tile is left, so the empty-state hint is shown again.
        if (adapter.getItemCount() == 1) {
            imgTipsContainer.setVisibility(View.VISIBLE);
        }
    }

    private SelectImgItem getDefaultItem() {
        // The add tile: id 0, empty URIs, flagged default, and skipped when the photos are
        // gathered.
        return new SelectImgItem(this, SelectImg.builder()
                .id(0)
                .url(Uri.EMPTY)
                .isDefault(true)
                .originalUri(Uri.EMPTY)
                .des("")
                .build(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    try {
                        // The camera writes to a URI held by RxPhotoTool, not to the result
                        // intent, so `data` is not read here.
                        Uri uri = RxPhotoTool.imageUriFromCamera;
                        // An image is only added if its URI resolves to a non-empty file path, the
                        // same lookup the submit step uses later.
                        if (!TextUtils.isEmpty(UriUtils.getUriPath(this, uri))) {
                            updateImgItem(uri);
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.i("tag", "失败");
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    // Only the first selected image is used, even if several come back.
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (!ArrayUtils.isEmpty(uris)) {
                        String path = UriUtils.getUriPath(this, uris.get(0));
                        if(!TextUtils.isEmpty(path)) {
                            //选择新的图片
                            updateImgItem(uris.get(0));
                        }
                    }
                } else {
                    Log.i("liang", "失败");
                }
                break;
        }
    }

    private void updateImgItem(Uri uri) {
        SelectImgItem imgItem = new SelectImgItem(FeedBackActivity.this, SelectImg.builder()
                .isDefault(false)
                .url(uri)
                .des("")
                .id(index++)
                .originalUri(uri)
                .build(), this);
        // Finds the add tile's position (0 if none is found), so new images go just before it.
        int indexDefault = 0;
        for (int i = 0; i < items.size(); i++) {
            if (((SelectImgItem) items.get(i)).getData().isDefault()) {
                indexDefault = i;
            }
        }
        items.add(indexDefault, imgItem);

        // Trace with two images: [A, B, add] becomes [A, B, C, add]; at four entries the add tile
        // is removed from `items`, then at index 2 from the adapter, and C is put in its place,
        // leaving [A, B, C].
        if (items.size() >= 4) {
            items.remove(items.size() - 1);
            adapter.removeGroup(items.size() - 1);
        }
        adapter.add(indexDefault, imgItem);
        // At least one image is now shown, so the empty-state hint is hidden.
        imgTipsContainer.setVisibility(View.GONE);
    }

}
