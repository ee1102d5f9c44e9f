/*
 * Shows a tabbed, vertically scrolling list of goods fetched from the real-time goods request,
 * with one tab per sort key. init reads the sort keys, starts on the first one and wires up the
 * tabs. Selecting a tab swaps the sort key, relabels the header row, and either replays the list
 * cached for that key or reloads. Every successful load is cached in goodsListMap under the sort
 * key active at that moment, and forceRefresh empties that cache. Items carry the sort key and
 * status flag into their rows, and tapping a goods row opens the single-item analysis screen for
 * that entity.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.GoodsHeadItem;
import com.solvemex.oaodza.item.staff.GoodsItem;
import com.solvemex.oaodza.ui.staff.danping.DanPingFenXiActivity;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffGoods extends StaffRecyclerView<StaffGoodsEntity>
{
    /**
     * Sort keys indexed by tab position; filled once in init from getOrderbyArray.
     */
    private String[] ORDERBY_ARRAY;
    /**
     * Lists already loaded, keyed by sort key, so switching back to a tab does not fetch again
     * until forceRefresh clears the map.
     */
    Map<String, List<StaffGoodsEntity>> goodsListMap;

    public StaffGoods(Context context) {
        this(context, null);
    }

    public StaffGoods(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffGoods(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_recyclerview_with_tab;
    }

    @Override
    protected void init() {
        super.init();
        // Must run before orderBy is set and before the tab listener can fire, since both index
        // this array.
        ORDERBY_ARRAY = getOrderbyArray();
        // The first tab is the default selection, so the first key is the starting sort order.
        orderBy = ORDERBY_ARRAY[0];
        goodsListMap = new HashMap<>();
        initTabLayout();
    }

    /**
     * Uses tabLayout and tabArray, so initContentView and initTypedArray must already have run.
     * Tabs are added only when the layout has none, so a repeated init does not duplicate them,
     * and clearing the listeners first leaves exactly one registered.
     */
    private void initTabLayout() {
        if (tabLayout.getTabCount() == 0) {
            for (CharSequence str : tabArray) {
                tabLayout.addTab(tabLayout.newTab().setText(str));
            }
        }
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabOnSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private CharSequence[] tabArray;
    private TabLayout tabLayout;
    private CharSequence[] headerTextArray;
    boolean isShowGoodsStatus;

    /**
     * Tab position i selects entry i, so the tab titles must not outnumber these four keys;
     * subclasses may override this to supply other keys.
     */
    protected String[] getOrderbyArray() {
        return new String[]{"visitorCount", "collectCount", "carCount", "payCount",};
    }

    @Override
    protected void initContentView(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
    }

    @Override
    protected BaseDataItem createHeader() {
        // The header starts with the first header text, matching the default first tab; it needs
        // attribute 3 to have been set.
        return new GoodsHeadItem(headerTextArray[0].toString(), isShowGoodsStatus);
    }

    /**
     * type, day and time are not forwarded; the request depends only on the current sort key.
     */
    @Override
    public Single<List<StaffGoodsEntity>> loadData(String type, String day, String time) {
        return loadData(orderBy, type, day, time);
    }

    String orderBy;

    /**
     * The orderBy parameter shadows the field. Entities are changed in place: an image path that
     * is neither empty nor starting with "http" gets urlLink prepended, so with urlLink U and
     * showImg "a.png" the entity ends up holding U + "a.png".
     */
    public Single<List<StaffGoodsEntity>> loadData(String orderBy, String type, String day, String time) {
        final UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().realTimeGoodsList(
                userInfo.getAuthorizationKey(),
                orderBy)
                .map(entity -> {
                    List<StaffGoodsEntity> list = entity.getGoodsList();
                    // relative image paths are prefixed with the server's url link
                    for (StaffGoodsEntity goodsEntity : list) {
                        if (!TextUtils.isEmpty(goodsEntity.getShowImg()) && !goodsEntity.getShowImg().startsWith("http")) {
                            goodsEntity.setShowImg(entity.getUrlLink() + goodsEntity.getShowImg());
                        }
                    }
                    return list;
                });
    }

    @Override
    protected void initTypedArray(TypedArray typedArray) {
        super.initTypedArray(typedArray);
        // Attribute 7 supplies the tab titles, attribute 3 the header label for each tab, and
        // attribute 5 the status flag; the last two keep their defaults (null and false) when
        // absent.
        tabArray = typedArray.getTextArray(7);
        if (typedArray.hasValue(3)) {
            headerTextArray = typedArray.getTextArray(3);
        }
        if (typedArray.hasValue(5)) {
            isShowGoodsStatus = typedArray.getBoolean(5, false);
        }
    }

    @Override
    public void onLoadDataSuccess(List<StaffGoodsEntity> data) {
        super.onLoadDataSuccess(data);
        // Replaying a cached list from a tab switch puts the same list back under the same key.
        goodsListMap.put(orderBy, data);
    }

    @Override
    protected void configRecyclerView(RecyclerView recyclerView) {
        // A divider of size 1 is drawn only for views of the item_staff_goods layout. Nested
        // scrolling is off, so the list scrolls together with its parent container.
        LineItemDecoration decoration = new LineItemDecoration();
        decoration.setSize(1);
        decoration.setItemType(R.layout.item_staff_goods);
        decoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setNestedScrollingEnabled(false);
        super.configRecyclerView(recyclerView);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void setDefaultData(List<StaffGoodsEntity> itemData) {
        // The default data is ignored; the empty state is shown instead.
        showEmpty();
    }

    @Override
    protected Item createItem(StaffGoodsEntity data) {
        // Stamps the sort key in force when the row is built, together with the status flag from
        // attribute 5.
        data.setOrderBy(orderBy);
        data.setShowStatus(isShowGoodsStatus);
        return new GoodsItem(data);
    }

    @Override
    public void forceRefresh() {
        // Emptying the cache first makes every tab fetch again after a forced refresh, not only
        // the current one.
        goodsListMap.clear();
        super.forceRefresh();
    }

    protected void onTabOnSelect(TabLayout.Tab tab) {
        // Without header texts a tab tap changes nothing: the sort key, the header and the list
        // all stay as they were.
        if (headerTextArray == null || headerTextArray.length <= 0) {
            return;
        }
        orderBy = ORDERBY_ARRAY[tab.getPosition()];
        // The header is adapter position 0, so only that row is rebound with the new label.
        headerItem.setData(headerTextArray[tab.getPosition()]);
        getAdapter().notifyItemChanged(0);
        // reuse the cached list for this sort order if present
        if (goodsListMap.containsKey(orderBy)) {
            // A load still running for the previous tab is dropped, so its list is not shown here.
            RxUtil.unSubscribe(disposableLoadData);
            onLoadDataSuccess(goodsListMap.get(orderBy));
        } else {
            refresh();
        }
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Only goods rows open the detail screen; other items, such as the header, get just the
        // base handling.
        if (item instanceof GoodsItem) {
            getContext().startActivity(DanPingFenXiActivity.getStartIntent(getContext(),((GoodsItem) item).getData()));
        }
    }
}
