/*
 * Shows inventory goods grouped by category: a left menu lists categories fetched from the server,
 * and each category gets its own InventoryGoodsFragment, all swapped inside one container. Search
 * text and the sort column and direction are kept here and pushed to every fragment. Attached
 * fragments apply them at once, and detached ones store them. The cart total is recomputed from
 * the per-user InventoryShoppCart whenever an "INVENTORY_ORDER_CHANGE" string event arrives.
 * Checkout joins the cart rows into comma-separated fields and submits them, then clears the cart
 * and the local order table and opens InventoryCloseOrderActivity with the joined order
 * identifiers.
 */
package com.solvemex.oaodza.ui.inventory;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.InventoryOrderDBTools;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.data.model.entity.GoodsCategory;
import com.solvemex.oaodza.data.model.entity.InventoryCreateOrderEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.inventory.LeftMenuItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.order.InventoryCloseOrderActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import lanlatro.InventoryOrder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InventoryActivity extends BaseToolbarActivity {
    private static final String TAG = "InventoryActivity";

    @BindView(R.id.pb_loading)
    ProgressBar progressBar;
    @BindView(R.id.iv_empty)
    ImageView emptyImgView;
    @BindView(R.id.tv_empty)
    TextView emptyView;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.verticalTabLayout)
    RecyclerView verticalTabLayout;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.shopping_cart_total_num)
    TextView shoppingCartTotalNum;
    @BindView(R.id.shopping_cart)
    ImageView shoppingCart;
    @BindView(R.id.shopping_cart_total_tv)
    TextView shoppingCartTotalTv;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_tips)
    TextView tvTotalTips;
    @BindView(R.id.shopping_cart_bottom)
    LinearLayout shoppingCartBottom;
    @BindView(R.id.sort_container)
    LinearLayoutCompat moreStateContainer;
    @BindView(R.id.iv_sort_sell)
    ImageView ivSortSell;
    @BindView(R.id.iv_sort_store)
    ImageView ivSortStore;
    @BindView(R.id.iv_sort_up_time)
    ImageView ivSortUpTime;

    private static final float MIN_SCALE = 0.75f;
    private static final float MIN_ALPHA = 0.75f;

    /**
     * One fragment per category, in the same order as the menu items, so an adapter position is
     * also an index into this list. Only initTab fills it, so search, sort and the cart dialog
     * loop over nothing until categories have loaded.
     */
    List<InventoryGoodsFragment> fragments = new ArrayList<>();

    private ShoppCartDialog cartDialog;
    /**
     * Kept so that a repeated request first cancels the previous one through RxUtil.unSubscribe
     * before the new subscription replaces it.
     */
    Disposable disposableCreateOrder;
    Disposable disposableGoodsCategorys;
    /**
     * Current sort state, starting at sales count descending. sortType is only ever "desc" or
     * "asc", and sortColumn is one of the keys returned by getSortColumnFormId.
     */
    private String sortType = "desc";
    private String sortColumn = "SELL_COUNT";

    /**
     * Routes to InventoryChannelActivity instead when the current user's superior comes from a
     * reseller, so callers should build their intent here rather than targeting this class
     * directly.
     */
    public static Intent getStartIntent(Context context) {
        if (BaseApplication.isSuperiorComeFromReseller(BaseApplication.inventoryApp.getUserInfo())) {
            return new Intent(context, InventoryChannelActivity.class);
        }
        return new Intent(context, InventoryActivity.class);
    }

    /**
     * An intent delivered to a running instance is not applied in place. The instance finishes and
     * a fresh one starts, so categories, fragments and sort state are all rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory;
    }

    @Override
    protected int getTitleName() {
        return R.string.title_inventory;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    private void loadData() {
        // Without a connection this only shows a toast, and the progress bar is left as it is.
        if (NetworkUtils.networkIsConnect()) {
            RxUtil.unSubscribe(disposableGoodsCategorys);
            // The request runs on the io scheduler and its result is delivered on the main thread.
            // The subscription is disposed at ON_DESTROY, so no callback touches views after the
            // activity is gone.
            disposableGoodsCategorys = loadCategory().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(InventoryActivity.this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(list -> onCategorysSuccess(list), e -> onCategoryError(e));
        } else {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
        }
    }

    /**
     * Protected so a subclass can load categories from another source; the request is authorized
     * with the current user's key.
     */
    protected Single<List<GoodsCategory>> loadCategory() {
        return RetrofitUtil.getInstance().jxcFindGoodsCategorys(userInfo.getAuthorizationKey());
    }

    private void onCategorysSuccess(List<GoodsCategory> categoryList) {
        hide(progressBar).show(moreStateContainer).show(mainLayout);
        initTab(categoryList);
    }

    private void onCategoryError(Throwable error) {
        // Any failure hides the list and the sort bar and shows only the empty text, without the
        // empty image.
        hide(progressBar).hide(moreStateContainer).hide(mainLayout).show(emptyView).hide(emptyImgView);
        emptyView.setText(R.string.empty);
    }

    @Override
    protected void initView() {
        super.initView();
        tvMenu.setText(R.string.activity_inventory_list);
        emptyImgView.setImageResource(R.drawable.ic_empty_inventory);
        emptyView.setText(R.string.empty_inventory);
        // Draws the total once from whatever the cart already holds, before any categories have
        // loaded.
        updateTotalMoney();
        initSearchView();
        updateSortIcon();
    }

    private void initSearchView() {
        edtSearch.setHint("搜索商品名称");
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                                                @Override
                                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                    // Every fragment gets the query, not just the
                                                    // visible one. Fragments that are not attached
                                                    // cannot search yet, so the text is stored in their
                                                    // searchText field instead.
                                                    for (InventoryGoodsFragment fragment : fragments) {
                                                        if (fragment.isAdded()) {
                                                            fragment.search(v.getText().toString());
                                                        } else {
                                                            fragment.searchText = v.getText().toString();
                                                        }
                                                    }
                                                    // Returning false leaves the editor action
                                                    // unconsumed, so the default handling still runs.
                                                    return false;
                                                }
                                            }
        );
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only empties the field; fragments keep their last query until the next
                // editor action is sent.
                edtSearch.setText("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the cart dialog before the activity is destroyed, so it is not left showing
        // over a finished window.
        dismissCartDialog();
        super.onDestroy();

    }


    /**
     * EventBus handler that matches the string exactly; every other string event is ignored.
     */
    @Subscribe
    public void onShoppCartChange(String event) {
        if (event.equals("INVENTORY_ORDER_CHANGE")) {
            updateTotalMoney();
        }
    }

    private void updateTotalMoney() {
        // Uses the current user's cart, and LadderPriceDiscount applies tiered pricing to the
        // whole collection before the total is formatted with the unite_price string.
        Collection<InventoryOrder> orderList = InventoryShoppCart.getInstance().getOrderList(userInfo.getUserId());
        double total = LadderPriceDiscount.calculateLadderPrice(orderList);
        tvTotalMoney.setText(getString(R.string.unite_price, total));
    }

    private void initTab(List<GoodsCategory> categoryList) {
        List<LeftMenuItem> menuItems = new ArrayList<>();


        // Fragments and menu items are built in one loop, so index i in fragments always matches
        // adapter position i.
        for (GoodsCategory category : categoryList) {
            fragments.add(createGoodsFragment(category));
            menuItems.add(new LeftMenuItem(category, this));
        }
        verticalTabLayout.setLayoutManager(new LinearLayoutManager(this));
        GroupAdapter groupAdapter = new GroupAdapter();
        verticalTabLayout.setAdapter(groupAdapter);
        groupAdapter.addAll(menuItems);
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {
                LeftMenuItem currentItem = ((LeftMenuItem) item);
                int postion = groupAdapter.getAdapterPosition(item);
                // Deselects the previously selected item, stopping at the first match, since the
                // code keeps at most one item selected. The id check skips the clicked item
                // itself, so tapping the current category leaves it selected.
                for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                    LeftMenuItem menuItem = (LeftMenuItem) groupAdapter.getItem(i);
                    if (menuItem.isSelect() && currentItem.getData().getId() != menuItem.getData().getId()) {
                        menuItem.setSelect(false);
                        groupAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                LeftMenuItem menuItem = (LeftMenuItem) item;
                // Shows the fragment at the clicked position before the item is marked selected
                // and redrawn.
                changeFragment(postion,fragments,R.id.content_container);
                menuItem.setSelect(true);
                groupAdapter.notifyItemChanged(postion);
            }
        });
        // No categories: nothing to select
        if (menuItems.isEmpty()) {
            return;
        }
        // Starts on the first category, both in the menu and in the content container.
        menuItems.get(0).setSelect(true);
        changeFragment(0,fragments,R.id.content_container);

    }

    protected InventoryGoodsFragment createGoodsFragment(GoodsCategory category) {
        return InventoryGoodsFragment.newInstance(category);
    }


    /**
     * 切换页面
     *
     * @param position       页面索引
     * @param fragments      页面列表
     * @param mContainerResid fragment ID
     */
    public void changeFragment(int position, List<InventoryGoodsFragment> fragments, @IdRes int mContainerResid) {
        // Adds the target fragment to the container the first time it is shown. It then hides
        // every other fragment the manager holds and shows the target, so each category keeps its
        // state between switches instead of being recreated.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<Fragment> addedFragments = fragmentManager.getFragments();
        Fragment fragment = fragments.get(position);
            // 先判断是否被add过
            if (addedFragments== null||!addedFragments.contains(fragment)) {
                // A container id of 0 skips the add entirely.
                if (mContainerResid!=0){
                    ft.add(mContainerResid, fragment);
                    ft.hide(fragment);
                    ft.show(fragment);
                }
            }
        for (Fragment f : addedFragments) {
            if (fragment != f) {
                ft.hide(f);
            } else {
                ft.show(f);
            }
        }
        ft.commit();
        // Runs the commit at once, so the shown fragment reports isAdded() as true right away for
        // the search, sort and dialog loops.
        fragmentManager.executePendingTransactions();
    }

    @OnClick({2131296799, R.id.btn_ok, R.id.shopping_cart, R.id.tv_menu
            , R.id.sort_up_time_container
            , R.id.sort_store_container
            , R.id.sort_sell_container
    })
    public void onViewClicked(View view) {
        // The three sort containers share one handler, and ids that match no case fall to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.btn_ok:
                calculatePrice();
                break;
            case R.id.tv_menu:
                startActivity(InventoryInListActivity.getStartIntent(this));
                break;
            case R.id.shopping_cart:
                dismissCartDialog();
                // Any open dialog is dismissed first, so only one cart dialog exists at a time.
                // The dialog gets calculatePrice as its checkout action, so the button and the
                // dialog submit the same way.
                cartDialog = new ShoppCartDialog(this, this::calculatePrice);
                cartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The cart may have changed inside the dialog, so attached fragments
                        // refresh their rows when it closes.
                        for (InventoryGoodsFragment fragment : fragments) {
                            if (fragment.isAdded()) {
                                fragment.notifyDateChange();
                            }
                        }
                    }
                });
                cartDialog.show();
                break;
            case R.id.sort_sell_container:
            case R.id.sort_store_container:
            case R.id.sort_up_time_container:
                onSortContainerClick(view);
                break;
            default:
                break;
        }
    }

    private void dismissCartDialog() {
        if (cartDialog != null) {
            cartDialog.dismiss();
            cartDialog = null;
        }
    }

    /**
     * Protected hook through which both the button and the cart dialog start checkout; here it
     * only creates the order.
     */
    protected void calculatePrice() {
        createOrder();
    }


    protected void createOrder() {
        if (!NetworkUtils.networkIsConnect()) {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
            return;
        }

        Collection<InventoryOrder> orderList = InventoryShoppCart.getInstance().getOrderList(userInfo.getUserId());
        // A null or empty cart shows an error dialog instead of submitting, and both of that
        // dialog's buttons only dismiss it.
        if (orderList != null && orderList.size() > 0) {
            /**
             * 提交库存单
             */
            showLoading("正在提交订单");
            RxUtil.unSubscribe(disposableCreateOrder);
            // dismissLoading runs in doFinally, so the loading view is removed whether the request
            // succeeds, fails or is disposed.
            disposableCreateOrder = createJXCOrder(orderList).subscribeOn(Schedulers.io())
                    .doFinally(() -> {
                        dismissLoading();
                    }).observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(s -> createOrderSuccess(s), e -> createOrderError(e));

        } else {
            DialogFactory.createSimpleOkErrorDialog(this, "请添加商品到购物车", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    protected void createOrderError(Throwable error) {
        // Messages from YiXinError are shown as they are; any other error gets a generic
        // settlement-failed toast.
        if (error instanceof YiXinError) {
            ToastUtils.show(this, error.getMessage());
        } else {
            ToastUtils.show(this, "结算失败请稍后再试！");
        }
    }

    /**
     * 拼接 商品ID productId
     */
    private Single<InventoryCreateOrderEntity> createJXCOrder(Collection<InventoryOrder> orderList) {
        // Builds parallel lists with one entry per cart row, in the collection's iteration order,
        // each entry followed by a comma. For example, two rows with buy counts 2 and 5 give the
        // quantity string "2,5,". The replace-send flag is "NO" when a row's store type equals
        // TYPE_KU_CUN and "YES" otherwise. The postscript is passed as an empty string.
        StringBuilder sbGoodsList = new StringBuilder();
        StringBuilder sbProductId = new StringBuilder();
        StringBuilder sbSellerProductId = new StringBuilder();
        StringBuilder sbSellerGoodsId = new StringBuilder();
        StringBuilder sbQuantity = new StringBuilder();
        StringBuilder sbReplaceSend = new StringBuilder();


        for (InventoryOrder order : orderList) {

            sbGoodsList.append(order.getGoodsId()).append(",");
            sbProductId.append(order.getProductId()).append(",");
            sbSellerProductId.append(order.getSellerProductId()).append(",");
            sbSellerGoodsId.append(order.getSellerGoodsId()).append(",");
            sbQuantity.append(order.getBuyNum()).append(",");
            sbReplaceSend.append(TextUtils.equals(order.getStoreType(), String.valueOf(KuCunTypeEntity.TYPE_KU_CUN)) ? "NO" : "YES").append(",");
        }
        return loadDataCreateOrder(userInfo.getAuthorizationKey()
                , sbGoodsList.toString()
                , sbProductId.toString()
                , sbSellerGoodsId.toString()
                , sbSellerProductId.toString()
                , sbQuantity.toString(), ""
                , sbReplaceSend.toString());
    }

    /**
     * Protected so a subclass can submit the joined lists to another endpoint.
     */
    protected Single<InventoryCreateOrderEntity> loadDataCreateOrder(String authKey, String goodsId, String productId,
                                                                     String sellerGoodsId, String sellerProductId, String quantity,
                                                                     String postscript, String replaceSend) {
        return RetrofitUtil.getInstance()
                .createJXCOrder(authKey, goodsId, productId, sellerGoodsId, sellerProductId, quantity, postscript);
    }

    protected void createOrderSuccess(InventoryCreateOrderEntity entity) {
        // Clears both the in-memory cart and the stored orders for this user before navigating, so
        // the cart is empty once the order has been placed.
        InventoryShoppCart.getInstance().clear(userInfo.getUserId());
        InventoryOrderDBTools.getInstance().clearOrder(userInfo.getUserId());
        intentToCloseOrderActivity(entity);
    }

    protected void intentToCloseOrderActivity(InventoryCreateOrderEntity entity) {
        // Holds serial numbers, order numbers and order ids, in that order.
        String[] ids = gennerOrderId(entity);
        startActivity(InventoryCloseOrderActivity.getStartIntentForInventory(this, entity.getSumPrice(),ids[0],ids[1],ids[2]));
    }

    protected String[] gennerOrderId(InventoryCreateOrderEntity entity) {
        // Serial numbers are joined with underscores, while order numbers and ids are joined with
        // commas. Each length check then drops the final separator. For example, two beans with
        // serials A1 and B2 give "A1_B2". An empty order list yields three empty strings.
        StringBuilder sbSn = new StringBuilder();
        StringBuilder sbOrderNo = new StringBuilder();
        StringBuilder sbOrderId = new StringBuilder();
        for (InventoryCreateOrderEntity.OrderIdBean bean : entity.getOrderId()) {
            sbSn.append(bean.getSerialNumber()).append("_");
            sbOrderNo.append(bean.getOrderNo()).append(",");
            sbOrderId.append(bean.getId()).append(",");
        }
        if (sbSn.length() > 1) {
            sbSn.deleteCharAt(sbSn.length() - 1);
        }
        if (sbOrderNo.length() > 1) {
            sbOrderNo.deleteCharAt(sbOrderNo.length() - 1);
        }
        if (sbOrderId.length() > 1) {
            sbOrderId.deleteCharAt(sbOrderId.length() - 1);
        }
        return new String[]{sbSn.toString(), sbOrderNo.toString(), sbOrderId.toString()};
    }

    private void onSortContainerClick(View view) {
        // Clicking the active column flips its direction, and clicking another column switches to
        // it and resets to descending. For example, from SELL_COUNT desc, tapping sales gives asc,
        // and then tapping stock gives STORE_NUM desc.
        String nextSortColumn = getSortColumnFormId(view.getId());
        if (nextSortColumn.equals(sortColumn)) {
            if (sortType.equals("desc")) {
                sortType = "asc";
            } else {
                sortType = "desc";
            }
        } else {
            sortType = "desc";
            sortColumn = nextSortColumn;
        }
        updateSortIcon();
        updateSort(sortColumn, sortType);
    }

    private void updateSort(String sortColumn, String sortType) {
        this.sortColumn = sortColumn;
        this.sortType = sortType;
        // Attached fragments re-sort immediately through sortChange, while detached ones only
        // store the new values.
        for (InventoryGoodsFragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.sortChange(sortType, sortColumn);
            } else {
                fragment.setSortType(sortType);
                fragment.setSortColumn(sortColumn);
            }
        }
    }

    private String getSortColumnFormId(@IdRes int id) {
        switch (id) {
            case R.id.sort_sell_container:
                return "SELL_COUNT";
            case R.id.sort_store_container:
                return "STORE_NUM";
            case R.id.sort_up_time_container:
                return "UP_TIME";

        }
        // Any id outside the three sort containers falls back to sorting by sales count.
        return "SELL_COUNT";
    }

    private void updateSortIcon() {
        // Only the active column shows a direction arrow, and the other two show the neutral icon.
        // A sortColumn outside the three keys leaves all icons unchanged.
        if (sortColumn.equals("SELL_COUNT")) {
            ivSortSell.setImageResource(sortType.equals("desc") ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc);
            ivSortStore.setImageResource(R.drawable.ic_sort_none);
            ivSortUpTime.setImageResource(R.drawable.ic_sort_none);
        } else if (sortColumn.equals("STORE_NUM")) {
            ivSortStore.setImageResource(sortType.equals("desc") ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc);
            ivSortSell.setImageResource(R.drawable.ic_sort_none);
            ivSortUpTime.setImageResource(R.drawable.ic_sort_none);
        } else if (sortColumn.equals("UP_TIME")) {
            ivSortUpTime.setImageResource(sortType.equals("desc") ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc);
            ivSortSell.setImageResource(R.drawable.ic_sort_none);
            ivSortStore.setImageResource(R.drawable.ic_sort_none);
        }
    }
}
