/*
 * Lists one member's coupons for a single status, reusing FavourableFragment's list logic and
 * overriding its data source, item type and item layout. status and memberId come from the
 * arguments set by newInstance on first creation, or from the saved state on recreation. Every
 * page request sends the auth value, memberId, the page number and status.
 */
package com.solvemex.oaodza.ui.vip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.member.MemberFavourableItem;
import com.solvemex.oaodza.ui.store.FavourableFragment;
import com.xwray.groupie.Item;

import lanlatro.FavorableInfo;

import io.reactivex.Single;

import java.util.List;

public class MemberCouponFragment extends FavourableFragment {

    /**
     * Stays "" until onCreate reads a bundle.
     */
    String status = "";

    String memberId = "";

    @Override
    protected Single<ListResultEntity<List<FavorableInfo>>> loadDataFormNet(String auth, String iclassify, int page) {
        return RetrofitUtil.getInstance().getMemberCouponList(auth, memberId, page, status);
    }

    private static final String ARG_STATUS = "status";
    private static final String ARG_MEMBER_ID = "memberId";

    public static MemberCouponFragment newInstance(String status, String memberId) {
        MemberCouponFragment fragment = new MemberCouponFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString(ARG_MEMBER_ID, memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the arguments bundle is read instead; both use the same keys, so one
        // pair of reads serves either case.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            // Bundle.getString yields null for an absent key, replacing the "" default.
            status = savedInstanceState.getString(ARG_STATUS);
            memberId = savedInstanceState.getString(ARG_MEMBER_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_MEMBER_ID, memberId);
        outState.putString(ARG_STATUS, status);
    }

    @Override
    protected Item createItem(FavorableInfo item) {
        // Each FavorableInfo is wrapped together with the hosting activity.
        return new MemberFavourableItem(item, getActivity());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_member_favourable;
    }
}
