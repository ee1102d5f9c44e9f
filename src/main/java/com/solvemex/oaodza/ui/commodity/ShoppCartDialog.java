/*
 * Shows a bottom-anchored dialog where the user picks one value for each specification name and
 * then adds the matching SKU to the cart. The constructor builds one ColorAndSizeItem row per name
 * and passes this dialog to each row as its listener. Every selection change reruns
 * filterSelectValue, which looks for a Value whose spec titles are all selected and stores its ids
 * and stock limit. The add button checks the quantity against that limit and sends saveSellBill
 * off the main thread; on success it closes the dialog, shows a toast and posts EventAddShopCart.
 * disposableSaveBill is shared by addShopCart and dismiss, so closing the dialog also releases a
 * pending request.
 */
package com.solvemex.oaodza.ui.commodity;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.event.EventAddShopCart;
import com.solvemex.oaodza.data.model.ColorAndSize;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.interfaces.ColorAndSizeItemListener;
import com.solvemex.oaodza.item.commodity.ColorAndSizeItem;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.MaxHeightRecyclerView;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.solvemex.oaodza.widget.ShoppingView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import lanlatro.GoodsInfo;
import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *   classes :商品规格选择Dialog
 */

public class ShoppCartDialog extends Dialog implements View.OnClickListener, ColorAndSizeItemListener {

    private static final String TAG = ShoppCartDialog.class.getSimpleName();


    private final String PRODUCT_WORDS = "words";
    private final String PRODUCT_IMAGE = "image";
    private Context context;
    private ColorAndSizeEntity colorAndSizeEntity;
    @BindView(R.id.recyclerView)
    MaxHeightRecyclerView recyclerView;

    /**
     * 商品 id
     */
    private String productId;

    private String sellerProductId;

    @BindView(R.id.btn_add_shopping_cart)
    Button btnAddShoppingCart;

    @BindView(R.id.shopping_view)
    ShoppingView shoppingView;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Starting quantity; it is shown in shoppingView during initView and then read back from the
     * view when adding.
     */
    private int productNum = 1;
    /**
     * Stays unbounded until filterSelectValue runs; after that it holds the matched SKU's stock,
     * or 0 when nothing matches.
     */
    private int productMaxNum = Integer.MAX_VALUE;

    GroupAdapter groupAdapter = new GroupAdapter();

    /**
     * Selected titles from all rows, rebuilt from scratch on each filterSelectValue call.
     */
    private List<String> selectParamList = new ArrayList<>();

    List<ColorAndSizeItem> andSizeItemList = new ArrayList<>();

    /**
     * The save request in flight; it is released on dismiss, when the loading dialog is cancelled,
     * and before each new request.
     */
    Disposable disposableSaveBill;
    private GoodsInfo goodsInfo;
    private UserInfo userInfo;


    /**
     * The application context must be a BaseApplication; the user info is read once here, and the
     * whole view is built before the constructor returns.
     */
    public ShoppCartDialog(Context context, ColorAndSizeEntity colorAndSizeEntity, GoodsInfo goodsInfo) {
        super(context, R.style.share_dialog_style);
        this.context = context;
        this.colorAndSizeEntity = colorAndSizeEntity;
        this.goodsInfo = goodsInfo;
        userInfo = ((BaseApplication) context.getApplicationContext()).getUserInfo();

        initView();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard first, while shoppingView is still attached, then passes the pending
        // save to RxUtil.unSubscribe after closing.
        shoppingView.hideSoftInput();
        super.dismiss();
        RxUtil.unSubscribe(disposableSaveBill);
    }

    private void initView() {

        // 获取Dialog布局
        View shareDialogView = View.inflate(context, R.layout.dialog_shop_cart, null);
        // Dialog引入IOC
        ButterKnife.bind(this, shareDialogView);
        // 设置监听事件
        ivClose.setOnClickListener(this);

        // Must come after ButterKnife.bind, because it uses the bound recyclerView.
        initRecyclerView();

        // 设置dialog显示的布局
        setContentView(shareDialogView, new FrameLayout.LayoutParams(Utils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The window is configured after setContentView, which docks it at the bottom of the
        // screen at full screen width.
        Window dialogWindow = getWindow();

        // 设置dialog 的显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);

        // 添加动画
        dialogWindow.setWindowAnimations(R.style.share_dialog_anim);
        // 屏幕是否能取消
        setCancelable(true);
        // 点击空白处是否可以关闭dialog
        setCanceledOnTouchOutside(true);
        // 监听dialog关闭事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        btnAddShoppingCart.setOnClickListener(this);

        shoppingView.setTextNum(productNum);

        // The first SKU match runs 200 ms later on the UI thread; until then productId is null,
        // and addShopCart handles that by running the match itself.
        shoppingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                filterSelectValue();
            }
        }, 200);
    }

    /**
     * 初始RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(groupAdapter);


        int itemSpaceRight = Utils.dip2px(this.context, 0);
        int itemSpaceBottom = Utils.dip2px(this.context, 8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<SCommonItemDecoration.ItemDecorationProps>();


        // Adds 8 dp below each item and nothing to its right, applied only to views whose layout
        // is item_color_and_size, looked up by layout id.
        SCommonItemDecoration.ItemDecorationProps pictureProps =
                new SCommonItemDecoration.ItemDecorationProps(itemSpaceBottom, itemSpaceRight, true, false);
        propMap.put(R.layout.item_color_and_size, pictureProps);

        SCommonItemDecoration itemDecor = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(itemDecor);


        List<ColorAndSizeItem> itemList = initViewContainer();
        groupAdapter.addAll(itemList);
    }


    /**
     * 构造异形布局容器
     */
    private List<ColorAndSizeItem> initViewContainer() {
        // For each spec name, collects the distinct options, by title, across all values, taking
        // at most the first entry with that name from each value. For example, values {Red,S},
        // {Red,M} and {Blue,S} give a Color row of Red and Blue and a Size row of S and M.
        for (String name : colorAndSizeEntity.getNameList()) {

            List<ColorAndSizeEntity.SpecListEntity> keyValueList = new ArrayList<>();
            for (ColorAndSizeEntity.Value value : colorAndSizeEntity.getValueList()) {
                for (ColorAndSizeEntity.SpecListEntity specList : value.getSpecList()) {
                    if (specList.getName().equals(name)) {
                        specList.getType();
                        Boolean exits = false;
                        for (ColorAndSizeEntity.SpecListEntity sepcListTEmp : keyValueList) {
                            if (specList.getTitle().equals(sepcListTEmp.getTitle())) {

                                exits = true;
                                break;
                            }
                        }
                        if (!exits) {
                            keyValueList.add(specList);
                        }

                        break;
                    }
                }

            }
            // Each row gets its name, its options and this dialog as listener; the list grows on
            // every call, so this runs only once, from the constructor.
            andSizeItemList.add(new ColorAndSizeItem(new ColorAndSize(name, keyValueList), context, this));

        }

        return andSizeItemList;
    }


    /**
     * Picks the first Value whose every spec title appears among the rows' current selections;
     * rows with nothing selected add nothing.
     */
    private void filterSelectValue() {
        selectParamList.clear();
        for (int i = 0; i < groupAdapter.getItemCount(); i++) {
            // The cast holds because initRecyclerView adds only ColorAndSizeItem rows to the
            // adapter.
            ColorAndSizeItem colorAndSizeItem = (ColorAndSizeItem) groupAdapter.getItem(i);
            String title = colorAndSizeItem.getSelectTitle();
            if (!TextUtils.isEmpty(title))
                selectParamList.add(title);
        }

        for (ColorAndSizeEntity.Value value : colorAndSizeEntity.getValueList()) {                   //筛选出符合的规格
            boolean itemSele = true;
            for (int i = 0; i < value.getSpecList().size(); i++) {
                ColorAndSizeEntity.SpecListEntity specs = value.getSpecList().get(i);

                // For example, with Red and M selected, {Red,S} fails on S and {Red,M} matches; a
                // Value with an empty spec list matches at once.
                itemSele = itemSele & selectParamList.contains(specs.getTitle());
            }
            if (itemSele) {
                productId = value.getProductsId();
                sellerProductId = value.getSellerProductsId();
                // Available stock is store plus replace-send minus withheld, clamped at 0. For
                // example, 10 + 2 − 5 = 7, and 3 + 0 − 5 = −2 becomes 0.
                productMaxNum = value.getStoreNum() + value.getReplaceSendNum() - value.getWithHoldNum();
                if (productMaxNum < 0) {
                    productMaxNum = 0;
                }
                shoppingView.setMaxNum(productMaxNum);
                Log.d(TAG, "filterSelectValue:  " + value.toString());
                return;
            }

        }
        // With no match, the ids are cleared and the limit drops to 0, so addShopCart stops;
        // shoppingView keeps its previous maximum.
        productId = "";
        sellerProductId = "";
        productMaxNum = 0;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_add_shopping_cart:
                addShopCart();
                break;
        }
    }

    private void addShopCart() {

        Log.d(TAG, "addShopCart: productId " + productId + "  sellerProductId: " + sellerProductId + "  productMaxNum ");
        // Covers a click that comes before the delayed first match has run.
        if (TextUtils.isEmpty(productId)) {
            filterSelectValue();
        }
        // An incomplete selection returns quietly, without a toast.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(sellerProductId))
            return;
        this.productNum = shoppingView.getNum();

        // The checks run in a fixed order: no stock, then a zero quantity, then a quantity above
        // stock. For example, with a limit of 7, 8 is rejected and 7 passes.
        if (productMaxNum <= 0) {
            ToastUtils.show(context, "选购规格没有库存");
            return;
        }
        if (productNum <= 0) {
            ToastUtils.show(context, " 商品数量不能为0");
            return;
        }
        if (productNum > productMaxNum) {
            ToastUtils.show(context, "购买数量大于库存数量");
            return;
        }

        (((BaseActivity)context)).showLoading(context.getString(R.string.dialog_loading), () -> RxUtil.unSubscribe(disposableSaveBill));
        // Releases any earlier request before starting a new one; cancelling the loading dialog
        // releases the same field.
        RxUtil.unSubscribe(disposableSaveBill);

        // The request runs on the io scheduler and reports on the main thread, and is disposed
        // when the host BaseActivity reaches ON_DESTROY; context must be a BaseActivity.
        disposableSaveBill = RetrofitUtil.getInstance()
                .saveSellBill(userInfo.getAuthorizationKey(), goodsInfo.getGoodId(), productId, goodsInfo.getSellerGoodsId(), sellerProductId, productNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle((BaseActivity) context, Lifecycle.Event.ON_DESTROY))
                .subscribe(
                        onsuccess -> {
                            // Closes the dialog before the toast and event, and the event carries
                            // the quantity and product id that were just checked.
                            dismiss();
                            ((BaseActivity) context).dismissLoading();

                            ((BaseActivity) context).showToast("添加成功");
                            EventBus.getDefault().post(new EventAddShopCart(goodsInfo, productNum,productId));
                        },
                        onError -> {
                            ((BaseActivity) context).dismissLoading();
                            ((BaseActivity) context).showToast(context.getString(R.string.access_server_error));
                        });
    }


    @Override
    public void onColorAndSizeSelect(Item item) {
        // Any change in a row's selection recomputes the match and the stock limit.
        filterSelectValue();

    }

    @Override
    public Map<String, ColorAndSizeEntity.SpecListEntity> getDefaultSelectSkuMap() {
        // Returning null gives the rows no default selection map.
        return null;
    }

    @Override
    public ColorAndSizeEntity.Value getDefaultSelectSku() {
        // Returning null gives no default SKU.
        return null;
    }

}
