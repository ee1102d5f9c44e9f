/*
 * Shows a tab-select list of categories passed in by the caller instead of loaded from the
 * network. The list comes from saved state if it holds one, or else from the arguments. It is
 * written back on save and returned as-is by loadData, so pull-to-refresh has nothing to fetch and
 * is turned off.
 */
package com.solvemex.oaodza.ui.vip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class MemberXiaoFeiCategoryFragment extends TabSelectFragment {
    private static final String ARG_CATEGORY = "cate";

    private static final String ARG_SHOW_GROUP = "SHOW_GROUP";

    ArrayList<CategoryLevelEntity> cateMap;
    boolean showGroup = false;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list never changes after creation, so a refresh would only return the same data.
        getSwipeLayout().setEnabled(false);//禁用下拉刷新
    }

    /**
     * The category list travels as a parcelable list in the arguments.
     */
    public static MemberXiaoFeiCategoryFragment newInstance(ArrayList<CategoryLevelEntity> cateMap) {
        MemberXiaoFeiCategoryFragment fragment = new MemberXiaoFeiCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_CATEGORY, cateMap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle saved = savedInstanceState;
        // Saved state is used only when it actually holds the list; otherwise the arguments are
        // read, so the fragment must be created with arguments, as newInstance does.
        if (saved == null || !saved.containsKey(ARG_CATEGORY)) {
            saved = getArguments();
        }
        cateMap = saved.getParcelableArrayList(ARG_CATEGORY);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the list back so that recreation finds the key in saved state.
        outState.putParcelableArrayList(ARG_CATEGORY, cateMap);
    }

    @Override
    protected Single<List<CategoryLevelEntity>> loadData(boolean force) {
        // The force flag is ignored; the stored list is emitted at once as a single value.
        return Single.just(cateMap);
    }
}
