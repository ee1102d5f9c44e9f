/*
 * Lets the user pick an address on an AMap 2D map. The screen has a marker, province, city and
 * district labels and an editable detail-address field, and it hands the final choice to a
 * subclass through saveAddress. onCreate creates the map view and the geocoder, and initData loads
 * the default latitude, longitude and zoom. onResume builds the map once, centres it on those
 * values and, after layout, places the marker and reverse-geocodes the point. Camera moves,
 * location fixes and forward-geocode results all go through updateMarker and updateAddress. Saving
 * reads the labels and lastMarkerLatLng.
 */
package com.solvemex.oaodza.ui;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.Utils;

import java.util.List;

/**
 * 基础地图使用配置
 */
public abstract class BaseMapActivity extends BaseToolbarActivity implements GeocodeSearch.OnGeocodeSearchListener {
    private static final String TAG = "BaseMapActivity";

    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.edt_vaule)
    EditText edtAddressDetail;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    private AMap aMap;


    public AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mlocationClient;
    Marker marker;
    /**
     * Coordinates and zoom are kept as strings and parsed with Double.parseDouble and
     * Float.parseFloat when the map is first built. Any override of the default getters must
     * therefore return numeric text.
     */
    private String lat = "0";
    private String lng = "0";
    /**
     * This is also the value getDefaultZoom returns unless a subclass overrides it, so the
     * starting zoom is 19 by default.
     */
    private String zone = "19";
    //用于判断定位和点击地图搜索地址栏的变化，false为定位，true为点击
    private boolean isAfterGeocode = false;

    /**
     * This is the position handed to saveAddress. It stays null until updateMarker runs or a
     * camera move finishes.
     */
    private LatLng lastMarkerLatLng = null;
    GeocodeSearch geocoderSearch;

    /**
     * This is filled by the map view's layout listener, and marker placement waits until it is
     * above zero.
     */
    private int aMapHeight = -1;
    /**
     * This stays at -1 until the first layout pass records the baseline gap between the root view
     * and rootLayout, so the keyboard is taken to be hidden at that first pass.
     */
    private int heightDiffWhenKeyboardHide = -1;
    private boolean isKeyboardShowing = false;//是否已经显示过
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Once the baseline is set, returning to it reports the keyboard as hidden.
            // onShowKeyboard fires once each time the height leaves the baseline.
            final int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            // Worked example: root height 1920 and layout height 1800 record a baseline of 120. A
            // keyboard shrinks the layout to 1000, so the gap becomes 920 and onShowKeyboard fires
            // once. Returning to 120 fires onHideKeyboard.
            if (heightDiffWhenKeyboardHide < 0) {
                heightDiffWhenKeyboardHide = heightDiff;
            } else if (heightDiff == heightDiffWhenKeyboardHide) {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;
                    onHideKeyboard();
                }
            } else if (!isKeyboardShowing) {
                isKeyboardShowing = true;
                onShowKeyboard();
            }
        }
    };

    /**
     * This is a hook for subclasses, called once per keyboard appearance; by default it only logs.
     */
    protected void onShowKeyboard() {
        Log.d(TAG, "onShowKeyboard: ----->1");
    }

    /**
     * This is a hook called once when the layout returns to its baseline height after the keyboard
     * was shown.
     */
    protected void onHideKeyboard() {
        Log.d(TAG, "onHideKeyboard: ---->2");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_map;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_store_address;
    }

    @Override
    protected void initView() {
        super.initView();
        // The default detail address is written first, but the first successful reverse-geocode
        // result later overwrites this field.
        edtAddressDetail.setText(getDefaultDetailAddress());
        // This listener is removed again in onDestroy.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // The geocoder and its callback are set up here, before the map's first layout can start a
        // reverse-geocode query.
        initGeocoderSearch();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These values are read only once, when initMapIfNeed first builds the map.
        initDefaultLatLngZoom();
    }

    private void initDefaultLatLngZoom() {
        lat = getDefaultLat();
        lng = getDefaultLng();
        zone = getDefaultZoom();
    }

    /**
     * The default centre used when the screen has no other position. It must parse as a double.
     */
    public String getDefaultLat() {
        return "39.906901";
    }

    public String getDefaultLng() {
        return "116.397972";
    }

    /**
     * This returns the current zone field, so without an override the zoom stays at the field's
     * starting value.
     */
    public String getDefaultZoom() {
        return zone;
    }

    public void setAddressDetail(String data) {
        edtAddressDetail.setText(data);
    }

    public String getDefaultDetailAddress() {
        return "";
    }

    /**
     * 启动定位
     */
    @Override
    public void startLocation() {
        // The client and its options are built once and reused; later calls only start it again.
        // With once-location set, each start delivers at most one fix.
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        // A non-zero error code only logs; the marker, camera and fields are left
                        // as they were.
                        if (amapLocation.getErrorCode() == 0) {
                            //定位成功回调信息，设置相关消息
                            lat = String.valueOf(amapLocation.getLatitude());
                            lng = String.valueOf(amapLocation.getLongitude());
                            Log.d(TAG, "onLocationChanged: " + amapLocation.toString());
                            // The detail field becomes the street plus the street number.
                            updateAddress(amapLocation.getProvince(), amapLocation.getCity(), amapLocation.getDistrict(), Utils.formatTextIfNeed(amapLocation.getStreet()) + Utils.formatTextIfNeed(amapLocation.getStreetNum()));

                            // The camera is moved before updateMarker because updateMarker
                            // converts the position to screen pixels with the map's current
                            // projection.
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), aMap.getMaxZoomLevel()));
                            updateMarker(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                        } else {
                            //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }
                    }
                }
            });
        }
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        // Teardown: the keyboard listener is removed, and the location client is stopped,
        // destroyed and nulled.
        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
        // This runs on every resume, but the map is set up only the first time, while aMap is
        // still null.
        initMapIfNeed();
    }

    /**
     * 每次初始化地图的时候更新地址需要传入经纬度
     */
    private void initMapIfNeed() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            // Zoom 5 stays in effect only when lat or lng is empty; otherwise the camera is moved
            // again to zone below.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(5));
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // Any camera movement hides the keyboard for the detail field.
                    Utils.hideKB(BaseMapActivity.this, edtAddressDetail);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Each finished camera move reverse-geocodes the new camera target and records
                    // it as the position to save.
                    LatLng latLng = cameraPosition.target;
                    getFromLocationAsyn(latLng);
                    lastMarkerLatLng = latLng;
                }
            });
            //经纬度都存在才允许绑定
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                final LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                Log.d(TAG, "initMapIfNeed: " + latLng.toString());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, Float.parseFloat(zone)));
                // Marker placement is deferred until the map view has a non-zero height, because
                // updateMarker needs a laid-out projection. Passes with height 0 keep the
                // listener; the first pass with a positive height places the marker, starts the
                // lookup and removes the listener.
                mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        aMapHeight = mMapView.getHeight();
                        if (aMapHeight > 0) {
                            updateMarker(latLng);
                            getFromLocationAsyn(latLng);
                            mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
            } else {
                // The map is reached here only when a default getter returned empty text, and the
                // subclass decides what to show.
                setMarkerWhenLossLatlng();
            }
        }
    }


    /**
     * 获取屏幕中心地理坐标
     */
    public LatLng getMapCenterPoint() {
        int left = mMapView.getLeft();
        int top = mMapView.getTop();
        int right = mMapView.getRight();
        int bottom = mMapView.getBottom();
        // 获得屏幕中心点的坐标
        int x = (right - left) / 2;
        int y = (bottom - top) / 2;

        Projection projection = aMap.getProjection();
        LatLng pt = projection.fromScreenLocation(new Point(x, y));
        return pt;
    }

    /**
     * 响应逆地理编码(坐标转地址)
     */
    private void getFromLocationAsyn(LatLng latlng) {
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latlng.latitude, latlng.longitude), 100, GeocodeSearch.AMAP);
        // The answer arrives asynchronously in onRegeocodeSearched, the listener registered in
        // initGeocoderSearch.
        geocoderSearch.getFromLocationAsyn(query);
    }


    /**
     * 地址转坐标系
     *
     * @param address :地址
     * @param cityName :城市名或编码，如 北京就是“010”
     */
    protected void getFromLocationNameAsyn(String address, String cityName) {
        // Subclasses can call this; the result arrives in onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(address, cityName);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /*
  * 初始化逆地理编码
  */
    private void initGeocoderSearch() {
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 更新marker图标
     *
     * @param latLng
     */
    private void updateMarker(LatLng latLng) {
        Log.d(TAG, "initMapIfNeed updateMarker: " + latLng.toString());
        // The marker is created once, with anchor (0.5, 1) so the bottom centre of the icon sits
        // on the point; later calls only move it.
        if (marker == null) {
            BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker);
            marker = aMap.addMarker(new MarkerOptions().icon(bd).position(latLng).anchor(0.5f, 1f));
        }
        Point point = aMap.getProjection().toScreenLocation(latLng);
        // The marker is placed by screen pixels computed from the current projection, not by
        // LatLng.
        marker.setPositionByPixels(point.x, point.y);
        lastMarkerLatLng = latLng;
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 保存地图状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 逆地理编码 回调
     *
     * @param regeocodeResult
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Any other result code is ignored, and the fields keep their previous text.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            StringBuilder addressBuilder = new StringBuilder();
            // isAfterGeocode starts false and is set true after the first successful result and
            // never reset. The first result therefore fills only the region and clears the detail
            // field, while every later result writes street plus number.
            if (isAfterGeocode) {
                addressBuilder.append(Utils.formatTextIfNeed(address.getStreetNumber().getStreet()));
                addressBuilder.append(Utils.formatTextIfNeed(address.getStreetNumber().getNumber()));
            }
           updateAddress(address.getProvince(),address.getCity(),address.getDistrict(), isAfterGeocode ? addressBuilder.toString() : "");
            isAfterGeocode = true;
        }
    }

    /**
     * 地理编码 回调
     *
     * @param geocodeResult
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            Log.d(TAG, "onGeocodeSearched: -------------->");
            // Only the first match is used. It updates lat and lng, fills the detail field with
            // the building name, and zooms to the map's maximum level on that point.
            final List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
            if (!ArrayUtils.isEmpty(geocodeAddressList)) {
                GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                lat = String.valueOf(geocodeAddress.getLatLonPoint().getLatitude());
                lng = String.valueOf(geocodeAddress.getLatLonPoint().getLongitude());
                updateAddress(geocodeAddress.getProvince(),geocodeAddress.getCity(),geocodeAddress.getDistrict(), geocodeAddress.getBuilding());
                LatLng latLng = new LatLng(geocodeAddress.getLatLonPoint().getLatitude(), geocodeAddress.getLatLonPoint().getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getMaxZoomLevel()));
                updateMarker(latLng);
            }
        }
    }

    @OnClick({R.id.iv_clear, R.id.iv_localtion, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // This empties only the detail field; the region labels keep their text.
                edtAddressDetail.setText("");
                break;
            case R.id.iv_localtion:
                Utils.hideKB(this, edtAddressDetail);
                locationTask();
                break;
            case R.id.btn_save:
                saveLocaltion();
                break;
        }
    }

    private void saveLocaltion() {
        // Checked in order. No region and no typed address shows a dialog (with AMap's servers out
        // of reach the region stays empty and the typed address is saved alone); no position or
        // no network returns without a message.
        if (TextUtils.isEmpty(province.getText()) && TextUtils.isEmpty(edtAddressDetail.getText())) {
            DialogFactory.createSimpleOkErrorDialog(this, "未获取到定位信息", (dialog, which) -> {
                dialog.dismiss();
            }).show();
            return;
        }
        // no camera move and no location fix yet (AMap's servers out of reach): the map's centre,
        // as a camera move gives it
        if (lastMarkerLatLng == null && aMap.getCameraPosition() != null) lastMarkerLatLng = aMap.getCameraPosition().target;
        if (lastMarkerLatLng == null) {
            return;
        }
        if (!NetworkUtils.networkIsConnect()) {
            return;
        }
        LatLng latLng = lastMarkerLatLng;
        Utils.hideKB(this, edtAddressDetail);
        Log.d(TAG, "initMapIfNeed: " + latLng.toString());
        // Label text is saved even when the province label is hidden, and the detail text is saved
        // exactly as typed.
        saveAddress(latLng, province.getText().toString(), city.getText().toString(), district.getText().toString(), edtAddressDetail.getText().toString());

    }

    private void updateAddress(String address_province, String address_city, String address_district, String address_street) {
        // For the four names isMunicipality matches, the province label is hidden but still
        // receives text, which is later saved.
        province.setVisibility(isMunicipality(address_province) ? View.GONE : View.VISIBLE);
        province.setText(address_province);
        city.setText(address_city);
        district.setText(address_district);
        edtAddressDetail.setText(address_street);
    }

    /**
     * This is an exact string match, so any other spelling returns false. A null argument throws
     * NullPointerException because equals is called on it.
     */
    public static boolean isMunicipality(String addressProvince) {
        return addressProvince.equals("重庆市") ||
                addressProvince.equals("北京市") ||
                addressProvince.equals("天津市") ||
                addressProvince.equals("上海市");

    }

    /**
     * Called when lat or lng is empty while the map is first being built.
     */
    protected abstract void setMarkerWhenLossLatlng();

    /**
     * Called from saveLocaltion with the last marker position and the current text of the three
     * labels and the detail field.
     */
    public abstract void saveAddress(LatLng latLng, String province, String city, String district, String street);

}
