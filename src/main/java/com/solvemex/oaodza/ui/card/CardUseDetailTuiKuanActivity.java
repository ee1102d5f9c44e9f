/*
 * Fills the single extra row of this card-use detail screen. When the base activity reports loaded
 * data, the real-pay amount is formatted through the inherited helpers and shown with the yuan
 * suffix in tvBackMoney.
 */
package com.solvemex.oaodza.ui.card;

import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CardUseDetailEntity;

public class CardUseDetailTuiKuanActivity extends BaseCardUseDetailActivity {
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;

    @Override
    protected int getLayout() {
        return R.layout.activity_card_used_detail_tui_kuan;
    }

    @Override
    public void onDataLoadSuccess(CardUseDetailEntity data) {
        super.onDataLoadSuccess(data);
        tvBackMoney.setText(formatMoney(getPayRealAmount(data)) + "元");
    }
}
