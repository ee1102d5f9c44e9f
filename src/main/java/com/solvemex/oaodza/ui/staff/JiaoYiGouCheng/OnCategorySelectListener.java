/*
 * Callback for reporting a chosen category with a show flag, and for reading back the current
 * selection.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;

public interface OnCategorySelectListener {
    public void onCategorySelec(CategoryLevelEntity categoryLevelEntity, boolean show);

    public String getSelectCategory();
}
