/*
 * Adds a multi-select mode to an item list fragment: each row built by createItem is a
 * MultSelectItem whose checkbox visibility follows the shared isInMultSelectState flag and whose
 * first checked state comes from isCheckedWhenCreate. Mode changes (onToggleMultSelect,
 * setMultSelect, selectAll) walk the items list with an RxJava Flowable, update each
 * MultSelectItem, and refresh the adapter once the whole list has been visited. Clicks in
 * multi-select mode flip the clicked row's check and redraw only that position. The selection
 * queries scan items and read each row's checked state, so they reflect the latest clicks without
 * separate bookkeeping.
 */
package com.solvemex.oaodza.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solvemex.oaodza.base.ItemListFragment;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.xwray.groupie.Item;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemWithMultSelectFragment<E, T extends MultSelectItem> extends ItemListFragment<E> {
    private static final String TAG = "PagedItemWithMultSelectFragment";

    /**
     * Read by createItem for new rows and by onItemClick to decide whether a click toggles a
     * check, so rows loaded later match rows already shown.
     */
    private boolean isInMultSelectState = false;

    /**
     * Set when setMultSelect runs before the fragment is attached, so onCreate keeps that choice
     * instead of overwriting it with initMultSelectState.
     */
    private boolean isMultSelectPreset = false;

    /**
     * Holds the latest pass over items; each mode change passes it to RxUtil.unSubscribe before
     * storing the new pass.
     */
    private Disposable disposableIterable;

    /**
     * Called from onCreate unless a mode was preset; its return value becomes the starting mode.
     */
    public abstract boolean initMultSelectState();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses choose the starting mode here, before any row is built, so createItem shows
        // checkboxes consistently from the first load. A mode stored by setMultSelect before
        // attach is kept instead.
        if (!isMultSelectPreset) {
            isInMultSelectState = initMultSelectState();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The lambda reads the field when it runs, so each MultSelectItem gets the flipped value;
     * toList waits for the whole walk, so notifyDataSetChanged runs once rather than once per row.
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
     * Before attach only the flag is stored and marked as preset; the row pass is skipped because
     * rows are built later from the flag in createItem.
     */
    public void setMultSelect(boolean multState) {
        isInMultSelectState = multState;
        if (!isAdded()) {
            isMultSelectPreset = true;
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
     * Wraps each data object in the subclass's row, then applies the current mode and the per-item
     * initial check.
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

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (isInMultSelectState && isSelectItemWhenMultStateClick()) {
            ((MultSelectItem) item).toggleChecked();
            // The position from items.indexOf lets only that row rebind instead of the whole list.
            int position = items.indexOf(item);
            getMainSection().notifyItemChanged(position);
        }
    }

    public boolean isSelectItemWhenMultStateClick() {
        return true;
    }

    /**
     * Returns false at the first unchecked MultSelectItem; rows of other types are skipped, so an
     * empty list, or one with no MultSelectItem, gives true.
     */
    public boolean isSelectAll() {
        for (Item item : items) {
            if (item instanceof MultSelectItem) {
                MultSelectItem i = (MultSelectItem) item;
                if (!i.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Collects getData of each checked row in list order; the result is empty when nothing is
     * checked.
     */
    public ArrayList<E> loadSelectItems() {
        ArrayList<E> selectList = new ArrayList<>();
        for (Item item : items) {
            if (item instanceof MultSelectItem) {
                MultSelectItem i = (MultSelectItem) item;
                if (i.isChecked()) {
                    selectList.add((E) i.getData());
                }
            }
        }
        return selectList;
    }

    /**
     * Same scan as loadSelectItems, but returns the row items themselves cast to T.
     */
    public ArrayList<T> loadSelectView() {
        ArrayList<T> selectList = new ArrayList<>();
        for (Item item : items) {
            if (item instanceof MultSelectItem) {
                MultSelectItem i = (MultSelectItem) item;
                if (i.isChecked()) {
                    selectList.add((T) i);
                }
            }
        }
        return selectList;
    }

    /**
     * Forces multi-select on, shows every checkbox and sets all of them to isChecked; this pass is
     * tied to the fragment lifecycle through AutoDisposeUtils, unlike the two mode-switch passes.
     */
    public void selectAll(boolean isChecked) {
        this.isInMultSelectState = true;
        RxUtil.unSubscribe(disposableIterable);
        disposableIterable = Flowable.fromIterable(items)
                .filter(item -> item instanceof MultSelectItem)
                .map(item -> (MultSelectItem) item)
                .doOnNext(item -> {
                    item.showCheckBox(true);
                    item.setChecked(isChecked);
                })
                .toList()
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(onNext -> notifyDataSetChanged());
    }

    public boolean isInMultSelectState() {
        return isInMultSelectState;
    }

    /**
     * After the base class handles the loaded rows, the main section is notified to redraw them.
     */
    @Override
    protected void onDataLoaded(List<Item> items) {
        super.onDataLoaded(items);
        getMainSection().notifyChanged();
    }
}
