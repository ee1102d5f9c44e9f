/*
 * Shows the card top-up list screen by supplying its title and the top-up variant of
 * CardUseListFragment for the given card and user.
 */
package com.solvemex.oaodza.ui.card;

import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;

public class CardChongZhiListActivity extends CardUseListActivity {

    @Override
    protected Fragment initFragment(String cardId, String userId) {
        return CardUseListFragment.newInstanceCz(cardId, userId);
    }


    @Override
    protected int getTitleName() {
        return R.string.activity_card_cong_zhi_list;
    }
}
