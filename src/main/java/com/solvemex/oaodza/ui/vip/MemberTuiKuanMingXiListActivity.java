/*
 * Lists one member's refund records by reusing the consumption-list screen. It overrides the
 * layout, title and scene type. It supplies, for each type, a fragment that loads refund records
 * and opens a refund detail screen on tap. The total label is built from the loaded total alone.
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

public class MemberTuiKuanMingXiListActivity extends MemberXiaoFeiListActivity {
    /**
     * Only the member id is put in the intent, under "userId".
     */
    public static Intent getStartIntent(Context context, String userId) {
        Intent intent = new Intent(context, MemberTuiKuanMingXiListActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    protected int getLayout() {
        // Reuses the consumption list layout; only the data source and labels differ.
        return R.layout.activity_member_xiao_fei_list;
    }

    @Override
    protected int getTitleName() {
        return R.string.member_tui_kuan_ming_xi;
    }

    @Override
    protected String getSceneType() {
        // Scene type "REFUND_RECORD" is returned to the base activity in place of the consumption
        // one.
        return "REFUND_RECORD";
    }

    @Override
    protected Fragment createContentFragment(String type) {
        return MemberTuiKuanFragment.newInstance(type);
    }

    @Override
    public void OnDataLoadFinish(String type, String purchaseSum, String returnSum, String total) {
        // Only the total is used; the purchase and return sums are ignored. The text is the refund
        // prefix followed by the formatted total, saved for this type and shown in tvTotal.
        StringBuffer sb = new StringBuffer();
        sb.append("退款");
        sb.append(Utils.formatMoney(total));
        saveTotalState(type, sb.toString());
        tvTotal.setText(sb.toString());
    }

    /**
     * Consumption-list fragment that loads refund records and opens refund details.
     */
    public static class MemberTuiKuanFragment extends MemberXiaoFeiListFragment {
        public static MemberXiaoFeiListFragment newInstance(String type) {
            // The type goes into the arguments under "type", the key this fragment family reads.
            MemberXiaoFeiListFragment fragment = new MemberTuiKuanFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected Single<ConsumeRecordEntity> loadApi(String auth, String userId, String type, int page) {
            // Replaces the consumption request with the refund records request; the same auth,
            // member, type and page values are passed on.
            return RetrofitUtil.getInstance().getUserRefundRecords(auth, userId, type, page);
        }


        @Override
        protected Item createItem(ConsumeRecordEntity.RecordBean item) {
            // Each refund record is shown as a TuiKuanItem.
            return new TuiKuanItem(item, getContext());
        }

        @Override
        public void onItemClick(@NonNull Item item, @NonNull View view) {
            super.onItemClick(item,view);
            if (item instanceof TuiKuanItem){
                // The record's trade type selects the detail class through getTuiKuanDetailClass,
                // and the trade type and record id are passed on with it.
                ConsumeRecordEntity.RecordBean bean = ((TuiKuanItem)item).getData();
                startActivity(BasePayDetailV2Activity.getStartIntent(getContext(), bean.getTradeType(), bean.getId(),BasePayDetailV2Activity.getTuiKuanDetailClass(bean.getTradeType())));
            }
        }
    }
}
