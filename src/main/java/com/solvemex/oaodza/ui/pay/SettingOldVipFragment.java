/*
 * Configures the old-member variant of the VIP settings screen, mapping each feature hook to
 * old-member keys and QrcodemsgBean fields, and adds one extra switch for the member-rank
 * discount. That switch starts with no listener, takes its state from the bean in delayExpandView
 * and only then starts listening, so restoring the server state never sends an update. Toggles on
 * it go out as "oldMemberRankDiscount" through the inherited turnOnOrOff. It is hidden for
 * non-managers along with the base switches.
 */
package com.solvemex.oaodza.ui.pay;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.QueryQrCodeMsgEntity;

public class SettingOldVipFragment extends SettingVipFragment {
    /**
     * Bound by SettingOldVipFragment_ViewBinding, which chains to the parent binding.
     */
    @BindView(R.id.sw_level_discount)
    SwitchCompat swLevelDiscount;

    public static SettingOldVipFragment newInstance(QueryQrCodeMsgEntity msgEntity) {
        SettingOldVipFragment oldVipFragment = new SettingOldVipFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("msg_entity", msgEntity);
        oldVipFragment.setArguments(bundle);
        return oldVipFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.initViews(inflater, container, savedInstanceState);

        initLevelDiscount();
        return rootView;
    }

    /**
     * Detaches any listener so the switch stays silent until delayExpandView has set its checked
     * state.
     */
    private void initLevelDiscount() {
        swLevelDiscount.setOnCheckedChangeListener(null);
    }

    /**
     * The superclass handles its own switches first; this adds only the rank-discount id. Checked
     * sends 0 and unchecked sends 1, matching the bean, where 0 checks the switch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        super.onCheckedChanged(buttonView,isChecked);
        switch (buttonView.getId()) {
            case R.id.sw_level_discount:
                turnOnOrOff("oldMemberRankDiscount", isChecked ? 0 : 1);
                break;
            default:
                break;

        }
    }

    @Override
    protected String getTypeLuckyNumbers() {
        return "oldLuckyNumbers";
    }

    @Override
    protected String getTypeRandomFree() {
        return "oldRandomFree";
    }

    @Override
    protected String getTypeIntegral() {
        return "oldIntegralGift";
    }

    @Override
    protected String getTypeRandomDiscount() {
        return "oldRandomDiscount";
    }

    /**
     * Member discount uses the full-subtraction key, and its rule is stored in OldFsArray.
     */
    @Override
    protected String getTypeMemberDiscount() {
        return "oldFullSubtraction";
    }

    @Override
    protected String getRuleLucky() {
        return msgEntity.getQrcodemsg().getOldLuckyNumbersRule();
    }

    @Override
    protected int getEnableLucky() {
        return msgEntity.getQrcodemsg().getOldLuckyNumbers();
    }

    @Override
    protected String getRuleRandomFree() {
        return msgEntity.getQrcodemsg().getOldRandomFreeRule();
    }

    @Override
    protected int getEnableRandomFree() {
        return msgEntity.getQrcodemsg().getOldRandomFree();
    }

    @Override
    protected String getRuleMemberDiscount() {
        return msgEntity.getQrcodemsg().getOldFsArray();
    }

    @Override
    protected int getEnableMemberDiscount() {
        return msgEntity.getQrcodemsg().getOldFullSubtraction();
    }

    @Override
    protected String getRuleRandomDiscount() {
        return msgEntity.getQrcodemsg().getOldRandomDiscountRule();
    }

    @Override
    protected int getEnableRandomDiscount() {
        return msgEntity.getQrcodemsg().getOldRandomDiscount();
    }

    @Override
    protected void setRuleLucky(String s) {
        msgEntity.getQrcodemsg().setOldLuckyNumbersRule(s);
    }

    @Override
    protected void setRuleRandomFree(String s) {
        msgEntity.getQrcodemsg().setOldRandomFreeRule(s);
    }

    @Override
    protected void setRuleMemberDiscount(String s) {
        msgEntity.getQrcodemsg().setOldFsArray(s);
    }

    @Override
    protected void setRuleRandomDiscount(String s) {
        msgEntity.getQrcodemsg().setOldRandomDiscountRule(s);
    }

    @Override
    protected int getEnableIntegral() {
        return msgEntity.getQrcodemsg().getOldIntegralGift();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_old_vip;
    }

    /**
     * Order matters: setChecked runs while no listener is attached, and the listener is added
     * afterwards. A bean value of 0 therefore checks the switch without sending an update, and
     * only then does the superclass step run.
     */
    @Override
    protected void delayExpandView(Dialog progressDialog,QueryQrCodeMsgEntity.QrcodemsgBean bean) {
        swLevelDiscount.setChecked(bean.getOldMemberRankDiscount() == 0);
        swLevelDiscount.setOnCheckedChangeListener(this);
        super.delayExpandView(progressDialog,bean);
    }
    /**
     * For non-managers, the rank-discount switch is removed from the layout (GONE) in addition to
     * whatever the superclass hides.
     */
    @Override
    protected void enableSwitch(boolean isManager) {
        swLevelDiscount.setVisibility(isManager ? View.VISIBLE : View.GONE);
        super.enableSwitch(isManager);
    }
}
