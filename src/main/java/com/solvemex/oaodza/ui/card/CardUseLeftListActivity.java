/*
 * Hosts the list fragment for one member card. The card arrives as a parcelable intent extra built
 * by getStartIntent and is kept across recreation through onSaveInstanceState. initView passes the
 * card's id to CardUseLeftListFragment and adds the fragment only when the container does not
 * already hold one.
 */
package com.solvemex.oaodza.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class CardUseLeftListActivity extends BaseToolbarActivity {


    /**
     * Callers should start the activity with this intent, because initData reads the card from the
     * same key.
     */
    public static final Intent getStartIntent(Context context, MemberCardV2Entity.PtMemberVipSet cardEntity) {
        Intent intent = new Intent(context, CardUseLeftListActivity.class);
        intent.putExtra(ARG_CARD, cardEntity);
        return intent;
    }

    private static final String ARG_CARD = "card";

    MemberCardV2Entity.PtMemberVipSet cardEntity;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A card in saved state takes priority over the intent extra.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CARD)) {
            cardEntity = savedInstanceState.getParcelable(ARG_CARD);
        } else {
            cardEntity = getIntent().getParcelableExtra(ARG_CARD);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_CARD, cardEntity);
    }

    Fragment fragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_card_user_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_card_use_left_detail;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // After recreation the fragment manager has already restored the existing fragment, so
        // returning here avoids adding a second copy.
        fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            return;
        }
        // Reads the card id, so a null card throws a NullPointerException here.
        fragment = CardUseLeftListFragment.newInstance(cardEntity.getId());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .hide(fragment)
                .show(fragment)
                .commit();
    }
}
