/*
 * Builds a three-column grid of selectable statistic types inside the given RecyclerView, using a
 * bundled raw JSON category file. Each category gives one header row followed by one clickable
 * label per entry. The constructor does all the wiring at once: adapter, spacing, data and click
 * handling. The label whose query type is "visitorCount" starts selected. Clicking an unselected
 * label clears the selection on every choice item in the shared itemsType list, marks the clicked
 * label, redraws, and passes its StaffStatisticsType to the registered listener.
 */
package com.solvemex.oaodza.ui.staff;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.Item.GroupLable;
import com.solvemex.oaodza.data.model.StaffShangPingXiaoGuoCategory;
import com.solvemex.oaodza.data.model.StaffStatisticsType;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.solvemex.oaodza.item.member.LableTypeItem;
import com.solvemex.oaodza.item.staff.LableItem;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RawUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StaffTypeHolder {

    private Context context;
    private GroupAdapter typeAdapter;
    private RecyclerView recyclerViewType;
    /**
     * These are the same item objects handed to the adapter, so the click handler can change their
     * selection here and the adapter shows it after a refresh.
     */
    private List<Item> itemsType = new ArrayList<>();
    /**
     * Compared with each entry's queryType while the items are built. No match means nothing
     * starts selected, and several matches would start several selected.
     */
    public static final String DEFAULT_SELECT="visitorCount";
    public StaffTypeHolder(Context context, RecyclerView recyclerView) {
        this.recyclerViewType = recyclerView;
        this.context = context;
        typeAdapter = new GroupAdapter();

        // Must run after typeAdapter is assigned, because the grid setup reads its span lookup and
        // attaches it.
        init();
    }

    private void init() {
        initTypeRecyclerView();
    }

    private void initTypeRecyclerView() {
        // The adapter's span lookup lets each item report how many of the three columns it takes.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(typeAdapter.getSpanSizeLookup());
        // Both gaps are 8dp, converted to pixels for the current screen density.
        int verticalSpace=Utils.dip2px(context,8);
        int horizontalSpace=Utils.dip2px(context,8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(horizontalSpace, verticalSpace, true, false);
        // Props are keyed by layout resource, so the spacing applies to items inflated from
        // item_textclickable.
        propMap.put(R.layout.item_textclickable, prop1);
        SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
        recyclerViewType.addItemDecoration(decoration);


        recyclerViewType.setLayoutManager(layoutManager);
        recyclerViewType.setAdapter(typeAdapter);


        // The parsed list is walked in order, and that order becomes the row order in the grid.
        String json = RawUtils.readRawFile(context, R.raw.category_shang_ping_xiao_guo);
        ArrayList<StaffShangPingXiaoGuoCategory> categoryArrayList = GsonUtil.jsonToArrayList(json, StaffShangPingXiaoGuoCategory.class);

        for (StaffShangPingXiaoGuoCategory category : categoryArrayList) {
            // Group header with the right-hand text hidden and empty.
            itemsType.add(new LableTypeItem(GroupLable.builder().label(category.getGroupName()).showRightText(false).rightText("").build()));
            for (StaffShangPingXiaoGuoCategory.CategoryListBean bean : category.getCategoryList()) {
                LableItem lableItem = new LableItem(context, StaffStatisticsType.builder().id(bean.getQueryType()).name(bean.getCategoryName()).build());
                // getQueryType() must be non-null here, or equals throws while the list is being
                // built.
                if (bean.getQueryType().equals(DEFAULT_SELECT)) {
                    lableItem.setSelect(true);
                }


                itemsType.add(lableItem);
            }

        }

        // Clearing before addAll replaces any earlier contents instead of appending to them.
        typeAdapter.clear();
        typeAdapter.addAll(itemsType);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {
                // Headers and the already-selected label are ignored, so the listener is not
                // notified again for the current choice.
                if ((item instanceof LableItem)&&!((LableItem) item).isSelect()) {


                    // Every choice item is deselected first, which keeps the selection single.
                    for (Item type : itemsType) {
                        if (type instanceof BaseChoiceItem) {
                            ((BaseChoiceItem) type).setSelect(false);
                        }
                    }
                    ((BaseChoiceItem) item).setSelect(true);

                    // A full refresh is used because the row that lost its selection can be
                    // anywhere in the list.
                    typeAdapter.notifyDataSetChanged();

                    // The selection change still happens when no listener is set.
                    if (listener != null) {
                        listener.onItemSelect(((LableItem) item).getData());
                    }

                }
            }
        });
    }

    /**
     * Drops the view, the item list and the context. itemsType is null afterwards, while
     * typeAdapter and listener are kept.
     */
    public void realse() {
        recyclerViewType = null;
        itemsType.clear();
        itemsType = null;
        context=null;
    }

    OnItemSelectListener listener;
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the StaffStatisticsType built from the clicked entry, whose id is that entry's
     * queryType.
     */
    public interface OnItemSelectListener {
        void onItemSelect(StaffStatisticsType statisticsType);
    }
}
