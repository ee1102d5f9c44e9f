/*
 * Loads the goods categories for a tab-selection fragment and flattens them into one list for
 * display. loadData requests both category sets with the current user's authorization key, then
 * puts a title row before the basic categories. It adds a second title row and the custom
 * categories only when custom ones exist. The listener passed to setCategorySelectListener is only
 * stored here.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;
import com.solvemex.oaodza.util.ArrayUtils;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class LeiMuSelectFragment extends TabSelectFragment {

    OnCategorySelectListener categorySelectListener;

    @Override
    public void setCategorySelectListener(OnCategorySelectListener categorySelectListener) {
        this.categorySelectListener = categorySelectListener;
    }

    public static LeiMuSelectFragment newInstance() {
        return new LeiMuSelectFragment();
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Single<List<CategoryLevelEntity>> loadData(boolean forceRefresh) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The type string is passed to the request exactly as written, asking for both category
        // sets in one call.
        return RetrofitUtil.getInstance().getGoodsCategoryLevels(userInfo.getAuthorizationKey(), "custom,basics")
                .map(categoryLevelsEntity -> {
                    List<CategoryLevelEntity> basicsList = categoryLevelsEntity.getBasicsList();
                    List<CategoryLevelEntity> customList = categoryLevelsEntity.getCustomList();
                    CategoryLevelEntity groupBase = new CategoryLevelEntity();
                    groupBase.setCategoryName("商品分类");
                    groupBase.setType("title");
                    // Inserting at index 0 changes the list that came back in the response, and
                    // puts the first title row ahead of every basic category.
                    basicsList.add(0, groupBase);
                    // With basics [A, B] and custom [C], the result is [title, A, B, title, C].
                    // With no custom categories it is [title, A, B], with no trailing title.
                    if (!ArrayUtils.isEmpty(customList)) {
                        CategoryLevelEntity group = new CategoryLevelEntity();
                        group.setCategoryName("自定义分类");
                        group.setType("title");
                        basicsList.add(group);
                        basicsList.addAll(customList);
                    }
                    return basicsList;
                });
    }

}
