/*
 * Base for list items that can be toggled selected: it holds a select flag that subclasses read
 * when binding, plus a Context for their use; its own bind does nothing.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

/**
 * 可选择颜色，尺码等，需要选择的item都使用此基类
 */

public abstract class BaseChoiceItem<T, V extends BaseViewHolder> extends BaseDataItem<T,V> {
    protected boolean select;
    protected Context context;
    public BaseChoiceItem(T entity, Context context) {
        // The item id comes from the entity's hashCode, so a null entity throws
        // NullPointerException here.
        super(entity, entity.hashCode());
        this.context = context;
    }

    public boolean isSelect() {
        return select;
    }

    @Override
    public void bind(@NonNull V viewHolder, int position) {

    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void toggleSelect() {
        this.setSelect(!this.select);
    }

}
