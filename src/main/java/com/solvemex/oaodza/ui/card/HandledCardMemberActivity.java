/*
 * Reuses the member manager screen to list the members who hold one card, with the segment control
 * hidden. The card id travels as an intent extra and is restored in initData, from saved state
 * when present. onSaveInstanceState saves it again, and initFragment hands it to
 * HandledCardMemberFragment.
 */
package com.solvemex.oaodza.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.vip.MemberManagerActivity;
import com.solvemex.oaodza.ui.vip.MemberManagerFragment;

public class HandledCardMemberActivity extends MemberManagerActivity {
    /**
     * Same key string as the fragment's argument key, though the two are separate constants.
     */
    private static final String ARG_CARD_ID = "cardId";
    private String cardId;

    public static final Intent getStartIntent(Context context, String cardId) {
        Intent intent = new Intent(context, HandledCardMemberActivity.class);
        intent.putExtra(ARG_CARD_ID, cardId);
        return intent;
    }

    @Override
    public boolean isHideSegmentControl() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is used only when it contains the card id; otherwise the intent extra is
        // read.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CARD_ID)) {
            cardId = savedInstanceState.getString(ARG_CARD_ID);
        } else {
            cardId = getIntent().getStringExtra(ARG_CARD_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_CARD_ID, cardId);
    }

    @Override
    protected MemberManagerFragment initFragment() {
        // Depends on initData having run first so that cardId is set.
        return HandledCardMemberFragment.newInstance(cardId);
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_card_member;
    }
}
