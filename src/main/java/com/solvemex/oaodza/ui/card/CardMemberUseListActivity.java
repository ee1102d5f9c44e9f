/*
 * Card-use list screen that builds its fragment for a card and user pair through
 * CardUseListFragment.newInstanceOther and uses its own title. Everything else comes from
 * CardUseListActivity.
 */
package com.solvemex.oaodza.ui.card;

import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;

public class CardMemberUseListActivity extends CardUseListActivity {
    @Override
    protected Fragment initFragment(String cardId, String userId) {
        return CardUseListFragment.newInstanceOther(cardId, userId);
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_card_member_card_use_list;
    }
}
