/*
 * A receiver tab that lists members, one page per request. loadData asks for a page of members
 * with the current user's key and an empty search string. It maps each member to a type-2 Receiver
 * and wraps the list in a BasePage with the total pages, the requested page number and the
 * has-next flag.
 */
package com.solvemex.oaodza.ui.mail;

import android.text.TextUtils;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class VipRecevierFragment extends BaseRecevierFragment {


    public static VipRecevierFragment newInstance() {

        VipRecevierFragment fragment = new VipRecevierFragment();

        return fragment;
    }


    @Override
    protected Single<BasePage<Receiver>> loadData(int page) {

        return RetrofitUtil.getInstance().getMemberList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), "", page).map(friends -> {
            List<Receiver> rs = new ArrayList<>();
            for (MemberEntity f : friends.getResult()) {
                // An empty mobile or head becomes "", and an empty nickname falls back to the
                // login name, so every receiver gets a display name.
                rs.add(Receiver.builder().type(2).address(TextUtils.isEmpty(f.getMobile())?"":f.getMobile()).name(TextUtils.isEmpty(f.getNickName())?f.getLoginName():f.getNickName())
                        .head(TextUtils.isEmpty(f.getHeaderPic())?"":f.getHeaderPic()).headPlaceholder(R.drawable.ic_placeholder_head_small).id(f.getId()).build());
            }
            return new BasePage<>(friends.getTotalPages(), rs, page, friends.isHasNext());
        });
    }
}
