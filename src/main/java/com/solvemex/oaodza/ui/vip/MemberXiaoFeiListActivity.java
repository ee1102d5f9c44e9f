/*
 * Shows a member's consumption records as a drawer of categories, with one list fragment per
 * category and a summary line of paid and refunded amounts. loadCategory fetches the categories
 * for the scene type and puts an all-records entry in front. It then hands the tab titles,
 * fragments and padded category list to the base class. Each fragment reports its totals through
 * OnDataLoadFinish, which formats, shows and caches the summary by query type so onCategorySelec
 * can restore it when the user switches category. The member id comes from the start intent or
 * saved state, and fragments read it through getUserId_2.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BasedDrawerDownActivity;
import com.solvemex.oaodza.ui.staff.TabSelectFragment;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberXiaoFeiListActivity extends BasedDrawerDownActivity implements MemberXiaoFeiListFragment.OnDataLoadFinishListener {

    protected static final String ARG_USER_ID = "userId";

    @Nullable
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private String userId;

    /**
     * This is the only intent this screen reads; the member id travels under ARG_USER_ID.
     */
    public static Intent getStartIntent(Context context, String userId) {
        Intent intent = new Intent(context, MemberXiaoFeiListActivity.class);
        intent.putExtra(ARG_USER_ID, userId);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a recreated activity keeps the id it wrote in
        // onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_USER_ID))
            userId = savedInstanceState.getString(ARG_USER_ID);
        else
            userId = getIntent().getStringExtra(ARG_USER_ID);
        // The id is assigned before the base initialization runs, so it is already set for
        // anything that setup starts.
        super.initData(savedInstanceState);
    }

    private static final String TAG = "MemberXiaoFeiListActivi";

    @Override
    protected void loadCategory() {
        showLoading("正在加载...");
        // doFinally closes the loading dialog on both success and error, and the subscription is
        // disposed with the activity lifecycle.
        disposableCategory = RetrofitUtil.getInstance().getOrderTypeByScene(userInfo.getAuthorizationKey(), getSceneType())
                .map(categoryLevelEntities -> {
                    // A null response becomes an empty list, so the screen still gets the
                    // all-records entry.
                    if (categoryLevelEntities == null)
                        categoryLevelEntities = new ArrayList<>();
                    // The all-records entry has an empty query type, which falls to the default
                    // branch of OnDataLoadFinish and shows both paid and refunded totals.
                    categoryLevelEntities.add(0, CategoryLevelEntity.createCategory("全部", ""));
                    return categoryLevelEntities;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(categoryLevelEntityList -> {
                    List<String> tabStrList = new ArrayList<>();
                    ArrayList<Fragment> fragments = new ArrayList<>();
                    int index = 0;
                    // Ids are tab positions. With two server categories A and B, the list is [all,
                    // A, B] with ids 0, 1, 2, giving three titles and three fragments in the same
                    // order.
                    for (CategoryLevelEntity cate : categoryLevelEntityList) {
                        cate.setType("category");
                        cate.setId(String.valueOf(index++));
                        tabStrList.add(cate.getCategoryName());
                        fragments.add(createContentFragment(cate.getQueryType()));
                    }
                    // The spacer entries are added only after the tabs and fragments are built. In
                    // the example above, the base class receives five categories but only three
                    // tabs, and the spacers have no fragment.
                    categoryLevelEntityList.add(0, CategoryLevelEntity.createSpaceCategory());
                    categoryLevelEntityList.add(CategoryLevelEntity.createSpaceCategory());
                    afterLoadCategorySuccess(fragments, categoryLevelEntityList, tabStrList);
                }, error -> {
                    // Errors are only logged, and no tabs are created.
                    Log.e(TAG, "loadCategory: ", error);
                });
    }

    protected Fragment createContentFragment(String queryType) {
        return MemberXiaoFeiListFragment.newInstance(queryType);
    }

    /**
     * This scene type is sent with the category request; subclasses can override it together with
     * createContentFragment to reuse this screen.
     */
    protected String getSceneType() {
        return "REAL_CONSUME_RECORD";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_USER_ID, userId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_member_xiao_fei_list;
    }

    @Override
    protected int getTitleName() {
        return R.string.member_shi_ji_xiao_fei_ming_xi;
    }

    @Override
    protected int getCategoryRawJson() {
        return -1;
    }

    @Override
    protected Fragment createFragment(CategoryLevelEntity categoryLevelEntity) {
        return MemberXiaoFeiListFragment.newInstance(categoryLevelEntity.getQueryType());
    }

    @Override
    public TabSelectFragment initCategoryFragment(ArrayList<CategoryLevelEntity> cateList) {
        return MemberXiaoFeiCategoryFragment.newInstance(cateList);
    }


    /**
     * Holds the summary text per query type, written by saveTotalState each time a fragment
     * reports a page load. An entry exists only once that category's fragment has loaded data.
     */
    Map<String, String> totalStrMap = new HashMap<>();

    @Override
    public void onCategorySelec(CategoryLevelEntity category, boolean closeDrawer) {
        // If the category has not reported yet, the current summary text is left unchanged.
        if (totalStrMap.containsKey(category.getQueryType()))
            tvTotal.setText(totalStrMap.get(category.getQueryType()));
        super.onCategorySelec(category, closeDrawer);
    }

    @Override
    public void OnDataLoadFinish(String type, String influxAmount, String outflowAmount, String totalAmount) {
        StringBuffer sb = new StringBuffer();
        // Payment types show only outflowAmount and refund types show only influxAmount. Any other
        // type, including the empty all-records type, shows both, separated by a space;
        // totalAmount is not used.
        switch (type) {
            case "qrcodeMoney":
            case "appCollectionMoney":
            case "MemberCardAppPay":
            case "Shop":
            case "payZxbm":
            case "LineApplyPay":
            case "payHb":
            case "replaceSendFreight":
            case "Stock":
            case "MemberCardRecharge":
            case "servicePayment":
            case "serviceFinalPayment":
            case "Discount":
            case "Coupon":
            case "memberCardDeal":
                sb.append("支付");
                sb.append(Utils.formatMoney(outflowAmount));
                break;
            case "drawback":
            case "servedrawback":
            case "serviceBackPayment":
            case "hbBack":
            case "zxbmBack":
            case "groupLadderBack":
            case "groupJonitBack":
                sb.append("退款");
                sb.append(Utils.formatMoney(influxAmount));
                break;
            default:
                sb.append("支付");
                sb.append(Utils.formatMoney(outflowAmount));
                sb.append(" ");
                sb.append("退款");
                sb.append(Utils.formatMoney(influxAmount));
                break;
        }
        // The text is cached before display, so switching back to this category later restores the
        // same text.
        saveTotalState(type, sb.toString());
        tvTotal.setText(sb.toString());
    }

    protected void saveTotalState(String type, String total) {
        totalStrMap.put(type, total);
    }

    @Override
    public String getUserId_2() {
        return userId;
    }
}
