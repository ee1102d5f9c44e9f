/*
 * Lists one store's stock per SKU for a goods entry in a paged, searchable, sortable list, with
 * the store name in the toolbar title. The activity takes a KuCunEntity from saved state or the
 * start intent and hands it to the nested fragment through arguments. It forwards search
 * submissions and sort-menu taps to that fragment. The fragment keeps the sort order and search
 * text in fields that loadData sends with every page request, and calls forceRefresh when the
 * order changes. Each response also carries a total that is written to a header TextView, and the
 * back key first closes an open search view.
 */
package com.solvemex.oaodza.ui.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.KuCunEntity;
import com.solvemex.oaodza.data.model.entity.KuCunSKUEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.commodity.KuCunSKUItem;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.solvemex.oaodza.widget.SuggestionSearchView;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.List;

public class KuCunSKUActivity extends BaseSearchActivity {

    /**
     * Built in initSearchView; both back-key handlers below read it, so they rely on that method
     * having run.
     */
    private SuggestionSearchView           searchView;
    @BindView(R.id.edt_search)
    EditText     edtSearch;
    @BindView(R.id.suggestion_list)
    ListView     suggestionList;
    @BindView(R.id.suggestion_container)
    FrameLayout  suggestionContainer;
    @BindView(R.id.tv_menu)
    TextView     tvMenu;
    /**
     * Created in initView; search and the sort menu call into it, so they need initView to have
     * run first.
     */
    KuCunSkuFragment fragment;

    /**
     * Store row whose store name, seller goods id and id feed the title and every page request.
     */
    KuCunEntity kuCunStoreEntity;

    /**
     * The same key is used for the intent extra, the saved activity state and the fragment
     * arguments.
     */
    private static final String ARG_KU_CUN = "good_id";
    private static final String TAG        = "KuCunSKUActivity";

    /**
     * initData reads the entity back from this extra under ARG_KU_CUN.
     */
    public static Intent getStartIntent(Context context, KuCunEntity kuCunStoreEntity) {
        Intent intent = new Intent(context, KuCunSKUActivity.class);
        intent.putExtra(ARG_KU_CUN, kuCunStoreEntity);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent, so a recreated activity keeps the entity it saved in
        // onSaveInstanceState; the intent is read only when that left the field null.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_KU_CUN)) {
            kuCunStoreEntity = savedInstanceState.getParcelable(ARG_KU_CUN);
        }
        if (kuCunStoreEntity == null) {
            kuCunStoreEntity = getIntent().getParcelableExtra(ARG_KU_CUN);
        }
    }

    @Override
    public String getSearchHint() {
        return "搜索商品规格";
    }

    @Override
    public void onClearSearch() {
    }

    @Override
    public void search(String query) {
        fragment.search(query);
        RxKeyboardTool.hideSoftInput(this, edtSearch);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ku_cun;
    }

    @Override
    protected int getTitleName() {
        // Relies on initData having set kuCunStoreEntity; a null entity makes this line throw
        // NullPointerException.
        String storeName = kuCunStoreEntity.getStoreName();

        toolbarTitle.setLines(1);//限制最大行数
        toolbarTitle.setMaxEms(12);//最大字符串数
        toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);//省略号加载结尾
        toolbarTitle.setText("购买方:" + storeName);
        // The title text is set directly above from the store name rather than through a string
        // resource.
        return -1;
    }

    @Override
    protected String getTitleNameStr() {
        // initToolbar sets this text after getTitleName, so it must be the same title
        return "购买方:" + kuCunStoreEntity.getStoreName();
    }

    @Override
    protected void initView() {
        super.initView();

        fragment = KuCunSkuFragment.newInstance(kuCunStoreEntity);
        // Hide and show sit in the same transaction after replace, so the fragment ends up shown
        // in fragment_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).hide(fragment)
                .show(fragment)
                .commit();
        tvMenu.setText("库存排序");
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle before reading sortType so the icon shows the new order: for example desc
                // becomes asc and the ascending icon appears.
                fragment.toggleSortType();
                updateSortIcon(fragment.sortType);
            }
        });
        // The fragment starts with desc, so the descending icon is shown before any tap.
        updateSortIcon(fragment.sortType);
    }

    /**
     * Any value other than exactly "desc" shows the ascending icon; a null value would throw on
     * equals.
     */
    private void updateSortIcon(@NonNull String sortType) {
        tvMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, sortType.equals("desc") ? R.drawable.ic_sort_desc : R
                .drawable.ic_sort_asc, 0);
    }

    @Override
    protected void initSearchView() {

        searchView = new SuggestionSearchView(this, edtSearch, suggestionList, suggestionContainer,
                getResources().getColor(R.color.colorPrimary));

        searchView.setOnQueryTextListener(new SuggestionSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(CharSequence query) {
                // Submitted text passes through Utils.formatTextIfNeed before reaching the
                // fragment, and the suggestion view is then closed.
                KuCunSKUActivity.this.fragment.search(Utils.formatTextIfNeed(query));
                searchView.closeSearch();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }


        });
        searchView.setOnSearchViewListener(new SuggestionSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the search view open only closes it and returns true, consuming the event so
        // the activity stays; every other case goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (searchView.isSearchOpen()) {
                    searchView.closeSearch();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Mirrors onKeyDown so back presses that arrive here also close an open search before
        // leaving.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key initData checks first, so the entity survives recreation without
        // needing the intent.
        outState.putParcelable(ARG_KU_CUN, kuCunStoreEntity);
    }

    @SuppressLint("ValidFragment")
    public static class KuCunSkuFragment extends PagedItemFragment<KuCunSKUEntity> {

        private KuCunEntity kuCunStoreEntity;

        @BindView(R.id.tv_ku_cun_total)
        TextView tvKuCunTotal;
        private String sortType   = "desc";
        private String searchText = "";

        /**
         * Passes the entity through the arguments bundle that onActivityCreated reads back.
         */
        public static KuCunSkuFragment newInstance(KuCunEntity kuCunStoreEntity) {

            Bundle           args     = new Bundle();
            KuCunSkuFragment fragment = new KuCunSkuFragment();
            args.putParcelable(ARG_KU_CUN, kuCunStoreEntity);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_ku_cun, container, false);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // Arguments set by newInstance are preferred; savedInstanceState is read only when
            // there are no arguments, and kuCunStoreEntity stays null if neither holds the key.
            Bundle arguments = getArguments() != null ? getArguments() : savedInstanceState;
            if (arguments != null && arguments.containsKey(ARG_KU_CUN)) {
                kuCunStoreEntity = arguments.getParcelable(ARG_KU_CUN);
            }

        }

        @Override
        protected int getLoadingMessage() {
            return R.string.loading;
        }

        @Override
        protected Single<BasePage<KuCunSKUEntity>> loadData(int pageIndex) {
            // Sends the authorization key, sortType, seller goods id, searchText, the store entity
            // id and pageIndex; kuCunStoreEntity must already be set by onActivityCreated before
            // the first load.
            return RetrofitUtil.getInstance().queryKuCunSkuGroupOrderByStoreNum(BaseApplication
                    .inventoryApp.getUserInfo()
                    .getAuthorizationKey(), sortType, kuCunStoreEntity.getSellerGoodsId(),
                    searchText, kuCunStoreEntity.getId(), pageIndex).map(kuCunSkuGroupEntity -> {
                // Posting queues the text change on the view's thread, since map may run
                // elsewhere; a dataSum of 120 shows 总预扣库存:120.
                tvKuCunTotal.post(() -> {
                    int dataSum = kuCunSkuGroupEntity.getDataSum();
                    tvKuCunTotal.setText("总预扣库存" + ":" + dataSum);

                });
                // Converts the server page into a BasePage carrying page size, rows, page number
                // and whether more pages follow.
                ListResultEntity<List<KuCunSKUEntity>> page = kuCunSkuGroupEntity.getPage();
                return new BasePage<>(page.getPageSize(), page
                        .getResult(), page.getPageNumber(), page.isHasNext());


            });


        }

        @Override
        protected int getErrorMessage() {
            return R.string.error;
        }

        @Override
        protected Item createItem(KuCunSKUEntity item) {
            // Each row becomes a KuCunSKUItem that is given the hosting activity.
            return new KuCunSKUItem(item,getActivity());
        }

        @Override
        protected void configureList(RecyclerView recyclerView) {
            super.configureList(recyclerView);
            // 8dp spacing in both directions, converted to pixels for the current screen.
            int           vertivalSpace             = Utils.dip2px(getActivity(), 8);
            int           horizontalSpace           = Utils.dip2px(getActivity(), 8);
            SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
            SCommonItemDecoration.ItemDecorationProps             prop1    = new SCommonItemDecoration
                    .ItemDecorationProps(horizontalSpace, vertivalSpace, true, false);
            // Props are keyed by layout id, so only rows using item_ku_cun_sku get this spacing.
            propMap.put(R.layout.item_ku_cun_sku, prop1);
            SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
            recyclerView.addItemDecoration(decoration);
        }

        /**
         * Accepts any string and reloads so the list follows it; the menu icon is updated only by
         * the activity, not here.
         */
        public void setSortType(String sortType) {
            this.sortType = sortType;
            forceRefresh();
        }

        public void toggleSortType() {
            // Only an exact desc switches to asc; any other value, including null, resets to desc
            // before the reload.
            if (TextUtils.equals(sortType, "desc")) {
                sortType = "asc";
            } else {
                sortType = "desc";
            }
            forceRefresh();
        }

        @Override
        public void search(String str) {
            // Stored before delegating, so any load started from super.search already sends the
            // new text.
            searchText = str;
            super.search(str);
        }
    }

}
