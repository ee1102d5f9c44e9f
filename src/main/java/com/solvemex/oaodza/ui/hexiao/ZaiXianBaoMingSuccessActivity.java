/*
 * Shows the result of a successful verification: the activity name, the code, the unit and the
 * number of people verified. The entity and the count arrive together through getStartIntent.
 * initData restores them as a pair from saved state, or reads them from the intent, and
 * onSaveInstanceState writes both back. initView copies them into the labels. The count shown is
 * the one passed in, not a value read from the entity.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.HeXiaoZaiXianBaoMingInfoEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.Utils;

public class ZaiXianBaoMingSuccessActivity extends BaseToolbarActivity {
    /**
     * Same string as the verification screen's key, but here it is used only within this
     * activity's own intent and bundle.
     */
    private static final String ARG_ZAI_XIAN_BAO_MING = "ZaiXianBaoMing";
    private static final String ARG_NUM = "num";

    /**
     * num is the count that was actually submitted, so it can differ from any count stored on the
     * entity.
     */
    public static Intent getStartIntent(Context context, HeXiaoZaiXianBaoMingInfoEntity entity, int num) {
        Intent intent = new Intent(context, ZaiXianBaoMingSuccessActivity.class);
        intent.putExtra(ARG_ZAI_XIAN_BAO_MING, entity);
        intent.putExtra(ARG_NUM, num);
        return intent;
    }

    @BindView(R.id.tv_action_name)
    TextView tvActionName;
    @BindView(R.id.tv_he_xiao_code)
    TextView tvHeXiaoCode;
    @BindView(R.id.user_count_container)
    LinearLayoutCompat userCountContainer;
    @BindView(R.id.tv_he_xiao_user_count)
    TextView tvHeXiaoUserCount;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    private HeXiaoZaiXianBaoMingInfoEntity entity;
    private int num;


    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the entity key is checked. num comes from the same bundle and reads as 0 if absent.
        // Both values are always written together in onSaveInstanceState, so they stay paired.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ZAI_XIAN_BAO_MING)) {
            entity = savedInstanceState.getParcelable(ARG_ZAI_XIAN_BAO_MING);
            num = savedInstanceState.getInt(ARG_NUM);
        } else {
            entity = getIntent().getParcelableExtra(ARG_ZAI_XIAN_BAO_MING);
            // A missing count extra falls back to 0, which initView then displays as "0".
            num = getIntent().getIntExtra(ARG_NUM, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_ZAI_XIAN_BAO_MING, entity);
        outState.putInt(ARG_NUM, num);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zai_xian_bao_ming_success;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_he_xiao_success;
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Closing returns to whatever screen is below; the verification screen has already
        // finished itself.
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        tvHeXiaoUserCount.setText(String.valueOf(num));
        // The code label here uses getHeXiaoCode, whereas the verification screen's code label
        // showed getOrderId.
        tvHeXiaoCode.setText(
                entity.getHeXiaoCode()
        );
        tvActionName.setText(
                entity.getActionName()
        );
        // The unit goes through the same formatting as on the verification screen, so both screens
        // show it identically.
        tvUnit.setText(Utils.formatTextIfNeed(
                entity.getUnit()
        )
        );
    }
}
