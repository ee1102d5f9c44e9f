/*
 * A Groupie view holder that binds a subclass's @BindView fields in its constructor, before any
 * bind call can use them.
 */
package com.solvemex.oaodza.base;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.xwray.groupie.ViewHolder;

/**
 * 列表条目的 ViewHolder：创建时用 ButterKnife 绑定子类的 @BindView 字段
 */
public class BaseViewHolder extends ViewHolder {

    public BaseViewHolder(@NonNull View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
    }
}
