/*
 * Reuses the member-manager screen to pick members. The segment control is hidden and the search
 * container is shown. The usual list fragment is replaced by a SelectMemberFragment seeded with
 * the members passed in at launch. initData reads that list, and initFragment hands it to the
 * fragment.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.ui.vip.MemberManagerActivity;
import com.solvemex.oaodza.ui.vip.MemberManagerFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberActivity extends MemberManagerActivity {

    private static final String ARG_SELECT_MEMBER = "ARG_SELECT_MEMBER";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    @BindView(R.id.search_container)
    FrameLayout searchContainer;

    private ArrayList<MemberEntity> memberList;

    /**
     * memberList is cast to ArrayList for the parcelable extra, so callers must pass an ArrayList
     * or null; any other List type throws ClassCastException here.
     */
    public static Intent getStartIntent(Context context, boolean isFeedMember, List<MemberEntity> memberList) {
        Intent intent = new Intent(context, SelectMemberActivity.class);
        // isFeedMember goes into the intent under the literal key "IS_FEED_MEMBER".
        intent.putExtra("IS_FEED_MEMBER", isFeedMember);
        intent.putParcelableArrayListExtra(ARG_SELECT_MEMBER, (ArrayList<? extends Parcelable>) memberList);
        return intent;
    }
    @Override
    public boolean isHideSegmentControl() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved state that holds the key takes priority; otherwise the list comes from the
        // launch intent and may be null.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECT_MEMBER)) {
            memberList = savedInstanceState.getParcelableArrayList(ARG_SELECT_MEMBER);
        } else {
            memberList = getIntent().getParcelableArrayListExtra(ARG_SELECT_MEMBER);
        }
    }

    @Override
    protected int getTitleName() {
        return R.string.select_member;
    }

    @Override
    protected void initView() {
        super.initView();
        // Makes the search container visible, even though the segment control above stays hidden.
        searchContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected MemberManagerFragment initFragment() {
        // Receives the list exactly as initData read it, including null when the caller gave none.
        return SelectMemberFragment.newInstance(memberList);
    }

}
