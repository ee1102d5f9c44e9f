/*
 * An abstract list fragment that shows CategoryLevelEntity rows in a three-column grid. Each
 * entity becomes a header, a divider, a spacer or a selectable category item, depending on its
 * type string. Selection is single and is kept by an OnCategorySelectListener. While items are
 * built, the listener's current selection marks the matching category. If the listener reports no
 * selection, the category being built is offered to it with false. Clicking a category clears
 * every choice item, selects the clicked one, refreshes the main section and reports the choice
 * with true.
 */
package com.solvemex.oaodza.ui.staff;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment;
import com.solvemex.oaodza.data.Item.GroupLable;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.solvemex.oaodza.item.CategoryItem;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.member.LableTypeItem;
import com.solvemex.oaodza.item.staff.CategoryLineItem;
import com.solvemex.oaodza.ui.staff.JiaoYiGouCheng.OnCategorySelectListener;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.xwray.groupie.Item;

public abstract class TabSelectFragment extends ItemListFragment<CategoryLevelEntity> {


    /**
     * Must be set before category items are created, because createCategoryItem uses it without a
     * null check.
     */
    OnCategorySelectListener categorySelectListener;

    public void setCategorySelectListener(OnCategorySelectListener categorySelectListener) {
        this.categorySelectListener = categorySelectListener;
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }


    /**
     * Anything other than "title", "line" or "space", including a null type, is built as a
     * category. TextUtils.equals handles null.
     */
    @Override
    protected Item createItem(CategoryLevelEntity item) {
        if (TextUtils.equals(item.getType(), "title")) {

            return createLableTypeItem(item);
        } else if (TextUtils.equals(item.getType(), "line")) {

            return createLineItem(item);

        } else if (TextUtils.equals(item.getType(), "space")) {

            return createSpaceItem(item);

        } else {
            //category
            return createCategoryItem(item);

        }
    }

    protected Item createSpaceItem(CategoryLevelEntity item) {
        // The entity is ignored, and every spacer is built with the same arguments.
        return new SpaceItem(getContext(), 8, 3, R.color.white);

    }

    protected Item createLineItem(CategoryLevelEntity item) {
        return new CategoryLineItem();

    }

    protected Item createLableTypeItem(CategoryLevelEntity item) {
        // Header row showing the entity's category name, with the right-hand text hidden.
        return new LableTypeItem(GroupLable.builder().label(item.getCategoryName()).showRightText(false).rightText("").build());

    }

    /**
     * When the listener reports an empty selection, this entity is passed with false before the
     * comparison below. After that call, getSelectCategory() must return non-null, or equals
     * throws.
     */
    protected Item createCategoryItem(CategoryLevelEntity item) {
        CategoryItem item1 = new CategoryItem(getContext(), item);
        if (TextUtils.isEmpty(categorySelectListener.getSelectCategory())) {
            categorySelectListener.onCategorySelec(item, false);
        }

        // Compared on each rebuild, so the stored selection is marked again whenever the list is
        // recreated.
        if (categorySelectListener.getSelectCategory().equals(item.getId())) {
            //select id equals
            item1.setSelect(true);
        }

        return item1;
    }


    /**
     * Uses a white background and a three-column grid that takes each item's span from the
     * adapter's span lookup. Text and category items get 20dp horizontal and 26dp vertical gaps,
     * and both layouts share the same props object.
     */
    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        recyclerView.setBackgroundResource(R.color.white);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(getListAdapter().getSpanSizeLookup());

        int verticalSpace = Utils.dip2px(getContext(), 26);
        int horizontalSpace = Utils.dip2px(getContext(), 20);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(horizontalSpace, verticalSpace, false, false);
        propMap.put(R.layout.item_textclickable, prop1);
        propMap.put(R.layout.item_category, prop1);

        SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(decoration);

        // Set last, so this grid is the layout manager in effect when the method returns.
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        // The base click handling runs first, and the selection logic follows only for category
        // items.
        super.onItemClick(item, view);
        if (item instanceof CategoryItem) {
            // items is the list backing the fragment. Deselecting every BaseChoiceItem keeps
            // exactly one item selected after the click.
            for (int i = 0; i < items.size(); i++) {
                Item item1 = items.get(i);
                if (item1 instanceof BaseChoiceItem) {
                    ((BaseChoiceItem) item1).setSelect(false);
                }

            }
            ((BaseChoiceItem) item).setSelect(true);
            // Refreshes only the main section, where the changed items live.
            getMainSection().notifyChanged();
            // true marks a user choice, as opposed to the false sent during item creation.
            if (categorySelectListener != null) {
                categorySelectListener.onCategorySelec(((CategoryItem) item).getData(), true);
            }
        }

    }
}
