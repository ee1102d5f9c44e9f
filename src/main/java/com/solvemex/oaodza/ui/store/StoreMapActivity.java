/*
 * Lets the user place a store on a map and save its address. The store record comes from saved
 * state or the launching intent, and it supplies the starting latitude, longitude, zoom and
 * address to the base map screen. When a save is confirmed, the address and coordinates are sent
 * to the server, written back into the record, and the record is returned to the caller as the
 * activity result.
 */
package com.solvemex.oaodza.ui.store;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseMapActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.StoreInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StoreMapActivity extends BaseMapActivity {
    /**
     * Key used for three things: the launching intent extra, the saved-state bundle and the result
     * intent.
     */
    protected static final String ARG_STORE_INFO = "store";
    private static final String TAG = "StoreMapActivity";
    /**
     * Handle of the in-flight save request, so a new save can cancel the previous one.
     */
    Disposable disposableSaveAddress;

    /**
     * @param storeInfo 店铺信息
     */
    public final static Intent getStartActivity(Context context, StoreInfo storeInfo) {
        Intent intent = new Intent(context, StoreMapActivity.class);
        intent.putExtra(ARG_STORE_INFO, storeInfo);
        return intent;
    }

    private StoreInfo storeInfo;
    @Override
    protected void initData(Bundle savedInstanceState) {
        // A saved state bundle that holds the store record takes precedence over the intent extra.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STORE_INFO)) {
            storeInfo = savedInstanceState.getParcelable(ARG_STORE_INFO);
        } else {
            storeInfo = getIntent().getParcelableExtra(ARG_STORE_INFO);
        }
        // storeInfo is set before the base initialization runs, because the default getters below
        // read it.
        super.initData(savedInstanceState);
    }

    @Override
    public String getDefaultLat() {
        // Both coordinates must be non-empty for either one to be used. For example, latitude
        // "31.2" with an empty longitude returns "" from both getters.
        if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getLatitude()) && !TextUtils.isEmpty(storeInfo.getLongitude())) {
            return storeInfo.getLatitude();
        } else {
            return "";
        }
    }

    @Override
    public String getDefaultLng() {
        if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getLatitude()) && !TextUtils.isEmpty(storeInfo.getLongitude())) {
            return storeInfo.getLongitude();
        } else {
            return "";
        }
    }

    @Override
    public String getDefaultZoom() {
        if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getLatitude()) && !TextUtils.isEmpty(storeInfo.getLongitude())) {
            // The store's zoom is used only when the store has full coordinates and a non-empty
            // zoom level; in every other case the base default applies.
            return TextUtils.isEmpty(storeInfo.getZoomLevel()) ? super.getDefaultZoom() : storeInfo.getZoomLevel();
        } else {
            return super.getDefaultZoom();
        }
    }

    @Override
    public String getDefaultDetailAddress() {
        // Can still return null when the record exists but has no address.
        return storeInfo == null ? "" : storeInfo.getAddress();
    }

    @Override
    protected void setMarkerWhenLossLatlng() {
        // Geocodes from the stored address and area, so storeInfo must be non-null when this runs.
        getFromLocationNameAsyn(storeInfo.getAddress(), storeInfo.getArea());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so that initData restores the same record after recreation.
        outState.putParcelable(ARG_STORE_INFO, storeInfo);
    }

    @Override
    public void saveAddress(LatLng latLng, String province, String city, String district, String addressDetail) {
        showLoading();
        // Cancels any earlier save so that only the latest request can report back.
        RxUtil.unSubscribe(disposableSaveAddress);
        StringBuilder sb = new StringBuilder();
        // The province is left out when isMunicipality says so. With province P, city C, district
        // D and detail X, the full address is "PCDX", or "CDX" when P is a municipality.
        if (!isMunicipality(province)) sb.append(province);
        sb.append(city);
        sb.append(district);
        sb.append(addressDetail);
        // The request runs on the IO scheduler and delivers on the main thread. It is disposed at
        // ON_DESTROY, so callbacks never reach a destroyed activity.
        disposableSaveAddress = RetrofitUtil.getInstance().modifyStoreAddress(userInfo.getAuthorizationKey(),
                sb.toString(), district,city,String.valueOf(latLng.latitude),String.valueOf(latLng.longitude),province)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    dismissLoading();
                    onSaveSuccess(latLng, sb.toString(), addressDetail);
                }, error -> {
                    dismissLoading();
                    // On failure, storeInfo is left unchanged and the activity stays open.
                    ToastUtils.show(this, "保存失败");
                });
    }

    protected void onSaveSuccess(LatLng latLng, String address, String addressDetail){
        ToastUtils.show(this, "保存成功");
        // The address gets the composed full string, while the area gets only the user's detail
        // part.
        storeInfo.setAddress(address);//完整的店铺地址
        storeInfo.setArea(addressDetail);//详细地址
        storeInfo.setLatitude(String.valueOf(latLng.latitude));
        storeInfo.setLongitude(String.valueOf(latLng.longitude));
        Intent intent = new Intent();
        intent.putExtra(StoreMapActivity.ARG_STORE_INFO, storeInfo);
        // The caller reads the updated record back under ARG_STORE_INFO.
        setResult(RESULT_OK, intent);
        finish();
    }
}
