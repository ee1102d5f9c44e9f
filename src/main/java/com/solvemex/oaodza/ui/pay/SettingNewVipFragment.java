/*
 * Configures the new-member variant of the VIP settings screen entirely through overrides of
 * SettingVipFragment hooks. Each getType* method returns the setting key for one feature. Each
 * getRule* or getEnable* method reads the matching new-member field of the QrcodemsgBean held in
 * the inherited msgEntity, and each setRule* writes an edited rule back into that same bean. The
 * base class decides when these hooks run; this class adds no views or listeners of its own.
 */
package com.solvemex.oaodza.ui.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.QueryQrCodeMsgEntity;

public class SettingNewVipFragment extends SettingVipFragment {
    /**
     * Stores the entity under the "msg_entity" argument key, the same key the other settings
     * fragments in this package use.
     */
    public static SettingNewVipFragment newInstance(QueryQrCodeMsgEntity msgEntity) {
        SettingNewVipFragment oldVipFragment = new SettingNewVipFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("msg_entity", msgEntity);
        oldVipFragment.setArguments(bundle);
        return oldVipFragment;
    }

    /**
     * Left empty so the superclass title handling does nothing for this screen.
     */
    @Override
    protected void setDefaultFragmentTitle(String fragmentTitle) {
        // do nothing
    }

    /**
     * Only delegates; unlike the old-member variant, there is no extra switch to wire here.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.initViews(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_new_vip;
    }

    @Override
    protected String getTypeLuckyNumbers() {
        return "newLuckyNumbers";
    }

    @Override
    protected String getTypeRandomFree() {
        return "newRandomFree";
    }

    @Override
    protected String getTypeIntegral() {
        return "newIntegralGift";
    }

    /**
     * The member-discount feature maps to the full-subtraction key, and its rule lives in the
     * NewFsArray field rather than a *Rule field.
     */
    @Override
    protected String getTypeMemberDiscount() {
        return "newFullSubtraction";
    }

    @Override
    protected String getTypeRandomDiscount() {
        return "newRandomDiscount";
    }

    @Override
    protected String getRuleLucky() {
        return msgEntity.getQrcodemsg().getNewLuckyNumbersRule();
    }

    @Override
    protected int getEnableLucky() {
        return msgEntity.getQrcodemsg().getNewLuckyNumbers();
    }

    @Override
    protected String getRuleRandomFree() {
        return msgEntity.getQrcodemsg().getNewRandomFreeRule();
    }

    @Override
    protected int getEnableRandomFree() {
        return msgEntity.getQrcodemsg().getNewRandomFree();
    }

    @Override
    protected String getRuleMemberDiscount() {
        return msgEntity.getQrcodemsg().getNewFsArray();
    }

    @Override
    protected int getEnableMemberDiscount() {
        return msgEntity.getQrcodemsg().getNewFullSubtraction();
    }

    @Override
    protected String getRuleRandomDiscount() {
        return msgEntity.getQrcodemsg().getNewRandomDiscountRule();
    }

    @Override
    protected int getEnableRandomDiscount() {
        return msgEntity.getQrcodemsg().getNewRandomDiscount();
    }

    @Override
    protected int getEnableIntegral() {
        return msgEntity.getQrcodemsg().getNewIntegralGift();
    }

    /**
     * Writes into the shared bean, so a later getRuleLucky, and anything else holding msgEntity,
     * sees the edited rule.
     */
    @Override
    protected void setRuleLucky(String s) {
        msgEntity.getQrcodemsg().setNewLuckyNumbersRule(s);
    }

    @Override
    protected void setRuleRandomFree(String s) {
        msgEntity.getQrcodemsg().setNewRandomFreeRule(s);
    }

    @Override
    protected void setRuleMemberDiscount(String s) {
        msgEntity.getQrcodemsg().setNewFsArray(s);
    }

    @Override
    protected void setRuleRandomDiscount(String s) {
        msgEntity.getQrcodemsg().setNewRandomDiscountRule(s);
    }
}
