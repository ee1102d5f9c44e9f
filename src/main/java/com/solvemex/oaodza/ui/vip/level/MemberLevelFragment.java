/*
 * Supplies a member list fragment with the members of one level. newInstance stores the frozen
 * flag and the level id in the arguments. On each page request, loadData reads them back and calls
 * the member-by-level endpoint with the user's authorization key and the inherited search text. It
 * then converts the reply's page size, results, page number and has-next flag into a BasePage.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.os.Bundle;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.vip.MemberManagerFragment;

import io.reactivex.Single;

/**
 * 某个等级的会员列表，只列冻结或只列未冻结的会员
 */
public class MemberLevelFragment extends MemberManagerFragment {
    private static final String ARG_IS_FORZEN = "is_forzen";
    private static final String ARG_LEVEL_ID = "level_id";

    public static MemberManagerFragment newInstance(boolean isForzen, String levelId) {
        MemberLevelFragment fragment = new MemberLevelFragment();
        Bundle arg = new Bundle();
        // Sets the parent's ARG_IS_FEED_BACK argument to false, next to the two keys that loadData
        // reads.
        arg.putBoolean(ARG_IS_FEED_BACK, false);
        arg.putBoolean(ARG_IS_FORZEN, isForzen);
        arg.putString(ARG_LEVEL_ID, levelId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected Single<BasePage<MemberEntity>> loadData(int page) {
        // The arguments are read on every call, so the values given to newInstance apply to every
        // page, including reloads after the search text changes.
        boolean isForzen = getArguments().getBoolean(ARG_IS_FORZEN);
        String levelId = getArguments().getString(ARG_LEVEL_ID);
        // 接口参数依次为：搜索词、页码、等级 id、是否冻结
        return RetrofitUtil.getInstance().getMemberByLevelId(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(),
                searchText, page, levelId, isForzen ? "YES" : "NO")
                .map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(),
                        listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));
    }
}
