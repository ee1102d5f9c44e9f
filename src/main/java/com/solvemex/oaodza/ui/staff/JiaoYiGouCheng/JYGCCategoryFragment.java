/*
 * Shows a fixed, caller-supplied category list in a TabSelectFragment instead of fetching one. The
 * list travels in the fragment arguments, is kept across recreation through the saved-state
 * bundle, and is returned unchanged on every load.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class JYGCCategoryFragment extends TabSelectFragment {


    private static final String ARG_CATEGORY_LIST = "category_list";
    ArrayList<CategoryLevelEntity> categoryLevelEntityList;

    public static JYGCCategoryFragment newInstance(ArrayList<CategoryLevelEntity> categoryLevelEntityList) {
        JYGCCategoryFragment fragment = new JYGCCategoryFragment();
        Bundle arg = new Bundle();
        arg.putParcelableArrayList(ARG_CATEGORY_LIST, categoryLevelEntityList);
        fragment.setArguments(arg);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved bundle is used only when it actually holds the list; otherwise the arguments
        // set by newInstance are read, so the fragment must be created through newInstance.
        Bundle state = savedInstanceState != null && savedInstanceState.containsKey(ARG_CATEGORY_LIST) ?
                savedInstanceState :
                getArguments();
        categoryLevelEntityList = state.getParcelableArrayList(ARG_CATEGORY_LIST);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is turned off, since a reload would return the same in-memory list.
        getSwipeLayout().setEnabled(false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing the list back here is what lets onCreate find it in savedInstanceState after
        // recreation.
        outState.putParcelableArrayList(ARG_CATEGORY_LIST, categoryLevelEntityList);
    }

    @Override
    protected Single<List<CategoryLevelEntity>> loadData(boolean refresh) {
        // The refresh flag is ignored, and a null list, as when neither bundle held the key, makes
        // Single.just throw.
        return Single.just(categoryLevelEntityList);
    }
}
