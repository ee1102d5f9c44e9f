/*
 * Detail screen for one recharge record. The base class loads the record, then this class adds the
 * real paid amount, bonus amount, campaign name and payment type. The campaign row is hidden when
 * the record has no campaign name.
 */
package com.solvemex.oaodza.ui.card;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CardUseDetailEntity;

public class CardUseDetailCongZhiActivity extends BaseCardUseDetailActivity {
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_action_name)
    TextView tvActionName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.action_name_container)
    RelativeLayout actionNameContainer;

    @Override
    protected int getLayout() {
        return R.layout.activity_card_used_detail_chong_zhi;
    }

    @Override
    public void onDataLoadSuccess(CardUseDetailEntity entity) {
        // Runs the base handler first so the shared fields are filled before the recharge fields.
        // formatMoney and getPayRealAmount are inherited from BaseCardUseDetailActivity.
        super.onDataLoadSuccess(entity);
        tvRealPrice.setText(formatMoney(getPayRealAmount(entity)) + "元");
        tvDiscountPrice.setText(formatMoney(entity.getGiveAmount()) + "元");
        tvActionName.setText(entity.getGiveSubject());
        // The campaign name is set before the check, but its row shows only when the name is not
        // empty.
        if (TextUtils.isEmpty(entity.getGiveSubject())){
            actionNameContainer.setVisibility(View.GONE);
        }else {
            actionNameContainer.setVisibility(View.VISIBLE);
        }
        tvPayType.setText(entity.getAmountType());
    }
}
