/*
 * Callback contract for a color and size picker: items report taps through onColorAndSizeSelect,
 * and the picker asks the host for the default selected spec value and its spec map.
 */
package com.solvemex.oaodza.interfaces;

import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.xwray.groupie.Item;

import java.util.Map;

/**
 * 商品颜色规格点击事件
 */

public interface ColorAndSizeItemListener {
    /**
     * 点击颜色规格子条目
     */
    void onColorAndSizeSelect(Item item);

    /**
     * 默认点击的颜色规格
     */
    ColorAndSizeEntity.Value getDefaultSelectSku();

    Map<String, ColorAndSizeEntity.SpecListEntity> getDefaultSelectSkuMap();
}
