/*
 * Discount-coupon list page built on a shared parent page. The parent supplies type, search text
 * and page number to loadData. Each response becomes a BasePage and passes its statistics time to
 * the parent's callback. Each entity is shown as a DaZheKaItem using this class's own row layout,
 * and tapping a row opens the detail screen for that entity.
 */
package com.solvemex.oaodza.ui.staff.DaZheKa;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.CouponDisCountEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.DaZheKaItem;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

//现在界面唯一有可能改变的就是listItem
public class DaZheKaPageFragment extends BaseYingXiaoFenXiPageFragment<CouponDisCountEntity> {
    /**
     * The type is stored in the arguments bundle under the key "type", so it is kept when the
     * system re-creates the fragment.
     */
    public static DaZheKaPageFragment newInstance(String type) {
        DaZheKaPageFragment fragment = new DaZheKaPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Item createItem(CouponDisCountEntity item) {
        return new DaZheKaItem(item);
    }

    @Override
    protected Single<BasePage<CouponDisCountEntity>> loadData(String mType, String dateType, String searchText, int page) {
        UserInfo data = BaseApplication.inventoryApp.getUserInfo();
        //这里传递给后台的是discount 代表的是折扣优惠券
        return RetrofitUtil.getInstance().getCouponDisCountList(data.getAuthorizationKey(), mType,searchText,"discount",page).map(
                couponDisCountListEntity -> {
                    ListResultEntity<List<CouponDisCountEntity>> listResultEntity = couponDisCountListEntity.getPage();
                    // With no callback attached, the statistics time is dropped but the page still
                    // loads normally.
                    if(getCallBack()!= null){
                        //回调更新统计时间
                        getCallBack().updateStatisticsTime(couponDisCountListEntity.getStatisticsTime());
                    }
                    // Page size, page number and hasNext are copied unchanged from the server's
                    // page object.
                    return new BasePage<>(listResultEntity.getPageSize(), listResultEntity.getResult(), listResultEntity.getPageNumber(), listResultEntity.isHasNext());
                }
        );
    }

    /**
     * 由于这里基础布局都是使用父类所有，只是具体的内容不一样。
     * 所以这里只需要把布局和实现的方法更改下就行
     */
    @Override
    public int getItemLayoutRes() {
        return R.layout.item_staff_da_zhe_ka;
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Rows of any other item type get only the parent's click handling.
        if(item instanceof DaZheKaItem){
            startActivity(DaZheKaDetailActivity.getStartIntent(getContext(),((DaZheKaItem) item).getData()));
        }
    }
}
