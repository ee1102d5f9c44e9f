/*
 * Shows verification records in tabs, with the categories loaded from a raw JSON resource by the
 * drawer base class. Each category becomes a HeXiaoListFragment keyed by its query type, and
 * HeXiaoCategoryFragment draws the picker inside the drawer. The toolbar title follows the mark of
 * the selected category, and the right title icon toggles the drawer.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutCompat;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.ui.BasedDrawerDownActivity;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;
import com.solvemex.oaodza.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HeXiaoListActivity extends BasedDrawerDownActivity {
    public static Intent getStartIntent(Context context) {
        return new Intent(context, HeXiaoListActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_he_xiao_list;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_he_xiao_list;
    }


    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getCategoryRawJson() {
        return R.raw.category_he_xiao;
    }

    @Override
    protected Fragment createFragment(CategoryLevelEntity categoryLevelEntity) {
        // Each tab's fragment gets only the category's query type, which it uses to pick its
        // records.
        return HeXiaoListFragment.newInstance(categoryLevelEntity.getQueryType());
    }

    @Override
    public TabSelectFragment initCategoryFragment(ArrayList<CategoryLevelEntity> cateList) {
        return HeXiaoCategoryFragment.newInstance(cateList);
    }

    @Override
    protected void afterLoadCategorySuccess(ArrayList<Fragment> fragments, ArrayList<CategoryLevelEntity> cateList, List<String> tabStrList) {
        super.afterLoadCategorySuccess(fragments, cateList, tabStrList);
        // Shows the first category's mark before any selection is made. This expects the loaded
        // list to hold at least one category.
        getToolbarTitle().setText(cateList.get(0).getMark());
    }

    @Override
    protected CategoryLevelEntity createLineCategory() {
        return null;
    }

    @Override
    protected CategoryLevelEntity createTitleCategory(String titleName) {
        return null;
    }

    @BindView(R.id.category_container)
    LinearLayoutCompat categoryContainer;

    /**
     * The right title icon opens and closes the category drawer.
     */
    @OnClick(R.id.iv_title_right)
    public void onViewClicked() {
        toggleDrawerLayout();
    }


    /**
     * The container gets a fixed height of 156dp, 26dp top and bottom padding and 15dp side
     * padding, leaving 156 − 2 × 26 = 104dp of height for the category items. Each dp value is
     * converted with dip2px before use.
     */
    @Override
    protected void initView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 156));
        categoryContainer.setLayoutParams(layoutParams);
        int padingTb = Utils.dip2px(this, 26);
        int padingLr = Utils.dip2px(this, 15);
        categoryContainer.setPadding(padingLr, padingTb, padingLr, padingTb);
        // Sizing is set before the base setup, so the container already has its height and padding
        // when the base class sets up the view.
        super.initView();
    }

    @Override
    public void onCategorySelec(CategoryLevelEntity categoryLevelEntity, boolean pickByUser) {
        super.onCategorySelec(categoryLevelEntity, pickByUser);
        // Runs on every selection, whether or not the user made it, since pickByUser is not
        // checked here.
        getToolbarTitle().setText(categoryLevelEntity.getMark());
    }
}
