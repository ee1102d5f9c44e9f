/*
 * Lists the stores holding stock for one goods id in a paged, searchable, sortable list, and opens
 * the per-store SKU screen when a row is tapped. The activity takes the goods id from saved state
 * or the start intent and passes it to the nested fragment through arguments. Search submissions
 * and sort-menu taps are forwarded to that fragment. The fragment keeps the search text and sort
 * order in fields that loadData sends with each page request. Each response also carries a total
 * that is written to a header TextView, and the back key first closes an open search view.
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
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.commodity.KuCunItem;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.solvemex.oaodza.widget.SuggestionSearchView;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.List;

public class KuCunStoreActivity extends BaseSearchActivity {

    private SuggestionSearchView      searchView;
    @BindView(R.id.edt_search)
    EditText           edtSearch;
    @BindView(R.id.suggestion_list)
    ListView           suggestionList;
    @BindView(R.id.suggestion_container)
    FrameLayout        suggestionContainer;
    @BindView(R.id.tv_menu)
    TextView           tvMenu;
    /**
     * Created in initView; search and the sort menu call into it, so they need initView to have
     * run first.
     */
    KuCunFragment fragment;

    /**
     * Starts empty so initData can tell when saved state supplied nothing usable.
     */
    String goodsId = "";

    /**
     * Used for the intent extra, the saved activity state, the fragment arguments and the
     * fragment's saved state.
     */
    private static final String ARG_GOOD_ID = "good_id";

    private static final String TAG = "KuCunActivity";

    public static Intent getStartIntent(Context context, String goodsId) {
        Intent intent = new Intent(context, KuCunStoreActivity.class);
        intent.putExtra(ARG_GOOD_ID, goodsId);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is read first; getString keeps the current empty value when the key maps to
        // null.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_GOOD_ID)) {
            goodsId = savedInstanceState.getString(ARG_GOOD_ID,goodsId);
        }

        // An empty or null value falls back to the start intent; goodsId can still end up null if
        // the intent lacks the extra.
        if (TextUtils.isEmpty(goodsId)) {
            goodsId = getIntent().getStringExtra(ARG_GOOD_ID);
        }


    }

    @Override
    public String getSearchHint() {
        return "搜索门店名称";
    }

    @Override
    public void onClearSearch() {
    }

    @Override
    public void search(String query) {
        // Forwards the raw query, unlike the suggestion view's submit path, which formats it
        // first, then hides the keyboard attached to the search field.
        fragment.search(query);
        RxKeyboardTool.hideSoftInput(this, edtSearch);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ku_cun;
    }

    @Override
    protected int getTitleName() {
        // Unlike the SKU screen, the title here is a fixed string resource.
        return R.string.activity_ku_cun;
    }

    @Override
    protected void initView() {
        super.initView();
        fragment = KuCunFragment.newInstance(goodsId);
        // Hide and show sit in the same transaction after replace, so the fragment ends up shown
        // in fragment_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).hide(fragment)
                .show(fragment)
                .commit();
        tvMenu.setText("库存排序");
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle before reading sortType so the icon shows the new order, for example asc
                // after the first tap.
                fragment.toggleSortType();
                updateSortIcon(fragment.sortType);
            }
        });
        // Leaves a 2dp gap between the menu text and the sort icon.
        tvMenu.setCompoundDrawablePadding(Utils.dip2px(this,2));
        // The fragment starts with desc, so the descending icon is shown before any tap.
        updateSortIcon(fragment.sortType);
    }

    private void updateSortIcon(@NonNull String sortType) {
        // Any value other than exactly "desc" shows the ascending icon; a null value would throw
        // on equals.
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
                KuCunStoreActivity.this.fragment.search(Utils.formatTextIfNeed(query));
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
        // Back with the search view open only closes it and returns true, consuming the event;
        // every other case goes to the superclass.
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
        // Saved under the key initData checks first, so the goods id survives recreation.
        outState.putString(ARG_GOOD_ID, goodsId);
    }

    @SuppressLint("ValidFragment")
    public static class KuCunFragment extends PagedItemFragment<KuCunEntity> {

        private String goodsId;

        @BindView(R.id.tv_ku_cun_total)
        TextView tvKuCunTotal;
        private String sortType   = "desc";
        private String searchText = "";

        /**
         * Passes the goods id through the arguments bundle that onActivityCreated reads back.
         */
        public static KuCunFragment newInstance(String goodsId) {

            Bundle     args     = new Bundle();
            KuCunFragment fragment = new KuCunFragment();
            args.putString(ARG_GOOD_ID, goodsId);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Arguments from newInstance win; savedInstanceState is read only when there are no
            // arguments, and getString keeps the current goodsId when the stored value is null.
            Bundle arguments = getArguments() != null ? getArguments() : savedInstanceState;
            if (arguments != null && arguments.containsKey(ARG_GOOD_ID)) {
                goodsId = arguments.getString(ARG_GOOD_ID, goodsId);
            }

        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            // Keeps goodsId available to the fallback branch of onActivityCreated.
            outState.putString(ARG_GOOD_ID, goodsId);

        }

        @Override
        protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            return inflater.inflate(R.layout.fragment_ku_cun, container, false);
        }

        @Override
        protected int getLoadingMessage() {
            return R.string.loading;
        }

        @Override
        protected Single<BasePage<KuCunEntity>> loadData(int pageIndex) {

            // Parameter order differs from the SKU query: authorization key, searchText, goodsId,
            // sortType, then pageIndex.
            return RetrofitUtil.getInstance().queryKuCunStoreGroupOrderByStoreNum(BaseApplication.inventoryApp
                    .getUserInfo().getAuthorizationKey(), searchText, goodsId, sortType, pageIndex).map
                    (kuCunStoreGroupEntity -> {

                        // Posting queues the text change on the view's thread, since map may run
                        // elsewhere; a dataSum of 45 shows 总预扣库存:45.
                        tvKuCunTotal.post(() -> {
                            int dataSum = kuCunStoreGroupEntity.getDataSum();
                            tvKuCunTotal.setText("总预扣库存" + ":" + dataSum);

                        });
                        // Converts the server page into a BasePage carrying page size, rows, page
                        // number and whether more pages follow.
                        ListResultEntity<List<KuCunEntity>> page = kuCunStoreGroupEntity.getPage();
                        return new BasePage<>(page.getPageSize(), page
                                .getResult(), page.getPageNumber(), page.isHasNext());


                    });
        }

        @Override
        protected int getErrorMessage() {
            return R.string.error;
        }

        @Override
        protected Item createItem(KuCunEntity item) {

            // Every row is a KuCunItem, which the cast in onItemClick relies on.
            return new KuCunItem(item);
        }

        @Override
        public void onItemClick(@NonNull Item item, @NonNull View view) {
            super.onItemClick(item, view);
            // The cast holds because createItem builds only KuCunItem rows; the tapped store
            // entity opens KuCunSKUActivity for that store's SKUs.
            KuCunEntity entity = ((KuCunItem) item).getData();
            startActivity(KuCunSKUActivity.getStartIntent(getActivity(), entity));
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
            // Props are keyed by layout id, so only rows using item_ku_cun get this spacing.
            propMap.put(R.layout.item_ku_cun, prop1);
            SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
            recyclerView.addItemDecoration(decoration);
        }

        /**
         * Accepts any string and reloads; the menu icon is updated only by the activity, not here.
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
