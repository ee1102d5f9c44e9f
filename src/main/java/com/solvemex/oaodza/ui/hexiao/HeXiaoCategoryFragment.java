/*
 * Shows a fixed category list handed in at creation instead of fetching one. newInstance stores
 * the list in the arguments. onCreate reads it back, preferring the copy saved by
 * onSaveInstanceState, and loadData simply emits it. Pull-to-refresh is turned off because a
 * refresh would return the same list.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class HeXiaoCategoryFragment extends TabSelectFragment {

    private static final String ARG_CATEGORY_LIST = "category_list";

    public static HeXiaoCategoryFragment newInstance(ArrayList<CategoryLevelEntity> categoryLevelEntityList) {
        HeXiaoCategoryFragment fragment = new HeXiaoCategoryFragment();
        Bundle arg = new Bundle();
        // A null list is stored as null and later reaches loadData.
        arg.putParcelableArrayList(ARG_CATEGORY_LIST, categoryLevelEntityList);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void configureSwipeLayout(SwipeRefreshLayout swipeLayout) {
        super.configureSwipeLayout(swipeLayout);
        //分类列表禁用下拉刷新
        swipeLayout.setEnabled(false);
    }

    ArrayList<CategoryLevelEntity> categoryLevelEntityList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg;
        // After recreation, the saved Bundle wins over the original arguments. Both use the same
        // key.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CATEGORY_LIST)) {
            arg = savedInstanceState;
        } else {
            arg = getArguments();
        }
        ArrayList<CategoryLevelEntity> arrayList = arg.getParcelableArrayList(ARG_CATEGORY_LIST);
        categoryLevelEntityList = arrayList;
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(ARG_CATEGORY_LIST, categoryLevelEntityList);
    }

    @Override
    protected Single<List<CategoryLevelEntity>> loadData(boolean forceRefresh) {
        // Ignores forceRefresh and emits the held list unchanged. RxJava's Single.just throws
        // NullPointerException if the list is null.
        return Single.just(categoryLevelEntityList);
    }
}
