/*
 * Reuses the member manager screen to list the members of one group. It hides the segment control,
 * shows the search container, and supplies a GroupMemberFragment built for the group id taken from
 * the start intent or from saved state.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.vip.MemberManagerActivity;
import com.solvemex.oaodza.ui.vip.MemberManagerFragment;

public class GroupMemberActivity extends MemberManagerActivity {
  private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
  @BindView(R.id.search_container) FrameLayout searchContainer;
  /**
   * Empty until initData runs; initFragment passes whatever value it holds at that moment to the
   * fragment.
   */
  String groupId = "";

  public static Intent getStartIntent(@NonNull Context context, String groupId) {
    Intent intent = new Intent(context, GroupMemberActivity.class);
    intent.putExtra(ARG_GROUP_ID, groupId);
    return intent;
  }

  @Override public boolean isHideSegmentControl() {
    return true;
  }

  @Override protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    if (savedInstanceState == null) {
      // getStringExtra yields null when the extra is missing, while the saved-state branch keeps
      // the current value as its default.
      groupId = getIntent().getStringExtra(ARG_GROUP_ID);
    } else {
      groupId = savedInstanceState.getString(ARG_GROUP_ID, groupId);
    }
  }

  @Override protected void initView() {
    super.initView();
    searchContainer.setVisibility(View.VISIBLE);
  }

  @Override public boolean isUseWhiteStatusBarColor() {
    return true;
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(ARG_GROUP_ID, groupId);
  }

  @Override protected MemberManagerFragment initFragment() {
    return GroupMemberFragment.newInstance(groupId);
  }
}
