/*
 * Edit screen for an existing pickup address, reusing the new-address form from its superclass.
 * The entity comes from the start intent, or from saved state after recreation, and pre-fills the
 * form. Saving adds the entity's id and sends an update request. The stored location is sent
 * unchanged unless the user picked a new point on the map.
 */
package com.solvemex.oaodza.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.StoreAddressEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import io.reactivex.Single;

import java.util.Map;

public class DaoDianXiaoFeiEditAddressActivity extends DaoDianXiaoFeiNewAddressActivity {
    private static final String TAG = "DaoDianXiaoFeiEditAddre";
    private static final String ARG_ADDRESS = "address";
    /**
     * The address being edited. createRequest, gennerLatLng and intentToMap all read it, so it
     * must be set before any of them run.
     */
    private StoreAddressEntity addressEntity;

    public static Intent getStartIntent(Context context, StoreAddressEntity entity) {
        Intent intent = new Intent(context, DaoDianXiaoFeiEditAddressActivity.class);
        intent.putExtra(ARG_ADDRESS, entity);
        return intent;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_dao_dian_xiao_fei_edit_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes priority so a recreated activity keeps the same entity.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ADDRESS)) {
            addressEntity = savedInstanceState.getParcelable(ARG_ADDRESS);
        } else {
            addressEntity = getIntent().getParcelableExtra(ARG_ADDRESS);
        }
    }

    @Override
    protected void initView() {
        // The form is pre-filled before super.initView runs, so the base setup sees the existing
        // values.
        if (addressEntity != null) {
            edtAddressName.setText(addressEntity.getAddressName());
            edtPhone.setText(addressEntity.getStFetchPhone());
            tvAddressDetail.setText(addressEntity.getAddress());
            // A segment such as "09:00-18:00" fills the two time labels. An end of "24:00" selects
            // the all-day segment and collapses the custom time panel.
            String[] times = TextUtils.split(addressEntity.getStFetchTimeSegment(), "-");
            if (TextUtils.equals(times[1], "24:00")) {
                segmentControl.setSelectedIndex(1);
                customTimeContainer.collapse();
            } else {
                segmentControl.setSelectedIndex(0);
                tvTimeOpen.setText(times[0]);
                tvTimeClose.setText(times[1]);
            }
        }
        super.initView();
    }

    @Override
    protected Single<String> createRequest(Map<String, String> param) {
        param.put("id", addressEntity.getId());
        return RetrofitUtil.getInstance().updateFetchAddress(param);
    }

    @Override
    protected void gennerLatLng(Map<String, String> params) {
        // A null latLng means no new point was picked on the map. In that case the stored
        // coordinates, region ids and address are sent with "hasEditAddress" set to "NO".
        if (latLng == null) {
            params.put("hasEditAddress", "NO");
            params.put("longitude", String.valueOf(addressEntity.getLongitude()));
            params.put("latitude", String.valueOf(addressEntity.getLatitude()));
            params.put("provinceId", addressEntity.getProvinceId());
            params.put("cityId", addressEntity.getCityId());
            params.put("areaId", addressEntity.getAreaId());
            params.put("address", addressEntity.getAddress());
        } else {
            super.gennerLatLng(params);
        }
    }

    @Override
    protected void intentToMap() {
        if (latLng == null) {
            // Request code 1000 is used for both branches. The map opens at the stored location
            // with its address, or at the newly picked point with an empty address text.
            startActivityForResult(DaoDianXiaoFeiEditMapActivity.getStartIntent(this, addressEntity.getLatitude(), addressEntity.getLongitude(), addressEntity.getAddress()), 1000);
        } else {
            startActivityForResult(DaoDianXiaoFeiEditMapActivity.getStartIntent(this, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), ""), 1000);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so initData can restore the entity without going back to the intent.
        outState.putParcelable(ARG_ADDRESS, addressEntity);
    }
}
