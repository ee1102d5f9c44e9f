/*
 * A vertical list whose data is a list of lists, with one inner list per tab, where the selected
 * tab decides which inner list becomes rows. Tab titles are read from the styled attributes, and
 * the tab bar comes from the inflated content layout. init then builds the tabs and attaches the
 * selection listener. initTabLayout dereferences both tabArray and tabLayout, so initTypedArray
 * and initContentView must have run before init. Choosing a tab, or calling setData(), rebuilds
 * the section's items from the inner list at that position through createItem2.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.ArrayUtils;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 带顶部tab栏的recyclerView
 */
public abstract class StaffRecyclerViewWithTab<E> extends StaffRecyclerView<List<E>> {
    private CharSequence[] tabArray;
    private TabLayout tabLayout;


    public StaffRecyclerViewWithTab(Context context) {
        this(context, null);
    }

    public StaffRecyclerViewWithTab(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffRecyclerViewWithTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initTypedArray(TypedArray typedArray) {
        super.initTypedArray(typedArray);
        // Tab titles come from index 7 of the typed array the base class hands in.
        tabArray = typedArray.getTextArray(7);
    }

    @Override
    protected void initContentView(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_recyclerview_with_tab;
    }

    @Override
    protected void init() {
        super.init();
        initTabLayout();
    }

    @Override
    protected void configRecyclerView(RecyclerView recyclerView) {
        super.configRecyclerView(recyclerView);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
    }

    private void initTabLayout() {
        // Tabs are added only while the bar is empty. Titles already present, from layout XML or
        // an earlier call, are kept, so running init again does not duplicate them.
        if (tabLayout.getTabCount() == 0) {
            for (CharSequence title : tabArray) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
        }
        // Clearing first leaves exactly one selection listener even when init runs more than once.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used as the index into the outer data list, so that list
                // must hold one inner list per tab, in tab order.
                setData(tab.getPosition());
                onTabOnSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     *  tab选项被选择时回调
     * @param tab 选中的tab
     */
    protected void onTabOnSelect(TabLayout.Tab tab){


    }



    @Override
    protected void setData() {
        // Refreshes rows for whichever tab is selected at the moment.
        setData(tabLayout.getSelectedTabPosition());
    }

    /**
     * Builds one row per element of the chosen inner list. When ArrayUtils reports data empty, the
     * section is updated with an empty list, which clears its rows. For example, data [[a,b],[c]]
     * with index 0 yields items from createItem2(a) and createItem2(b).
     */
    protected void setData(int selectTabIndex) {
        List<Item> itemList = new ArrayList<>();
        if (!ArrayUtils.isEmpty(data)) {
            List<E> tabData = data.get(selectTabIndex);
            for (int i = 0; i < tabData.size(); i++) {
                itemList.add(createItem2(tabData.get(i)));
            }
        }
        section.update(itemList);
    }

    /**
     * Rows are made per element through createItem2 instead, so this whole-list hook returns null.
     */
    @Override
    protected Item createItem(List<E> data) {
        return null;
    }

    /**
     * Subclasses turn one element of the selected tab's inner list into a row item.
     */
    protected abstract Item createItem2(E data);

}
