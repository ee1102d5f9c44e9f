/*
 * Screen base that builds category pages from a raw JSON resource and switches between them
 * through a drawer that slides down from the top. initData starts loadCategory, which reads and
 * parses the JSON off the main thread. decodeCategory then picks the grouping for the current
 * user's role and numbers each category. It passes fragments, drawer rows and tab names to
 * afterLoadCategorySuccess, which sets up the ViewPager, the TabSelectFragment drawer and the tab
 * label. Each category's id is its page index, and both drawer selections and getSelectCategory
 * rely on that numbering.
 */
package com.solvemex.oaodza.ui;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.Item.CategoryRawEntity;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.ui.staff.JiaoYiGouCheng.OnCategorySelectListener;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RawUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

import lanlatro.UserInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 基于Drawer的对象
 */

public abstract class BasedDrawerDownActivity extends BaseToolbarActivity implements OnCategorySelectListener {
    private static final String TAG = "PayListActivity";
    @BindView(R.id.viewpager)
    ScrollableViewPager viewPager;
    /**
     * Tab titles in page order; entry i names page i, and initTab shows entry 0 first.
     */
    private String[] tabStr;
    @BindView(R.id.drawer_layout)
    VerticalDrawerLayout drawerLayout;

    protected abstract int getCategoryRawJson();

    /**
     * 创建 Fragment 的抽象 方法；
     *
     * @param category
     * @return
     */
    protected abstract Fragment createFragment(CategoryLevelEntity category);

    protected Disposable disposableCategory;

    /**
     * Stays null until decodeCategory receives the first parsed result.
     */
    private CategoryRawEntity categoryRaw;
    /**
     * Optional view: layouts without tv_tab_name leave this null, so each use checks for it.
     */
    @Nullable
    @BindView(R.id.tv_tab_name)
    TextView tvTabName;
    protected TabSelectFragment tabFragment;

    public CategoryRawEntity getCategoryRaw() {
        return categoryRaw;
    }

    /**
     * Maps the query type of every category in getCategoryMap, not only the user's grouping, to
     * its display name; a repeated query type keeps the last name. Returns null before categories
     * load.
     */
    public Map<String, String> getDealTypeStrFromcategoryRaw() {
        CategoryRawEntity categoryRawEntity = getCategoryRaw();
        if (categoryRawEntity != null) {
            Map<String, String> mapResult = new HashMap<>();
            LinkedHashMap<String, CategoryLevelEntity> map = categoryRawEntity.getCategoryMap();
            for (CategoryLevelEntity cate : map.values()) {
                mapResult.put(cate.getQueryType(), cate.getCategoryName());
            }
            return mapResult;
        }
        return null;
    }

    public ScrollableViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 创建 角标Fragment对象；
     *
     * @param
     * @return
     */
    public abstract TabSelectFragment initCategoryFragment(ArrayList<CategoryLevelEntity> cateMap);

    /**
     * Always true, so every drawer screen gets the parent's white status bar theme and blue back
     * icon.
     */
    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadCategory();
    }

    /**
     * An empty resource fails with YiXinError; that error and any parse error are only logged,
     * which leaves the screen without pages. The read and the Gson parse run on the io scheduler,
     * and decodeCategory runs on the main thread.
     */
    protected void loadCategory() {
        RxUtil.unSubscribe(disposableCategory);
        disposableCategory = Flowable.create((FlowableOnSubscribe<String>) e -> {
            String json = RawUtils.readRawFile(BasedDrawerDownActivity.this, getCategoryRawJson());
            if (TextUtils.isEmpty(json)) {
                e.onError(new YiXinError("没有找到类别"));
            } else {
                e.onNext(json);
            }

        }, BackpressureStrategy.LATEST)
                .map(s -> GsonUtil.fromJson(s, CategoryRawEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(this::decodeCategory,
                        error -> Log.e(TAG, "initData: ", error));
    }

    /**
     * RoleUtil checks on the current user choose the store, channel or normal grouping, and a
     * missing grouping falls back to normal. For {"A": [x, y], "B": [z]}, cateList becomes [title
     * A, x, y, line, title B, z, line], and x, y, z get ids "0", "1", "2". Three tab names and
     * three fragments follow in that order, so each id equals its page position. Every listed name
     * must be a key of getCategoryMap, or setId throws NullPointerException.
     */
    public void decodeCategory(CategoryRawEntity rawEntity) {
        categoryRaw = rawEntity;
        List<String> tabStrList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<CategoryLevelEntity> cateList = new ArrayList<>();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();

        LinkedHashMap<String, LinkedList<String>> cateMap;
        if (RoleUtil.getInstance().isF(userInfo)) {
            cateMap = rawEntity.getStoreCategory();
        } else if (RoleUtil.getInstance().isSuperiorComeFromReseller(userInfo)) {
            cateMap = rawEntity.getChanelCategory();
        } else {
            cateMap = rawEntity.getNormalCategory();
        }
        if (cateMap == null) {
            cateMap = rawEntity.getNormalCategory();
        }
        int index = 0;
        for (String titleKey : cateMap.keySet()) {
            CategoryLevelEntity groupTitle = createTitleCategory(titleKey);
            // Subclasses may return null from createTitleCategory or createLineCategory to drop
            // header or separator rows; the ids do not shift.
            if (groupTitle != null)
                cateList.add(groupTitle);
            for (String name : cateMap.get(titleKey)) {
                CategoryLevelEntity entity = rawEntity.getCategoryMap().get(name);
                // The id is set on the shared object from getCategoryMap, so the same instance
                // goes to cateList and to createFragment.
                entity.setId(String.valueOf(index++));
                cateList.add(rawEntity.getCategoryMap().get(name));
                tabStrList.add(rawEntity.getCategoryMap().get(name).getCategoryName());
                fragments.add(
                        createFragment(rawEntity.getCategoryMap().get(name))
                );
            }
            CategoryLevelEntity  groupline = createLineCategory();
            if (groupline != null)
                cateList.add(groupline);
        }
        afterLoadCategorySuccess(fragments, cateList, tabStrList);
    }

    /**
     * With zero tabs nothing is set up: the pager stays empty and the drawer has no content.
     */
    protected void afterLoadCategorySuccess(ArrayList<Fragment> fragments, ArrayList<CategoryLevelEntity> cateList, List<String> tabStrList) {

        tabStr = tabStrList.toArray(new String[0]);
        if (tabStr.length > 0) {
            initViewPage(fragments);
            initDrawerLayout(cateList);
            initTab();
        }
    }

    /**
     * Header and separator rows carry only a type ("title" or "line") and a name, never an id;
     * they are drawer rows, not pages.
     */
    protected CategoryLevelEntity createTitleCategory(String titleName){
        CategoryLevelEntity groupBase = new CategoryLevelEntity();
        groupBase.setCategoryName(titleName);
        groupBase.setType("title");
        return groupBase;
    }
    protected CategoryLevelEntity createLineCategory(){
        CategoryLevelEntity groupline = new CategoryLevelEntity();
        groupline.setType("line");
        return groupline;
    }
    private void initTab() {
        if (this.tvTabName != null) {
            tvTabName.setText(tabStr[0]);
            tvTabName.setOnClickListener(v -> {
                if (drawerLayout.isDrawerOpen()) {
                    drawerLayout.closeDrawer();
                } else {
                    drawerLayout.openDrawerView();
                }
            });
        }
    }

    /**
     * Keeps two pages on each side of the current one alive, so neighbouring pages are not
     * recreated on switch.
     */
    private void initViewPage(ArrayList<Fragment> fragments) {
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(
                new FragmentAdapter(getSupportFragmentManager(),
                        fragments, tabStr)

        );
    }

    /**
     * The drawer fragment is created and given this activity as its listener only once, so a later
     * loadCategory reuses it without passing the new list. It is added to category_container only
     * when not already added.
     */
    private void initDrawerLayout(ArrayList<CategoryLevelEntity> cateMap) {
        if (tabFragment == null) {
            tabFragment = initCategoryFragment(cateMap);
            tabFragment.setCategorySelectListener(this);
        }
        if (!tabFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction().replace(R.id.category_container, tabFragment)
                    .hide(tabFragment)
                    .show(tabFragment)
                    .commit();
        }
        drawerLayout.setDrawerListener(new VerticalDrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });
    }

    protected void toggleDrawerLayout() {
        if (drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
        } else {
            drawerLayout.openDrawerView();
        }
    }

    /**
     * Only selections with closeDrawer true act: the drawer toggles, the pager jumps without
     * animation to the page whose index is the category id, and the tab label shows the chosen
     * name.
     */
    @Override
    public void onCategorySelec(CategoryLevelEntity category, boolean closeDrawer) {
        if (closeDrawer) {
            toggleDrawerLayout();
            viewPager.setCurrentItem(getIdFromCategoryId(category.getId()), false);
            if (tvTabName != null)
                tvTabName.setText(category.getCategoryName());
        }
    }

    /**
     * Returns the current page index as text, the same form as the category ids set in
     * decodeCategory.
     */
    @Override
    public String getSelectCategory() {
        return String.valueOf(viewPager.getCurrentItem());
    }

    /**
     * Only decimal ids parse; a null or non-numeric id throws NumberFormatException.
     */
    private int getIdFromCategoryId(String category) {
        return Integer.parseInt(category);
    }

    /**
     * Back with the drawer open closes the drawer and consumes the key, so the activity stays;
     * otherwise normal handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (drawerLayout.isDrawerOpen() && keyCode == KeyEvent.KEYCODE_BACK){
            drawerLayout.closeDrawer();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




}
