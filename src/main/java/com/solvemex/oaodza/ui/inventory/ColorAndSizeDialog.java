/*
 * Shows a dialog for choosing the colour and size of a restock product, and optionally its stock
 * type, and then adds the chosen quantity to the restock cart. The constructor builds everything
 * at once: one list row per spec name, plus a stock-type row when allowed. A selection in any row
 * comes back through onColorAndSizeSelect, which reruns filterSelectValue,
 * updateShoppingViewMaxQuantity and updatePrice in that order. filterSelectValue sets the shared
 * fields productId, sellerProductId, sellPrice and productMaxNum, which the price display and
 * addShopCart then read. The initial selection is applied by a task posted 200 ms after setup.
 */
package com.solvemex.oaodza.ui.inventory;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.data.model.ColorAndSize;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.data.model.entity.JXC_J_entity;
import com.solvemex.oaodza.interfaces.ColorAndSizeItemListener;
import com.solvemex.oaodza.item.commodity.ColorAndSizeItem;
import com.solvemex.oaodza.item.inventory.ColorAndSizeKuCunItem;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.MaxHeightRecyclerView;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.solvemex.oaodza.widget.ShoppingView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import lanlatro.InventoryOrder;
import lanlatro.UserInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColorAndSizeDialog implements View.OnClickListener ,ColorAndSizeItemListener {

    private static final String TAG = ColorAndSizeDialog.class.getSimpleName();

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;//规格对应的商品金额
    @BindView(R.id.recyclerView)
    MaxHeightRecyclerView recyclerView;
    @BindView(R.id.shopping_view)
    ShoppingView shoppingView;
    @BindView(R.id.btn_add_shopping_cart)
    Button btnAddShoppingCart;
    @BindView(R.id.tv_ku_cun_num)
    TextView tvKuCunNum;

    private final String PRODUCT_WORDS = "words";
    private final String PRODUCT_IMAGE = "image";

    Dialog dialog;

    private int productNum = 0;
    /**
     * Holds Integer.MAX_VALUE only until the first filterSelectValue, which resets it to 0 and
     * then sets it to the matched SKU's physical or drop-ship stock.
     */
    private int productMaxNum = Integer.MAX_VALUE;// 根据进货类型设置库存

    private String productId;//当前选中的商品规格
    private String sellerProductId;//当前选中商品规格的供货商品ID.
    private String sellerGoodsId; // 进货id
    private String selectColorAndSizeName;// 当前选中的颜色尺寸
    private double sellPrice;//当前选中的商品规格对应的价格
    GroupAdapter groupAdapter = new GroupAdapter();
    private List<String> selectParamList = new ArrayList<>();//记录选中的条目

    List<BaseDataItem> andSizeItemList = new ArrayList<>();
    /**
     * Set once in initViewContainer to the first value whose physical or drop-ship stock is above
     * zero, and stays null if no value has stock.
     */
    ColorAndSizeEntity.Value defaultSelectSku = null;//默认选择的sku,选中第一个有库存的商品规格
    /**
     * Keyed by spec name and filled from defaultSelectSku; the row items read it back through
     * getDefaultSelectSkuMap.
     */
    private Map<String , ColorAndSizeEntity.SpecListEntity> defaultSelectSkuMap = new HashMap<>();//默认选中商品规格
    Disposable disposableSaveBill;

    private Context context ;
    JXC_J_entity entity ; // 进货商品
    private ColorAndSizeEntity colorAndSizeEntity ; // 商品规格
    private UserInfo userInfo ;
    /**
     * Gives the multiplier that every price shown here applies for a given quantity.
     */
    LadderPriceDiscount ladderPriceDiscount ; // 阶梯价格

    private int layout ; // dialog 样式
    private boolean isSelectStoreType ; // 是否可以选择进货类型

    /**
     * Derives the spec list, the current user and the ladder discount from the entity, then builds
     * the whole view and dialog immediately, so show() can be called right after construction.
     */
    public ColorAndSizeDialog(Context context, JXC_J_entity entity,@NonNull boolean isSelectStoreType) {
        this.context = context ;
        this.entity = entity ;
        this.colorAndSizeEntity = entity.getSpecs() ;
        userInfo = ((BaseApplication)context.getApplicationContext()).getUserInfo() ;
        ladderPriceDiscount = new LadderPriceDiscount(entity.getLadderPriceArrays());
        layout = R.layout.dialog_jxc_j_color_size ;
        this.isSelectStoreType = isSelectStoreType;
        initView() ;
    }

    /**
     * Hides the quantity field's soft keyboard before closing, then disposes any pending
     * subscription.
     */
    public void dismiss(){
        shoppingView.hideSoftInput();
        dialog.dismiss();
        RxUtil.unSubscribe(disposableSaveBill);
    }

    public void show(){
        dialog.show();
    }

    private void initView() {

        View view = View.inflate(context,layout, null);
        ButterKnife.bind(this,view);
        ivClose.setOnClickListener(this);
        initRecyclerView();

        Glide.with(context).load(entity.getShowImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(ivLogo);
        tvName.setText(entity.getGoodsName());

        dialog = new Dialog(context, R.style.jxc_dialog_style);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);


        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Makes the dialog as wide as the screen minus the side spacing on both edges.
        lp.width = Utils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.spacing_left_right)*2;
        window.setAttributes(lp);

        btnAddShoppingCart.setOnClickListener(this);

        // All three callbacks apply the same formula, quantity times unit price times ladder
        // discount; for example, 3 × 10.0 × 0.9 shows 27.0.
        shoppingView.setOnShoppingClickListener(new ShoppingView.ShoppingClickListener() {
            @Override
            public void onAddClick(int quantity) {
                tvPrice.setText(context.getString(R.string.unite_price,quantity * sellPrice * ladderPriceDiscount.getLadderPriceDiscount((long) quantity)));
            }

            @Override
            public void onMinusClick(int quantity) {
                tvPrice.setText(context.getString(R.string.unite_price,quantity * sellPrice * ladderPriceDiscount.getLadderPriceDiscount((long) quantity)));
            }

            @Override
            public void onValueChange(int quantity) {
                tvPrice.setText(context.getString(R.string.unite_price,quantity * sellPrice * ladderPriceDiscount.getLadderPriceDiscount((long) quantity)));
            }
        });

        // productNum is still 0 here, so the field shows 0 until the delayed task below sets the
        // real default.
        shoppingView.setTextNum(productNum);
        // The first filter reads each row's selected title from the adapter, and the defaults are
        // applied only after this 200 ms delay.
        tvPrice.postDelayed(new Runnable() {
            @Override
            public void run() {
                filterSelectValue() ;
                updateShoppingViewMaxQuantity();
                updatePrice() ;
            }
        } , 200);

        // The stock-count label is shown only when the user may choose a stock type.
        tvKuCunNum.setVisibility(isSelectStoreType ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the default quantity by comparing the cart with the stock limit: with a limit of 5 and
     * 7 already in the cart it shows 5, with nothing in the cart it shows 1, and otherwise it
     * shows the cart count. When the limit is 0 the first branch always runs, because a cart count
     * of 0 also satisfies 0 <= 0.
     */
    private void updatePrice(){

        updateShoppingViewMaxQuantity();//更新进货数量的上限

        // The cart lookup uses the store type that is currently
        // selected.
        int num = queryNumCard(entity.getGoodsId(),productId,sellerProductId,String.valueOf(getSelectStoreType())) ;// 查询是否有加入进货列表

        if(productMaxNum <= num){
            //如果库存小于已选进货数量,那么进货数量默认为当前最大库存
            shoppingView.setTextNum(productMaxNum);
        }else {
            if(num == 0){
                //如果进货列表中没有,默认进货1件
                shoppingView.setTextNum(1);
            }else {
                //默认进货数量为进货列表的数目
                shoppingView.setTextNum(num);
            }
        }
        tvPrice.setText(context.getString(R.string.unite_price,shoppingView.getNum() * sellPrice * ladderPriceDiscount.getLadderPriceDiscount((long) shoppingView.getNum())));
    }

    private void initRecyclerView(){

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(groupAdapter);

        // Gives spec rows 8 dp of spacing with no top margin. The decoration applies only to items
        // using the item_color_and_size layout.
        int marginTop = Utils.dip2px(context,0) ;
        int itemSpace = Utils.dip2px(context, 8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> array = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps itemDecorationProps = new SCommonItemDecoration.ItemDecorationProps(itemSpace,marginTop,true,false);
        array.put(R.layout.item_color_and_size,itemDecorationProps);
        final SCommonItemDecoration sCommonItemDecoration = new SCommonItemDecoration(array);
        recyclerView.addItemDecoration(sCommonItemDecoration);

        List<BaseDataItem> list = initViewContainer();

        //此处是选择进货列表类型
        if(isSelectStoreType){
            // The stock-type row must stay the last adapter item, because getSelectStoreType reads
            // the type from the last position.
            list.add(new ColorAndSizeKuCunItem(context,this));
        }


        // The list passed here is the andSizeItemList field itself, so the stock-type row is also
        // appended to that field.
        groupAdapter.addAll(list);

    }

    /**
     * Builds one ColorAndSizeItem per spec name. For each value it takes only the first spec entry
     * with that name, and keeps a title only on its first appearance. For example, with values
     * red/S, red/M and blue/S, the colour row gets red and blue and the size row gets S and M.
     */
    private List<BaseDataItem> initViewContainer(){

        for(String name : colorAndSizeEntity.getNameList()){

            List<ColorAndSizeEntity.SpecListEntity> specListEntityList = new ArrayList<>();
            // After the first name has set defaultSelectSku, this loop finds nothing new, so the
            // later passes only put the same entries into the map again.
            for(ColorAndSizeEntity.Value value : colorAndSizeEntity.getValueList()){
                if ((defaultSelectSku == null) && (value.getStoreNum() > 0 || value.getReplaceSendNum()>0)){
                    defaultSelectSku = value;
                    break;
                }
            }
            if (defaultSelectSku!=null) {
                for (ColorAndSizeEntity.SpecListEntity specListEntity : defaultSelectSku.getSpecList()) {
                    defaultSelectSkuMap.put(specListEntity.getName(), specListEntity);
                }
            }
            for(ColorAndSizeEntity.Value value : colorAndSizeEntity.getValueList()){
                for(ColorAndSizeEntity.SpecListEntity specListEntity : value.getSpecList()){
                    if(specListEntity.getName().equals(name)){
                        specListEntity.getType();
                        Boolean isContainer = false ;
                        for(ColorAndSizeEntity.SpecListEntity listEntity : specListEntityList){
                            if(specListEntity.getTitle().equals(listEntity.getTitle())){
                                isContainer = true ;
                                break;
                            }
                        }
                        if(!isContainer){
                            specListEntityList.add(specListEntity);
                        }
                        break;
                    }
                }
            }

            ColorAndSize colorAndSize = new ColorAndSize(name,specListEntityList);
            andSizeItemList.add(new ColorAndSizeItem(colorAndSize,context,this));
        }
        // Returns the field rather than a new list, so any second call would append rows to those
        // already built.
        return andSizeItemList ;
    }

    /***
     * 筛选库存
     */
    private void filterSelectValue(){

        // Clearing the state first means no field can keep an earlier SKU's values when nothing
        // matches.
        selectParamList.clear();
        productId = "";
        sellerProductId = "";
        productMaxNum = 0;
        sellerGoodsId = "" ;
        sellPrice = 0 ;
        StringBuilder stringBuilder = new StringBuilder() ;

        for(int j = 0 ; j < groupAdapter.getItemCount() ; j++){
            BaseDataItem item = (BaseDataItem) groupAdapter.getItem(j);
            if(item instanceof ColorAndSizeItem){
                String selectTitle = ((ColorAndSizeItem)item).getSelectTitle();
                // A row with nothing selected adds no title, so values whose specs include that
                // row's title cannot match.
                if(!TextUtils.isEmpty(selectTitle)) {
                    selectParamList.add(selectTitle);
                    stringBuilder.append("   " + selectTitle);
                }
            }
        }

        for(ColorAndSizeEntity.Value value : colorAndSizeEntity.getValueList()){

            Boolean isEqualsSelectParam = true ;
            StringBuilder valueStringBuilder = new StringBuilder() ;
            for(int i = 0 ; i < value.getSpecList().size() ; i++){
                ColorAndSizeEntity.SpecListEntity specListEntity = value.getSpecList().get(i);
                valueStringBuilder.append("   "+specListEntity.getTitle());
                Boolean selectParam = selectParamList.contains(specListEntity.getTitle());
                isEqualsSelectParam = isEqualsSelectParam & selectParam ;
            }

            if(isEqualsSelectParam){

                productId = value.getProductsId();
                sellerProductId = value.getSellerProductsId();
                sellPrice = value.getSellPrice();
                sellerGoodsId = value.getSellerGoodsId();
                StringBuilder kuCunNum = new StringBuilder() ;
                StringBuilder builder = new StringBuilder() ;
                // The stock limit comes from physical stock for TYPE_KU_CUN and from drop-ship
                // stock for any other type.
                if(getSelectStoreType() == KuCunTypeEntity.TYPE_KU_CUN){
                    productMaxNum = value.getStoreNum();
                    kuCunNum.append("实物库存:");
                    builder.append("进货类型:实物库存 ") ;
                }
                else{
                    productMaxNum = value.getReplaceSendNum();
                    kuCunNum.append("一件代发库存:");
                    builder.append("进货类型:一件代发库存 ") ;
                }
                kuCunNum.append(productMaxNum);
                tvKuCunNum.setText(kuCunNum.toString());
                shoppingView.setMaxNum(productMaxNum);

                // When no stock type can be chosen, this keeps only the last character of the type
                // label, its trailing space, so the stored name starts with a space followed by
                // the spec pairs.
                if(!isSelectStoreType){
                    if(builder.length() > 0){
                        builder.delete(0,builder.length() - 1) ;
                    }
                }
                for(ColorAndSizeEntity.SpecListEntity specListEntity : value.getSpecList()) {
                    // Only spec entries of type "words" go into the name; image specs are left
                    // out.
                    if (specListEntity.getType().equals(PRODUCT_WORDS)) {
                        builder.append(specListEntity.getName() + ":" + specListEntity.getTitle() + " ");
                    }
                }
                selectColorAndSizeName = builder.toString();
                return ;
            }
        }

        // With no matching value the label shows a stock of 0. The limit is pushed to the quantity
        // view by the callers through updateShoppingViewMaxQuantity.
        productId = "";
        sellerProductId = "";
        productMaxNum = 0;

        StringBuilder kuCunNum = new StringBuilder() ;
        if(getSelectStoreType() == KuCunTypeEntity.TYPE_KU_CUN){
            kuCunNum.append("实物库存:");
        }
        else{
            kuCunNum.append("一件代发库存:");
        }
        kuCunNum.append(productMaxNum);
        tvKuCunNum.setText(kuCunNum.toString());

    }

    /***
     * 查询是否由已经加入进货列表
     */
    private int queryNumCard(String goodsId , String productId , String sellerProductId , String storeType){
        // Returns the quantity already in the cart for this exact key, or 0 when no order exists.
        InventoryOrder inventoryOrder = InventoryShoppCart.getInstance().getOrder(userInfo.getUserId(), goodsId ,productId ,sellerProductId , storeType) ;
        if(inventoryOrder != null){
            return inventoryOrder.getBuyNum() ;
        }
        return 0 ;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_add_shopping_cart:
                addShopCart();
                break;
        }
    }

    /**
     * Checks the selection, stock and quantity, in that order, before writing to the cart. If the
     * earlier filter found nothing, it runs filterSelectValue once more before giving up. It saves
     * the quantity with the price, label, serialized entity, ladder prices, stock type and limit,
     * then closes the dialog. Any failed check returns and leaves the dialog open.
     */
    private void addShopCart(){

        Log.d(TAG, "addShopCart: productId " + productId + "  sellerProductId: " + sellerProductId + "  productMaxNum ");

        if(TextUtils.isEmpty(productId)){
            filterSelectValue();
        }

        if(TextUtils.isEmpty(productId)){
            return ;
        }

        if(TextUtils.isEmpty(sellerProductId)){
            return ;
        }

        productNum = shoppingView.getNum();

        if(productMaxNum <= 0){
            ToastUtils.show(context,"选购规格没有库存");
            return ;
        }

        // A quantity of zero returns without a message. Only an empty stock or a quantity above
        // the limit shows a toast.
        if(productNum <= 0) {
            return;
        }

        if(productNum > productMaxNum){
            ToastUtils.show(context,"购买数量大于库存数量");
            return;
        }

        InventoryShoppCart.getInstance().insterOrUpdate(userInfo.getUserId(), entity.getGoodsId(), productId, sellerProductId , sellerGoodsId , productNum, sellPrice ,entity.getGoodsName() ,selectColorAndSizeName ,GsonUtil.toJson(entity) , entity.getLadderPriceArrays(),String.valueOf(getSelectStoreType()),productMaxNum);
        dismiss();

    }

    //根据规格的选择来更新规格范围
    @Override
    public void onColorAndSizeSelect(Item disableItem) {
        filterSelectValue() ;
        updateShoppingViewMaxQuantity() ;
        updatePrice() ;
    }

    @Override
    public Map<String, ColorAndSizeEntity.SpecListEntity> getDefaultSelectSkuMap() {
        return this.defaultSelectSkuMap;
    }

    @Override
    public ColorAndSizeEntity.Value getDefaultSelectSku() {
        return defaultSelectSku;
    }

    private void updateShoppingViewMaxQuantity(){
        shoppingView.setMaxNum(productMaxNum);
    }

    /***
     * 获取用户选择的进货类型
     */
    private int getSelectStoreType(){

        if (isSelectStoreType) {
            Item item = groupAdapter.getItem(groupAdapter.getItemCount() - 1);
            if (item instanceof ColorAndSizeKuCunItem) {
                return ((ColorAndSizeKuCunItem) item).getSelectTitle();
            }
            return KuCunTypeEntity.TYPE_KU_CUN;
        }
        return KuCunTypeEntity.TYPE_KU_CUN;
    }
}
