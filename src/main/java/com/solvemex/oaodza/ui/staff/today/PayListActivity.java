/*
 * Shows today's income as one list page per query type, with the categories read from a raw JSON
 * resource. The category drawer is a TodayCategoryFragment and each page is a TodayListFragment.
 * Each list fragment reports every loaded response through OnDataLoadFinish. The activity keeps
 * the latest response per query type in incomeMap, and it refreshes the summary text and the group
 * labels only when the reporting type matches the selected one. Selecting a category replays its
 * cached response at once.
 */
package com.solvemex.oaodza.ui.staff.today;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.data.model.entity.TodayTradingOrderEntity;
import com.solvemex.oaodza.ui.BasedDrawerDownActivity;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayListActivity extends BasedDrawerDownActivity implements TodayListFragment.OnDataLoadFinishListener {
    private static final String TAG = "PayListActivity";
    /**
     * Built lazily on the first queryDealTypeStr call from the category raw data, then reused for
     * every later record.
     */
    private Map<String, String> dealMapStr;

    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Latest response per query type; each page load, including later pages, overwrites the entry
     * for its type.
     */
    private Map<String, TodayTradingOrderEntity> incomeMap = new HashMap<>();
    /**
     * Null until the first category selection, and while null every reported load updates the
     * summary.
     */
    private String selectedQueryType;

    public static final Intent getStartIntent(Context context) {
        return new Intent(context, PayListActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_list;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_pay_list_today;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getCategoryRawJson() {
        return R.raw.category_today;
    }

    @Override
    protected Fragment createFragment(CategoryLevelEntity cate) {
        return TodayListFragment.newInstance(cate.getQueryType());
    }

    @Override
    public TabSelectFragment initCategoryFragment(ArrayList<CategoryLevelEntity> cateMap) {
        return TodayCategoryFragment.newInstance(cateMap);
    }

    @Override
    public void onCategorySelec(CategoryLevelEntity category, boolean closeDrawer) {
        // Recorded so that later loads for other query types no longer overwrite the summary.
        selectedQueryType = category.getQueryType();
        super.onCategorySelec(category, closeDrawer);
        // If this type has not loaded yet, the summary keeps its old text until OnDataLoadFinish
        // arrives for it.
        if (incomeMap.containsKey(category.getQueryType())) {
            updataOverview(getViewPager().getCurrentItem(), incomeMap.get(category.getQueryType()));
        }
    }

    @Override
    public void OnDataLoadFinish(String type, TodayTradingOrderEntity data) {
        // The listener is called from the Rx map step in TodayListFragment, which need not run on
        // the main thread, so all view work is posted to the UI thread.
        runOnUiThread(() -> {
            // This is the pager position when the runnable runs, not the position of the fragment
            // that reported.
            int currentIdex = getViewPager().getCurrentItem();
            incomeMap.put(type, data);
            if (selectedQueryType == null || selectedQueryType.equals(type)) {
                updataOverview(currentIdex, data);
            }
        });
    }

    @Override
    public String queryDealTypeStr(String dealType) {
        String dealTypeStr = "";
        if (dealMapStr == null) {
            dealMapStr = getDealTypeStrFromcategoryRaw();
        }
        if (dealMapStr != null) {
            return dealMapStr.get(dealType);
        }
        return dealTypeStr;
    }


    /**
     * Page 0 shows the incomeSum totals and any other page shows incomeOne, so stroke count 3 and
     * pay 12.5 become "收款笔数：3  合计：¥12.50". The group labels always use incomeSum's pay. Any
     * exception, such as a missing sub-object or a drawer that is not a TodayCategoryFragment, is
     * logged, and the text stays as it was.
     */
    private void updataOverview(int index, TodayTradingOrderEntity data) {
        try {
            if (index == 0) {
                tvTotal.setText(String.format("收款笔数：%d  合计：¥%.2f", data.getIncomeSum().getStrokeCount(), data.getIncomeSum().getPay().floatValue()));
            } else {
                tvTotal.setText(String.format("收款笔数：%d  合计：¥%.2f", data.getIncomeOne().getStrokeCount(), data.getIncomeOne().getPay().floatValue()));
            }
            ((TodayCategoryFragment) tabFragment).updataGroupLabel(data.getIncomeSum().getPay(), data.getMemberTotal(),
                    data.getOrderInTotal(), data.getOrderInStoreTotal());
        } catch (Exception e) {
            Log.e(TAG, "run: ", e);
        }
    }
}
