/*
 * Hosts the staff statistics screens as pages of a non-swipeable pager whose only navigation is a
 * left drawer menu, optionally opening on a page named in the launch intent. The order of the
 * string array R.array.staff_fragment_ids defines every page position, and the drawer menu, the
 * adapter and the visibility checks all index into it. On each page change, the activity shows or
 * hides a toolbar icon and may show a one-time explanatory top snackbar. It also answers
 * IStaffListaner menu clicks from its fragments and forwards JiaoYiGouChengListener queries to
 * whichever fragment is currently shown.
 */
package com.solvemex.oaodza.ui.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.local.InventorySharedPreferences;
import com.solvemex.oaodza.data.model.Setting;
import com.solvemex.oaodza.item.staff.MenuHeaderItem;
import com.solvemex.oaodza.item.staff.MenuItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.staff.ChaiLiHe.ChaiLiHeFragment;
import com.solvemex.oaodza.ui.staff.DaZheKa.DaZheKaFragment;
import com.solvemex.oaodza.ui.staff.DanPingFenXi.DanPingFenXiFragment;
import com.solvemex.oaodza.ui.staff.FangKeFenXi.FangkeFenXiFragment;
import com.solvemex.oaodza.ui.staff.FenLeiFenXi.FenLeiFenXiFragment;
import com.solvemex.oaodza.ui.staff.HeXiaoJiLu.StaffHeXiaoFragment;
import com.solvemex.oaodza.ui.staff.JiaoYiGouCheng.JiaoYiGouChengFragment;
import com.solvemex.oaodza.ui.staff.JiaoYiGouCheng.JiaoYiGouChengListener;
import com.solvemex.oaodza.ui.staff.JiaoYiKanBan.GuideDialogFragment;
import com.solvemex.oaodza.ui.staff.JiaoYiKanBan.JiaoYiKanBanFragment;
import com.solvemex.oaodza.ui.staff.LiuLiangKanBan.LiuLiangKanBanFragment;
import com.solvemex.oaodza.ui.staff.ShangPingKanBan.ShangPingKanBanFragment;
import com.solvemex.oaodza.ui.staff.ShangPingXiaoGuo.ShangPingXiaoGuoFragment;
import com.solvemex.oaodza.ui.staff.ShiShiShuJu.ShiShiFragment;
import com.solvemex.oaodza.ui.staff.XianShiQiangGou.XianShiQiangGouFragment;
import com.solvemex.oaodza.ui.staff.YaoYiYao.YaoYiYaoFragment;
import com.solvemex.oaodza.ui.staff.YouHuiQuan.YouHuiQuanFragment;
import com.solvemex.oaodza.util.ResourcesUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.FragmentStateTagPagerAdapter;
import com.solvemex.oaodza.widget.LazyViewPager;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.solvemex.oaodza.widget.ScrollableLazyViewPager;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;

public class StaffActivity extends BaseToolbarActivity implements IStaffListaner, JiaoYiGouChengListener {


    /**
     * The same key is written by getStartIntent and read back in initData, so the two must stay in
     * sync.
     */
    private static final String ARG_START_FRAGMENT_ID = "startFragmentId";
    /**
     * 起始的Fragment id
     */
    private String startFragmentId = "";
    @BindView(R.id.viewpager)
    ScrollableLazyViewPager viewpager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(android.R.id.content)
    FrameLayout rootContainer;
    /**
     * Page ids in pager order; a page's position is its index here. The drawer menu ids are
     * computed to match these indices.
     */
    String[] frgmentIds;
    /**
     * Adapter for the drawer menu; initRecyclerView fills it with one top-level item plus one
     * expandable group per header.
     */
    GroupAdapter memuAdapter = new GroupAdapter();

    /**
     * Builds the launch intent. A startFragmentId that matches no entry in staff_fragment_ids
     * leaves the pager on position 0.
     */
    public static final Intent getStartIntent(Context context, String startFragmentId) {
        Intent intent = new Intent(context, StaffActivity.class);
        intent.putExtra(ARG_START_FRAGMENT_ID, startFragmentId);
        return intent;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_staff;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_staff;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent. That case is handled later by
            // the TextUtils.isEmpty check in initViewPager.
            startFragmentId = getIntent().getStringExtra(ARG_START_FRAGMENT_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Order matters: initMenu reads frgmentIds and the pager's current item, and both are set
        // up in initViewPager first.
        initViewPager();
        initRecyclerView();
        initMenu();

    }

    private void initMenu() {
        ivMenu.setImageResource(R.drawable.ic_staff_unknow);
        // The icon does one of two things: on the jiao_yi_kan_ban page it opens the guide dialog,
        // and on any other page it forces the explanatory snackbar regardless of the stored
        // preference.
        ivMenu.setOnClickListener(v -> {
            if (checkJiaoYiGouChengGuide(viewpager.getCurrentItem())) {
                showGuide();
            } else {
                showSnackBarIfNeed(viewpager.getCurrentItem(), true);
            }
        });
        // This sets visibility for the start page. Later page changes update it through
        // onPageSelected.
        hideMenuIfNeed(viewpager.getCurrentItem());

    }

    public void showGuide() {
        GuideDialogFragment fragment = GuideDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), "GUIDE");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and consumes the key; only when the drawer is closed
        // does it fall through to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initViewPager() {
        // Swiping is disabled, so pages change only through the drawer menu or setCurrentItem.
        viewpager.setCanScroll(false);
        viewpager.setOffscreenPageLimit(0);


        // Loaded before the adapter is set, because getCount and getItem both read this array.
        frgmentIds = getResources().getStringArray(R.array.staff_fragment_ids);
        viewpager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        if (!TextUtils.isEmpty(startFragmentId)) {
            // Linear search for the requested id. On a match, the pager jumps without animation;
            // with no match, it stays at position 0.
            for (int i = 0; i < frgmentIds.length; i++) {
                if (TextUtils.equals(frgmentIds[i], startFragmentId)) {
                    viewpager.setCurrentItem(i, false);
                    break;
                }
            }
        }

        // Registered after the initial setCurrentItem, so the start page triggers no callback;
        // initMenu covers that page instead.
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Automatic (non-forced) snackbar on each page switch, followed by updating the
                // icon's visibility for the new page.
                showSnackBarIfNeed(position, false);
                hideMenuIfNeed(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void hideMenuIfNeed(int postion) {
        // The icon is visible on the six analysis pages accepted by checkShowMenu and on the
        // jiao_yi_kan_ban page; it is GONE on every other page.
        ivMenu.setVisibility(checkShowMenu(postion) || checkJiaoYiGouChengGuide(postion) ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a top snackbar explaining what the statistics cover, then clears the staffKnow
     * preference.
     */
    private void showSnackBarIfNeed(int position, boolean force) {
        InventorySharedPreferences preferences = BaseApplication.inventoryApp.getPreferences();
        boolean staffKnow = preferences.getStaffKnow();
        // With force false, it appears only if staffKnow is still true and the page is an analysis
        // page. For example, on the first visit to staff_fang_ke staffKnow is true, so it shows;
        // on the next analysis page staffKnow is now false, so it does not. Forced calls from the
        // icon always show it.
        if (force || (staffKnow && checkShowMenu(position))) {
            TSnackbar snackbar;
            // The message text depends on RoleUtil.isF for the current userInfo. When isF is
            // false, the text embeds RoleUtil's store string instead of the generic wording.
            if (RoleUtil.getInstance().isF(userInfo)) {
                snackbar = TSnackbar.make(rootContainer, "以下统计数据为会员在对商城进行浏览、下单、支付的数据", 0);
            } else {
                snackbar = TSnackbar.make(rootContainer, "以下统计数据为会员在对" + RoleUtil.getInstance().getStoreString(userInfo) + "进行浏览、下单、支付的数据", 0);

            }

            //Adding margins to SnackBar view
            View snackbarView = snackbar.getView();
            // Replaces the snackbar's layout params: full width, 8dp side margins and a 32dp top
            // margin inside the content FrameLayout.
            FrameLayout.LayoutParams snackbarLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = Utils.dip2px(this, 8);
            snackbarLp.setMargins(margin, Utils.dip2px(this, 32), margin, 0);
            snackbarView.setLayoutParams(snackbarLp);
            snackbarView.setBackgroundColor(Color.parseColor("#feddce"));


            //Fixing Text styles
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.text_title1));
            textView.setTextSize(12);
            //Add Custom button/imageview at end of snackbar
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.ic_close);

            ((ViewGroup) snackbarView).addView(imageView);

            // The close icon is appended to the snackbar's own view group so the user can dismiss
            // it manually.
            imageView.setOnClickListener(v -> snackbar.dismiss());

            snackbar.show();
            // Runs after every display, forced or not, so after any display the automatic path
            // stays silent until staffKnow is set true again.
            preferences.setStaffKnow(false);
        }

    }

    /**
     * Converts the page's id string to a resource id through ResourcesUtil.getId and checks
     * whether it is one of the six analysis pages. postion must be a valid index into frgmentIds.
     */
    private boolean checkShowMenu(int postion) {
        int id = ResourcesUtil.getId(frgmentIds[postion]);
        switch (id) {
            case R.id.staff_dan_ping_fen_xi:
            case R.id.staff_fang_ke:
            case R.id.staff_fen_lei_fen_xi:
            case R.id.staff_liu_liang_kan_ban:
            case R.id.staff_shang_ping_kan_ban:
            case R.id.staff_shang_ping_xiao_guo:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only for the jiao_yi_kan_ban page, which has a guide dialog instead of the snackbar.
     */
    private boolean checkJiaoYiGouChengGuide(int postion) {
        int id = ResourcesUtil.getId(frgmentIds[postion]);
        switch (id) {
            case R.id.staff_jiao_yi_kan_ban:
                return true;
            default:
                return false;
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        LineItemDecoration decoration = new LineItemDecoration(LinearLayout.VERTICAL);
        decoration.setSize(2);
        decoration.setColor(Color.parseColor("#efeef4"));
        recyclerView.addItemDecoration(decoration);
        // Menu ids are assigned sequentially to mirror pager positions. The fixed 实时数据 entry gets
        // id 0, and then each child entry takes the next number.
        ArrayList<Group> items = new ArrayList<Group>();
        int fragmentIndex = 0;
        items.add(new MenuItem(Setting.builder().value("ic_staff_menu_head_shishi").title("实时数据").id(fragmentIndex).hasNext(false).build()));
        fragmentIndex++;
        String[] head = getResources().getStringArray(R.array.staff_menu_head);
        String[] headDrawableIds = getResources().getStringArray(R.array.staff_menu_icon);
        String[] headContentIds = getResources().getStringArray(R.array.staff_menu_head_res_id);
        MenuHeaderItem item;
        // The three header arrays are read in parallel by index. Example: if the first header's
        // content array has 3 titles, they get ids 1, 2 and 3, and the second header's first title
        // gets 4. The total number of entries and their order must match staff_fragment_ids.
        for (int i = 0; i < head.length; i++) {
            item = new MenuHeaderItem(head[i], ResourcesUtil.getDrawable(headDrawableIds[i]));
            ExpandableGroup expandableGroup = new ExpandableGroup(item, true);
            String[] content = getResources().getStringArray(ResourcesUtil.getArray(headContentIds[i]));
            for (int j = 0; j < content.length; j++) {
                expandableGroup.add(new MenuItem(Setting.builder().value("").title(content[j]).id(fragmentIndex).hasNext(false).build()));
                fragmentIndex++;
            }
            items.add(expandableGroup);

        }
        recyclerView.setAdapter(memuAdapter);
        memuAdapter.addAll(items);
        // Only leaf MenuItems navigate; header clicks fall through to ExpandableGroup's own expand
        // and collapse handling.
        memuAdapter.setOnItemClickListener((item1, view) -> {
            if (item1 instanceof MenuItem) {
                // The item's id is used directly as the pager position, which relies on the
                // numbering scheme above.
                viewpager.setCurrentItem(((MenuItem) item1).getData().id(), false);
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

    }

    @Override
    public void onMenuClick() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Creates each page's fragment from the resource id of its entry in frgmentIds.
     */
    class MyFragmentAdapter extends FragmentStateTagPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            int id = ResourcesUtil.getId(frgmentIds[position]);
            switch (id) {
                case R.id.staff_shi_shi:
                    return ShiShiFragment.newInstance();
                case R.id.staff_cai_li_he:
                    return ChaiLiHeFragment.newInstance();
                case R.id.staff_da_zhe_ka:
                    return DaZheKaFragment.newInstance();
                case R.id.staff_dan_ping_fen_xi:
                    return DanPingFenXiFragment.newInstance();
                case R.id.staff_fang_ke:
                    return FangkeFenXiFragment.newInstance();
                case R.id.staff_fen_lei_fen_xi:
                    return FenLeiFenXiFragment.newInstance();
                case R.id.staff_he_xiao_ji_lv:
                    return StaffHeXiaoFragment.newInstance();
                case R.id.staff_jiao_yi_gou_cheng:
                    return JiaoYiGouChengFragment.newInstance();
                case R.id.staff_jiao_yi_kan_ban:
                    return JiaoYiKanBanFragment.newInstance();
                case R.id.staff_liu_liang_kan_ban:
                    return LiuLiangKanBanFragment.newInstance();
                case R.id.staff_shang_ping_kan_ban:
                    return ShangPingKanBanFragment.newInstance();
                case R.id.staff_shang_ping_xiao_guo:
                    // Unlike the other pages, this fragment is created with two empty strings as
                    // arguments.
                    return ShangPingXiaoGuoFragment.newInstance("", "");
                case R.id.staff_xian_shi_qiang_gou:
                    return XianShiQiangGouFragment.newInstance();
                case R.id.staff_you_hui_quan:
                    return YouHuiQuanFragment.newInstance();
                case R.id.staff_yao_yi_yao:
                    return YaoYiYaoFragment.newInstance();
                // Any id not listed here, such as a new entry added to staff_fragment_ids only,
                // falls back to the 实时数据 page.
                default:
                    return ShiShiFragment.newInstance();

            }


        }

        @Override
        public int getCount() {
            // One page per configured id.
            return frgmentIds.length;
        }
    }


    private Fragment getCurrentFragment() {
        // Looks the fragment up by a tag built from the pager id and the current position. It
        // returns null when no fragment has been added under that tag.
        String tag = Utils.makeFragmentNameForViewPager(viewpager.getId(), viewpager.getCurrentItem());
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public String getQueryDay() {
        String queryDay = "";
        Fragment currentFragment = getCurrentFragment();
        // Each query method delegates to the visible fragment only if that fragment itself
        // implements JiaoYiGouChengListener. Otherwise it returns its default: an empty string
        // here.
        if (currentFragment != null && currentFragment instanceof JiaoYiGouChengListener) {
            queryDay = ((JiaoYiGouChengListener) currentFragment).getQueryDay();
        }
        return queryDay;
    }

    @Override
    public String getQueryTime() {
        String queryTime = "";
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment instanceof JiaoYiGouChengListener) {
            queryTime = ((JiaoYiGouChengListener) currentFragment).getQueryTime();
        }
        return queryTime;
    }

    @Override
    public String getQueryType() {
        String queryType = "";
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment instanceof JiaoYiGouChengListener) {
            queryType = ((JiaoYiGouChengListener) currentFragment).getQueryType();
        }
        return queryType;
    }

    @Override
    public String getSelectDataType() {
        // Unlike the other three queries, this one defaults to "real" rather than an empty string.
        String type = "real";
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment instanceof JiaoYiGouChengListener) {
            type = ((JiaoYiGouChengListener) currentFragment).getSelectDataType();
        }
        return type;
    }
}
