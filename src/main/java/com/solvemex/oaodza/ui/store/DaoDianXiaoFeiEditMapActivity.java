/*
 * Map screen for choosing a pickup location, opened with an initial latitude, longitude and
 * address text. Those values come from the intent or from saved state. The base map activity reads
 * them through the overridden getters. When the user confirms, saveAddress returns the chosen
 * point, province, city, district and address to the caller as an OK result and closes.
 */
package com.solvemex.oaodza.ui.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;
import com.solvemex.oaodza.ui.BaseMapActivity;
import com.solvemex.oaodza.util.Utils;

public class DaoDianXiaoFeiEditMapActivity extends BaseMapActivity {
    private static final String TAG = "DaoDianXiaoFeiEditMapAc";
    public static final String ARG_LAT = "lat";
    /**
     * The ARG_ keys are shared with callers, which read the returned result extras under the same
     * names.
     */
    public static final String ARG_LNG = "Lng";
    public static final String ARG_ADDRESS_DETAIL = "addressDetail";
    private String defaultLat = "";
    private String defaultLng = "";
    private String addressDetail = "";

    public static final String ARG_LAT_LNG = "latLng";
    public static final String ARG_PROVINCE = "province";
    public static final String ARG_CITY = "city";
    public static final String ARG_DISTRICT = "district";

    /**
     * Coordinates travel as strings, and each value passes through Utils.formatTextIfNeed before
     * being stored in the intent.
     */
    public static Intent getStartIntent(Context context, String lat, String lng, String addressDetail) {
        Intent intent = new Intent(context, DaoDianXiaoFeiEditMapActivity.class);
        intent.putExtra(ARG_LAT, Utils.formatTextIfNeed(lat));
        intent.putExtra(ARG_LNG, Utils.formatTextIfNeed(lng));
        intent.putExtra(ARG_ADDRESS_DETAIL, Utils.formatTextIfNeed(addressDetail));
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state is used only when it contains ARG_LAT. Otherwise the values come from the
        // starting intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_LAT)) {
            defaultLat = savedInstanceState.getString(ARG_LAT, defaultLat);
            defaultLng = savedInstanceState.getString(ARG_LNG, defaultLng);
            addressDetail = savedInstanceState.getString(ARG_ADDRESS_DETAIL, addressDetail);
        } else {
            defaultLat = getIntent().getStringExtra(ARG_LAT);
            defaultLng = getIntent().getStringExtra(ARG_LNG);
            addressDetail = getIntent().getStringExtra(ARG_ADDRESS_DETAIL);
        }
        // Fields are assigned before super.initData runs, so anything the base class reads through
        // the getters during that call already sees them.
        super.initData(savedInstanceState);
    }

    @Override
    public String getDefaultDetailAddress() {
        return addressDetail;
    }

    @Override
    protected void setMarkerWhenLossLatlng() {
        // When no coordinates are available, it falls back to locating the device through
        // locationTask.
        locationTask();
    }

    @Override
    public void saveAddress(LatLng latLng, String province, String city, String district, String addressDetail) {
        Intent intent = new Intent();
        intent.putExtra(ARG_LAT_LNG, latLng);
        intent.putExtra(ARG_PROVINCE, province);
        intent.putExtra(ARG_CITY, city);
        intent.putExtra(ARG_DISTRICT, district);
        intent.putExtra(ARG_ADDRESS_DETAIL, addressDetail);

        // The result carries the picked LatLng under ARG_LAT_LNG plus the region names and
        // address. The caller's edit screen treats the returned point as a new location.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_LAT, defaultLat);
        outState.putString(ARG_LNG, defaultLng);
        outState.putString(ARG_ADDRESS_DETAIL, addressDetail);
    }

    @Override
    public String getDefaultLat() {
        // Null and empty are both returned as "", so callers never receive null.
        if (TextUtils.isEmpty(defaultLat)) {
            return "";
        }
        return defaultLat;
    }

    @Override
    public String getDefaultLng() {
        if (TextUtils.isEmpty(defaultLng)) {
            return "";
        }
        return defaultLng;
    }

    @Override
    public String getDefaultZoom() {
        // No override behavior; the superclass zoom is used.
        return super.getDefaultZoom();
    }
}
