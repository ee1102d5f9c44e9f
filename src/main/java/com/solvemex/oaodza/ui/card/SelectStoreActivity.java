/*
 * Lets the user pick stores from the owner's store list, with the stores passed in the start
 * intent checked in advance, and returns the chosen stores to the caller. initData copies the
 * passed list into the static selectStoreMap keyed by store id. StoreFragment then loads the
 * stores from the server and checks each one whose id is in that map. The confirm menu reads the
 * fragment's selection and returns it under R_STORE with RESULT_OK.
 */
package com.solvemex.oaodza.ui.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.item.member.StoreItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.ItemWithMultSelectFragment;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.StoreInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectStoreActivity extends BaseToolbarActivity {
    /**
     * The preselected stores travel under R_STORE and are read back in initData.
     */
    public static Intent getStartIntent(Context context, ArrayList<StoreInfo> activity) {
        Intent intent = new Intent(context, SelectStoreActivity.class);
        intent.putParcelableArrayListExtra(R_STORE, activity);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_store;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_select_store;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }


    /**
     * Both keys have the same value, "store_list", so the saved-state key and the intent extra
     * share one name.
     */
    private static final String ARG_STORE = "store_list";
    public static final String R_STORE = "store_list";
    private ArrayList<StoreInfo> selectStore;
    /**
     * Static so the static StoreFragment can read the preselection. It is cleared on every
     * initData, so a null or empty list leaves it empty.
     */
    static Map<String, StoreInfo> selectStoreMap = new HashMap<>();

    @Override
    protected void initData(Bundle state) {
        super.initData(state);
        // Saved state comes first; it holds the list originally passed in, not the current checks.
        if (state != null && state.containsKey(ARG_STORE)) {
            selectStore = state.getParcelableArrayList(ARG_STORE);
        } else {
            // 取出上个页面传过来的数据
            selectStore = getIntent().getParcelableArrayListExtra(R_STORE);
        }
        selectStoreMap.clear();
        if (!ArrayUtils.isEmpty(selectStore)) {
            for (StoreInfo storeInfo : selectStore) {
                selectStoreMap.put(storeInfo.getStoreId(), storeInfo);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(ARG_STORE, selectStore);
    }

    @BindView(R.id.tv_menu)
    TextView tvMenu;
    StoreFragment storeFragment;

    @Override
    protected void initView() {
        super.initView();

        storeFragment = new StoreFragment();
        // hide and then show run in the same transaction, so the fragment ends up visible.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.store_container, storeFragment)
                .hide(storeFragment)
                .show(storeFragment)
                .commit();

        tvMenu.setText("确定");
        tvMenu.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Returns the fragment's checked stores; the start intent is reused as the result, so its
        // R_STORE extra is overwritten with the new selection.
        tvMenu.setOnClickListener(v -> {
            ArrayList<StoreInfo> selectList = storeFragment.loadSelectItems();
            Intent intent = getIntent().putExtra(SelectStoreActivity.R_STORE, selectList);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public static class StoreFragment extends ItemWithMultSelectFragment<StoreInfo, StoreItem> {

        @Override
        protected int getErrorMessage() {
            return R.string.empty;
        }

        @Override
        protected Single<List<StoreInfo>> loadData(boolean forceRefresh) {
            // Fetches the owner's stores with the authorization key from the application's user
            // info; forceRefresh does not change the request.
            return RetrofitUtil.getInstance().queryOwnerStore(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey());
        }

        @Override
        public boolean initMultSelectState() {
            // The list starts in multi-select mode.
            return true;
        }

        @Override
        protected MultSelectItem createMultSelectItem(StoreInfo item) {
            return new StoreItem(getContext(), item);
        }

        @Override
        public boolean isCheckedWhenCreate(StoreInfo item) {
            // Matches by store id, so preselected stores are checked even though the loaded
            // objects are new instances.
            return selectStoreMap.containsKey(item.getStoreId());
        }

        @Override
        protected void onDataLoaded(List<Item> data) {
            super.onDataLoaded(data);
        }

        @Override
        protected void configureList(RecyclerView recyclerView) {
            // Adds a light grey divider of line_size thickness for item_vip_card_store rows and a
            // white background before the base list setup runs.
            LineItemDecoration decoration = new LineItemDecoration(LinearLayout.VERTICAL);
            decoration.setColor(Color.parseColor("#ececec"));
            decoration.setItemType(R.layout.item_vip_card_store);
            decoration.setSize(getContext().getResources().getDimensionPixelSize(R.dimen.line_size));
            recyclerView.addItemDecoration(decoration);
            recyclerView.setBackgroundResource(R.color.white);
            super.configureList(recyclerView);
        }
    }

}
