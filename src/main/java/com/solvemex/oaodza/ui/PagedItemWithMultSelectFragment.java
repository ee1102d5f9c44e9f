/*
 * Gives a paged item list fragment a multi-select mode: rows built by createItem are
 * MultSelectItems whose checkbox visibility follows isInMultSelectState and whose first checked
 * state comes from isCheckedWhenCreate. Mode switches walk the items list with an RxJava Flowable
 * and refresh the adapter after the whole walk. Selection queries and selectAll instead read rows
 * from getMainSection by position. The starting mode is off until setMultSelect,
 * onToggleMultSelect or selectAll changes it, and a setMultSelect call made before attach only
 * stores the flag for rows created later.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.util.RxUtil;
import com.xwray.groupie.Item;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedItemWithMultSelectFragment<E, T extends MultSelectItem> extends PagedItemFragment<E> {
    private static final String TAG = "PagedItemWithMultSelectFragment";

    /**
     * Applied by createItem to each page of rows as it is built and checked by onItemClick before
     * a click toggles a row.
     */
    private boolean isInMultSelectState = false;

    private Disposable disposableIterable;

    /**
     * Updates rows already in items; rows of pages loaded afterwards take the new flag in
     * createItem.
     */
    public void onToggleMultSelect() {
        isInMultSelectState = !isInMultSelectState;
        RxUtil.unSubscribe(disposableIterable);
        disposableIterable =
                Flowable.fromIterable(items)
                        .filter(item -> item instanceof MultSelectItem)
                        .doOnNext(onNext -> ((MultSelectItem) onNext).showCheckBox(isInMultSelectState))
                        .toList()
                        .subscribe(list -> {
                            getListAdapter().notifyDataSetChanged();
                        });
    }

    /**
     * Before attach only the flag is stored, since rows are built later from it; after attach the
     * existing rows are updated like in onToggleMultSelect.
     */
    public void setMultSelect(boolean multState) {
        isInMultSelectState = multState;
        if (!isAdded()) {
            return;
        }
        RxUtil.unSubscribe(disposableIterable);
        disposableIterable =
                Flowable.fromIterable(items)
                        .filter(item -> item instanceof MultSelectItem)
                        .doOnNext(onNext -> ((MultSelectItem) onNext).showCheckBox(isInMultSelectState))
                        .toList()
                        .subscribe(list -> {
                            getListAdapter().notifyDataSetChanged();
                        });
    }

    /**
     * Applies the current mode and the per-item initial check to each row as pages arrive, so rows
     * of a new page match older ones.
     */
    @Override
    protected Item createItem(E item) {
        MultSelectItem multSelectItem = createMultSelectItem(item);
        multSelectItem.showCheckBox(isInMultSelectState);
        multSelectItem.setChecked(isCheckedWhenCreate(item));
        return multSelectItem;
    }

    protected abstract MultSelectItem createMultSelectItem(E item);

    /**
     * Default leaves every new row unchecked; subclasses override it to preselect rows.
     */
    public boolean isCheckedWhenCreate(E item) {
        return false;
    }

    /**
     * In multi-select mode, and when the hook allows it, flips the clicked row's check and redraws
     * only its position as found in items.
     */
    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (isInMultSelectState && isSelectItemWhenMultStateClick()) {
            ((MultSelectItem) item).toggleChecked();
            int position = items.indexOf(item);
            getMainSection().notifyItemChanged(position);
        }
    }

    public boolean isSelectItemWhenMultStateClick() {
        return true;
    }

    /**
     * Walks the main section by index and skips rows of other types, so a section with no
     * MultSelectItem, including an empty one, gives true.
     */
    public boolean isSelectAll() {
        int size = getMainSection().getItemCount();
        for (int i = 0; i < size; i++) {
            Item item = getMainSection().getItem(i);
            if (item instanceof MultSelectItem) {
                MultSelectItem it = (MultSelectItem) item;
                if (!it.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns getData of each checked row in section order; the list is empty when nothing is
     * checked.
     */
    public ArrayList<E> loadSelectItems() {
        ArrayList<E> selectList = new ArrayList<>();
        int size = getMainSection().getItemCount();
        for (int i = 0; i < size; i++) {
            Item item = getMainSection().getItem(i);
            if (item instanceof MultSelectItem) {
                MultSelectItem it = (MultSelectItem) item;
                if (it.isChecked()) {
                    selectList.add((E) it.getData());
                }
            }
        }
        return selectList;
    }

    /**
     * Same walk as loadSelectItems, but returns the checked rows themselves cast to T.
     */
    public ArrayList<T> loadSelectView() {
        ArrayList<T> selectList = new ArrayList<>();
        int size = getMainSection().getItemCount();
        for (int i = 0; i < size; i++) {
            Item item = getMainSection().getItem(i);
            if (item instanceof MultSelectItem) {
                MultSelectItem it = (MultSelectItem) item;
                if (it.isChecked()) {
                    selectList.add((T) it);
                }
            }
        }
        return selectList;
    }

    /**
     * Switches multi-select on and updates the rows directly on the calling thread after disposing
     * any pending mode-switch pass.
     */
    public void selectAll(boolean isChecked) {
        this.isInMultSelectState = true;
        RxUtil.unSubscribe(disposableIterable);
        int size = getMainSection().getItemCount();
        for (int i = 0; i < size; i++) {
            Item item = getMainSection().getItem(i);
            if (item instanceof MultSelectItem) {
                MultSelectItem it = (MultSelectItem) item;
                it.showCheckBox(true);
                it.setChecked(isChecked);
            }
        }
        // A refresh is requested only when the section has rows; with size 0 notifyDataSetChanged
        // is skipped.
        if (size > 0) {
            notifyDataSetChanged();
        }
    }

    public boolean isInMultSelectState() {
        return isInMultSelectState;
    }

    /**
     * After the base class handles a loaded page, the main section is notified to redraw.
     */
    @Override
    protected void onDataLoaded(List<Item> items) {
        super.onDataLoaded(items);
        getMainSection().notifyChanged();
    }
}
