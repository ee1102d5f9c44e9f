/*
 * Shows a form for creating a member card or, when a MemberCardEntity is passed in the start
 * intent, for editing one. In edit mode initData fetches the card detail and the store info
 * together and fills the form from the server copy; otherwise it only fetches the store address.
 * The card image comes from the camera or the gallery, is cropped to 16:10 and is kept in
 * cropImgUri. The save flow either uploads that image or, for an http URI, reuses it. Saving
 * validates the fields, sends everything to memberCardSave and closes with RESULT_OK, while the
 * card explain and rich content come back from child activities through onActivityResult.
 */
package com.solvemex.oaodza.ui.card;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberCardEntity;
import com.solvemex.oaodza.data.model.entity.UploadImgEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.CropperActivity;
import com.solvemex.oaodza.ui.MultLineEditActivity;
import com.solvemex.oaodza.ui.RichTextActivity;
import com.solvemex.oaodza.ui.dialog.ImgPickerDialog;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.PhotoUtils;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.RxPhotoTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.UriUtils;
import com.solvemex.oaodza.util.Utils;
import com.jakewharton.rxbinding2.view.RxView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;

import lanlatro.StoreInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class NewCardActivity extends BaseToolbarActivity {

    private static final String TAG = "NewCardActivity";

    /**
     * Start intent for a new card; with no extra, mActivity stays null and the screen works in
     * create mode.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, NewCardActivity.class);
    }

    private static final String ARG_ACTIVITY = "activity";

    /**
     * Start intent for editing: the entity is stored under ARG_ACTIVITY and read back in initData.
     */
    public static Intent getStartIntent(Context context, MemberCardEntity activity) {
        Intent intent = new Intent(context, NewCardActivity.class);
        intent.putExtra(ARG_ACTIVITY, activity);
        return intent;
    }

    /**
     * Card being edited, or null in create mode; replaced by the server copy once the detail
     * request succeeds. It decides the title, the id sent on save and the prefilled explain text.
     */
    private MemberCardEntity mActivity;
    @BindView(R.id.edt_card_name)
    EditText edtCardName;
    @BindView(R.id.tv_input_money)
    EditText tvInputMoney;
    @BindView(R.id.tv_recharge_money)
    EditText tvRechargeMoney;
    @BindView(R.id.tv_level_need)
    TextView tvLevelNeed;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_start_date_value)
    TextView tvStartDate;
    @BindView(R.id.rb_end_date_forever)
    RadioButton rbEndDateForever;
    @BindView(R.id.rb_end_date_custom)
    RadioButton rbEndDateCustom;
    @BindView(R.id.custom_end_date_container)
    RelativeLayout customEndDateContainer;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.imageView)
    AppCompatImageView imageView;
    ImgPickerDialog imgPickerDialog;
    @BindView(R.id.et_end_date_value)
    EditText tvEndDate;
    DatePickerDialog dialog;


    /**
     * Each is disposed before it is reassigned and again in onDestroy, so at most one request of
     * each kind is live.
     */
    Disposable disposableSave, disposableButton, disposableStore;
    /**
     * Request codes that onActivityResult uses to tell the explain editor's result from the rich
     * content editor's.
     */
    public final int RC_CARD_EXPLAIN = 1005;
    public final int RC_CONTENT = 1006;
    /**
     * Texts returned by MultLineEditActivity and RichTextActivity; empty until edit mode or a
     * child result sets them, and sent as they are on save.
     */
    String cardExplain = "", content = "";

    /**
     * Image to save: a local crop result or, in edit mode, the parsed remote image URL. While it
     * is null, saving is refused.
     */
    private Uri cropImgUri;


    @Override
    protected void initData(Bundle state) {
        super.initData(state);
        // Saved state takes priority over the intent extra.
        if (state != null && state.containsKey(ARG_ACTIVITY)) {
            mActivity = state.getParcelable(ARG_ACTIVITY);
        } else {
            mActivity = getIntent().getParcelableExtra(ARG_ACTIVITY);
        }
        // The loading shown here is dismissed in both the success and error branches of either
        // request.
        showLoading();
        if (mActivity != null) {
            content = mActivity.getContent();
            cardExplain = mActivity.getCardExplain();
            RxUtil.unSubscribe(disposableStore);
            // zip waits for both the card detail and the store info; if either fails, only the
            // loading indicator is dismissed and the form keeps what was bound from the passed
            // entity.
            disposableStore = Single.zip(RetrofitUtil.getInstance().memberCardDetail(userInfo.getAuthorizationKey(), mActivity.getId()),
                    RetrofitUtil.getInstance().getStoreInfo(userInfo.getAuthorizationKey()), (t1, t2) -> new ZipData(t1, t2))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(onSuccess -> {
                        dismissLoading();
                        tvAddress.setText(onSuccess.getStoreInfo().getAddress());
                        // The server copy replaces the passed entity, so the fields, content,
                        // explain and the id sent on save all come from the fresh detail.
                        mActivity = onSuccess.getCardEntity();
                        content = mActivity.getContent();
                        cardExplain = mActivity.getCardExplain();
                        // Setting cropImgUri to the remote URL lets save pass validation without a
                        // new image; getUploadImg sees the http scheme and does not upload again.
                        cropImgUri = Uri.parse(onSuccess.getCardEntity().getImgPath());
                        bindView(mActivity);
                        Glide.with(NewCardActivity.this).load(onSuccess.getCardEntity().getImgPath()).into(imageView);
                    }, onError -> {
                        dismissLoading();
                    });

        } else {
            RxUtil.unSubscribe(disposableStore);
            disposableStore = RetrofitUtil.getInstance().getStoreInfo(userInfo.getAuthorizationKey())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(onSuccess -> {
                        dismissLoading();
                        tvAddress.setText(onSuccess.getAddress());
                    }, onError -> {
                        dismissLoading();
                    });
        }


    }


    @Override
    protected int getLayout() {
        return R.layout.activity_new_card;
    }

    @Override
    protected int getTitleName() {
        // Title chosen by whether a card was passed: create title when mActivity is null, settings
        // title otherwise.
        return mActivity == null ? R.string.activity_card_new : R.string.activity_card_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // The custom end-date container is shown only while the custom option is checked.
        rbEndDateCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                customEndDateContainer.setVisibility(isChecked ?
                        View.VISIBLE : View.GONE);
            }
        });


        initBtnOk();
        bindView(mActivity);
        initSelectImageView();
        initEditView();

    }

    /**
     * 设置只能输入小数点后两位
     */
    private void initEditView() {
        // One filter instance is shared by both money fields.
        InputFilter[] filter = {new InputFilter() {
            int decimalNumber = 2;

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                String sourceContent = source.toString();
                String lastInputContent = dest.toString();
                // Deletions have an empty source; returning an empty replacement lets them through
                // unchanged.
                if (TextUtils.isEmpty(sourceContent)) {
                    return "";
                }

                //第一位小数点
                if (sourceContent.equals(".") && lastInputContent.length() == 0) {
                    return "0.";
                }
                if (sourceContent.equals("0") && lastInputContent.length() == 0) {
                    return "0.";
                }

                //限制小数点后的位数
                if (lastInputContent.contains(".")) {
                    int index = lastInputContent.indexOf(".");
                    if (dend - index >= decimalNumber + 1) {
                        return "";
                    }
                }
                // Returning null keeps the typed source as is.
                return null;
            }
        }};
        tvInputMoney.setFilters(filter);
        tvRechargeMoney.setFilters(filter);
    }

    private void initSelectImageView() {
        // Sized to full screen width with a 1.6 width-to-height ratio, e.g. 1080 px wide gives 675
        // px high, matching the 16:10 crop.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        int width = Utils.getScreenWidth(this);
        lp.width = width;
        lp.height = (int) (width / 1.6f);
        imageView.setLayoutParams(lp);
    }

    /**
     * A null card (create mode) leaves the layout defaults in place.
     */
    private void bindView(MemberCardEntity activity) {
        if (activity != null) {
            edtCardName.setText(activity.getCardName());
            // Concatenating with "" turns the numeric amounts into text.
            tvInputMoney.setText(activity.getFirstRecharge() + "");
            tvRechargeMoney.setText(activity.getRechargePresent() + "");
            // "PERMANENT" is the validity marker, which is also sent on save when the forever
            // option is checked; any other value is shown as the custom end date.
            if (activity.getValidity().equals("PERMANENT")) {
                //永久的
                rbEndDateCustom.setChecked(false);
                rbEndDateForever.setChecked(true);
            } else {
                //自定义
                rbEndDateCustom.setChecked(true);
                rbEndDateForever.setChecked(false);
                tvEndDate.setText(activity.getValidity());
            }


        }
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }


    /**
     * isStartDate picks which text view receives the chosen date.
     */
    private void showSelectDialog(boolean isStartDate) {
        Calendar calendar = Calendar.getInstance();
        // Any earlier picker is dismissed first, so only one is open at a time.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new DatePickerDialog(NewCardActivity.this,
                (view, year, month, dayOfMonth) -> {
                    if (isStartDate) {
                        // DatePicker months are zero-based, hence month + 1; there is no zero
                        // padding, e.g. 2023-3-7.
                        tvStartDate.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                    } else {
                        tvEndDate.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                    }
                },
                calendar.get(Calendar.YEAR), // 传入年份
                calendar.get(Calendar.MONTH), // 传入月份
                calendar.get(Calendar.DAY_OF_MONTH)// 传入天数
        );
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Deletes the local crop file when the screen is left, whether or not it was saved.
        delectCropImg();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        RxUtil.unSubscribe(disposableButton);
        RxUtil.unSubscribe(disposableSave);
        RxUtil.unSubscribe(disposableStore);
        RxKeyboardTool.hideSoftInput(this, tvEndDate);
        super.onDestroy();
    }


    private void initBtnOk() {
        // throttleFirst lets the first click through and drops further clicks for 5 seconds, so a
        // double tap does not submit twice. Exceptions from onSaveClick are caught and logged so
        // the click stream keeps running.
        RxUtil.unSubscribe(disposableButton);
        disposableButton = RxView.clicks(btnSave).throttleFirst(5, TimeUnit.SECONDS)
                .doOnNext(next -> {
                    try {
                        onSaveClick();
                    } catch (Exception e) {
                        Log.e(TAG, "initBtnOk: ", e);
                    }
                }).as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe();
    }

    private void onSaveClick() {
        RxUtil.unSubscribe(disposableSave);
        // A one-item chain: filter stops it at the first failed check with a toast, so no loading
        // is shown and nothing is sent.
        disposableSave = Flowable.just(true)
                .toObservable()
                .filter(o -> {
                    if (TextUtils.isEmpty(edtCardName.getText())) {
                        ToastUtils.show(this, "会员卡不能为空");
                        return false;
                    }
                    if (TextUtils.isEmpty(tvInputMoney.getText())) {
                        ToastUtils.show(this, "充值金额不能为空");
                        return false;
                    }
                    if (TextUtils.isEmpty(tvRechargeMoney.getText())) {
                        ToastUtils.show(this, "赠送金额不能为空");
                        return false;
                    }
                    if (cropImgUri == null) {
                        ToastUtils.show(this, "上传图片不能为空");
                        return false;
                    }
                    // With the custom end date selected, the end-date text must be non-empty and
                    // parse as an integer above zero.
                    if (rbEndDateCustom.isChecked() && (TextUtils.isEmpty(tvEndDate.getText())
                            || Integer.parseInt(tvEndDate.getText().toString().trim()) <= 0)) {
                        ToastUtils.show(this, "请输入有效期(单位：月)");
                        return false;
                    }
                    return true;
                })
                .doOnNext(next -> {
                    // Loading appears only after validation passes. The image is then uploaded or
                    // reused, and its address goes to memberCardSave. That call gets an empty id
                    // in create mode, and either "PERMANENT" or the end-date text as validity.
                    showLoading("正在提交...");
                }).flatMap(objectObservable -> getUploadImg(cropImgUri)).flatMap((imgUrl) ->
                        RetrofitUtil.getInstance().memberCardSave(userInfo.getAuthorizationKey(),
                                mActivity == null ? "" : mActivity.getId(),
                                tvAddress.getText().toString(),
                                cardExplain, edtCardName.getText().toString(),
                                content,
                                tvInputMoney.getText().toString(),
                                imgUrl.toString(), tvRechargeMoney.getText().toString(),
                                rbEndDateForever.isChecked() ? "PERMANENT" : tvEndDate.getText().toString())
                                .toObservable()
                                .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(onSuccess -> {
                    // On success a non-cancelable dialog is shown; only its button sets RESULT_OK
                    // and finishes, so the caller learns of the save.
                    dismissLoading();
                    DialogFactory.createSimpleOkErrorDialog(this, "保存成功",
                            (d, which) -> {
                                d.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }).setCancelable(false).show();
                }, onError -> {
                    // A failure only dismisses loading and logs, leaving the form filled for
                    // another try.
                    dismissLoading();
                    Log.e(TAG, "initBtnOk: ", onError);
                });
    }

    /**
     * Produces the image address to save as one string.
     */
    private Observable<String> getUploadImg(Uri cropImgUri) {
        if (cropImgUri.getScheme().startsWith("http")) {
            return Observable.just(cropImgUri.getPath());
        } else {
            // A local URI is resolved to a file path, compressed and uploaded under the
            // "membercard" type.
            return Observable.just(cropImgUri).map(uri -> UriUtils.getUriPath(NewCardActivity.this, uri))
                    .flatMap(strings -> PhotoUtils.compressionPhoto(NewCardActivity.this, strings).toObservable())
                    .flatMap((files) -> RetrofitUtil.getInstance().uploadImg(userInfo.getAuthorizationKey(), files, "membercard").doFinally(() -> {
                        // doFinally removes the compressed files whether the upload succeeds or
                        // fails.
                        for (File file : files) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }).map((value) -> {
                        // Returned links are joined with commas and the trailing comma is removed,
                        // e.g. two results give "a,b".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (UploadImgEntity entuty : value) {
                            stringBuilder.append(entuty.getAbsNginxLink()).append(",");
                        }
                        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
                        return stringBuilder.toString();
                    }).toObservable());
        }
    }

    @OnClick({R.id.xue_zhi_container, R.id.dai_yue_container, R.id.iv_select_img, R.id.et_start_date_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_img:
                // Any open picker is dismissed before externalStorage(); the new picker is built
                // in takeExternalStorageAfterPermission.
                dismissImgPickerDialog();
                externalStorage();
                break;
            case R.id.xue_zhi_container:
                // Prefilled from mActivity's explain, or empty for a new card; the edited text
                // comes back into cardExplain.
                startActivityForResult(MultLineEditActivity.getStartIntent(this, R.string.activity_card_explain,
                        mActivity == null ? "" : mActivity.getCardExplain()), RC_CARD_EXPLAIN);
                break;
            case R.id.dai_yue_container:
                // Passes the current content; the edited value comes back under the "content" key.
                startActivityForResult(RichTextActivity.getStartIntent(this, content, R.string.activity_card_content), RC_CONTENT);
                break;
            case R.id.et_start_date_value:
                showSelectDialog(true);
                break;
        }
    }

    private void dismissImgPickerDialog() {
        if (imgPickerDialog != null) {
            imgPickerDialog.dismiss();
            imgPickerDialog = null;
        }
    }

    /**
     * Runs once storage permission is granted: the camera option goes through cameraTask, the
     * gallery option opens a single-image pick.
     */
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
                //打开相册并选择照片，这个方式选择单图
                RxPhotoTool.openLocalImage(NewCardActivity.this);
            }
        });
        imgPickerDialog.show();
    }

    @Override
    public void openCameraAfterPermission() {
        super.openCameraAfterPermission();
        RxPhotoTool.openCameraImage(NewCardActivity.this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CARD_EXPLAIN:
                if (resultCode == RESULT_OK) {
                    // Results count only with RESULT_OK, so cancelling a child screen keeps the
                    // previous text.
                    cardExplain = data.getStringExtra("RESULT_TEXT");
                }
                break;
            case RC_CONTENT:
                if (resultCode == RESULT_OK) {
                    content = data.getStringExtra("content");
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://拍照返回事件
                if (resultCode == RESULT_OK) {
                    try {
                        // The camera result carries no image data; the URI is read from
                        // RxPhotoTool.imageUriFromCamera instead of the result intent.
                        Uri uri = RxPhotoTool.imageUriFromCamera;
                        if (!TextUtils.isEmpty(UriUtils.getUriPath(this, uri))) {
                            startCropActivity(uri);
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.i("tag", "失败");
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://相册请求事件
                if (resultCode == RESULT_OK) {
                    // Only the first selected image is used.
                    Uri result = Matisse.obtainResult(data).get(0);
                    // Cropping starts only when the URI resolves to a non-empty file path.
                    if (!TextUtils.isEmpty(UriUtils.getUriPath(this, result))) {
                        startCropActivity(result);
                    }
                } else {
                    Log.i("liang", "失败");
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE://图片裁剪返回事件
                if (resultCode == RESULT_OK) {
                    CropImage.ActivityResult cropResult = CropImage.getActivityResult(data);
                    if (cropResult == null) {
                        return;
                    }
                    Uri crop = cropResult.getUri();
                    if (!TextUtils.isEmpty(UriUtils.getUriPath(this, crop))) {
                        // The previous crop file is deleted before it is replaced, so only the
                        // latest crop stays on disk.
                        delectCropImg();
                        cropImgUri = crop;
                        Glide.with(NewCardActivity.this).load(crop).into(imageView);
                    }
                } else {
                    Log.i("liang", "失败");
                }
        }
    }

    private void startCropActivity(Uri uri) {
        // Crops at 16:10 with flipping and rotation turned off, in CropperActivity; the result
        // arrives under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        Intent cropIntent = CropImage.activity(uri)
                .setActivityTitle("")
                .setAspectRatio(16, 10)
                .setAutoZoomEnabled(true)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .getIntent(this, CropperActivity.class);
        startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    private void delectCropImg() {
        // Skips a null URI, Uri.EMPTY and URIs that resolve to no file path.
        if (cropImgUri != null && !Uri.EMPTY.equals(cropImgUri)) {
            String path = UriUtils.getUriPath(this, cropImgUri);
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Pairs the card detail with the store info so Single.zip can emit both as one value.
     */
    class ZipData {
        MemberCardEntity cardEntity;
        StoreInfo storeInfo;

        public MemberCardEntity getCardEntity() {
            return cardEntity;
        }

        public void setCardEntity(MemberCardEntity cardEntity) {
            this.cardEntity = cardEntity;
        }

        public StoreInfo getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfo storeInfo) {
            this.storeInfo = storeInfo;
        }

        public ZipData(MemberCardEntity cardEntity, StoreInfo storeInfo) {
            this.cardEntity = cardEntity;
            this.storeInfo = storeInfo;
        }
    }
}
