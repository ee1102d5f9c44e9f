/*
 * Lets the user pick an express company by searching, then returns the choice to the caller.
 * initView places an ExpressCompanyFragment in the container, and the activity's search hides the
 * keyboard and hands the text to that fragment. The fragment loads a map of company lists from the
 * server, merges every group into one cached list, and delivers it as a single page. Searching
 * filters that cache locally, and tapping a company row sets it as a RESULT_OK extra under
 * TAG_RESULT_COMPANY and finishes the activity.
 */
package com.solvemex.oaodza.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ExpressCompanyEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.order.ExpressCompanyItem;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExpressCompanyActivity extends BaseSearchActivity {

    private static final String TAG = "ExpressCompanyActivity";
    /**
     * Extra key under which the chosen company is returned in the result intent.
     */
    protected static final String TAG_RESULT_COMPANY = "COMPANY";

    /**
     * Created in initView; search calls it directly, so searching before initView has run would
     * find it null.
     */
    ExpressCompanyFragment fragment;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ExpressCompanyActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_express_company;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_goods_send;
    }

    @Override
    public String getSearchHint() {
        return "请输入物流关键字";
    }

    @Override
    public void onClearSearch() {

    }

    @Override
    public void search(String search) {
        RxKeyboardTool.hideSoftInput(this);
        fragment.search(search);
    }

    @Override
    protected void initView() {
        super.initView();
        fragment = new ExpressCompanyFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .hide(fragment).show(fragment)
                .commit();
    }

    public static class ExpressCompanyFragment extends PagedItemFragment<ExpressCompanyEntity> {

        /**
         * Cache of every company from the last load; search filters this list instead of asking
         * the server again.
         */
        private List<ExpressCompanyEntity> entityList = new ArrayList<>();

        @Override
        protected int getErrorMessage() {
            return R.string.empty;
        }

        @Override
        protected int getLoadingMessage() {
            return R.string.loading;
        }

        @Override
        protected Single<BasePage<ExpressCompanyEntity>> loadData(final int page) {
            // The request uses the application-wide user's authorization key, and the page
            // argument does not change what is requested.
            UserInfo inventory = BaseApplication.inventoryApp.getUserInfo();
            return RetrofitUtil.getInstance().queryDictionaryCompanyMap(inventory.getAuthorizationKey(), "")
                    .map(new Function<Map<String, List<ExpressCompanyEntity>>, BasePage<ExpressCompanyEntity>>() {
                        @Override
                        public BasePage<ExpressCompanyEntity> apply(final Map<String, List<ExpressCompanyEntity>> map) throws Exception {
                            // Clearing first keeps a reload from duplicating entries; the groups
                            // are appended in the map's iteration order.
                            entityList.clear();
                            for (List<ExpressCompanyEntity> list :
                                    map.values()) {
                                entityList.addAll(list);
                            }

                            // The whole merged list is returned as one page whose count equals its
                            // size.
                            return new BasePage<>(entityList.size(), entityList, 1, false);
                        }
                    });
        }

        @Override
        protected Item createItem(ExpressCompanyEntity expressCompanyEntity) {
            return new ExpressCompanyItem(expressCompanyEntity, getActivity());
        }

        @Override
        protected void configureList(RecyclerView list) {
            super.configureList(list);
            DividerItemDecoration decoration = Utils.getHorizontalDivider(getActivity());
            list.addItemDecoration(decoration);
        }

        @Override
        public void onItemClick(@NonNull Item item, @NonNull View view) {
            super.onItemClick(item, view);
            ExpressCompanyEntity company = null;
            // Only company rows produce a result; other item types get just the base click
            // handling.
            if (item instanceof ExpressCompanyItem) {
                company = ((ExpressCompanyItem) item).getData();
                Intent result = new Intent();
                result.putExtra(TAG_RESULT_COMPANY, company);
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
            }
        }

        @Override
        public void search(String like) {
            // Matching ignores case, so "sf" matches a name containing "SF"; an empty search
            // string matches every cached company.
            items.clear();
            List<Item> list = new ArrayList<>();
            for (ExpressCompanyEntity entity :
                    entityList) {
                if (entity.getName().toUpperCase().contains(like.toUpperCase())) {
                    list.add(createItem(entity));
                }
            }
            // The filtered rows replace the shown list through the base fragment's onDataLoaded.
            onDataLoaded(list);
        }
    }
}
