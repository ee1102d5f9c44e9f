/*
 * Starts the camera, the gallery picker and the cropper as activities for result, each with its
 * own request code so the caller's onActivityResult can tell the replies apart. The camera writes
 * into a new MediaStore image whose Uri is kept in a static field for the caller to read on
 * return, and a picked or captured Uri can then be passed to cropImage.
 */
package com.solvemex.oaodza.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.solvemex.oaodza.ui.CropperActivity;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * 拍照（请求码 5001）、相册选图（5002）、裁剪（CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE）
 */
public class RxPhotoTool {
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    /**
     * 拍照输出位置；拍照返回后由调用方读取
     */
    public static Uri imageUriFromCamera;

    public static void openCameraImage(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Inserting an empty JPEG row first gives the camera a content Uri to write the full-size
        // photo into; each call replaces the previous Uri.
        imageUriFromCamera = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    /**
     * 按 aspectX:aspectY 固定比例裁剪
     */
    public static void cropImage(Activity activity, Uri uri, int aspectX, int aspectY) {
        // Blank title, fixed ratio and the app's CropperActivity as host screen; the result comes
        // back under CropImage's request code.
        Intent intent = CropImage.activity(uri)
                .setActivityTitle("")
                .setAspectRatio(aspectX, aspectY)
                .getIntent(activity, CropperActivity.class);
        activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * fixAspectRatio 为 false 时自由裁剪，true 时按 1:1
     */
    public static void cropImage(Activity activity, Uri uri, boolean fixAspectRatio) {
        // true delegates to the ratio overload with 1:1; false builds the same intent without a
        // ratio, leaving the crop box free.
        if (fixAspectRatio) {
            cropImage(activity, uri, 1, 1);
            return;
        }
        Intent intent = CropImage.activity(uri)
                .setActivityTitle("")
                .getIntent(activity, CropperActivity.class);
        activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
