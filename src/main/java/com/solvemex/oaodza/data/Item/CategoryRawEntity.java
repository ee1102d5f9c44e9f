/*
 * Gson target for a category payload with four top-level keys: category details by key, plus
 * normal, chanel and store groupings, each mapping a string key to a list of strings. A
 * LinkedHashMap keeps entries in insertion order, which for Gson is their order in the JSON. A key
 * absent from the JSON leaves its field null. The getters return the held maps themselves, so
 * changes made through them alter this object.
 */
package com.solvemex.oaodza.data.Item;

import com.google.gson.annotations.SerializedName;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public class CategoryRawEntity{
    /**
     * 基本信息
     */
    @SerializedName("category")
    private LinkedHashMap<String, CategoryLevelEntity> categoryMap;

    /**
     * 普通分类
     */
    @SerializedName("normal")
    private LinkedHashMap<String, LinkedList<String>> normalCategory;

    /**
     * 渠道分类
     */
    @SerializedName("chanel")
    private LinkedHashMap<String, LinkedList<String>> chanelCategory;

    /**
     * 店铺分类
     */
    @SerializedName("store")
    private LinkedHashMap<String, LinkedList<String>> storeCategory;

    public LinkedHashMap<String, CategoryLevelEntity> getCategoryMap() {
        return categoryMap;
    }

    /**
     * Replaces the reference; the passed map is stored, not copied.
     */
    public void setCategoryMap(LinkedHashMap<String, CategoryLevelEntity> categoryMap) {
        this.categoryMap = categoryMap;
    }

    public LinkedHashMap<String, LinkedList<String>> getNormalCategory() {
        return normalCategory;
    }

    public void setNormalCategory(LinkedHashMap<String, LinkedList<String>> normalCategory) {
        this.normalCategory = normalCategory;
    }

    public LinkedHashMap<String, LinkedList<String>> getChanelCategory() {
        return chanelCategory;
    }

    public void setChanelCategory(LinkedHashMap<String, LinkedList<String>> chanelCategory) {
        this.chanelCategory = chanelCategory;
    }

    public LinkedHashMap<String, LinkedList<String>> getStoreCategory() {
        return storeCategory;
    }

    public void setStoreCategory(LinkedHashMap<String, LinkedList<String>> storeCategory) {
        this.storeCategory = storeCategory;
    }
}
