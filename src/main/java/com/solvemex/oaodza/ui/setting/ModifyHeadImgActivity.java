/*
 * Lets the user view a head image, replace it with a camera photo or a gallery pick, crop it, and
 * hand the chosen URI back to the caller. The current image lives in selectUri, which is restored
 * from saved state or the launch intent, replaced after each successful crop, and drawn into the
 * PhotoView by updateImg. Long-pressing the image calls externalStorage(), and
 * takeExternalStorageAfterPermission then shows the camera/gallery picker dialog. The menu button
 * finishes the activity and sets selectUri as result data only when it resolves to a file path.
 */
package com.solvemex.oaodza.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.ImgPickerDialog;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.RxPhotoTool;
import com.solvemex.oaodza.util.UriUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

public class ModifyHeadImgActivity extends BaseToolbarActivity {

    /**
     * Key used both for the launch intent extra and for the saved-instance Bundle, so one name
     * covers the first start and re-creation.
     */
    public static final String ARG_SELECT_URI = "select_uri";

    @BindView(R.id.iv_scale)
    PhotoView                 ivScale;
    @BindView(R.id.tv_menu)
    TextView                  tvMenu;
    ImgPickerDialog           imgPickerDialog;

    Bitmap bitmapScale;

    /**
     * URI of the image currently shown and offered as the result; after a crop it points at the
     * cropped file, which is deleted when a later crop replaces it.
     */
    private Uri selectUri;

    public static Intent getStartIntent(Context context, Uri selectUri) {
        Intent intent = new Intent(context, ModifyHeadImgActivity.class);
        intent.putExtra(ARG_SELECT_URI, selectUri);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_head_img;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_head;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent so a cropped image chosen before re-creation is not
        // replaced by the URI the activity was first launched with.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECT_URI)) {
            selectUri = savedInstanceState.getParcelable(ARG_SELECT_URI);
        } else {
            selectUri = getIntent().getParcelableExtra(ARG_SELECT_URI);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_SELECT_URI, selectUri);
    }

    @Override
    protected void initView() {
        super.initView();
        tvMenu.setText("使用");
        updateImg(selectUri);
        // Returning false leaves the long click unconsumed.
        ivScale.setOnLongClickListener(view -> {
            externalStorage();
            return false;
        });
    }

    @Override
    public void takeExternalStorageAfterPermission() {
        super.takeExternalStorageAfterPermission();
        // Dismissing any earlier dialog first keeps repeated long presses from stacking several
        // picker dialogs.
        dismissImgPickerDialog();
        imgPickerDialog = new ImgPickerDialog(this, new ImgPickerDialog.OnItemListener() {
            @Override
            public void onCamera() {
                cameraTask();
            }

            @Override
            public void onGallery() {
                RxPhotoTool.openLocalImage(ModifyHeadImgActivity.this);
            }
        });
        imgPickerDialog.show();
    }

    private void dismissImgPickerDialog() {
        if (imgPickerDialog != null) {
            imgPickerDialog.dismiss();
            imgPickerDialog = null;
        }
    }

    @OnClick(R.id.tv_menu)
    public void onViewClicked() {
        // Result data is set only for a non-null, non-empty URI that resolves to a path; otherwise
        // finish() runs with no result set, so the caller sees RESULT_CANCELED.
        if (selectUri != null
            && !selectUri.equals(Uri.EMPTY)
            && !TextUtils.isEmpty(UriUtils.getUriPath(this, selectUri))) {
            Intent intent = new Intent();
            intent.setData(selectUri);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void openCameraAfterPermission() {
        super.openCameraAfterPermission();
        RxPhotoTool.openCameraImage(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Uri imgUri = Uri.EMPTY;
            // Camera and gallery results are not used directly: each is sent on to cropping, and
            // only the crop result updates selectUri.
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                imgUri = RxPhotoTool.imageUriFromCamera;
                RxPhotoTool.cropImage(this, imgUri, 1, 1);
            } else if (RxPhotoTool.GET_IMAGE_FROM_PHONE == requestCode) {
                // The gallery result is read with Matisse and only its first URI is used; an empty
                // list ends here with nothing cropped.
                List<Uri> uris = Matisse.obtainResult(data);
                if (!ArrayUtils.isEmpty(uris)) {
                    imgUri = uris.get(0);
                    RxPhotoTool.cropImage(this, imgUri, 1, 1);
                }
            } else if (CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                // A crop result that cannot be read is ignored and the current image stays.
                if (result == null) return;
                imgUri = result.getUri();
                // The previous file is deleted before selectUri is reassigned, because
                // delectCropImg works on the current selectUri; swapping the order would delete
                // the new crop.
                if (!TextUtils.isEmpty(UriUtils.getUriPath(this, imgUri))) {
                    delectCropImg();
                    selectUri = imgUri;
                    updateImg(selectUri);
                }
            }
        }
    }

    /**
     * Removes the file behind the current selectUri, returning early when the URI is null, empty,
     * or maps to no path.
     */
    private void delectCropImg() {
        if (selectUri == null || Uri.EMPTY.equals(selectUri)) return;
        String path = UriUtils.getUriPath(this, selectUri);
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    private void updateImg(Uri imgUri) {
        // The default drawable, used as both placeholder and error image, depends on whether
        // isManager(userInfo) is true.
        int imgRes = R.drawable.ic_head_default_clerk;
        if (BaseApplication.inventoryApp.isManager(userInfo)) {
            imgRes = R.drawable.ic_head_default_shopkeeper;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(imgRes).error(imgRes);
        Glide.with(this).load(imgUri).apply(options).into(ivScale);
    }

    @Override
    protected void onDestroy() {
        // The picker dialog is dismissed before the activity is torn down so it is not left
        // attached to a destroyed window.
        dismissImgPickerDialog();
        super.onDestroy();
        if (bitmapScale != null && !bitmapScale.isRecycled()) {
            bitmapScale.recycle();
            bitmapScale = null;
        }
    }

}
