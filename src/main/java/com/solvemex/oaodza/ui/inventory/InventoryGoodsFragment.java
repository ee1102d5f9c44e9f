/*
 * Shows one goods category's products as a paged list, loaded ten per page, and lets the user add,
 * remove or type cart quantities for each product while checking them against stock. The category
 * comes from the arguments bundle or from saved state. The search text and sort column and
 * direction sit in fields and go with every page request, so changing them and refreshing reloads
 * from the server. Row callbacks from RightContentItem act on the product's first spec value,
 * check stock through getStoreNum, then write to the InventoryShoppCart singleton, keyed by user,
 * goods, product, seller product and stock type.
 */
package com.solvemex.oaodza.ui.inventory;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.data.model.entity.GoodsCategory;
import com.solvemex.oaodza.data.model.entity.JXC_J_entity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.inventory.RightContentItem;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.InventoryOrder;
import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class InventoryGoodsFragment extends PagedItemFragment<JXC_J_entity> implements RightContentItem.OnItemListener {

    /**
     * Bundle key under which the category is stored, both in the arguments and in saved instance
     * state.
     */
    protected static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Category whose id filters every page request in loadData, so it must be set before the first
     * page loads.
     */
    GoodsCategory category;
    /**
     * Free-text filter sent with each page request; it stays null until search is called.
     */
    public String searchText;


    /**
     * The default is descending by sales count; both strings go to the server unchanged and
     * sortChange can replace them.
     */
    protected String sortType = "desc";//排序类型
    protected String sortColumn = "SELL_COUNT";//排序字段


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Saved state takes precedence. The arguments are the fallback when there is no saved
        // state or it held no category.
        if (null != savedInstanceState) {
            category = savedInstanceState.getParcelable(ARG_SECTION_NUMBER);
        }
        if (null == category) {
            category = getArguments().getParcelable(ARG_SECTION_NUMBER);
        }
        // The category is resolved before super so it is already set when the base class's setup
        // runs.
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty_inventory);
        setEmptyImage(R.drawable.ic_empty_shop);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the arguments on every attach; onActivityCreated may later replace the value from
        // saved state.
        category = getArguments().getParcelable(ARG_SECTION_NUMBER);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so a recreated fragment gets the same category back in onActivityCreated.
        outState.putParcelable(ARG_SECTION_NUMBER, category);
    }

    /**
     * The category travels in the arguments bundle, so it survives when the framework recreates
     * the fragment.
     */
    public static InventoryGoodsFragment newInstance(GoodsCategory category) {
        InventoryGoodsFragment fragment = new InventoryGoodsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SECTION_NUMBER, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<JXC_J_entity>> loadData(final int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The page size is fixed at 10. The response's paging fields are copied into a BasePage,
        // whose hasNext flag lets the base class tell whether more pages follow.
        return RetrofitUtil.getInstance().jxc_j_v2(userInfo.getAuthorizationKey(), category.getId(),searchText, page, 10,sortColumn,sortType).map(data
                -> new BasePage<>(data.getPageSize(), data.getResult(), data.getPageNumber(), data.isHasNext()));
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(JXC_J_entity item) {
        // Passes this fragment as the listener, so the row's add, minus, typed-value and
        // spec-dialog events come back to the methods below.
        return new RightContentItem(item, getActivity(), this);
    }

    /**
     * For a typed quantity: rejected when stock for the chosen type is 0 or less. Whether or not a
     * cart order exists, num must not exceed stock (stock 5, num 6
     * -> false).
     */
    private boolean canAddShopCart(UserInfo userInfo, JXC_J_entity entity, ColorAndSizeEntity.Value value, int num) {
        int storeNum = getStoreNum(entity);
        if (storeNum <= 0) {
            return false;
        } else {
            // Compares the full typed total, not an increment, so typing 5 with stock 5 passes.
            if (num <= getStoreNum(entity)) {
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * Returns warehouse stock when the stock type is TYPE_KU_CUN and the drop-ship count
     * otherwise. getStoreType falls back to TYPE_KU_CUN when both counts are zero or less, so such
     * a product returns its stock count, for example 0.
     */
    public int getStoreNum(JXC_J_entity entity) {
        String type = getStoreType(entity);
        if (TextUtils.equals(String.valueOf(KuCunTypeEntity.TYPE_KU_CUN), type)) {
            return entity.getStoreNum().intValue();
        } else {
            return entity.getReplaceSendNum();
        }
    }

    /**
     * One-step add check. It allows the add when the cart has no line yet for this user, product
     * and stock type, or when the current quantity plus one stays within stock. For example, stock
     * 5 with 5 already in the cart gives 6 > 5, so the result is false.
     */
    private boolean canAddShopCart(UserInfo userInfo, JXC_J_entity entity, ColorAndSizeEntity.Value value) {
        int storeNum = getStoreNum(entity);
        if (storeNum <= 0) {
            return false;
        } else {
            InventoryOrder inventoryOrder = InventoryShoppCart.getInstance().getOrder(userInfo.getUserId(), entity.getGoodsId(), value.getProductsId(), value.getSellerProductsId(),getStoreType(entity));
            if (inventoryOrder == null || inventoryOrder.getBuyNum() + 1 <= getStoreNum(entity)) {
                return true;
            } else {
                return false;
            }

        }
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Rows get no vertical gap and an 8dp horizontal gap. The props apply only to rows whose
        // type matches getTypeForItemDecoration.
        int listSpace = Utils.dip2px(getActivity(), 0);
        int horizontalSpace = Utils.dip2px(getActivity(), 8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop = new SCommonItemDecoration.ItemDecorationProps(horizontalSpace, listSpace, true, false);
        propMap.put(getTypeForItemDecoration(), prop);
        SCommonItemDecoration itemDecoration = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(itemDecoration);
        super.configureList(recyclerView);
    }

    /**
     * A subclass can override this to apply the same spacing to a different row layout.
     */
    protected int getTypeForItemDecoration() {
        return R.layout.item_inventory_right_content;
    }

    @Override
    public void search(String text) {
        // Stored first so any request made by super.search already carries the new text.
        searchText = text;
        super.search(text);
    }

    /**
     * 排序选择
     *
     * @param type   排序类型
     * @param column 排序字段
     */
    public void sortChange(String type, String column) {
        // Clearing the items and forcing a refresh restarts paging from the server with the new
        // order, instead of re-sorting the rows already shown.
        this.sortColumn = column;
        this.sortType = type;
        setListShown(true);
        items.clear();
        forceRefresh();
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    /**
     * Redraws the current rows, for example after cart quantities change, without reloading data.
     */
    public void notifyDateChange() {
        getMainSection().notifyChanged();
    }

    @Override
    public void onAddClick(JXC_J_entity data, int value) {
        // Only the first spec value is used, so a product with an empty value list would throw
        // here.
        List<ColorAndSizeEntity.Value> value1 = data.getSpecs().getValueList();

        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Adds one unit. On success the cart also receives the price, name, spec text, the product
        // as JSON, the ladder prices, the stock type and the maximum stock.
        if (canAddShopCart(userInfo, data, value1.get(0))) {
            InventoryShoppCart.getInstance().addNum(userInfo.getUserId(),
                    data.getGoodsId(), value1.get(0).getProductsId(),
                    value1.get(0).getSellerProductsId(),
                    value1.get(0).getSellerGoodsId(),
                    value1.get(0).getSellPrice(),
                    data.getGoodsName(), getColorAndSizeName(data)
                    , GsonUtil.toJson(data),data.getLadderPriceArrays(),getStoreType(data),getMaxStoreNum(data));

        } else {
            // Shown when the product has no stock of the chosen type or one more unit would exceed
            // it.
            ToastUtils.show(getActivity(), "添加商品数大于库存数量");
        }
    }

    @Override
    public void onMinusClick(JXC_J_entity data, int value) {
        List<ColorAndSizeEntity.Value> value1 = data.getSpecs().getValueList();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();

        // Decrementing needs no stock check. The cart line is found by the same key fields that
        // canAddShopCart uses.
        InventoryShoppCart.getInstance().minusNum(userInfo.getUserId(),
                data.getGoodsId(), value1.get(0).getProductsId(),
                value1.get(0).getSellerProductsId(),getStoreType(data));
    }

    @Override
    public void onValueChanged(JXC_J_entity data, int value) {

        List<ColorAndSizeEntity.Value> value1 = data.getSpecs().getValueList();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // value is the full quantity typed by the user, so the cart line is inserted or
        // overwritten with it rather than incremented.
        if (canAddShopCart(userInfo, data, value1.get(0), value)) {
            InventoryShoppCart.getInstance().insterOrUpdate(userInfo.getUserId(),
                    data.getGoodsId(), value1.get(0).getProductsId(),
                    value1.get(0).getSellerProductsId(), value1.get(0).getSellerGoodsId()
                    , value, value1.get(0).getSellPrice(), data.getGoodsName(), getColorAndSizeName(data), GsonUtil.toJson(data),data.getLadderPriceArrays(),
                    getStoreType(data), getMaxStoreNum(data));
        } else {
            ToastUtils.show(getActivity(), "添加商品数大于库存数量");
        }
    }

    @Override
    public void showColorAndSizeDialog(JXC_J_entity data) {
        ColorAndSizeDialog colorAndSizeDialog = new ColorAndSizeDialog(getActivity(), data, false);
        colorAndSizeDialog.show();

    }

    /**
     * 获取库存类型：有库存时为 TYPE_KU_CUN，否则有代发数量时为 TYPE_YI_JIAN_DAI_FA，都没有时为 TYPE_KU_CUN
     *
     * @param data 商品
     * @return 库存类型
     */
    protected String getStoreType(JXC_J_entity data) {
        String type;
        if (data.getStoreNum() > 0) {
            type = String.valueOf(KuCunTypeEntity.TYPE_KU_CUN);
        } else if (data.getReplaceSendNum() > 0) {
            type = String.valueOf(KuCunTypeEntity.TYPE_YI_JIAN_DAI_FA);
        } else {
            type = String.valueOf(KuCunTypeEntity.TYPE_KU_CUN);
        }
        return type;
    }

    /**
     * Mirrors getStoreType so the maximum matches the chosen type. For example, stock 0 and
     * drop-ship 3 give type TYPE_YI_JIAN_DAI_FA and a maximum of 3. When both are zero or less it
     * returns the stock count.
     */
    private int getMaxStoreNum(JXC_J_entity data) {
        if (data.getStoreNum() > 0) {
            return data.getStoreNum().intValue();
        } else if (data.getReplaceSendNum() > 0) {
            return data.getReplaceSendNum();
        } else {
            return data.getStoreNum().intValue();
        }
    }


    /**
     * Builds the label from the first spec value, using only specs of type "words". Each one is
     * written as "name:title " with a trailing space, for example "Color:Red Size:L ".
     */
    protected String getColorAndSizeName(JXC_J_entity data) {
        ColorAndSizeEntity colorAndSizeEntity = data.getSpecs();
        ColorAndSizeEntity.Value value = colorAndSizeEntity.getValueList().get(0);
        StringBuilder stringBuilder = new StringBuilder();
        for (ColorAndSizeEntity.SpecListEntity spec : value.getSpecList()) {
            if (spec.getType().equals("words")) {
                stringBuilder.append(spec.getName());
                stringBuilder.append(":");
                stringBuilder.append(spec.getTitle());
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString();
    }
}
