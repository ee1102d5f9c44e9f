/*
 * Drawer list of income categories, built from the list passed in as a parcelable argument, with
 * pull-to-refresh turned off. loadData only re-emits that stored list, and on the way it indexes
 * the entries of type "title" by group name. After each load, PayListActivity calls
 * updataGroupLabel to write amounts onto the four fixed group headers.
 */
package com.solvemex.oaodza.ui.staff.today;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.Item.GroupLable;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.item.member.LableTypeItem;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;
import com.xwray.groupie.Item;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayCategoryFragment extends TabSelectFragment {

    /**
     * Holds a list, not a map; restored from saved state when present, otherwise taken from the
     * arguments.
     */
    ArrayList<CategoryLevelEntity> cateMap;
    private static final String ARG_CATEGORY = "cate";
    /**
     * Filled during loadData with "title" entries keyed by group name, and a repeated group name
     * keeps the last entry.
     */
    Map<String, CategoryLevelEntity> titleMap = new HashMap<>();

    public static TodayCategoryFragment newInstance(ArrayList<CategoryLevelEntity> cateMap) {
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_CATEGORY, cateMap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is used only if it actually carries the list; otherwise the arguments from
        // newInstance are read.
        Bundle bundle = savedInstanceState == null || !savedInstanceState.containsKey(ARG_CATEGORY) ? getArguments()
                : savedInstanceState;
        cateMap = bundle.getParcelableArrayList(ARG_CATEGORY);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(ARG_CATEGORY, cateMap);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is static local data, so swipe refresh is disabled.
        getSwipeLayout().setEnabled(false);
    }

    @Override
    protected Single<List<CategoryLevelEntity>> loadData(boolean forceRefresh) {
        // cateMap must be non-null here, because Single.just rejects null.
        return Single.just(cateMap)
                .map(new Function<ArrayList<CategoryLevelEntity>, List<CategoryLevelEntity>>() {
                    @Override
                    public List<CategoryLevelEntity> apply(ArrayList<CategoryLevelEntity> categoryLevelEntities) throws Exception {
                        // Runs on every loadData call and puts the same entries again, so repeated
                        // loads leave titleMap unchanged.
                        for (CategoryLevelEntity cate : categoryLevelEntities) {
                            if (TextUtils.equals("title", cate.getType())) {
                                titleMap.put(cate.getGroupName(), cate);
                            }
                        }
                        return categoryLevelEntities;
                    }
                });
    }

    /**
     * Walks every item in the main section and rewrites only LableTypeItem headers whose label
     * exactly matches one of four texts. Each match gets a new GroupLable with the same label, the
     * matching amount formatted through unite_price, and the right text shown. Other labels are
     * left as they are. Amounts pass through floatValue before formatting, and getContext()
     * requires the fragment to be attached.
     */
    public void updataGroupLabel(BigDecimal all, BigDecimal member, BigDecimal chanel, BigDecimal store) {
        for (int i = 0; i < getMainSection().getItemCount(); i++) {
            Item item = getMainSection().getItem(i);
            if (item instanceof LableTypeItem) {
                GroupLable groupLable = ((LableTypeItem) item).getData();
                if (TextUtils.equals("全部收入", groupLable.label())) {
                    ((LableTypeItem) item).setData(GroupLable.builder().label("全部收入").rightText(getContext().getResources().getString(R.string.unite_price, all.floatValue())).showRightText(true).build());
                } else if (TextUtils.equals("会员相关收入", groupLable.label())) {
                    ((LableTypeItem) item).setData(GroupLable.builder().label("会员相关收入").rightText(getContext().getResources().getString(R.string.unite_price, member.floatValue())).showRightText(true).build());
                } else if (TextUtils.equals("渠道商相关收入", groupLable.label())) {
                    ((LableTypeItem) item).setData(GroupLable.builder().label("渠道商相关收入").rightText(getContext().getResources().getString(R.string.unite_price, chanel.floatValue())).showRightText(true).build());
                } else if (TextUtils.equals("门店相关收入", groupLable.label())) {
                    ((LableTypeItem) item).setData(GroupLable.builder().label("门店相关收入").rightText(getContext().getResources().getString(R.string.unite_price, store.floatValue())).showRightText(true).build());
                }
            }
        }
        // The whole list is refreshed once, after all headers have been replaced.
        getListAdapter().notifyDataSetChanged();
    }
}
