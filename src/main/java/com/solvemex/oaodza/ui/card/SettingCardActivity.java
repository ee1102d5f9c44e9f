/*
 * Lets the user edit a member card's description, contact phone, opening hours and on/off status,
 * and send them to the server with RetrofitUtil.updateCard. Users for whom RoleUtil.isF(userInfo)
 * holds can also pick the stores the card applies to. initData fills card, shop and selectStore
 * from saved state or the start intent, and initView copies those fields into the bound views.
 * Store choices come back from SelectStoreActivity through onActivityResult and are kept both in
 * selectStore and as the tag of rvStoreList, which is what saveCardStyle reads. A successful save
 * opens CardDetailActivity when there was no card, or else returns the edited card to the caller
 * with RESULT_OK.
 */
package com.solvemex.oaodza.ui.card;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.SheetDialog;
import com.solvemex.oaodza.ui.dialog.TimePickerDialog;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxPhotoTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.UriUtils;
import com.solvemex.oaodza.util.Utils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xwray.groupie.GroupAdapter;
import com.zhihu.matisse.Matisse;

import lanlatro.StoreInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SettingCardActivity extends BaseToolbarActivity {
  private static final String TAG = "SettingCardActivity";

  /**
   * These keys name the intent extras, the saved-state entries and the result extras; ARG_STORE's
   * value is the same literal that onActivityResult reads from the store picker's result.
   */
  private static final String ARG_CARD = "card";
  private static final String ARG_SHOP = "shop";
  private static final String ARG_STORE = "store_list";

  /**
   * Request code for the store picker; onActivityResult handles it only when the result is
   * RESULT_OK.
   */
  private static final int RC_SELECT_STORE = 1000;

  /**
   * Any of card, shop and list may be null; a null card makes the save send an empty id and take
   * the create path instead of the edit path.
   */
  public static Intent getStartIntent(Context context, MemberCardV2Entity.PtMemberVipSet card, MemberCardV2Entity.Shop shop, ArrayList<StoreInfo> list) {
    Intent intent = new Intent(context, SettingCardActivity.class);
    intent.putExtra(ARG_CARD, card);
    intent.putExtra(ARG_SHOP, shop);
    intent.putParcelableArrayListExtra(ARG_STORE, list);
    return intent;
  }

  @BindView(R.id.tv_card_des)
  EditText tvCardDes;
  @BindView(R.id.tv_store_phone)
  EditText tvStorePhone;
  @BindView(R.id.tv_store_time_start)
  TextView tvStartTimeStart;
  @BindView(R.id.tv_store_time_end)
  TextView tvStartTimeEnd;
  @BindView(R.id.sw_state)
  SwitchCompat swState;
  @BindView(R.id.rv_store_list)
  TextView rvStoreList;
  @BindView(R.id.store_container)
  RelativeLayout storeContainer;

  /**
   * Null means no card exists yet; saveCardStyle and its success handler branch on this.
   */
  MemberCardV2Entity.PtMemberVipSet card;
  MemberCardV2Entity.Shop shop;

  ProgressDialog progressDialog;

  private static final String[] bgPickTxt = {"背景颜色", "拍照", "相册", "取消"};
  private SheetDialog bgPickDialog;
  /**
   * Last accepted cropped image, kept so that delectCropImg can delete its file before a newer
   * crop replaces it.
   */
  private Uri selectUri;

  // 选择的多个门店
  private ArrayList<StoreInfo> selectStore;
  private GroupAdapter storeAdapter = new GroupAdapter();

  Disposable disposablePhoto;
  Disposable disposableStoreList;
  Disposable disposableSave;

  @Override
  protected int getLayout() {
    return R.layout.activity_setting_card;
  }

  @Override
  public boolean isUseWhiteStatusBarColor() {
    return true;
  }

  @Override
  protected int getTitleName() {
    return R.string.activity_card_setting;
  }

  @Override
  protected void initView() {
    super.initView();

    initRvStoreList();

    // The shop phone is shown first; when a card exists, the card's own phone then overwrites it,
    // even if the card's value is empty.
    if (shop != null && !TextUtils.isEmpty(shop.getShopMobile())) {
      tvStorePhone.setText(shop.getShopMobile());
    }

    if (card != null) {
      // Status is kept as the strings "YES" and "NO"; any value other than "YES" shows the switch
      // off.
      swState.setChecked(TextUtils.equals(card.getCardStatus(), "YES"));
      tvStorePhone.setText(card.getShopMobile());
      tvStartTimeEnd.setText(card.getOpenEndTime());
      tvStartTimeStart.setText(card.getOpenStartTime());
      tvCardDes.setText(card.getCardExplain());
    }
  }

  private void initRvStoreList() {
    // The store row is clickable and prefilled only for isF users; for others it is hidden,
    // rvStoreList never gets a tag, and no store ids are sent.
    if (RoleUtil.getInstance().isF(userInfo)) {
      storeContainer.setOnClickListener(v ->
          startActivityForResult(SelectStoreActivity.getStartIntent(this, selectStore), RC_SELECT_STORE));

      if (!ArrayUtils.isEmpty(selectStore)) {
        bindSelectStore(selectStore);
      }
    } else {
      storeContainer.setVisibility(View.GONE);
    }
  }

  private void initCardContainer() {

  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Any saved state is restored in place of the intent extras, so selections made here survive
    // recreation even when there is no card yet.
    if (savedInstanceState != null) {
      card = savedInstanceState.getParcelable(ARG_CARD);
      shop = savedInstanceState.getParcelable(ARG_SHOP);
      selectStore = savedInstanceState.getParcelableArrayList(ARG_STORE);
    } else {
      card = getIntent().getParcelableExtra(ARG_CARD);
      shop = getIntent().getParcelableExtra(ARG_SHOP);
      selectStore = getIntent().getParcelableArrayListExtra(ARG_STORE);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only non-null values are written, so after a restore any missing entry reads back as null,
    // as it would from an intent without that extra.
    if (card != null) {
      outState.putParcelable(ARG_CARD, card);
    }
    if (shop != null) {
      outState.putParcelable(ARG_SHOP, shop);
    }
    if (selectStore != null) {
      outState.putParcelableArrayList(ARG_STORE, selectStore);
    }
  }

  /**
   * Dismisses only a dialog that is showing and always drops the reference, so a second call, such
   * as the one from doFinally, does nothing.
   */
  private void dimissProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    progressDialog = null;
  }

  private void saveCardStyle() {
    // Both opening times and the phone must be non-empty before any request starts; each failed
    // check shows a toast and returns before a dialog is created.
    if (TextUtils.isEmpty(tvStartTimeEnd.getText()) || TextUtils.isEmpty(tvStartTimeStart.getText())) {
      ToastUtils.show(this, "请填写完整的营业时间");
      return;
    }

    if (TextUtils.isEmpty(tvStorePhone.getText())) {
      ToastUtils.show(this, "手机号码不能为空");
      return;
    }

    // The store list comes from rvStoreList's tag, set by bindSelectStore, rather than from the
    // field; this local hides the field for the rest of the method, including the success lambda.
    Object selectStore = rvStoreList.getTag();
    StringBuffer sbStore = new StringBuffer();
    if (RoleUtil.getInstance().isF(userInfo) && selectStore != null) {
      ArrayList<StoreInfo> selectStoreList = (ArrayList<StoreInfo>) selectStore;
      // Ids are joined with commas and the last comma is removed: stores with ids 3 and 7 give
      // "3,7", and an empty list gives "".
      for (StoreInfo store : selectStoreList) {
        sbStore.append(store.getStoreId()).append(",");
      }
      if (!TextUtils.isEmpty(sbStore)) {
        sbStore.deleteCharAt(sbStore.length() - 1);
      }
    }

    // Any dialog left from an earlier save is closed before a new one is created.
    dimissProgressDialog();

    progressDialog = DialogFactory.createProgressDialog(this, "正在保存会员卡...");
    progressDialog.show();

    // An earlier save request still held in disposablePhoto is disposed, so only the newest save
    // can deliver a result.
    RxUtil.unSubscribe(disposablePhoto);
    // Arguments follow updateCard's order: description, status, end time, start time, phone, card
    // id (empty for a new card), store ids. The request runs on the io scheduler and delivers on
    // the main thread. doFinally closes the dialog after success or error, and the subscription is
    // disposed at ON_DESTROY.
    disposablePhoto = RetrofitUtil.getInstance().updateCard(userInfo.getAuthorizationKey(),
        Utils.formatTextIfNeed(tvCardDes.getText()),
        swState.isChecked() ? "YES" : "NO",
        Utils.formatTextIfNeed(tvStartTimeEnd.getText()),
        Utils.formatTextIfNeed(tvStartTimeStart.getText()),
        Utils.formatTextIfNeed(tvStorePhone.getText()),
        card == null ? "" : card.getId(),
        sbStore.toString())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> dimissProgressDialog())
        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
        .subscribe(success -> {
          Log.d(TAG, "onSaveSuccess: ----------------->");

          if (card == null) { //没有会员卡的，创建后跳转到详情
            startActivity(CardDetailActivity.getStartIntent(this, null));
            finish();
          } else {
            //修改了会员卡，返回之前的界面
            card.setCardStatus(swState.isChecked() ? "YES" : "NO");
            // The card is updated in place from the views, so the caller receives the saved values
            // without reloading them.
            card.setShopMobile(tvStorePhone.getText().toString());
            card.setOpenStartTime(tvStartTimeStart.getText().toString());
            card.setOpenEndTime(tvStartTimeEnd.getText().toString());
            card.setCardExplain(tvCardDes.getText().toString());

            Intent intent = new Intent();
            intent.putExtra(ARG_CARD, card);
            intent.putExtra(ARG_SHOP, shop);

            // The store list is added only when the store row had a tag.
            if (selectStore != null) {
              ArrayList<StoreInfo> selectStoreList = (ArrayList<StoreInfo>) selectStore;
              intent.putParcelableArrayListExtra(ARG_STORE, selectStoreList);
            }
            intent.putExtra(ARG_SHOP, shop);
            setResult(Activity.RESULT_OK, intent);
            finish();
          }
        }, this::onSaveError);
  }

  /**
   * Errors are logged and shown to the user; the dialog is closed by doFinally and the screen
   * stays open for another try.
   */
  private void onSaveError(Throwable e) {
    Log.e(TAG, "onSaveError: ", e);
    ToastUtils.show(this, "保存会员卡失败，请重试");
  }

  @OnClick(R.id.btn_save)
  public void onClickedSave() {
    saveCardStyle();
  }

  @OnClick(R.id.tv_store_time_start)
  public void onClickedSelectTimeStart() {
    // The current text is parsed as HH:mm to seed the picker; an empty or malformed value is
    // logged and the picker opens at the current time.
    Date date = null;
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
      date = simpleDateFormat.parse(tvStartTimeStart.getText().toString());
    } catch (Exception e) {
      Log.e(TAG, "onClickedSelectTimeStart: ", e);
    }
    Calendar calendar = Calendar.getInstance();
    if (date != null) {
      // Only the hour and minute are read from the calendar: a parsed "09:30" gives hour 9 and
      // minute 30.
      calendar.setTime(date);
    }

    // The last argument selects the 24-hour picker, and the chosen time is written back through
    // formatHHmm.
    TimePickerDialog dialog = new TimePickerDialog(this,
        (view, hourOfDay, minute) -> tvStartTimeStart.setText(formatHHmm(hourOfDay, minute)),
        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
    dialog.show();
  }

  @OnClick(R.id.tv_store_time_end)
  public void onClickedSelectTimeEnd() {
    // Works like the start picker, but a parse failure is ignored without logging and the picker
    // opens at the current time.
    Date date = null;
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

      date = simpleDateFormat.parse(tvStartTimeEnd.getText().toString());
    } catch (Exception e) {
    }

    Calendar calendar = Calendar.getInstance();
    if (date != null) {
      calendar.setTime(date);
    }

    TimePickerDialog dialog = new TimePickerDialog(this,
        (view, hourOfDay, minute) -> tvStartTimeEnd.setText(formatHHmm(hourOfDay, minute)),
        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
    dialog.show();
  }

  /**
   * Zero-pads both parts to two digits: (9, 5) gives "09:05" and (14, 30) gives "14:30".
   */
  private String formatHHmm(int hourOfDay, int minute) {
    StringBuffer sb = new StringBuffer();
    if (hourOfDay < 10) {
      sb.append(0);
    }
    sb.append(hourOfDay);
    sb.append(":");
    if (minute < 10) {
      sb.append(0);
    }
    sb.append(minute);
    return sb.toString();
  }

  @Override
  public void openCameraAfterPermission() {
    super.openCameraAfterPermission();
    RxPhotoTool.openCameraImage(this);
  }

  @Override
  public void takeExternalStorageAfterPermission() {
    // Runs once the storage permission has been granted; the chosen image comes back through
    // onActivityResult with GET_IMAGE_FROM_PHONE.
    super.takeExternalStorageAfterPermission();
    RxPhotoTool.openLocalImage(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only successful results are handled; a cancelled camera, gallery, crop or store picker
    // leaves all state as it was.
    if (resultCode == Activity.RESULT_OK) {
      Uri imgUri = Uri.EMPTY;
      if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {//如果是拍照
        imgUri = RxPhotoTool.imageUriFromCamera;
        // Camera and gallery images both go through RxPhotoTool.cropImage, whose result returns
        // here under CropImage's request code.
        RxPhotoTool.cropImage(this, imgUri, 2, 1);
      } else if (RxPhotoTool.GET_IMAGE_FROM_PHONE == requestCode) {//从相册选取返回
        List<Uri> uri = Matisse.obtainResult(data);
        // Only the first image picked in the gallery is used, and an empty result is skipped.
        if (!ArrayUtils.isEmpty(uri)) {
          imgUri = uri.get(0);
          RxPhotoTool.cropImage(this, imgUri, 2, 1);
        }
      } else if (CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {//裁剪后的结果
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        // A crop without a result object is ignored.
        if (result == null) {
          return;
        }
        Uri resultUri = result.getUri();
        // A crop is accepted only if its Uri resolves to a file path; the previous cropped file is
        // deleted before selectUri moves to the new Uri.
        if (!TextUtils.isEmpty(UriUtils.getUriPath(this, resultUri))) {
          delectCropImg();
          selectUri = resultUri;
          updateImg(selectUri);
        }
      } else if (requestCode == RC_SELECT_STORE) { //选择了门店
        // The picker's list replaces the current selection, and the label and tag are refreshed
        // from it.
        ArrayList<StoreInfo> selectStoreList = data.getParcelableArrayListExtra("store_list");
        selectStore = selectStoreList;
        bindSelectStore(selectStore);
      }
    }
  }

  /**
   * Shows the store names joined by ", " and sets the same list as rvStoreList's tag, which
   * saveCardStyle reads to build the store ids.
   */
  private void bindSelectStore(ArrayList<StoreInfo> selectStoreList) {
    StringBuffer sb = new StringBuffer();
    for (StoreInfo store : selectStoreList) {
      sb.append(store.getStoreName()).append(", ");
    }
    if (!TextUtils.isEmpty(sb)) {
      sb.delete(sb.length() - 2, sb.length() - 1);
    }

    rvStoreList.setText(sb.toString());
    rvStoreList.setTag(selectStoreList);
  }

  private void delectCropImg() {
    // Skips a null or empty Uri, a Uri that does not resolve to a path and a file that no longer
    // exists.
    if (selectUri != null && !Uri.EMPTY.equals(selectUri)) {
      String path = UriUtils.getUriPath(this, selectUri);
      if (TextUtils.isEmpty(path)) {
        return;
      }
      File file = new File(path);
      if (file.exists()) {
        file.delete();
      }
    }
  }

  private void updateImg(Uri selectUri) {

  }

  /**
   * Background choice tagged by type: TYPE_IMAGE marks a BgImage and TYPE_COLOR marks a BgColor.
   */
  protected class SelectBg {
    protected static final int TYPE_IMAGE = 1;
    protected static final int TYPE_COLOR = 2;

    private int type;

    public SelectBg(int type) {
      this.type = type;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }
  }

  /**
   * Image background holding the picked image's Uri, tagged TYPE_IMAGE.
   */
  protected class BgImage extends SelectBg {
    private Uri selectUri;

    public BgImage(Uri selectUri) {
      super(SelectBg.TYPE_IMAGE);
      this.selectUri = selectUri;
    }

    public Uri getSelectUri() {
      return selectUri;
    }

    public void setSelectUri(Uri selectUri) {
      this.selectUri = selectUri;
    }
  }

  /**
   * Colour background holding an int colour value, tagged TYPE_COLOR.
   */
  protected class BgColor extends SelectBg {
    private int selectColor;

    public BgColor(int selectColor) {
      super(SelectBg.TYPE_COLOR);
      this.selectColor = selectColor;
    }

    public int getSelectColor() {
      return selectColor;
    }

    public void setSelectColor(int selectColor) {
      this.selectColor = selectColor;
    }
  }

}
