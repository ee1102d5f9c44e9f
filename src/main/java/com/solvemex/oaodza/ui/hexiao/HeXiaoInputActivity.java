/*
 * Lets the user submit a verification code, typed or scanned, and pick a verification type from a
 * bottom sheet filled by a network query. queryHeXiaoType loads the type entities, builds a
 * parallel array of their display texts, and keeps the current choice as the tag of tvHeXiaoType.
 * Both the sheet and a scan result update that tag and its text. The OK button is enabled only
 * while the code field has text, and a click derives the type from the code before calling heXiao.
 * Clearing the field after success disables the button again.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.HeXiaoScanEntity;
import com.solvemex.oaodza.data.model.entity.HeXiaoTypeEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.SheetDialog;
import com.solvemex.oaodza.ui.scaner.ScanerActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HeXiaoInputActivity extends BaseToolbarActivity {
    private String hxType = "MemberCardPay";
    private static final String TAG = "HeXiaoInputActivity";
    @BindView(R.id.tv_he_xiao_type)
    TextView tvHeXiaoType;
    @BindView(R.id.edt_input_hexiao_code)
    EditText edtInputHexiaoCode;
    @BindView(R.id.he_xiao_money)
    TextView heXiaoMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Kept so each new query first disposes any query still running, leaving at most one type
     * request active.
     */
    private Disposable disposableHeXiaoType;
    /**
     * Index-aligned with hexiaoTypeArray: the sheet reports a position, and that position reads
     * both.
     */
    private List<HeXiaoTypeEntity> heXiaoTypeEntities;
    private String[] hexiaoTypeArray;
    /**
     * Built lazily and set back to null on dismiss, so each opening builds a fresh dialog from the
     * current array.
     */
    private SheetDialog bottomSheetDialog;
    Disposable disposablePayByMemberCard2;
    /**
     * Request code for the scanner, checked in onActivityResult to pick out scan results.
     */
    private static final int RC_SCAN=1000;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HeXiaoInputActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_he_xiao_input;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_he_xiao;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * With show true, the sheet opens once the list arrives; showSheetDialog passes true when it
     * finds no list. For example, three entities give a three-element text array, and the first
     * entity becomes the selection.
     */
    private void queryHeXiaoType(boolean show) {
        RxUtil.unSubscribe(disposableHeXiaoType);
        disposableHeXiaoType = RetrofitUtil.getInstance()
                .getHeXiaoType(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading("正在获取核销卡类型..."))
                .doFinally(() -> dismissLoading())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(heXiaoTypeEntities -> {
                    // Stored even when empty. showSheetDialog then finds no list, so the next tap
                    // on the type row queries again.
                    this.heXiaoTypeEntities = heXiaoTypeEntities;
                    if (!ArrayUtils.isEmpty(heXiaoTypeEntities)) {
                        hexiaoTypeArray = new String[heXiaoTypeEntities.size()];
                        int index = 0;
                        for (HeXiaoTypeEntity heXiaoTypeEntity : heXiaoTypeEntities) {
                            hexiaoTypeArray[index++] = heXiaoTypeEntity.getText();
                        }
                        // The first entry replaces any earlier choice each time the list reloads.
                        tvHeXiaoType.setText(heXiaoTypeEntities.get(0).getText());
                        tvHeXiaoType.setTag(heXiaoTypeEntities.get(0));
                        if (show) {
                            showSheetDialog();
                        }
                    }
                }, throwable -> {
                    Log.e(TAG, "initData: ", throwable);
                    ToastUtils.show(this, "获取核销类型出错");
                });
    }

    @Override
    protected void initView() {
        super.initView();
        edtInputHexiaoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button follows whether the field has text, including text set by a scan or
                // cleared after success.
                btnOk.setEnabled(!TextUtils.isEmpty(s));

            }
        });
          // The watcher fires only on later changes, so the starting state is set here from the
          // current text.
          btnOk.setEnabled(!TextUtils.isEmpty(edtInputHexiaoCode.getText()));
    }

    @OnClick({R.id.btn_ok, R.id.card_type_container, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if (TextUtils.isEmpty(edtInputHexiaoCode.getText())) {
                    ToastUtils.show(this, "请输入核销码");
                } else {
                    // The submitted type comes from the code text, not from the type picked in the
                    // sheet. An empty result is reported as an invalid code.
                    String hexiaoType = getHeXiaoTypeFormCode(edtInputHexiaoCode.getText().toString());
                    if (TextUtils.isEmpty(hexiaoType)) {
                        ToastUtils.show(this, "请输入正确的核销码");
                    } else {
                        heXiao(edtInputHexiaoCode.getText().toString(), hexiaoType);
                    }
                }

                break;
            case R.id.card_type_container:
                showSheetDialog();
                break;
            case R.id.iv_scan:
                cameraTask();
                break;
        }
    }

    @Override
    public void openCameraAfterPermission() {
        super.openCameraAfterPermission();
        // The previous selection is cleared once a readable scan result arrives. The scan result
        // sets it again only when its type matches a loaded entry.
        startActivityForResult(ScanerActivity.getStartIntent(this),RC_SCAN);
    }

    @Override
    public void heXiaoSuccess() {
        super.heXiaoSuccess();
        // Clearing the field fires the watcher, which disables OK until a new code is entered.
        edtInputHexiaoCode.setText("");
    }

    private void showSheetDialog() {
        // Nothing to show yet, so fetch the list first and let the fetch open the sheet.
        if (ArrayUtils.isEmpty(heXiaoTypeEntities)) {
            queryHeXiaoType(true);
            return;
        }
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new SheetDialog(this, hexiaoTypeArray, (postion) -> {
                tvHeXiaoType.setTag(heXiaoTypeEntities.get(postion));
                tvHeXiaoType.setText(hexiaoTypeArray[postion]);
                // Also drops the reference, so the next opening does not reuse this dialog.
                dismissSheetDialog();
            });
        }
        bottomSheetDialog.show();
    }

    private void dismissSheetDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is read as JSON. A bad scan shows a message and leaves the code field
        // and the selection as they were.
        if(resultCode==RESULT_OK&&requestCode==RC_SCAN){
          String scanResultString=data.getStringExtra("result_qrcode");
          // Any exception in this block, from parsing or from reading fields, ends in the catch
          // below with the same unrecognised-code message.
          try{    HeXiaoScanEntity scanEntity=GsonUtil.fromJson(scanResultString,HeXiaoScanEntity.class);
            if(scanEntity.getHxType()==null){
                ToastUtils.show(this, "未能识别核销码!");
                return;
            }
            // Only the tag is reset. When no loaded entry matches, the label keeps showing the
            // previously chosen name.
            tvHeXiaoType.setTag(null);
            if(!ArrayUtils.isEmpty(heXiaoTypeEntities)){
                  for (HeXiaoTypeEntity heXiaoTypeEntity : heXiaoTypeEntities) {
                      // Matches on the entity value, so a scanned type "ZTORDER" selects the
                      // entity whose value is "ZTORDER".
                      if(heXiaoTypeEntity.getValue().equals(scanEntity.getHxType())){
                          tvHeXiaoType.setTag(heXiaoTypeEntity);
                          tvHeXiaoType.setText(heXiaoTypeEntity.getText());
                          break;
                      }
                  }
              }

            // The two order types carry a fetch code, and every other type carries a verify code.
            // Setting the text enables OK through the watcher when the code is non-empty.
            if(scanEntity.getHxType().equals("ZTORDER")||TextUtils.equals("ACTIVEZTORDER",scanEntity.getHxType())){
              edtInputHexiaoCode.setText(scanEntity.getFetchCode());
            }else {
              edtInputHexiaoCode.setText(scanEntity.getVerifyCode());
          }}catch (Exception ignore){
                ToastUtils.show(this, "未能识别核销码!");
            }
        }
    }
}
