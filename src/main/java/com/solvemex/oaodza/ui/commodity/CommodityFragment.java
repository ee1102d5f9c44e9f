/*
 * Hosts three goods tabs, "sell", "sellOut" and "down", in a pager that shares one search text and
 * one sort state. Tapping a sort header either flips the direction or switches the column. The new
 * state then goes to every child: added children get `sortChange` or `search`, and the rest only
 * store the values through setters. An event bus subscription, registered in `onCreate` and
 * dropped in `onDestroy`, clears and flags for reload every tab other than the one named in the
 * event. The store-publish flag comes from saved state or arguments and is handed to each child
 * when the tab list is first built.
 */
package com.solvemex.oaodza.ui.commodity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.event.EventCommodityDownUpSuccess;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品fragment
 */
public class CommodityFragment extends Fragment {


    private static final String TAG = "CommodityFragment";
    /**
     * The key is "type" even though it holds the store-publish flag; `newInstance`, `onAttach` and
     * `initType` all read and write through this one constant.
     */
    private static final String ARG_STORE_PUBLISH = "type";
    @BindView(R.id.et_search)
    AppCompatAutoCompleteTextView etSearch;
    @BindView(R.id.iv_clean_search)
    ImageView ivCleanSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    @BindView(R.id.iv_sort_sell)
    ImageView ivSortSell;
    @BindView(R.id.iv_sort_store)
    ImageView ivSortStore;
    @BindView(R.id.iv_sort_up_time)
    ImageView ivSortUpTime;
    /**
     * The manager activity passes 1 for its self goods fragment and 0 for the store one.
     */
    private int isStorePublish = 0;

    /**
     * The children are built once and kept in this field, so they outlive a rebuilt view; every
     * loop here casts them to `GoodsFragment`.
     */
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    /**
     * Both defaults are values that `updateSortIcon` knows, so the first icon update marks sales
     * as descending.
     */
    private String sortType = "desc";
    private String sortColumn = "SELL_COUNT";

    private String searchText;


    public static CommodityFragment newInstance(int storePublish) {
        CommodityFragment fragment = new CommodityFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STORE_PUBLISH, storePublish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            isStorePublish = getArguments().getInt(ARG_STORE_PUBLISH);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void downOrUpSuccess(EventCommodityDownUpSuccess eventCommodityDownUpSuccess) {
        // Tabs whose type equals the event's type are skipped: an event from "sell" clears
        // "sellOut" and "down" and flags them to load again.
        for (Fragment fragment : fragmentArrayList) {
            GoodsFragment goodsFragment = (GoodsFragment) fragment;
            if (!TextUtils.equals(goodsFragment.type, eventCommodityDownUpSuccess.getFragmentType())) {
                goodsFragment.clear();
                goodsFragment.setForceLoad(true);
                goodsFragment.showProgressBar(false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `initType` runs before inflation, and saved state wins over arguments when it holds the
        // key.
        initType(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_commdity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabLayout();
        initViewpager();
        updateSortIcon();
    }

    protected void initTabLayout() {
        tabLayout.setupWithViewPager(viewpager, false);
        // When the host activity listens for tabs, as the manager activity does, it hears every
        // tab change and can clear its multi-select state.
        if (getActivity() instanceof TabLayout.OnTabSelectedListener) {
            tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) getActivity());
        }
    }

    private void initViewpager() {
        // The guard keeps the same three children when the view is recreated, so their loaded
        // data, search and sort survive.
        if (fragmentArrayList.isEmpty()) {
            fragmentArrayList.add(ChannelGoodsFragment.newInstance(isStorePublish, "sell"));
            fragmentArrayList.add(ChannelGoodsFragment.newInstance(isStorePublish, "sellOut"));
            fragmentArrayList.add(ChannelGoodsFragment.newInstance(isStorePublish, "down"));
        }


        // Tab titles come from a string array and match the children by position: sell, sellOut,
        // down.
        viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentArrayList, getResources().getStringArray(R.array.commdity_tab)));
        // A limit of 3 with three pages keeps every page alive on either side of the current one.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Added children reload through `sortChange`, and the others only keep the values. Note that
     * `sortChange` takes type first, then column, the reverse of this method's parameters.
     */
    private void updateSort(String sortColumn, String sortType) {
        this.sortColumn = sortColumn;
        this.sortType = sortType;
        for (Fragment fragment : fragmentArrayList) {
            if (fragment.isAdded()) {
                ((GoodsFragment) fragment).sortChange(sortType, sortColumn);
            } else {
                ((GoodsFragment) fragment).setSortType(sortType);
                ((GoodsFragment) fragment).setSortColumn(sortColumn);
            }

        }
    }

    public void forceRefresh() {
        for (Fragment fragment : fragmentArrayList) {
            if (fragment.isAdded()) {
                ((GoodsFragment) fragment).forceRefresh();
            }

        }
    }

    private String getSortColumnFormId(@IdRes int id) {
        // Despite its name, this local holds a column. An id outside the three containers falls
        // back to "SELL_COUNT".
        String sortType = "SELL_COUNT";
        switch (id) {
            case R.id.sort_sell_container:
                sortType = "SELL_COUNT";
                break;
            case R.id.sort_store_container:
                sortType = "STORE_NUM";
                break;
            case R.id.sort_up_time_container:
                sortType = "UP_TIME";
                break;
        }
        return sortType;
    }


    private void initType(Bundle savedInstanceState) {
        // Saved state is used only when it actually contains the key; otherwise the value comes
        // from the arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STORE_PUBLISH)) {
            isStorePublish = savedInstanceState.getInt(ARG_STORE_PUBLISH);
        } else {
            isStorePublish = getArguments().getInt(ARG_STORE_PUBLISH);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.iv_clean_search)
    public void onCleanSearchClicked() {
        etSearch.setText("");

    }


    public int getCurrentViewPagerIndex() {
        return viewpager.getCurrentItem();
    }

    public GoodsFragment findCurrentFragment() {
        // Looks up the child by the tag built in `makeFragmentName` from the pager id and current
        // position, and gives null when no child has that tag.
        return (GoodsFragment) getChildFragmentManager().findFragmentByTag(makeFragmentName(R.id.viewpager, getCurrentViewPagerIndex()));
    }

    private String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    public void search(String text) {
        // The text is stored here so the activity can restore the search box, then pushed to every
        // child the same way `updateSort` pushes sorting.
        searchText = text;
        for (Fragment fragment : fragmentArrayList) {
            if (fragment.isAdded()) {
                ((GoodsFragment) fragment).search(text);
            } else {
                ((GoodsFragment) fragment).setSearchText(searchText);
            }
        }
    }

    public String getSortType() {
        return sortType;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public String getSearchText() {
        return searchText;
    }

    @OnClick({R.id.sort_sell_container, R.id.sort_store_container, R.id.sort_up_time_container})
    public void onViewClicked(View view) {
        // Tapping the current column flips direction: "SELL_COUNT" descending becomes ascending.
        // Tapping a different column, such as "STORE_NUM", selects it and resets the direction to
        // "desc".
        String newSortColumn = getSortColumnFormId(view.getId());
        //点击了同一个排序列， 切换排序
        if (newSortColumn.equals(sortColumn)) {
            if (sortType.equals("desc")) {
                sortType = "asc";
            } else {
                sortType = "desc";
            }
        } else {
            sortType = "desc";
            sortColumn = newSortColumn;
        }
        // Icons are updated first, then the children reload with the new column and direction.
        updateSortIcon();
        updateSort(sortColumn, sortType);
    }

    private void updateSortIcon() {
        // Exactly one icon shows a direction and the other two show none. A column matching none
        // of the three strings leaves all icons unchanged.
        if (sortColumn.equals("SELL_COUNT")) {
            ivSortSell.setImageResource(sortType.equals("desc") ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc);
            ivSortStore.setImageResource(R.drawable.ic_sort_none);
            ivSortUpTime.setImageResource(R.drawable.ic_sort_none);
        } else if (sortColumn.equals("STORE_NUM")) {
            ivSortStore.setImageResource(sortType.equals("desc") ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc);
            ivSortSell.setImageResource(R.drawable.ic_sort_none);
            ivSortUpTime.setImageResource(R.drawable.ic_sort_none);

        } else if (sortColumn.equals("UP_TIME")) {
            ivSortUpTime.setImageResource(sortType.equals("desc") ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc);
            ivSortSell.setImageResource(R.drawable.ic_sort_none);
            ivSortStore.setImageResource(R.drawable.ic_sort_none);
        }
    }
}
