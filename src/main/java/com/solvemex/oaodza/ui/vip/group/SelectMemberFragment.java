/*
 * Member list used for picking members. It receives the already-chosen members through its
 * arguments and indexes them by id in selectMap during onActivityCreated. isCheckedWhenCreate then
 * pre-ticks matching rows. onSaveInstanceState writes the same list back under the same key, so a
 * recreated fragment rebuilds the map. loadData fetches one page of selectable group members for
 * the signed-in user's key and the current search text.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.vip.MemberManagerFragment;
import com.solvemex.oaodza.util.ArrayUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectMemberFragment extends MemberManagerFragment{
    protected static final String ARG_SELECT_MEMBER = "ARG_SELECT_MEMBER";
    private ArrayList<MemberEntity> memberEntities;
    /**
     * Maps member id to member; filled only from the input list, never from later ticks.
     */
    private Map<String, MemberEntity> selectMap = new HashMap<>();
    public static SelectMemberFragment newInstance(ArrayList<MemberEntity> memberEntities) {
        SelectMemberFragment fragment = new SelectMemberFragment();
        Bundle arg = new Bundle();
        arg.putParcelableArrayList(ARG_SELECT_MEMBER, memberEntities);

        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    protected Single<BasePage<MemberEntity>> loadData(int page) {
        // The response's page size, result list, page number and has-next flag are copied, in that
        // order, into the page object.
        return RetrofitUtil.getInstance().getGroupSelectMember(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), searchText, page).map(
                resultEntity -> new BasePage<>(resultEntity.getPageSize(), resultEntity.getResult(), resultEntity.getPageNumber(), resultEntity.isHasNext())
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the base class's isFeedBackMember flag on every creation, restored or not.
        isFeedBackMember = true;
        // With no saved state the launch arguments are read instead; both bundles use
        // ARG_SELECT_MEMBER, so one lookup serves both.
        if(savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECT_MEMBER)) {
            memberEntities = savedInstanceState.getParcelableArrayList(ARG_SELECT_MEMBER);
        }
        // A null or empty list leaves selectMap empty, so no row starts ticked; a repeated id
        // keeps the last member.
        if (!ArrayUtils.isEmpty(memberEntities)) {
            for (MemberEntity memberEntity : memberEntities) {
                selectMap.put(memberEntity.getId(), memberEntity);
            }
        }

    }

    @Override
    public boolean isCheckedWhenCreate(MemberEntity item) {
        // The map holds only the entries put from the list, so a null lookup means the id was not
        // pre-selected.
        return selectMap.get(item.getId()) == null ? false : true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The original input list is saved, even if null, rather than the current ticks, so
        // restoring brings back only the starting selection.
        outState.putParcelableArrayList(ARG_SELECT_MEMBER, memberEntities);
    }
}
