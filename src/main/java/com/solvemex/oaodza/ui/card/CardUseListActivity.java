/*
 * Hosts a card-usage list fragment for one card and one user in the layout's fragment container.
 * Every static getStartIntent overload ends in the four-argument one, which puts the card id and
 * user id as extras. The overloads that take a Class let a subclass be launched with the same
 * extras. initData restores both ids from saved state or the intent, and onSaveInstanceState
 * writes them back. initView then passes them to initFragment, which subclasses can override to
 * supply a different fragment.
 */
package com.solvemex.oaodza.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class CardUseListActivity extends BaseToolbarActivity {
    private static final String ARG_CARD_ID = "card_id";
    private static final String ARG_USER_ID = "user_id";
    private String cardId;
    private String userId;
    protected Fragment fragment;

    /**
     * Takes the card id from the card entity and launches this activity class.
     */
    public static final Intent getStartIntent(Context context, MemberCardV2Entity.PtMemberVipSet cardEntity, String userId) {
        return getStartIntent(context, cardEntity.getId(), userId, CardUseListActivity.class);
    }

    public static final Intent getStartIntent(Context context, MemberCardV2Entity.PtMemberVipSet cardEntity, String userId, Class<?> cls) {
        return getStartIntent(context, cardEntity.getId(), userId, cls);
    }

    public static final Intent getStartIntent(Context context, String cardId, String userId) {
        return getStartIntent(context, cardId, userId, CardUseListActivity.class);
    }

    public static final Intent getStartIntent(Context context, String cardId, String userId, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(ARG_CARD_ID, cardId);
        intent.putExtra(ARG_USER_ID, userId);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is used only when it holds the card id key; otherwise both ids come from the
        // intent extras.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CARD_ID)) {
            cardId = savedInstanceState.getString(ARG_CARD_ID);
            userId = savedInstanceState.getString(ARG_USER_ID);
        } else {
            cardId = getIntent().getStringExtra(ARG_CARD_ID);
            userId = getIntent().getStringExtra(ARG_USER_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_CARD_ID, cardId);
        outState.putString(ARG_USER_ID, userId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_card_user_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_card_use_list;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // After a recreation the fragment manager already holds the fragment. A new one is created
        // and added only when the container is empty, so a second copy is not stacked on top.
        fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            // Relies on initData having set cardId and userId before initView runs.
            fragment = initFragment(cardId, userId);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).hide(fragment).show(fragment).commit();
        }
    }

    protected Fragment initFragment(String cardId, String userId) {
        // By default shows the "other" type list of CardUseListFragment.
        return CardUseListFragment.newInstanceOther(cardId, userId);
    }

}
