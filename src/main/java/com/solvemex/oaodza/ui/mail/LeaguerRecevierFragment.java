/*
 * Fetches one page of leaguers from the remote API using the current user's authorization key and
 * an empty second argument. Each result becomes a Receiver of type 1, and the list is returned in
 * a BasePage with the server's page count and next-page flag.
 */
package com.solvemex.oaodza.ui.mail;

import android.text.TextUtils;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.data.model.entity.LeaguerEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class LeaguerRecevierFragment extends BaseRecevierFragment {

    public static LeaguerRecevierFragment newInstance() {

        return new LeaguerRecevierFragment();
    }

    @Override
    protected Single<BasePage<Receiver>> loadData(int page) {
        return RetrofitUtil.getInstance()
                .getLeaguerList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), "", page)
                .map(friends -> {
                    List<Receiver> rs = new ArrayList<>();
                    for (LeaguerEntity f : friends.getResult()) {
                        // A missing email or login name becomes "", so each Receiver carries
                        // non-null text. The head is always empty, so the placeholder is the image
                        // that shows, chosen by whether the position equals one fixed title.
                        rs.add(Receiver.builder()
                                .type(1)
                                .address(TextUtils.isEmpty(f.getEmail()) ? "" : f.getEmail())
                                .name(TextUtils.isEmpty(f.getLoginName()) ? "" : f.getLoginName())
                                .head("")
                                .headPlaceholder(f.getPosition().equals("店长") ? R.drawable.ic_placeholder_manager : R.drawable.ic_placeholder_leagure)
                                .id(f.getUserId())
                                .build());
                    }
                    // Pairs the requested page number with the server's total pages and hasNext
                    // flag.
                    return new BasePage<>(friends.getTotalPages(), rs, page, friends.isHasNext());

                });
    }

}
