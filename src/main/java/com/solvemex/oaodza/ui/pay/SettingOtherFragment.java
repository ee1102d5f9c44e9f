/*
 * Shows the miscellaneous payment settings: three switches (point-to-cash discount, member-card
 * recommendation, heXiao) plus an editor for the point-to-cash rule. The QrcodemsgBean from the
 * "msg_entity" argument supplies the initial state, which is applied after a one-second delay
 * behind a progress dialog. Listeners are attached only after each switch is set, so only user
 * toggles reach the server. Each toggle becomes a type key and a 0/1 flag for
 * UpdateSetting.turnOnOrOff, while rule edits come back through onActivityResult and are written
 * into the same bean.
 */
package com.solvemex.oaodza.ui.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.LazyFragment;
import com.solvemex.oaodza.data.model.entity.QueryQrCodeMsgEntity;
import com.solvemex.oaodza.ui.pay.net.UpdateSetting;
import com.solvemex.oaodza.util.DialogFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingOtherFragment extends LazyFragment implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "SettingOtherFragment";

    /**
     * Request code that onActivityResult matches to recognise the rule editor's result.
     */
    private static final int RC_INTEGRAL_DISCOUNT = 2000;

    @BindView(R.id.sw_discount_point)
    SwitchCompat swDiscountPoint;
    @BindView(R.id.el_point_container)
    ExpandableRelativeLayout elPointContainer;

    @BindView(R.id.sw_recommend)
    SwitchCompat swRecommend;

    @BindView(R.id.sw_he_xiao)
    SwitchCompat swHeXiao;

    @BindView(R.id.btn_edit_discount_point)
    TextView btnEditDiscountPoint;

    @BindView(R.id.text_level_discount)
    TextView textLevelDiscount;


    @BindView(R.id.root_container)
    NestedScrollView rootContainer;
    private QueryQrCodeMsgEntity msgEntity;
    Unbinder unbinder;
    private UpdateSetting updateSetting;
    SettingInfo settingInfo;
    private Dialog progress;
    /**
     * Kept so onDestroyView can remove the pending post before the views are unbound.
     */
    private Runnable applySettings;

    public static SettingOtherFragment newInstance(QueryQrCodeMsgEntity msgEntity) {
        SettingOtherFragment oldVipFragment = new SettingOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("msg_entity", msgEntity);
        oldVipFragment.setArguments(bundle);
        return oldVipFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresh instances read the entity from the arguments; the saved state is consulted only
        // when there are no arguments.
        if (getArguments() != null) {
            msgEntity = getArguments().getParcelable("msg_entity");
        } else {
            msgEntity = savedInstanceState.getParcelable("msg_entity");
        }
        // The updater receives the fragment lifecycle and the current user's authorization key.
        updateSetting = new UpdateSetting(getLifecycle(), BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), getContext());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("msg_entity", msgEntity);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_other, container, false);
        // Views must be bound before the init methods below touch them.
        unbinder = ButterKnife.bind(this, rootView);
        initSwDiscountPoint();
        initSwHeXiao();
        initSwRecommend();
        settingInfo = new SettingInfo(getContext(), rootView);
        return rootView;
    }

    @Override
    protected void initData() {
        progress = DialogFactory.createProgressDialog(getContext(), R.string.loading);
        progress.show();
        // Each switch is set before its listener is attached, so restoring 0 as checked does not
        // send a redundant update. The container expands or collapses to match.
        applySettings = () -> {
            progress.dismiss();
            QueryQrCodeMsgEntity.QrcodemsgBean bean = msgEntity.getQrcodemsg();
            swDiscountPoint.setChecked(bean.getIntegralToMoney() == 0);
            btnEditDiscountPoint.setVisibility(bean.getIntegralToMoney() == 0 ? View.VISIBLE : View.GONE);
            swDiscountPoint.setOnCheckedChangeListener(this);
            bindIntegralToMoneyRule(bean.getIntegralToMoneyRule());
            if (bean.getIntegralToMoney() == 0) {
                elPointContainer.expand();
            } else {
                elPointContainer.collapse();
            }
            swRecommend.setChecked(bean.getMemberCardRecommended() == 0);
            swRecommend.setOnCheckedChangeListener(this);
            swHeXiao.setChecked(bean.getHeXiao() == 0);
            swHeXiao.setOnCheckedChangeListener(this);
            enableSwitch();
        };
        // Runs one second later on the scroll view's message queue, while the progress dialog
        // stays up.
        rootContainer.postDelayed(applySettings, 1000);
    }

    /**
     * Builds the summary label from the rule JSON. For
     * {"maxIntegralToMoney":"50","integralToMoneyPoint":"10"} it shows a 10% ratio with a 50 yuan
     * cap. An empty value for either key shows the edit prompt instead, and a malformed string or
     * missing key is only logged, leaving the label as it was.
     */
    private void bindIntegralToMoneyRule(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            String maxIntegralToMoney = json.getString("maxIntegralToMoney");
            String integralToMoneyPoint = json.getString("integralToMoneyPoint");
            if (TextUtils.isEmpty(maxIntegralToMoney) || TextUtils.isEmpty(integralToMoneyPoint)) {
                textLevelDiscount.setText(R.string.edit_to_setting);
            }else{
                textLevelDiscount.setText("抵现比例"+integralToMoneyPoint+"%,最大抵扣金额"+maxIntegralToMoney+"元");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String fragmentTitle) {
        // do nothing
    }

    @Override
    public void onDestroyView() {
        // Before super, which unbinds the views.
        rootContainer.removeCallbacks(applySettings);
        // Dismissed in case the view goes away before applySettings has run.
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroyView();
        // After super, both the settings-info views and this fragment's bindings are released.
        settingInfo.unbinder();
        unbinder.unbind();
    }

    private void initSwDiscountPoint() {
        swDiscountPoint.setOnCheckedChangeListener(null);
        btnEditDiscountPoint.setVisibility(View.GONE);
        // move(0) sizes the container to zero with no animation until the bean state is known.
        elPointContainer.move(0);
        // Opens the rule editor with the current rule and the "integralToMoney" type; the edited
        // JSON comes back in onActivityResult.
        btnEditDiscountPoint.setOnClickListener(v -> {
            startActivityForResult(SettingIntegralDiscountActivity.getStartIntent(getContext(), msgEntity.getQrcodemsg().getIntegralToMoneyRule(), "integralToMoney"), RC_INTEGRAL_DISCOUNT);
        });
    }

    private void initSwRecommend() {
        swRecommend.setOnCheckedChangeListener(null);
    }

    private void initSwHeXiao() {
        swHeXiao.setOnCheckedChangeListener(null);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        String type = "";
        // Switches store 0 for on and 1 for off, so checked sends 0.
        int onOff = isChecked ? 0 : 1;
        ExpandableLayout expandableLayout = null;
        switch (buttonView.getId()) {
            case R.id.sw_he_xiao:
                type = "heXiao";
                break;
            // Only this switch has an expandable section and an edit button, and both follow the
            // new state.
            case R.id.sw_discount_point:
                type = "integralToMoney";
                expandableLayout = elPointContainer;
                btnEditDiscountPoint.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.sw_recommend:
                type = "memberCardRecommended";
                break;
            default:
                break;
        }
        if (expandableLayout != null) {
            if (isChecked) {
                expandableLayout.expand();
            } else {
                expandableLayout.collapse();
            }
        }
        turnOnOrOff(type, onOff);
    }

    /**
     * Hides all three switches for non-managers; the edit button additionally needs the
     * point-to-cash setting to be 0.
     */
    private void enableSwitch() {
        boolean isManager = BaseApplication.inventoryApp.isManager(BaseApplication.inventoryApp.getUserInfo());
        QueryQrCodeMsgEntity.QrcodemsgBean bean = msgEntity.getQrcodemsg();
        swRecommend.setVisibility(isManager ? View.VISIBLE : View.GONE);
        swHeXiao.setVisibility(isManager ? View.VISIBLE : View.GONE);
        swDiscountPoint.setVisibility(isManager ? View.VISIBLE : View.GONE);
        btnEditDiscountPoint.setVisibility(isManager && bean.getIntegralToMoney()==0 ? View.VISIBLE : View.GONE);
    }

    protected void turnOnOrOff(String type, int onOff) {
        // The result callback is empty; nothing reverts the switch whatever the response.
        updateSetting.turnOnOrOff(onOff, type, result -> {
        }, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned JSON refreshes the label and is stored in the bean, so reopening the editor
        // starts from the edited rule.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_INTEGRAL_DISCOUNT) {
            final String json = data.getStringExtra("DEFAULT_JSON");
            bindIntegralToMoneyRule(json);
            msgEntity.getQrcodemsg().setIntegralToMoneyRule(json);
        }
    }
}
