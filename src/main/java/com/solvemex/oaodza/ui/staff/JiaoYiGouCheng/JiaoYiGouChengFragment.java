/*
 * Shows a staff screen with a pager of per-category content pages and a vertical drawer that lists
 * the categories. initData reads a bundled JSON category file on an IO thread and picks the
 * category map for the user's role. In one pass it builds the drawer rows, the page fragments and
 * the tab labels, so each category's id equals its page index. Back on the main thread, the
 * drawer, the pager and the tab label are set up in that order. The drawer and toolbar call back
 * into this fragment to switch pages, change the date filter and supply query parameters to the
 * child pages.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.base.BaseFragment;
import com.solvemex.oaodza.data.Item.CategoryRawEntity;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.staff.IStaffListaner;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RawUtils;
import com.solvemex.oaodza.widget.FragmentStateTagPagerAdapter;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class JiaoYiGouChengFragment extends BaseFragment implements
        StaffToolbarHolder.StaffToolbarListener,
        JiaoYiGouChengListener,
        OnCategorySelectListener {

    private static final String TAG = "JiaoYiGouChengFragment";

    @BindView(R.id.viewpager)
    ScrollableViewPager viewpager;
    @BindView(R.id.category_container)
    LinearLayoutCompat categoryContainer;
    @BindView(R.id.drawer_layout)
    VerticalDrawerLayout drawerLayout;
    @BindView(R.id.tv_tab_name)
    TextView tvTabName;

    /**
     * Toolbar holder created in onViewCreated; it reports menu clicks and date selections back to
     * this fragment as its listener.
     */
    StaffToolbarHolder holder;
    /**
     * Set only when the host context implements IStaffListaner; otherwise it stays null and menu
     * clicks are dropped.
     */
    IStaffListaner staffListaner;

    /**
     * Content pages in category-id order, appended by createCategory and served by position
     * through the pager adapter; a slot holds null for a name createContentFragment does not map.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Drawer list fragment, created on the first load and reused afterwards.
     */
    private JYGCCategoryFragment tabFragment;

    LeiMuSelectFragment fragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IStaffListaner) {
            staffListaner = (IStaffListaner) context;
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing is read from it.
     */
    public static JiaoYiGouChengFragment newInstance() {

        JiaoYiGouChengFragment fragment = new JiaoYiGouChengFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The holder takes the inflated view, so it can only be built once the view exists; it is
        // given the fixed screen title and this fragment as listener.
        holder = new StaffToolbarHolder(view, false, this, "交易构成");
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the inflater applies no parent layout params to the
        // returned view.
        return inflater.inflate(R.layout.fragment_jiao_yi_gou_cheng, null, false);
    }

    @Override
    protected void initData() {
        loadCategory();
    }

    /**
     * Tab labels indexed by page position, written by createCategory and read by initTab.
     */
    private String[] tabStr;

    private void loadCategory() {
        Single.create((SingleOnSubscribe<String>) e -> {
            String json = RawUtils.readRawFile(getContext(), R.raw.category_jiao_yi_gou_cheng);
            // A missing or empty file ends the chain with YiXinError; the error callback only logs
            // it, so the drawer, pager and tab are never set up.
            if (TextUtils.isEmpty(json)) {
                e.onError(new YiXinError("没有找到类别"));
            } else {
                e.onSuccess(json);
            }
        })
                .map(s -> {
                    return GsonUtil.fromJson(s, CategoryRawEntity.class);
                })
                .map(new Function<CategoryRawEntity, ArrayList<CategoryLevelEntity>>() {
                    @Override
                    public ArrayList<CategoryLevelEntity> apply(CategoryRawEntity categoryRawEntity) throws Exception {
                        ArrayList<CategoryLevelEntity> basicsList = new ArrayList<>();
                        createCategory(categoryRawEntity, basicsList);
                        return basicsList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(categoryList -> {
                    // The drawer is set up first, then the pager adapter, then the tab label,
                    // which reads tabStr at the pager's current position.
                    initDrawerLayout(categoryList);
                    initViewPage();
                    initTab();
                }, error -> {
                    Log.e(TAG, "loadCategory: ", error);
                });
    }

    /**
     * Flattens the role's map into drawer rows: each group adds a title row, one row per name and
     * then a line row. Example: groups A=[x,y] and B=[z] give title A, x (id 0), y (id 1), line,
     * title B, z (id 2), line. The same pass fills fragments and the tab list with x, y and z at
     * positions 0 to 2.
     */
    private void createCategory(CategoryRawEntity rawEntity, ArrayList<CategoryLevelEntity> cateList) {

        LinkedHashMap<String, LinkedList<String>> cateMap;
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // isF selects the store map and isSuperiorComeFromReseller selects the channel map; any
        // other user gets the normal map.
        if (RoleUtil.getInstance().isF(userInfo)) {
            cateMap = rawEntity.getStoreCategory();
        } else if (RoleUtil.getInstance().isSuperiorComeFromReseller(userInfo)) {
            cateMap = rawEntity.getChanelCategory();
        } else {
            cateMap = rawEntity.getNormalCategory();
        }

        List<String> tab = new ArrayList<>();
        // The counter runs across all groups rather than restarting per group, so each id matches
        // the entity's index in fragments and tabStr.
        int id = 0;
        for (String titleKey : cateMap.keySet()) {
            CategoryLevelEntity groupBase = new CategoryLevelEntity();
            groupBase.setCategoryName(titleKey);
            groupBase.setType("title");
            cateList.add(groupBase);

            for (String name : cateMap.get(titleKey)) {
                // The entity is taken from the shared category map and gets its id set in place;
                // every listed name is expected to have an entry there.
                CategoryLevelEntity categoryLevelEntity = rawEntity.getCategoryMap().get(name);
                categoryLevelEntity.setId(String.valueOf(id++));
                cateList.add(categoryLevelEntity);
                fragments.add(createContentFragment(categoryLevelEntity));
                tab.add(name);
            }
            // The tab list accumulates across groups, so after the last group tabStr holds every
            // name. If no names were added, the array has length one and holds null.
            tabStr = tab.toArray(new String[1]);
            CategoryLevelEntity groupline = new CategoryLevelEntity();
            groupline.setType("line");
            cateList.add(groupline);
        }
    }

    /**
     * Labels the tab with the current page's name; tapping the label opens or closes the drawer,
     * as toggleDrawerLayout does.
     */
    private void initTab() {
        tvTabName.setText(tabStr[viewpager.getCurrentItem()]);
        tvTabName.setOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen()) {
                drawerLayout.closeDrawer();
            } else {
                drawerLayout.openDrawerView();
            }
        });
    }

    private void initDrawerLayout(ArrayList<CategoryLevelEntity> categoryLevelEntityList) {
        if (tabFragment == null) {
            tabFragment = JYGCCategoryFragment.newInstance(categoryLevelEntityList);
            tabFragment.setCategorySelectListener(this);
        }
        // The drawer list goes into category_container only when it is not already added, so a
        // second load does not start another transaction for it. The listener installed below only
        // forwards each event to the base class.
        if (!tabFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().replace(R.id.category_container, tabFragment).hide(tabFragment).show(tabFragment).commit();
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

    /**
     * Maps a category's display name to its content page; the two order names in the last group
     * share JinHuoDingDanFragment, and any other name returns null.
     */
    private Fragment createContentFragment(CategoryLevelEntity category) {
        String cateStr = category.getCategoryName();
        switch (cateStr){
            case "购物订单":
                return GouWuDingDanFragment.newInstance();
            case "服务订单":
                return FuWuDingDanFragment.newInstance();
            case "智能收款":
                return ShouKuanFragment.newInstance();
            case "核销":
                return HeXiaoFragment.newInstance();
            case "在线报名":
                return BaoMingFragment.newInstance();
            case "海报":
                return HaiBaoFragment.newInstance();
            case "门店进货订单":
                return MenDianJinHuoFragment.newInstance();
            case "进货订单":
            case "渠道商进货订单":
                return JinHuoDingDanFragment.newInstance();
            default:return null;
        }
    }

    /**
     * Left empty; the screen title is supplied to the toolbar holder in onViewCreated.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    private void initViewPage() {
        // The adapter builds no pages itself; it hands out the prebuilt list, so positions must
        // keep matching the category ids.
        viewpager.setAdapter(new FragmentStateTagPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    private void toggleDrawerLayout() {
        if (drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
        } else {
            drawerLayout.openDrawerView();
        }
    }

    private boolean refreshWhenDrawerClosed = false;

    @Override
    public void onMenuClick() {
        if (staffListaner != null) {
            staffListaner.onMenuClick();
        }
    }

    /**
     * Stores the new type so the query getters pick it up, then casts the current page to
     * JYGCListFragment and tells it the selection changed.
     */
    @Override
    public void onDateSelect(String type) {
        mDataTypeSelect = type;
        int curent = viewpager.getCurrentItem();
        JYGCListFragment fragment = (JYGCListFragment) fragments.get(curent);
        if (fragment != null) {
            fragment.onSelectDataChange(type);
        }
    }

    /**
     * Starts at "real"; getQueryDay, getQueryTime and getQueryType each map it through
     * StaffToolbarHolder.
     */
    private String mDataTypeSelect = "real";

    @Override
    public String getQueryDay() {
        return StaffToolbarHolder.getQueryDayForSelectType(mDataTypeSelect);
    }

    @Override
    public String getQueryTime() {
        return StaffToolbarHolder.getQueryTimeForSelectType(mDataTypeSelect);
    }

    @Override
    public String getQueryType() {
        return StaffToolbarHolder.getQueryTypeForSelectType(mDataTypeSelect);
    }

    /**
     * Returns the current page index as text, which equals the selected category's id.
     */
    @Override
    public String getSelectCategory() {
        return String.valueOf(viewpager.getCurrentItem());
    }

    @Override
    public String getSelectDataType() {
        return mDataTypeSelect;
    }

    /**
     * Acts only when closeDrawer is true: it toggles the drawer, then posts a task 800 ms later on
     * the drawer's handler. That task jumps the pager to the category's id parsed as an int,
     * without animation, and updates the tab label.
     */
    @Override
    public void onCategorySelec(CategoryLevelEntity category, boolean closeDrawer) {
        if (closeDrawer) {
            toggleDrawerLayout();
            refreshWhenDrawerClosed = true;
            drawerLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewpager.setCurrentItem(Integer.parseInt(category.getId()), false);
                    tvTabName.setText(category.getCategoryName());
                }
            }, 800);
        }
    }
}
