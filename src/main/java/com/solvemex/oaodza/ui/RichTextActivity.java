/*
 * Edits HTML content in a RichEditText and returns the edited HTML to the caller. The starting
 * content and title come from the launch Intent or restored state, and initView loads the content
 * into the editor. The insert-image button calls externalStorage, and
 * takeExternalStorageAfterPermission opens the local image picker; onActivityResult takes the
 * first picked Uri and uploadImg compresses it, uploads it, deletes the compressed files and
 * inserts the returned link as an image. The menu text view acts as Save: it serialises the editor
 * to HTML and finishes with RESULT_OK.
 */
package com.solvemex.oaodza.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.UploadImgEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.third.richtext.RichEditText;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.PhotoUtils;
import com.solvemex.oaodza.util.RxPhotoTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.UriUtils;
import com.solvemex.oaodza.util.Utils;
import com.zhihu.matisse.Matisse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class RichTextActivity extends BaseToolbarActivity {
    private static final String TAG = "RichTextActivity";

    /**
     * RC_CONTENT and ARG_CONTENT share the same key, so the launch Intent and the result Intent
     * both carry the HTML under "content".
     */
    public static final String RC_CONTENT = "content";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CONTENT = "content";

    @BindView(R.id.rich_text)
    RichEditText richEditText;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    /**
     * -1 when no title was supplied.
     */
    @StringRes int titleId;
    String content = "";


    Disposable disposableUploadImg;

    public static final Intent getStartIntent(Context context, String content, @StringRes int title) {
        Intent intent = new Intent(context, RichTextActivity.class);
        intent.putExtra(ARG_CONTENT, content);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Restored state is used only when it holds the content key; otherwise both values come
        // from the launch Intent, where a missing content extra leaves content null.
        if (savedInstanceState!=null&&savedInstanceState.containsKey(ARG_CONTENT)){
            content=savedInstanceState.getString(ARG_CONTENT,"");
            titleId=savedInstanceState.getInt(ARG_TITLE,-1);
        }else {
            content = getIntent().getStringExtra(ARG_CONTENT);
            titleId = getIntent().getIntExtra(ARG_TITLE, -1);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Utils.formatTextIfNeed prepares the stored content before it is parsed as HTML into the
        // editor.
        richEditText.fromHtml(Utils.formatTextIfNeed(content));
        // The toolbar's menu text view is turned into the Save action, tinted with the primary
        // colour.
        tvMenu.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tvMenu.setText(R.string.save);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rich_text;
    }

    @Override
    protected int getTitleName() {
        return titleId;
    }

    @OnClick({R.id.btn_inster_img})
    public void onViewClicked() {
        externalStorage();
    }

    @OnClick(R.id.tv_menu)
    public void onMenuClick() {
        // No check for empty content is made; whatever the editor holds is returned.
        String html = richEditText.toHtml();
        Log.d(TAG, "onMenuClick: -->" + html);
        Intent intent = new Intent();
        intent.putExtra(RC_CONTENT,html);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    /**
     * Opens the local image picker; its result is handled in onActivityResult.
     */
    @Override
    public void takeExternalStorageAfterPermission() {
        super.takeExternalStorageAfterPermission();
        RxPhotoTool.openLocalImage(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5002: request code for picking a local image
        if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
            if (resultCode == RESULT_OK) {
                // Only the first picked Uri is used, and only when it resolves to a non-empty file
                // path; otherwise the pick is dropped without feedback.
                List<Uri> uris = Matisse.obtainResult(data);
                if (!ArrayUtils.isEmpty(uris)) {
                    if (!TextUtils.isEmpty(UriUtils.getUriPath(this, uris.get(0)))) {
                        uploadImg(uris.get(0));
                    }
                }
            } else {
                Log.i("debug_user", "失败");
            }
        }
    }

    /**
     * Chain: resolve the Uri to a path, compress it into files, upload them with the user's
     * authorization key under the "richtext" tag. doFinally deletes the compressed files whether
     * the upload succeeds, fails or is disposed.
     */
    private void uploadImg(Uri uri) {
        showLoading("正在上传图片...");
        RxUtil.unSubscribe(disposableUploadImg);
        disposableUploadImg = Flowable.just(UriUtils.getUriPath(this, uri))
                .flatMap(s -> PhotoUtils.compressionPhoto(this, s))
                .flatMap(files ->
                        RetrofitUtil.getInstance()
                                .uploadImg(userInfo.getAuthorizationKey(), files, "richtext")
                                .doFinally(() -> {
                                    for (File file : files) {
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                })
                                .toFlowable()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(onSuccess -> {
                    dismissLoading();
                    // The image is sized to the editor's content width, e.g. a measured width of
                    // 1080 with 32 left and 32 right padding gives 1016; only the first returned
                    // link is inserted.
                    int width = richEditText.getMeasuredWidth()
                            - richEditText.getPaddingLeft()
                            - richEditText.getPaddingRight();
                    richEditText.image(Uri.parse(onSuccess.get(0).getAbsNginxLink()), width);
                    // Layout and redraw are requested so the newly inserted image shows.
                    richEditText.requestLayout();
                    richEditText.invalidate();
                }, onError -> {
                    // A failure in path resolution, compression or upload ends here with a generic
                    // toast.
                    dismissLoading();
                    ToastUtils.show(this, "图片上传失败");
                });
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so no upload callback reaches the destroyed editor.
        RxUtil.unSubscribe(disposableUploadImg);
        super.onDestroy();
    }

}
