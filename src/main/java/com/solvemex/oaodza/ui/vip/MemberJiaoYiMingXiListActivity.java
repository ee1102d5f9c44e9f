/*
 * Shows a member's trading records by reusing the consumption-list screen. It overrides the title,
 * the scene type, the per-tab fragment and the summary text. The nested fragment fetches records
 * from the trading-record endpoint and opens a payment detail screen when a row is tapped. The
 * activity receives per-tab totals through OnDataLoadFinish and both stores and shows them.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ConsumeRecordEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.member.TuiKuanItem;
import com.solvemex.oaodza.ui.pay.BasePayDetailV2Activity;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import io.reactivex.Single;

public class MemberJiaoYiMingXiListActivity extends MemberXiaoFeiListActivity {
    public static Intent getStartIntent(Context context, String userId) {
        Intent intent = new Intent(context, MemberJiaoYiMingXiListActivity.class);
        // The user id goes under the literal key "userId", so whatever reads it must use the same
        // string.
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    protected int getTitleName() {
        return R.string.member_jiao_yi_ming_xi;
    }

    @Override
    protected Fragment createContentFragment(String queryType) {
        // Called once per query type; each type gets its own trading-record fragment.
        return MemberJiaoYiMingXiFragment.newInstance(queryType);
    }

    @Override
    protected String getSceneType() {
        return "TRADING_RECORD";
    }

    @Override
    public void OnDataLoadFinish(String type, String influxAmount, String outflowAmount, String totalAmount) {
        StringBuffer sb = new StringBuffer();
        sb.append("支付").append(Utils.formatMoney(totalAmount));
        // The text is stored under the tab's type as well as shown, so a stored value can be
        // reused for that type later.
        saveTotalState(type, sb.toString());
        tvTotal.setText(sb.toString());
    }

    public static class MemberJiaoYiMingXiFragment extends MemberXiaoFeiListFragment {
        /**
         * Puts the query type under "type" in the arguments, where the base fragment picks it up.
         */
        public static MemberXiaoFeiListFragment newInstance(String type) {
            MemberXiaoFeiListFragment fragment = new MemberJiaoYiMingXiFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected Single<ConsumeRecordEntity> loadApi(String authKey, String userId, String type, int pageNo) {
            // Pages are fetched by number for the given user and type; the auth key comes from the
            // caller.
            return RetrofitUtil.getInstance().getUserTradingRecords(authKey, userId, type, pageNo);
        }

        @Override
        protected Item createItem(ConsumeRecordEntity.RecordBean item) {
            return new TuiKuanItem(item, getContext());
        }

        @Override
        public void onItemClick(@NonNull Item item, @NonNull View view) {
            super.onItemClick(item, view);
            if (item instanceof TuiKuanItem) {
                ConsumeRecordEntity.RecordBean bean = ((TuiKuanItem) item).getData();
                // getDetailClass maps the trade type to a detail screen. A null result means the
                // type has no detail page and the tap does nothing further.
                Class nextClass = BasePayDetailV2Activity.getDetailClass(bean.getTradeType());
                if (nextClass != null) {
                    startActivity(BasePayDetailV2Activity.getStartIntent(getContext(),
                            bean.getTradeType(), bean.getOrderNo(), nextClass));
                }
            }
        }
    }
}
