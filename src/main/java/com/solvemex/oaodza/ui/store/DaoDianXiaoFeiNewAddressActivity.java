/*
 * A form screen for creating a pickup address. It collects a name, a phone number, a location
 * picked on a map, and either a custom open and close time or the all-day option. Every input
 * change calls updateSubmitEnable, so the save button is enabled only while checkSubmitBtn passes.
 * Saving builds a string map in gennerParams and sends it through createRequest. On success a
 * dialog is shown, and its OK button sets RESULT_OK and finishes, which makes the caller reload.
 * createRequest, gennerLatLng and intentToMap are protected, so a subclass can change the
 * endpoint, the location parameters or how the map is launched.
 */
package com.solvemex.oaodza.ui.store;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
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

import com.amap.api.maps2d.model.LatLng;
import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseMapActivity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.TimePickerDialog;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.widget.SegmentControlView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DaoDianXiaoFeiNewAddressActivity extends BaseToolbarActivity implements TextWatcher {
    private static final String TAG = "DaoDianXiaoFeiNewAddres";
    /**
     * Request code for the map screen; onActivityResult does not check it.
     */
    protected static final int RC_MAP = 1000;
    @BindView(R.id.tv_time_open)
    TextView tvTimeOpen;
    @BindView(R.id.tv_time_close)
    TextView tvTimeClose;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DaoDianXiaoFeiNewAddressActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dao_dian_xiao_fei_edit_address;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_dao_dian_xiao_fei_new_address;
    }

    @BindView(R.id.segmentControl)
    SegmentControlView segmentControl;
    @BindView(R.id.custom_time_container)
    ExpandableRelativeLayout customTimeContainer;
    @BindView(R.id.tv_address_detail_title)
    TextView tvAddressDetailTitle;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.edt_address_name)
    EditText edtAddressName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    /**
     * The location fields stay null until a map result arrives. addressDetail is then replaced by
     * the full joined address text.
     */
    protected String province;
    protected String city;
    protected String district;
    protected String addressDetail;
    protected LatLng latLng;
    /**
     * Holds the save subscription; it is also bound to ON_DESTROY through AutoDispose.
     */
    Disposable disposableSave;

    @OnClick({R.id.address_detail_container, R.id.tv_time_close, R.id.tv_time_open, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_detail_container:
                intentToMap();
                break;
            case R.id.tv_time_close:
                onSelectTime(tvTimeClose);
                break;
            case R.id.tv_time_open:
                onSelectTime(tvTimeOpen);
                break;
            case R.id.btn_save:
                saveAddress();
                break;
        }
    }

    protected void intentToMap() {
        // Sends empty strings when no location has been picked yet; otherwise it sends the
        // previous pick.
        String latitude = latLng == null ? "" : String.valueOf(latLng.latitude);
        String longitude = latLng == null ? "" : String.valueOf(latLng.longitude);
        startActivityForResult(DaoDianXiaoFeiEditMapActivity.getStartIntent(this, latitude, longitude, ""), RC_MAP);
    }

    private void saveAddress() {
        showLoading();
        // The loading overlay is shown before the request starts, and doFinally hides it on
        // success and on error alike.
        disposableSave = createRequest(gennerParams())
                .doFinally(() -> dismissLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> DialogFactory.createSimpleOkErrorDialog(this, success, (dialog1, which) -> {
                    dialog1.dismiss();
                    setResult(Activity.RESULT_OK);
                    finish();
                }).show(), error -> {
                    // YiXinError messages are shown as a toast; any other failure is only logged.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                    } else {
                        Log.e(TAG, "create: ", error);
                    }
                });
    }

    protected Single<String> createRequest(Map<String, String> param) {
        return RetrofitUtil.getInstance().saveFetchAddress(param);
    }

    /**
     * Builds the request body as strings keyed by the server's field names. The authorization key
     * comes from the inherited userInfo.
     */
    private Map<String, String> gennerParams() {
        Map<String, String> params = new HashMap<>();
        params.put("authKey", userInfo.getAuthorizationKey());
        params.put("addressName", edtAddressName.getText().toString());
        StringBuilder time = new StringBuilder();
        // Index 0 sends the chosen range, for example "08:30-21:00". Any other index sends the
        // fixed range "00:00-24:00", and the time views are not read.
        if (segmentControl.getSelectedIndex() == 0) {
            time.append(tvTimeOpen.getText().toString());
            time.append("-");
            time.append(tvTimeClose.getText().toString());
        } else {
            time.append("00:00");
            time.append("-");
            time.append("24:00");
        }
        params.put("stFetchTimeSegment", time.toString());
        params.put("stFetchPhone", edtPhone.getText().toString());
        gennerLatLng(params);
        return params;
    }

    protected void gennerLatLng(Map<String, String> params) {
        // hasEditAddress is always "YES" on this path, and the coordinates are sent as
        // String.valueOf of the doubles.
        params.put("hasEditAddress", "YES");
        params.put("provinceId", province);
        params.put("cityId", city);
        params.put("areaId", district);
        params.put("address", addressDetail);
        params.put("longitude", String.valueOf(latLng.longitude));
        params.put("latitude", String.valueOf(latLng.latitude));
    }

    @Override
    protected void initView() {
        super.initView();
        // updateSubmitEnable runs last, after the listeners are attached, so the button starts in
        // the state matching the initial inputs.
        initTimeComtrolView();
        initEdit();
        updateSubmitEnable();
    }

    private void initEdit() {
        edtAddressName.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
    }

    /**
     * Parses the view's current text as HH:mm so the picker opens at that time. Empty or
     * unparseable text is logged and leaves date null, so the picker falls back to the current
     * time.
     */
    private void onSelectTime(TextView timeView) {
        Date date = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            date = simpleDateFormat.parse(timeView.getText().toString());
        } catch (Exception e) {
            Log.e(TAG, "onClickedSelectTimeStart: ", e);
        }
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // The final true argument selects 24-hour mode. The chosen time is written back to the
        // view and the save button state is rechecked.
        new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            timeView.setText(formatHHmm(hourOfDay, minute));
            updateSubmitEnable();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Zero-pads the hour and minute to two digits: (7, 5) gives "07:05", and (13, 45) gives
     * "13:45".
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

    private void initTimeComtrolView() {
        segmentControl.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int newSelectedIndex) {
                // Index 0 expands the custom time fields and index 1 collapses them. Either way,
                // the button state is rechecked because checkSubmitBtn depends on the index.
                switch (newSelectedIndex) {
                    case 0://时间段
                        customTimeContainer.expand();
                        break;
                    case 1://全天
                        customTimeContainer.collapse();
                        break;
                }
                updateSubmitEnable();
            }
        });
        customTimeContainer.setListener(new ExpandableLayoutListener() {
            @Override
            public void onPreOpen() {

            }

            @Override
            public void onPreClose() {

            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }

            // The segment control ignores taps while the container is animating, so it cannot be
            // toggled mid-animation; taps are allowed again when the animation ends.
            @Override
            public void onAnimationStart() {
                segmentControl.setClickable(false);
            }

            @Override
            public void onAnimationEnd() {
                segmentControl.setClickable(true);
            }
        });
    }

    private void updateSubmitEnable() {
        btnSave.setEnabled(checkSubmitBtn());
    }

    /**
     * The time fields are required only for index 0, so with the all-day option empty times still
     * pass. The address text is empty until a map result fills it.
     */
    private boolean checkSubmitBtn() {
        if (segmentControl.getSelectedIndex() == 0) {
            if (TextUtils.isEmpty(tvTimeOpen.getText())) {
                return false;
            }
            if (TextUtils.isEmpty(tvTimeClose.getText())) {
                return false;
            }
        }
        if (TextUtils.isEmpty(edtAddressName.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(edtPhone.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(tvAddressDetail.getText())) {
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both watched EditTexts report here, so any edit to the name or phone rechecks the save
     * button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitEnable();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because requestCode is not checked, any RESULT_OK returning here is read as a map
        // result.
        if (resultCode == Activity.RESULT_OK) {
            latLng = data.getParcelableExtra("latLng");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            addressDetail = data.getStringExtra("addressDetail");
            StringBuilder sb = new StringBuilder();
            // municipalities repeat their name as city, so the province is left out
            if (!BaseMapActivity.isMunicipality(province)) {
                sb.append(province);
            }
            sb.append(city);
            sb.append(district);
            sb.append(addressDetail);
            // With province "A", city "B", district "C" and detail "D", the stored text is "ABCD";
            // for a municipality it is "BCD".
            addressDetail = sb.toString();
            tvAddressDetail.setText(addressDetail);
            updateSubmitEnable();
        }
    }
}
