/*
 * A goods management screen that keeps two `CommodityFragment` instances in one container: flag 1
 * for self goods and flag 0 for store goods. It swaps between them through a sheet dialog on the
 * title, unless the user passes the `RoleUtil` `isF` check. Search, multi-select, select all and
 * batch up or down all go to the current tab of the shown fragment, found through `currentFragent`
 * and `findCurrentFragment`. A cart badge shows the summed amounts of sell bills, loaded in
 * `initView` and again on each `EventAddShopCart`. The publish menu opens a browser page for a
 * result, and `RESULT_OK` refreshes the shown fragment.
 */
package com.solvemex.oaodza.ui.commodity;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.event.EventAddShopCart;
import com.solvemex.oaodza.data.model.entity.ShopCartListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.interfaces.SheetItemClickListener;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.ui.dialog.SheetDialog;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.ui.web.BrowserActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class CommodityManagerActivity extends BaseSearchActivity implements TabLayout.OnTabSelectedListener {


    private static final String TAG = "CommodityManagerActivit";
    @BindView(R.id.iv_arraw)
    ImageView ivArraw;
    @BindView(R.id.tv_sell_down)
    TextView tvSellDown;
    @BindView(R.id.fragment_container)
    LinearLayoutCompat fragmentContainer;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.all_container)
    RelativeLayout allContainer;
    @BindView(R.id.tv_menu)
    TextView tvMult;
    @BindView(R.id.tv_shop_car)
    TextView tvShopCar;
    @BindView(R.id.iv_shopping_cart)
    AppCompatImageView ivShoppingCart;
    @BindView(R.id.edt_search)
    TextView edtSearch;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.action_bar)
    Toolbar actionBar;

    /**
     * Both fragments are created once and then hidden or shown, never replaced, so each keeps its
     * own search, sort and tabs.
     */
    private CommodityFragment selfFragment;
    private CommodityFragment totalFragment;
    Badge badgeShop;
    /**
     * Holds the latest cart request, so it can be dropped before a new one starts.
     */
    Disposable disposableShopList;



    public static Intent getStartIntent(Context context) {
        return new Intent(context, CommodityManagerActivity.class);
    }


    @Override
    protected void initView() {
        super.initView();
        initFragemnt();
        // Checking or unchecking applies to the current tab of the shown fragment.
        ckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectAll(isChecked);
        });

        tvMult.setText("发布商品");
        // The publish menu is shown only to managers and hidden otherwise.
        tvMult.setVisibility(BaseApplication.inventoryApp.isManager(userInfo) ? View.VISIBLE : View.GONE);
        loadShopNum();
        initTitle();
    }

    private void initTitle() {
        if (RoleUtil.getInstance().isF(userInfo)) {
            ivArraw.setVisibility(View.GONE);
        }
    }

    private void loadShopNum() {
        // Dropping the running request means only the newest response sets the badge.
        RxUtil.unSubscribe(disposableShopList);
        // Amounts are summed, so entries of 2 and 3 show 5. An empty list shows 0. A failed
        // request is logged and the badge keeps its last number.
        disposableShopList = RetrofitUtil.getInstance().getSellBills(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey())
                .map(value -> {
                    int num = 0;
                    if (!ArrayUtils.isEmpty(value)) {
                        for (ShopCartListEntity entity : value) {
                            num += entity.getAmount();
                        }
                    }
                    return num;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(value -> {

                    addBadgeToIvShopCart(value);

                }, (Throwable throwable) -> {
                    Log.e(TAG, "loadShopNum failed", throwable);
                });
    }


    /**
     * 动态展示查询hint
     */
    @Override
    public String getSearchHint() {
        return "搜索商品名字";
    }


    private void initFragemnt() {
        // Self goods uses flag 1 and store goods flag 0. The first `onCheckedChanged` call adds
        // and shows the self fragment and sets `currentFragent`.
        selfFragment = CommodityFragment.newInstance(1);
        totalFragment = CommodityFragment.newInstance(0);
        onCheckedChanged(R.string.self_commdity);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_manager;
    }

    @Override
    protected int getTitleName() {
        return R.string.self_commdity;
    }


    private void toogleDrawerLayout() {
        SheetDialog sheetDialog = new SheetDialog(this, R.array.commodity_title, new SheetItemClickListener() {
            @Override
            public void onItemClickListener(int postion) {
                // Sheet position 0 picks self goods and 1 picks store goods. The title text
                // changes together with the swap, and any other position does nothing.
                switch (postion) {
                    case 0:
                        toolbarTitle.setText(R.string.self_commdity);
                        onCheckedChanged(R.string.self_commdity);
                        break;
                    case 1:
                        toolbarTitle.setText(R.string.store_commdity);
                        onCheckedChanged(R.string.store_commdity);
                        break;
                }

            }
        });
        sheetDialog.show();

    }

    @OnClick({R.id.iv_shopping_cart, R.id.tv_mutl_select, R.id.tv_select_finish, R.id.tv_shop_car,R.id.tv_sell_down,R.id.tv_menu,R.id.title_container})
    public void onViewClicked(View view) {
        // Both cart views open `MainActivity` with 1, and both select buttons toggle multi-select.
        switch (view.getId()) {
            case R.id.title_container:
                onTitleClick();
                break;
            case R.id.iv_shopping_cart:
                startActivity(MainActivity.getStartIntent(this, 1));
                break;
            case R.id.tv_select_finish:
            case R.id.tv_mutl_select:
                toggleMultSelect();
                break;
            case R.id.tv_sell_down:
                onBatchClick();
                break;
            case R.id.tv_shop_car:
                startActivity(MainActivity.getStartIntent(this, 1));
                break;
            case R.id.tv_menu:
                // The user's token goes in the query string of the publish page address.
                String url = RetrofitUrlManager.getInstance().getGlobalDomain() + "app/goodsManage/openGoodsPage?token=" + userInfo.getAuthorizationKey();
                // the token is left out of the log
                Log.d(TAG, RetrofitUrlManager.getInstance().getGlobalDomain() + "app/goodsManage/openGoodsPage");
                // The browser is opened for a result so that `onActivityResult` can refresh the
                // list after publishing.
                startActivityForResult(BrowserActivity.getStartIntent(this, "", url,false,false),RC_CODE_FA_BU_COMMODITY);
                break;
        }
    }

    private static final int RC_CODE_FA_BU_COMMODITY = 1000;

    private void onTitleClick() {
        // Users who pass the `isF` check cannot switch fragments; `initTitle` hides the arrow for
        // them.
        if (RoleUtil.getInstance().isF(userInfo)) {
            return;
        }
        toogleDrawerLayout();
    }

    private void onBatchClick() {
        GoodsFragment goodsFragment = getCurrentGoodsFragment();
        if (goodsFragment == null) {
            return;
        }
        // "sell" and "sellOut" tabs take goods down in bulk, while "down" puts them back up. Any
        // other type does nothing.
        if (goodsFragment.getType().equals("sell") || goodsFragment.getType().equals("sellOut")) {
            batchDown(goodsFragment);
        } else if (goodsFragment.getType().equals("down")) {
            batchUp(goodsFragment);
        }
    }

    private void batchDown(GoodsFragment goodsFragment) {
        goodsFragment.sellDownBatchClick();
    }


    private void batchUp(GoodsFragment goodsFragment) {
        goodsFragment.sellUpBatchClick();
    }


    /**
     * Holds the string resource id of the shown fragment and is used as the key in every switch.
     * Before the first `onCheckedChanged` it is 0, so `getCurrentGoodsFragment` returns null.
     */
    int currentFragent;

    public void onCheckedChanged(int checkedId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Whichever fragment is visible is hidden before the chosen one is shown.
        if (selfFragment.isVisible()) {
            ft.hide(selfFragment);
        }
        if (totalFragment.isVisible()) {
            ft.hide(totalFragment);
        }
        // This runs before `currentFragent` changes, so it clears multi-select on the tab being
        // left.
        clearMultSelectState();
        switch (checkedId) {
            case R.string.self_commdity:
                if (!selfFragment.isAdded()) {
                    ft.add(R.id.fragment_container, selfFragment);
                }
                ft.show(selfFragment);
                currentFragent = R.string.self_commdity;
                // Each fragment keeps its own search text, and the shared search box is refilled
                // from the one being shown.
                getEdtSearch().setText(selfFragment.getSearchText());
                break;
            case R.string.store_commdity:
                if (!totalFragment.isAdded()) {
                    ft.add(R.id.fragment_container, totalFragment);
                }

                ft.show(totalFragment);
                currentFragent = R.string.store_commdity;
                getEdtSearch().setText(totalFragment.getSearchText());
                break;
        }
        // The select-all bar is hidden after the commit is queued.
        ft.commit();
        animOutAllSelectContainer();
    }

    //全选
    private void selectAll(boolean all) {
        // Acts on the current pager tab of the shown fragment.
        GoodsFragment goodsFragment = getCurrentGoodsFragment();
        goodsFragment.selectAll(all);
    }

    private GoodsFragment getCurrentGoodsFragment() {
        GoodsFragment goodsFragment = null;
        switch (currentFragent) {
            case R.string.self_commdity:
                goodsFragment = selfFragment.findCurrentFragment();
                break;
            case R.string.store_commdity:
                goodsFragment = totalFragment.findCurrentFragment();
                break;
        }
        return goodsFragment;
    }

    //点击了多选
    private void toggleMultSelect() {
        GoodsFragment goodsFragment = getCurrentGoodsFragment();
        if (goodsFragment == null) {
            return;
        }

        // Entering multi-select shows the select-all bar and leaving hides it. The batch button's
        // label and gray icon then switch to the down action for "sell" and "sellOut", and to the
        // up action for "down".
        if (goodsFragment.getType().equals("sell") || goodsFragment.getType().equals("sellOut")) {
            if (goodsFragment.isInMultSelectState()) {
                animOutAllSelectContainer();
            } else {
                animInAllSelectContainer();
            }
            goodsFragment.onToggleMultSelect();
            tvSellDown.setText("下架");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_sell_down_gray);
            // `setCompoundDrawables` uses the drawable's existing bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSellDown.setCompoundDrawables(drawable, null, null, null);
        } else if (goodsFragment.getType().equals("down")) {
            if (goodsFragment.isInMultSelectState()) {
                animOutAllSelectContainer();
            } else {
                animInAllSelectContainer();
            }
            goodsFragment.onToggleMultSelect();
            tvSellDown.setText("上架");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_sell_up_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSellDown.setCompoundDrawables(drawable, null, null, null);
        }

    }


    private void animInAllSelectContainer() {
        allContainer.setVisibility(View.VISIBLE);
        // Unchecking a checked box fires the listener from `initView`, which calls
        // `selectAll(false)` on the current tab.
        ckAll.setChecked(false);
    }

    private void animOutAllSelectContainer() {
        allContainer.setVisibility(View.GONE);
        ckAll.setChecked(false);

    }

    private void clearMultSelectState() {
        animOutAllSelectContainer();
        GoodsFragment goodsFragment = getCurrentGoodsFragment();
        // The bar is hidden even when there is no current tab, or the tab is not added yet, before
        // returning early.
        if (goodsFragment == null || !goodsFragment.isAdded()) {
            return;
        }
        animOutAllSelectContainer();
        goodsFragment.setMultSelect(false);
    }

    @Override
    public void search(String text) {
        RxKeyboardTool.hideSoftInput(this);
        // The search goes only to the fragment that is shown; the other keeps its own text.
        switch (currentFragent) {
            case R.string.self_commdity:
                selfFragment.search(text);
                break;
            case R.string.store_commdity:
                totalFragment.search(text);
                break;
        }
    }

    @Override
    public void onClearSearch() {
    }

    @Subscribe
    public void onEventAddShopCart(EventAddShopCart eventAddShopCart) {
        // Each add-to-cart event reloads the badge count.
        loadShopNum();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching pager tabs leaves multi-select on the tab that is current when this runs.
        clearMultSelectState();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shown fragment is refreshed only for the publish request code with `RESULT_OK`.
        if(resultCode == Activity.RESULT_OK && requestCode == RC_CODE_FA_BU_COMMODITY){
            switch (currentFragent) {
                case R.string.self_commdity:
                    selfFragment.forceRefresh();
                    break;
                case R.string.store_commdity:
                    totalFragment.forceRefresh();
                    break;
            }
        }

    }


    private Badge addBadgeToIvShopCart(int num) {
        // The badge is created and bound to the cart text once; later calls only update its
        // number.
        if (badgeShop != null) {
            badgeShop.setBadgeNumber(num);
        } else {
            int dp3 = getResources().getDimensionPixelOffset(R.dimen.spacing_medium);
            badgeShop = new QBadgeView(this).setBadgeNumber(num)
                    .setGravityOffset(dp3, dp3, false)
                    .bindTarget(tvShopCar);
        }
        return badgeShop;
    }
}
