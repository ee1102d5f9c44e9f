/*
 * Shows the store's payment QR code, optionally with an amount and remark added, and lets the user
 * save, share or clear it. initData takes qrcode, money and remark from saved state or intent
 * extras. It reads the store logo from the local user database, then fetches the store's base QR
 * content from the server. On success setMoney builds the final content and updataQrCode renders
 * it off the main thread into both the visible and the print image views. The bitmap is held in
 * qrcodeBitmap and recycled when replaced or destroyed, and each async job keeps its Disposable so
 * a new request cancels the last one.
 */
package com.solvemex.oaodza.ui.pay;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.QrCodeUtil;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ShareUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.widget.ScreenshotUtil;
import com.solvemex.oaodza.widget.SquareImageView;

import lanlatro.LoggedUsers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ReceivableActivity extends BaseToolbarActivity implements ShareClickListener {
    private static final String TAG = "ReceivableActivity";
    private static final int REQUEST_CODE_SET_MONEY = 1000;
    @BindView(R.id.iv_qrcode)
    SquareImageView ivQrcode;
    @BindView(R.id.tv_save_img)
    TextView tvSaveImg;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_set_money)
    TextView tvSetMoney;
    @BindView(R.id.tv_clear_money)
    TextView tvClearMoney;
    @BindView(R.id.iv_qrcode_print)
    SquareImageView ivQrcodePrint;
    @BindView(R.id.iv_store_logo)
    SquareImageView ivStoreLogo;
    @BindView(R.id.print_container)
    RelativeLayout printContainer;
    @BindView(R.id.tv_receivable_list)
    TextView tvReceivableList;

    /**
     * These keys name both the intent extras and the saved-instance entries, so initData reads
     * either source with the same names.
     */
    public static final String ARG_PAY_QRCODE = "qrcode";
    public static final String ARG_PAY_MONEY = "money";
    public static final String ARG_PAY_REMARK = "remark";
    /**
     * Each starts empty but is overwritten in initData; an empty or null money means the code
     * carries no amount.
     */
    String qrcode = "";
    String money = "";
    String remark = "";

    /**
     * Any argument may be null; initData then reads null, and TextUtils.isEmpty treats a null
     * money the same as no amount.
     */
    public static final Intent getStartIntent(Context context, String qrcode, String money, String remark) {
        Intent intent = new Intent(context, ReceivableActivity.class);
        intent.putExtra(ARG_PAY_MONEY, money);
        intent.putExtra(ARG_PAY_QRCODE, qrcode);
        intent.putExtra(ARG_PAY_REMARK, remark);
        return intent;
    }

    /**
     * A new intent does not update this instance: it is finished and a fresh one started, so the
     * new extras go through initData from scratch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        finish();
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        loadLogoBitmap();
    }

    /**
     * Glide shows the launcher icon while storeLogo loads and again if the load fails.
     */
    private void loadLogoBitmap() {
        Glide.with(this).load(storeLogo)
                .apply(new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher))
                .into(ivStoreLogo);
    }

    /**
     * Renders the drawable at its intrinsic size, using ARGB_8888 when it is not opaque so alpha
     * is kept, and the 2-byte-per-pixel RGB_565 when it is. Drawables without an intrinsic size
     * report -1, which createBitmap rejects.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 :
                Bitmap.Config.RGB_565;

        Bitmap bitmap = Bitmap.createBitmap(w, h, config);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the launch extras, so changes made after launch, such as a cleared
        // amount, survive recreation.
        if (savedInstanceState != null) {
            qrcode = savedInstanceState.getString(ARG_PAY_QRCODE);
            money = savedInstanceState.getString(ARG_PAY_MONEY);
            remark = savedInstanceState.getString(ARG_PAY_REMARK);
        } else {
            qrcode = getIntent().getStringExtra(ARG_PAY_QRCODE);
            money = getIntent().getStringExtra(ARG_PAY_MONEY);
            remark = getIntent().getStringExtra(ARG_PAY_REMARK);
        }

        LoggedUsers loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUserByUserId(userInfo.getUserId());
        storeLogo = loggedUsers.getStoreLogo();
        // With no amount, the amount views are reset before the QR fetch starts.
        if (TextUtils.isEmpty(money)) {
            hideMoney();
        }
        queryStoreQrcode();
    }

    /**
     * Disposes any earlier fetch before starting a new one. A loading dialog is shown on subscribe
     * and dismissed in doFinally on success, error or disposal, and the subscription lives until
     * ON_DESTROY.
     */
    private void queryStoreQrcode() {
        RxUtil.unSubscribe(disposableQueryStoreQRCode);
        disposableQueryStoreQRCode = RetrofitUtil.getInstance().queryStoreQRCode(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading("正在加载..."))
                .doFinally(() -> dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(qrcode -> {
                    // The lambda parameter shadows the field, so this assignment replaces the
                    // launch value with the server's base content.
                    this.qrcode = qrcode;
                    // Empty content leaves the current image unchanged; otherwise the current
                    // money, possibly just cleared, is applied to it.
                    if (!TextUtils.isEmpty(qrcode))
                        setMoney(money, qrcode);
                }, error -> {
                    // On failure the previous QR image, if any, stays on screen.
                    Log.e(TAG, "initData: ", error);
                    ToastUtils.show(ReceivableActivity.this, "获取店铺支付二维码失败");
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_PAY_MONEY, money);
        outState.putString(ARG_PAY_QRCODE, qrcode);
        outState.putString(ARG_PAY_REMARK, remark);
    }

    private void initQRcode() {
        hideMoney();
    }

    /**
     * The single bitmap shown by both QR views; this activity owns it and recycles it when it is
     * replaced or destroyed.
     */
    Bitmap qrcodeBitmap;
    Disposable disposableQrcode;

    /**
     * QR encoding runs on a new thread. Disposing the previous job first means only the latest
     * content reaches the views.
     */
    private void updataQrCode(String content) {
        RxUtil.unSubscribe(disposableQrcode);
        disposableQrcode = Flowable.<Bitmap>create(e -> {
                    e.onNext(QrCodeUtil.createQRCode(content));
                }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(bitmap -> {
                    // The previous bitmap is recycled before both views are pointed at the new
                    // one, all on the main thread, so no frame draws the recycled one.
                    if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
                        qrcodeBitmap.recycle();
                        qrcodeBitmap = null;
                    }
                    qrcodeBitmap = bitmap;
                    ivQrcode.setImageBitmap(qrcodeBitmap);
                    ivQrcodePrint.setImageBitmap(qrcodeBitmap);
                });
    }

    @Override
    protected void onDestroy() {

        if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
            qrcodeBitmap.recycle();
            qrcodeBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receivable;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_receivable;
    }

    /**
     * A clear click resets money and remark, then refetches the base code, so setMoney takes its
     * empty-amount path and hideMoney restores the plain layout.
     */
    @OnClick({R.id.tv_save_img, R.id.tv_receivable_list, R.id.tv_more, R.id.tv_share, R.id.tv_receviable_setting, R.id.tv_set_money, R.id.tv_clear_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_receivable_list:
                startActivity(ReceivableTodayActivity.getStartIntent(this));
                break;
            case R.id.tv_save_img:
                saveQrcodeView();
                break;
            case R.id.tv_receviable_setting:
                startActivity(ReceivableSettingActivity.getStartIntent(this));
                break;
            case R.id.tv_share:
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setOnShareClickListener(this);
                shareDialog.show();
                break;
            case R.id.tv_more:
                startActivity(QrCodeKnowActivity.getStartIntent(this));
                break;
            case R.id.tv_clear_money:
                money = "";
                remark = "";
                queryStoreQrcode();
                break;
            case R.id.tv_set_money:
                startActivity(SetMoneyActivity.getStartIntent(this));
                break;
        }
    }

    Disposable disposableShareQrcode;
    Disposable disposableQueryStoreQRCode;

    /**
     * Captures ivQrcode to a PNG on an io thread, then picks the share target by type: 1
     * qqShareImgUrl, 2 qZoneShareImgUrl, 3 wxShareImgUrl, 4 wxFShareImgUrl. The callbacks at the
     * end of the class supply these codes. The progress dialog is shown before subscribing and
     * dismissed on both success and error.
     */
    private void share(int type) {
        RxUtil.unSubscribe(disposableShareQrcode);
        Dialog dialog = DialogFactory.createProgressDialog(this, "生成图片...");
        dialog.show();
        disposableShareQrcode = Flowable.create(new FlowableOnSubscribe<File>() {
                    @Override
                    public void subscribe(FlowableEmitter<File> e) throws Exception {
                        File file = ScreenshotUtil.getBitmapByView(ReceivableActivity.this, ivQrcode
                                , "StoreQrcode.png", false);
                        // A null capture becomes a YiXinError so its message can be toasted. Other
                        // errors only close the dialog.
                        if (file == null) {
                            e.onError(new YiXinError("生成分分享图片失败！"));
                        } else {
                            e.onNext(file);
                        }
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(file -> {
                    dialog.dismiss();
                    String imgUrl = file.getPath();
                    switch (type) {
                        case 1:
                            new ShareUtil(ReceivableActivity.this).qqShareImgUrl(imgUrl);
                            break;
                        case 2:
                            new ShareUtil(ReceivableActivity.this).qZoneShareImgUrl(imgUrl);
                            break;
                        case 3:
                            new ShareUtil(ReceivableActivity.this).wxShareImgUrl(imgUrl, getString(R.string.app_name));
                            break;
                        case 4:
                            new ShareUtil(ReceivableActivity.this).wxFShareImgUrl(imgUrl, getString(R.string.app_name));
                            break;
                    }
                }, error -> {
                    dialog.dismiss();
                    if (error instanceof YiXinError) {
                        ToastUtils.show(ReceivableActivity.this, error.getMessage());
                    }
                });

    }

    /**
     * Captures the same view synchronously with the last flag true, toasting only when a file
     * comes back; an IOException is printed and nothing is shown.
     */
    private void saveQrcodeView() {
        try {
            File file = ScreenshotUtil.getBitmapByView(this, ivQrcode, "StoreQrcode.png", true);
            if (file != null)
                ToastUtils.show(this, "保存成功!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String storeLogo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends the amount and the optional remark to the base content. For example, base "Q?id=1",
     * money "12.5" and remark "A B" give "Q?id=1&paymentMoney=12.5&remark=A+B", since URLEncoder
     * writes a space as +. The money uses the one-argument encode with the platform default
     * charset. With an empty money the base content is rendered unchanged and the amount views are
     * reset.
     */
    private void setMoney(String money, String qrcode) {
        show(tvSetMoney).hide(tvSaveImg).show(tvMoney);
        tvMoney.setText("¥" + money);
        try {
            if (TextUtils.isEmpty(money)) {
                hideMoney();
                updataQrCode(qrcode);
            } else {
                StringBuilder sb = new StringBuilder(qrcode);
                sb.append("&");
                sb.append("paymentMoney=");
                sb.append(URLEncoder.encode(money));
                if (!TextUtils.isEmpty(remark)) {
                    sb.append("&remark=");
                    sb.append(URLEncoder.encode(remark, "utf-8"));
                }
                Log.d(TAG, "setMoney: " + sb.toString());
                updataQrCode(sb.toString());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the no-amount layout: the set-money and save actions are visible, the amount and
     * clear views hidden, and the amount text emptied.
     */
    private void hideMoney() {
        show(tvSetMoney).show(tvSaveImg).hide(tvMoney).hide(tvClearMoney);
        tvMoney.setText("");
    }


    /**
     * Each share callback maps to the type code that share switches on.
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
}
