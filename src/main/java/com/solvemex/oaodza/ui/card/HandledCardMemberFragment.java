/*
 * Narrows the member manager list to the members who hold a given card. The card id comes from the
 * arguments set by newInstance, or from saved state when that bundle contains it, and is written
 * back on save. loadData queries getMemberHaveCard with the authorization key, the inherited
 * search text, the page number, the flag "YES" and the card id. It turns the response into the
 * BasePage that the base fragment pages through.
 */
package com.solvemex.oaodza.ui.card;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.vip.MemberManagerFragment;

import io.reactivex.Single;

public class HandledCardMemberFragment extends MemberManagerFragment {
    private static final String ARG_CARD_ID = "cardId";
    private String cardId;

    public static HandledCardMemberFragment newInstance(String cardId) {
        HandledCardMemberFragment fragment = new HandledCardMemberFragment();
        Bundle arg = new Bundle();
        arg.putString(ARG_CARD_ID, cardId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred only when it holds the key. If neither bundle has it, cardId
        // stays null.
        Bundle bundle = savedInstanceState != null && savedInstanceState.containsKey(ARG_CARD_ID) ? savedInstanceState : getArguments();
        if (bundle != null && bundle.containsKey(ARG_CARD_ID)) {
            cardId = bundle.getString(ARG_CARD_ID);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_CARD_ID, cardId);
    }

    @Override
    protected Single<BasePage<MemberEntity>> loadData(int page) {
        // searchText is the inherited field, so the current search filter also applies to this
        // card-filtered list.
        return RetrofitUtil.getInstance().getMemberHaveCard(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), searchText, page,
                "YES", cardId).map(listResult -> {
            BasePage<MemberEntity> basePage = new BasePage<>(listResult.getPageSize(), listResult.getResult(),
                    listResult.getPageNumber(), listResult.isHasNext());
            return basePage;
        });
    }


}
