/*
 * Loads one user's access records page by page into a list, with a five-tab bar that picks the
 * ranking metric. Each request is built in loadData from the current selectDate, userId, selected
 * tab and searchText. Tab selection, search and resetDate each change one of these inputs and then
 * reload. The user id comes from saved state or the arguments set by newInstance. setListShown
 * keeps the title header's visibility in step with the list.
 */
package com.solvemex.oaodza.ui.vip;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.ItemListFragment;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.AccessGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.member.AccessRecoredItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import io.reactivex.Single;

/**
 * Paging, loading messages and item creation come from PagedItemFragment; this class supplies the
 * request, the row items and the tab and header behavior.
 */
public class AccessRecordFragment extends PagedItemFragment<AccessGoodsEntity> {

    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.iv_sort_store)
    ImageView ivSortStore;
    @BindView(R.id.iv_sort_access)
    ImageView ivSortAccess;
    @BindView(R.id.iv_sort_order)
    ImageView ivSortOrder;
    @BindView(R.id.iv_sort_pay)
    ImageView ivSortPay;

    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sort_store)
    TextView tvSortStore;
    @BindView(R.id.tv_access)
    TextView tvAccess;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.title_container)
    LinearLayoutCompat titleContainer;

    private String sortType = "desc";
    private String sortColumn = "ACCESS";
    private String userId = "";
    /**
     * Stays "" until resetDate is called and is sent unchanged as the date filter.
     */
    private String selectDate = "";

    /**
     * Rows read this through a lambda each time instead of a copied value, so rows built after a
     * tab change see the new column. It starts as "ACCESS", matching tab 0.
     */
    String nextSortColumn = "ACCESS";

    /**
     * Indexed by the selected tab position, in the same order the tabs are added in initTabLayout.
     * For example, selecting the fourth tab (position 3) sends "isxd".
     */
    String[] orderBys = {"fwl","issc","isgwc","isxd","iszf"};

    private static final String ARG_USER_ID = "user_id";

    /**
     * Stores the user id in the arguments, the fallback that onViewCreated reads.
     */
    public static AccessRecordFragment newInstance(String userId) {
        AccessRecordFragment fragment = new AccessRecordFragment();
        Bundle arg = new Bundle();
        arg.putString(ARG_USER_ID, userId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(AccessGoodsEntity item) {
        // Passes a supplier, not the current value, so the row always reads nextSortColumn at the
        // moment it asks.
        return new AccessRecoredItem(item, () -> nextSortColumn);
    }

    @Override
    protected View initViews(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_access_record, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are the fallback source of the user id when saved state does not hold it.
        if (savedInstanceState == null || !savedInstanceState.containsKey(ARG_USER_ID)) {
            savedInstanceState = getArguments();
        }
        // Arguments can be null for an instance not made by newInstance; userId then stays "".
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString(ARG_USER_ID);
        }

        initTabLayout();
    }

    private void initTabLayout() {
        // Tabs are added only when none exist, so running this again cannot duplicate them.
        if (tabLayout.getTabCount() == 0) {
            tabLayout.addTab(tabLayout.newTab().setText("浏览量"));
            tabLayout.addTab(tabLayout.newTab().setText("加收藏"));
            tabLayout.addTab(tabLayout.newTab().setText("加购"));
            tabLayout.addTab(tabLayout.newTab().setText("下单"));
            tabLayout.addTab(tabLayout.newTab().setText("支付"));
        }
        // Clearing first leaves a single listener, so each selection triggers one reload.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Updates the column passed to rows and the tip label, then reloads. loadData
                // reads the order key from the tab position itself.
                nextSortColumn = getSortColumnFormId(tab.getPosition());
                forceRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void configureList(final RecyclerView recyclerView) {
        super.configureList(recyclerView);
        recyclerView.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.white));
        LineItemDecoration itemDecoration = new LineItemDecoration(1);
        itemDecoration.setSize(1);
        itemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<AccessGoodsEntity>> loadData(int page) {
        // Sends the stored authorization key, date, user id, order key, keyword and page number.
        // The result is wrapped in a BasePage with its page size, records, page number and
        // has-next flag.
        return RetrofitUtil.getInstance()
                .getGoodsAccess(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(),
                        selectDate, userId,orderBys[tabLayout.getSelectedTabPosition()], searchText, page)
                .map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(),
                        listListResultEntity.getResult(),
                        listListResultEntity.getPageNumber(),
                        listListResultEntity.isHasNext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Set before super.search runs, so any load that call starts uses the new keyword.
     */
    String searchText = "";
    @Override
    public void search(final String keyWord) {
        searchText = keyWord;
        super.search(keyWord);
    }

    /**
     * Positions 0..4 map to a column key and update the tip label. For example, position 2 gives
     * "ADD_BUY" and shows its label. Any other position returns "ACCESS" and leaves the label
     * unchanged.
     */
    private String getSortColumnFormId(@IdRes int viewId) {
        String sortColumn = "ACCESS";
        switch (viewId) {
            case 0:
                sortColumn = "ACCESS";
                tvTips.setText("浏览量");
                break;
            case 1:
                sortColumn = "COLLECT";
                tvTips.setText("加收藏");
                break;
            case 2:
                sortColumn = "ADD_BUY";
                tvTips.setText("加购物车");
                break;
            case 3:
                sortColumn = "ORDER";
                tvTips.setText("下单");
                break;
            case 4:
                sortColumn = "PAY";
                tvTips.setText("支付");
                break;
        }
        return sortColumn;
    }

    @Override
    public void onItemClick(@NonNull final Item item, @NonNull final View view) {
        super.onItemClick(item, view);
    }

    @Override
    public ItemListFragment setListShown(final boolean shown, final boolean animate) {
        super.setListShown(shown, animate);
        // Runs after the base class sets the list's visibility, so the header shows and hides with
        // the list.
        titleContainer.setVisibility(getRecyclerView().getVisibility());
        return this;
    }

    /**
     * Called by the activity's date picker with an entry of its date array. The stored date is
     * used by the reload that follows.
     */
    public void resetDate(String date) {
        this.selectDate = date;
        forceRefresh();
    }
}
