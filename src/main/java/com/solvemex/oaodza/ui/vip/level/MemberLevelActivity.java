/*
 * Reuses the member manager screen to list the members of one level, either the frozen or the
 * unfrozen ones, with the segment control hidden. The flag and the level come from the start
 * intent or, after recreation, from saved state, and initFragment builds the member list from
 * them.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.ui.vip.MemberManagerActivity;
import com.solvemex.oaodza.ui.vip.MemberManagerFragment;

public class MemberLevelActivity extends MemberManagerActivity {

    private static final String ARG_IS_FORZEN = "is_forzen";
    /**
     * Holds the whole level parcelable, not just its id.
     */
    private static final String ARG_LEVEL_ID = "level_id";

    boolean isForzen;

    LevelEntity levelEntity;

    public static final Intent getStartIntent(Context context, boolean isForzen, LevelEntity levelEntity) {
        Intent intent=new Intent(context,MemberLevelActivity.class);
        intent.putExtra(ARG_IS_FORZEN,isForzen);
        intent.putExtra(ARG_LEVEL_ID,levelEntity);
        return intent;
    }

    @Override
    public boolean isHideSegmentControl() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
       // Saved state replaces the intent values, and the flag defaults to not frozen when it is
       // missing.
       if(savedInstanceState!=null){
           isForzen=savedInstanceState.getBoolean(ARG_IS_FORZEN,false);
           levelEntity=savedInstanceState.getParcelable(ARG_LEVEL_ID);
       }else{
           isForzen=getIntent().getBooleanExtra(ARG_IS_FORZEN,false);
           levelEntity=getIntent().getParcelableExtra(ARG_LEVEL_ID);

       }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_LEVEL_ID,levelEntity);
        outState.putBoolean(ARG_IS_FORZEN,isForzen);
    }

    @Override
    protected MemberManagerFragment initFragment() {
        // Needs a non-null level, since its id selects which members are listed.
        return MemberLevelFragment.newInstance(isForzen,levelEntity.getId());
    }

    @Override
    protected int getTitleName() {
        return isForzen?R.string.frozen_member:R.string.unforzen_member;
    }
}
