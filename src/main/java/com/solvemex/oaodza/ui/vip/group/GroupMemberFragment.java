/*
 * Loads one page of a group's members for the inherited member list. It uses the group id passed
 * as a fragment argument and carries that id across recreation through saved state.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.vip.MemberManagerFragment;

import io.reactivex.Single;

public class GroupMemberFragment extends MemberManagerFragment {
  private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
  String groupId = "";

  public static GroupMemberFragment newInstance(String groupId) {
    GroupMemberFragment fragment = new GroupMemberFragment();
    Bundle arg = new Bundle();
    arg.putString(ARG_GROUP_ID, groupId);
    fragment.setArguments(arg);
    return fragment;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (savedInstanceState == null) {
      // Until this runs, groupId is the empty string, so a page loaded earlier would query with
      // it.
      groupId = getArguments().getString(ARG_GROUP_ID, groupId);
    } else {
      groupId = savedInstanceState.getString(ARG_GROUP_ID, groupId);
    }
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(ARG_GROUP_ID, groupId);
  }

  @Override protected Single<BasePage<MemberEntity>> loadData(int page) {

    // Queries by group id, page number and the inherited search text. It then repacks the
    // response's page size, result list, page number and has-next flag into a BasePage, in that
    // constructor order.
    return RetrofitUtil.getInstance()
        .getMemberByGroupId(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(),
            groupId, page, searchText)
        .map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(),
            listListResultEntity.getResult(), listListResultEntity.getPageNumber(),
            listListResultEntity.isHasNext()));
  }
}
