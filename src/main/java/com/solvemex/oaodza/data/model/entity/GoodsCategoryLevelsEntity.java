/*
 * Holds two separate lists of CategoryLevelEntity, basicsList and customList. The getters hand out
 * the stored lists themselves, so either may be null, and changes made through a returned list
 * show up in this object.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class GoodsCategoryLevelsEntity {
    private List<CategoryLevelEntity> basicsList;
    private List<CategoryLevelEntity> customList;

    public List<CategoryLevelEntity> getBasicsList() {
        return basicsList;
    }

    public void setBasicsList(List<CategoryLevelEntity> basicsList) {
        this.basicsList = basicsList;
    }

    public List<CategoryLevelEntity> getCustomList() {
        return customList;
    }

    public void setCustomList(List<CategoryLevelEntity> customList) {
        this.customList = customList;
    }
}
