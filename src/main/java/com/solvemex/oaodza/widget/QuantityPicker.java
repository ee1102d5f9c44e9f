/*
 * Exposes ShoppingView's counter under quantity names. setQuantity, getQuantity and setMaxQuantity
 * pass through to the parent's number methods, and setMinQuantity writes the parent's minNum field
 * directly. setOnQuantityChangeListener adapts the given listener to the parent's click listener,
 * forwarding add, minus and value-change callbacks with the number the parent reports.
 */
package com.solvemex.oaodza.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 数量步进器 between a minimum and a maximum, on the ShoppingView controls.
 */
public class QuantityPicker extends ShoppingView {

    public interface OnQuantityChangeListener {
        void onValueChanged(int num);

        void onAddClick(int num);

        void onMinusClick(int num);
    }

    public QuantityPicker(Context context) {
        super(context);
    }

    public QuantityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuantity(int quantity) {
        setTextNum(quantity);
    }

    public int getQuantity() {
        return getNum();
    }

    public void setMinQuantity(int min) {
        minNum = min;
    }

    public void setMaxQuantity(int max) {
        setMaxNum(max);
    }

    public void setOnQuantityChangeListener(final OnQuantityChangeListener listener) {
        // A null listener is dereferenced when the first callback fires.
        setOnShoppingClickListener(new ShoppingClickListener() {
            @Override
            public void onAddClick(int num) {
                listener.onAddClick(num);
            }

            @Override
            public void onMinusClick(int num) {
                listener.onMinusClick(num);
            }

            @Override
            public void onValueChange(int num) {
                listener.onValueChanged(num);
            }
        });
    }
}
