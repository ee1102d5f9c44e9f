/*
 * Ships an order with the same screen and flow as GoodsSendActivity, but calls the two
 * ForYiJianDaiFa endpoints, which take the order's city and province instead of refund and ship
 * address ids.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.data.model.entity.ExpressCompanyEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import io.reactivex.Single;

public class GoodsSendYiJianDaiFaActivity extends GoodsSendActivity {

    /**
     * Only the order is passed, so both address fields stay null, and the overrides below never
     * read them.
     */
    public static Intent getStartIntent(Context context, OnlineOrderListEntity order) {
        Intent intent = new Intent(context, GoodsSendYiJianDaiFaActivity.class);
        intent.putExtra(ARG_ORDER, order);
        return intent;
    }

    @Override
    protected Single<String> saveShipmentsNeed(ExpressCompanyEntity company) {
        return RetrofitUtil.getInstance().saveShipmentsNeedForYiJianDaiFa(
                userInfo.getAuthorizationKey(), footer.deliveryCode(), company.getId(), company.getName(), order.getId(),
                order.getCity(), order.getProvince()
        );
    }

    @Override
    protected Single<String> saveShipmentsNotNeed() {
        return RetrofitUtil.getInstance().saveShipmentsNotNeedForYiJianDaiFa(
                userInfo.getAuthorizationKey(), order.getId(),
                order.getCity(), order.getProvince()
        );
    }
}
