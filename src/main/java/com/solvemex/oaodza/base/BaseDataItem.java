/*
 * A Groupie item that carries one replaceable data object; the constructor's id becomes the Item
 * id the adapter uses to match items.
 */
package com.solvemex.oaodza.base;

import com.xwray.groupie.Item;

/**
 * 持有一条数据的列表条目
 */
public abstract class BaseDataItem<T, VH extends BaseViewHolder> extends Item<VH> {
    private T data;

    public BaseDataItem(T data, long id) {
        super(id);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
