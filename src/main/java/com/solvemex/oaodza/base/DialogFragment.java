/*
 * A lazy-loading fragment that places a phone call through takeCallAfterPermission once CALL_PHONE
 * is granted, asking for the permission first when it is missing. phoneToCall keeps the number
 * across the permission request.
 */
package com.solvemex.oaodza.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

/**
 * 带进度框和拨打电话（先申请 CALL_PHONE 权限）的 Fragment
 */
public abstract class DialogFragment extends LazyFragment {
    /**
     * This request code picks out this fragment's call request in onRequestPermissionsResult.
     */
    private static final int RC_CALL = 102;
    private String phoneToCall;

    /**
     * 有拨号权限时直接回调 takeCallAfterPermission，否则先申请权限
     */
    public void takeCall(String phone) {
        // A detached fragment has no context, so the call is dropped.
        if (getContext() == null) return;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            takeCallAfterPermission(phone);
        } else {
            // The number is kept because the permission result callback does not carry it.
            phoneToCall = phone;
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, RC_CALL);
        }
    }

    protected void takeCallAfterPermission(String phone) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request, or an empty result from a cancelled one, places no call.
        if (requestCode == RC_CALL && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takeCallAfterPermission(phoneToCall);
        }
    }
}
