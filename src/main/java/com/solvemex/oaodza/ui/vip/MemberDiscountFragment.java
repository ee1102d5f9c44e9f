/*
 * Lists one member's discounts filtered by a single status. It reuses DiscountFragment's paging
 * and list machinery, and swaps in the member-specific request and row item. Status and member id
 * travel in the arguments bundle and are copied back into the fields on every creation.
 */
package com.solvemex.oaodza.ui.vip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.member.MemberDiscountItem;
import com.solvemex.oaodza.ui.store.DiscountFragment;
import com.xwray.groupie.Item;

import lanlatro.DiscountInfo;

import io.reactivex.Single;

import java.util.List;

public class MemberDiscountFragment extends DiscountFragment {
    /**
     * Both fields start as "", but onCreate overwrites them with getString results, which are null
     * when the bundle lacks the key.
     */
    String status = "";
    String memberId = "";
    private static final String ARG_STATUS = "status";
    private static final String ARG_MEMBER_ID = "memberId";
    @Override
    protected Single<ListResultEntity<List<DiscountInfo>>> loadDataFormNet(String auth, String iclassify, int page) {
        // The iclassify argument from the base class is not used; the member id and status fields
        // choose the query instead, with page passed through.
        return RetrofitUtil.getInstance().getMemberDiscountList(auth, memberId, page, status);
    }

    public static MemberDiscountFragment newInstance(String status, String memberId) {
        MemberDiscountFragment fragment = new MemberDiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_STATUS, status);
        bundle.putString(ARG_MEMBER_ID, memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Saved state wins over the arguments; the arguments are read only on first creation,
            // when nothing was saved yet.
            savedInstanceState = getArguments();
        }
        if(savedInstanceState != null) {
            status = savedInstanceState.getString(ARG_STATUS);
            memberId = savedInstanceState.getString(ARG_MEMBER_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes both values back under the same keys that newInstance uses, so onCreate reads a
        // restored bundle exactly like the original arguments.
        outState.putString(ARG_MEMBER_ID, memberId);
        outState.putString(ARG_STATUS, status);
    }

    @Override
    protected Item createItem(DiscountInfo item) {
        return new MemberDiscountItem(item, getActivity());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_member_discount;
    }
}
