/*
 * Base for staff panels that show a list result as grid tiles. init creates a Section with an
 * optional header from createHeader. It attaches the Section through a GroupAdapter to the
 * RecyclerView found by id and registers this view as the click listener. Each successful load
 * replaces the stored list and rebuilds the section's items through createItem. When the list is
 * empty, it falls back to the subclass's defaults.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.util.ArrayUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;

public abstract class StaffRecyclerView<E> extends StaffView<List<E>, RecyclerView> implements OnItemClickListener {
    BaseDataItem headerItem;

    /**
     * Starts as an empty list and is replaced by each load, not copied.
     */
    List<E> data = new ArrayList<>();


    Section section;
    private GroupAdapter adapter;

    public StaffRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StaffRecyclerView(Context context) {
        this(context, null);
    }

    public StaffRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void initContentView(View view) {

    }

    @Override
    protected int getContentViewId() {
        return R.id.recyclerView;
    }

    public GroupAdapter getAdapter() {
        return adapter;
    }

    public Section getSection() {
        return section;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_recyclerview;
    }

    @Override
    protected void init() {
        // Parent setup runs first, and the RecyclerView must already be available from
        // getContentView before the adapter is attached.
        super.init();
        initRecyclerView();
    }
    private void initRecyclerView() {
        section = new Section();
        adapter = new GroupAdapter();
        headerItem = createHeader();
        // No header is set when createHeader returns null.
        if (headerItem != null) {
            section.setHeader(headerItem);
        }
        RecyclerView recyclerView = getContentView();
        configRecyclerView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.add(section);
        adapter.setOnItemClickListener(this);
    }
    protected  abstract BaseDataItem createHeader();

    public BaseDataItem getHeaderItem() {
        return headerItem;
    }

    protected void configRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(getLayoutManager());
    }

    /**
     * Defaults to three columns; subclasses can override this to change the layout.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    public void onLoadDataSuccess(List<E> data) {
        this.data = data;
        showContentView();
        setData();
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
    }
    protected void setData() {
        List<Item> itemList = new ArrayList<>();
        // When the list is empty, setDefaultData gets that same list and is expected to add to it
        // in place. The loop below then turns whatever the list holds into items.
        if (ArrayUtils.isEmpty(data)) {
            setDefaultData(data);
        }

        for (int i = 0; i < data.size(); i++) {
            itemList.add(createItem(data.get(i)));
        }
        // update replaces the section's items with the newly built list.
        section.update(itemList);
    }

    protected abstract Item createItem(E e);

    protected abstract void setDefaultData(List<E> itemList);



}
