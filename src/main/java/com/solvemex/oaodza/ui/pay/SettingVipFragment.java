/*
 * Base screen for five promotion settings (lucky number, random free order, member discount,
 * points, random discount), each with a switch, an edit button and an expandable block that shows
 * a rule summary. initViews binds the views and collapses every block with its listener detached.
 * initData then waits one second behind a progress dialog before delayExpandView applies the
 * subclass's enable flags and rules, and only after that does it attach the switch listeners.
 * Toggling a switch calls onCheckedChanged, which sends the change through UpdateSetting. Each
 * edit button starts an editor activity, and onActivityResult reads back the rule JSON, redraws
 * the summary and hands the rule to the subclass through setRule*.
 */
package com.solvemex.oaodza.ui.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.LazyFragment;
import com.solvemex.oaodza.data.model.TextClickable;
import com.solvemex.oaodza.data.model.entity.MemberDiscountEntity;
import com.solvemex.oaodza.data.model.entity.QueryQrCodeMsgEntity;
import com.solvemex.oaodza.item.receivable.MemberDiscountItem;
import com.solvemex.oaodza.item.receivable.TextItem;
import com.solvemex.oaodza.ui.pay.net.UpdateSetting;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the layout id, a type string per feature, each rule's JSON and an enable flag
 * per feature. In those flags 0 means the feature is on.
 */
public abstract class SettingVipFragment extends LazyFragment
        implements CompoundButton.OnCheckedChangeListener, MemberDiscountItem.ItemListener {

    /**
     * One key serves both the fragment arguments and the saved instance state, so onCreate can
     * read msgEntity from either place.
     */
    protected static final String ARG_MSG_ENTITY = "msg_entity";

    private static final String TAG = "SettingVipFragment";
    /**
     * These request codes let onActivityResult tell which editor activity has returned.
     */
    private static final int RC_LUCKY = 1000;
    private static final int RC_RANDOM_FREE = 1001;
    private static final int RC_MEMBER_DISCOUNT = 1002;
    private static final int RC_RANDOM_DISCOUNT = 1003;

    @BindView(R.id.root_container)
    NestedScrollView rootContainer;
    @BindView(R.id.tv_lucky_money)
    TextView tvLuckyMoney;
    @BindView(R.id.rc_member)
    RecyclerView rcMember;

    @BindView(R.id.text_free)
    TextView textFree;

    @BindView(R.id.text_integral)
    TextView textIntegral;

    @BindView(R.id.text_discount)
    TextView textDiscount;

    @BindView(R.id.el_lucky_container)
    ExpandableRelativeLayout elLuckyContainer;

    @BindView(R.id.el_discount_container)
    ExpandableRelativeLayout elDiscountContainer;

    @BindView(R.id.el_member_container)
    ExpandableLinearLayout elMemberContainer;

    @BindView(R.id.el_free_container)
    ExpandableRelativeLayout elFreeContainer;

    @BindView(R.id.el_integral_container)
    ExpandableRelativeLayout elIntegralContainer;

    @BindView(R.id.sw_discount)
    SwitchCompat swDiscount;

    @BindView(R.id.sw_integral)
    SwitchCompat swIntegral;

    @BindView(R.id.sw_member)
    SwitchCompat swMember;

    @BindView(R.id.sw_free)
    SwitchCompat swFree;

    @BindView(R.id.sw_lucky)
    SwitchCompat swLuck;

    @BindView(R.id.btn_edit_lucky)
    TextView btnEditLucky;

    @BindView(R.id.btn_edit_member)
    TextView btnEditMember;

    @BindView(R.id.btn_edit_free)
    TextView btnEditFree;

    @BindView(R.id.btn_edit_integral)
    TextView btnEditIntegral;

    @BindView(R.id.btn_edit_discount)
    TextView btnEditDiscount;
    /**
     * Released in onDestroyView after settingInfo is unbound.
     */
    Unbinder unbinder;
    /**
     * Read by bindIntegral and initData, so it must be set in onCreate before initData runs.
     */
    protected QueryQrCodeMsgEntity msgEntity;

    /**
     * Backs rcMember. bindMemberDiscount clears and refills it, and onDelete removes single rows.
     */
    GroupAdapter memberDiscountAdapter = new GroupAdapter<>();
    ArrayList<TextItem> memberDiscountItems = new ArrayList<>();
    /**
     * Built in initViews from the inflated root and unbound in onDestroyView.
     */
    SettingInfo settingInfo;
    /**
     * Built in onCreate with the fragment lifecycle and the user's authorization key; turnOnOrOff
     * sends every switch change through it.
     */
    private UpdateSetting updateSetting;//做线上的请求
    /**
     * Set only while the delayed expand is pending, so that onDestroyView can dismiss a dialog the
     * runnable never reached.
     */
    private Dialog loadingDialog;
    /**
     * Held so onDestroyView can cancel the one-second post made in initData; the runnable clears
     * it when it runs.
     */
    private Runnable expandRunnable;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // Binding has to come first, because every initSw* call below touches the bound views.
        unbinder = ButterKnife.bind(this, root);
        // Each init hides its edit button, removes any switch listener and collapses its block to
        // height 0 until delayExpandView has the real state.
        initSwLuck();
        initSwMember();
        initSwFree();
        initSwIntegral();
        initRandomDiscount();
        settingInfo = new SettingInfo(getContext(), root);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the entity comes from the copy that onSaveInstanceState wrote under
        // the same key.
        if (getArguments() != null) {
            msgEntity = getArguments().getParcelable(ARG_MSG_ENTITY);
        } else {
            msgEntity = savedInstanceState.getParcelable(ARG_MSG_ENTITY);
        }
        updateSetting = new UpdateSetting(getLifecycle(), BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), getContext());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_MSG_ENTITY, msgEntity);
    }

    //随机幸运数
    private void initSwLuck() {
        btnEditLucky.setVisibility(View.GONE);
        // No listener is attached yet, so setChecked calls made before delayExpandView cannot send
        // server requests.
        swLuck.setOnCheckedChangeListener(null);
        elLuckyContainer.move(0);
    }

    //会员优惠
    private void initSwMember() {
        btnEditMember.setVisibility(View.GONE);
        swMember.setOnCheckedChangeListener(null);
        elMemberContainer.move(0);
        rcMember.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rcMember.setAdapter(memberDiscountAdapter);
    }

    //随机免单
    private void initSwFree() {
        btnEditFree.setVisibility(View.GONE);
        swFree.setOnCheckedChangeListener(null);
        elFreeContainer.move(0);
    }

    //积分
    private void initSwIntegral() {
        btnEditIntegral.setVisibility(View.GONE);
        swIntegral.setOnCheckedChangeListener(null);
        elIntegralContainer.move(0);
    }

    //随机折扣
    private void initRandomDiscount() {
        btnEditDiscount.setVisibility(View.GONE);
        swDiscount.setOnCheckedChangeListener(null);
        elDiscountContainer.move(0);
    }

    protected abstract int getLayoutId();

    /**
     * Deliberately empty, so no title is set for this screen.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void onDestroyView() {
        // Before super, which unbinds the views.
        if (expandRunnable != null) {
            // Cancelling the pending runnable keeps delayExpandView from touching views that are
            // about to be unbound.
            rootContainer.removeCallbacks(expandRunnable);
            expandRunnable = null;
        }
        // This is non-null only if the runnable has not run yet, since the runnable clears the
        // field itself.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
        settingInfo.unbinder();
        unbinder.unbind();
    }

    /**
     * Maps the switch to its block, edit button and feature type, sends the new state, then
     * expands or collapses the block.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ExpandableLayout expandableLayout = null;
        int visible;
        if (isChecked) {
            visible = View.VISIBLE;
        } else {
            visible = View.GONE;
        }
        // The value is inverted to match the getEnable* flags: checked sends 0 and unchecked sends
        // 1.
        int onOff = isChecked == true ? 0 : 1;
        String type;
        switch (buttonView.getId()) {
            case R.id.sw_discount:
                expandableLayout = elDiscountContainer;
                type = getTypeRandomDiscount();
                btnEditDiscount.setVisibility(visible);
                turnOnOrOff(type, onOff);
                break;
            case R.id.sw_free:
                expandableLayout = elFreeContainer;
                btnEditFree.setVisibility(visible);
                type = getTypeRandomFree();
                turnOnOrOff(type, onOff);
                break;
            // The points switch changes no edit button; btnEditIntegral keeps the visibility it
            // already has.
            case R.id.sw_integral:
                expandableLayout = elIntegralContainer;
                type = getTypeIntegral();
                turnOnOrOff(type, onOff);
                break;
            case R.id.sw_lucky:
                expandableLayout = elLuckyContainer;
                btnEditLucky.setVisibility(visible);
                type = getTypeLuckyNumbers();
                turnOnOrOff(type, onOff);
                break;
            case R.id.sw_member:
                expandableLayout = elMemberContainer;
                btnEditMember.setVisibility(visible);
                type = getTypeMemberDiscount();
                turnOnOrOff(type, onOff);
                break;
        }
        // This stays null only for an id that no case matches, and then nothing is expanded or
        // collapsed.
        if (expandableLayout != null) {
            if (isChecked) {
                expandableLayout.expand();
            } else {
                expandableLayout.collapse();
            }
        }
    }

    //开启或者关闭功能
    protected void turnOnOrOff(String type, int onOff) {

        // The response callback ignores its result, so the switch stays as the user left it
        // whatever the server answers.
        updateSetting.turnOnOrOff(onOff, type, str -> {}, true);
    }

    protected abstract String getTypeLuckyNumbers();

    protected abstract String getTypeRandomFree();

    protected abstract String getTypeRandomDiscount();

    protected abstract String getTypeMemberDiscount();

    protected abstract String getTypeIntegral();

    /**
     * Called through MemberDiscountItem.ItemListener. The item instance, not pos, decides which
     * row the adapter drops.
     */
    @Override
    public void onDelete(MemberDiscountItem memberDiscountItem, int pos) {
        //remove item
        memberDiscountAdapter.remove(memberDiscountItem);
        // 删除后重新初始化布局，再按测量出的高度展开
        elMemberContainer.initLayout();
        // The container is moved to the newly measured height, so it shrinks to fit the rows that
        // remain.
        elMemberContainer.move(elMemberContainer.getMeasuredHeight());
    }

    /**
     * Each editor receives the current rule JSON and the feature type. Its result comes back
     * through onActivityResult under the matching request code.
     */
    @OnClick({R.id.btn_edit_lucky, R.id.btn_edit_free, R.id.btn_edit_member, R.id.btn_edit_integral, R.id.btn_edit_discount})
    public void onViewClicked(View view) {
        Intent intent;
        // btn_edit_integral is bound by the annotation but matches no case here, so a tap on it
        // starts no activity.
        switch (view.getId()) {
            case R.id.btn_edit_lucky:
                intent = SettingLuckyActivity.getStartIntent(getContext(), getRuleLucky(), getTypeLuckyNumbers());
                startActivityForResult(intent, RC_LUCKY);
                break;
            case R.id.btn_edit_free:
                intent = SettingRandomFreeActivity.getStartIntent(getContext(), getRuleRandomFree(), getTypeRandomFree());
                startActivityForResult(intent, RC_RANDOM_FREE);
                break;
            case R.id.btn_edit_member:
                intent = SettingMemberDiscountActivity.getStartIntent(getContext(), getRuleMemberDiscount(), getTypeMemberDiscount());
                startActivityForResult(intent, RC_MEMBER_DISCOUNT);
                break;
            case R.id.btn_edit_discount:
                intent = SettingRandomDiscountActivity.getStartIntent(getContext(), getRuleRandomDiscount(), getTypeRandomDiscount());
                startActivityForResult(intent, RC_RANDOM_DISCOUNT);
                break;
        }

    }

    /**
     * Reads "money" and "number" from the rule. For example, {"money":"50","number":"8"} shows
     * 凡支付50元以上且金额含数字8用户均半价. Unparsable text or a missing key throws JSONException and shows the
     * edit_to_setting prompt instead.
     */
    protected void bindLuckRule(String jsonRule) {
        try {
            JSONObject json = new JSONObject(jsonRule);
            // JSONObject.getString also returns numbers as text, so a numeric 50 in the JSON still
            // gives "50".
            String redPackage_money = json.getString("money");
            String redPackage_number = json.getString("number");
            if (!TextUtils.isEmpty(redPackage_money) && !TextUtils.isEmpty(redPackage_number)) {
                tvLuckyMoney.setText("凡支付" + redPackage_money + "元以上且金额含数字" + redPackage_number + "用户均半价");
            } else {
                tvLuckyMoney.setText(R.string.edit_to_setting);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            tvLuckyMoney.setText(R.string.edit_to_setting);
        }

    }

    protected abstract String getRuleLucky();

    /**
     * Reads "startMoney" and "endMoney". For example, 1 and 5 show 随机免单1元～5元. An empty value, a
     * missing key or bad JSON shows edit_to_setting.
     */
    protected void bindRandomFree(String jsonRule) {
        try {
            JSONObject json = new JSONObject(jsonRule);
            String min = json.getString("startMoney");
            String max = json.getString("endMoney");
            if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                textFree.setText("随机免单" + min + "元～" + max + "元");
            } else {
                textFree.setText(R.string.edit_to_setting);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            textFree.setText(R.string.edit_to_setting);
        }
    }

    protected abstract String getRuleRandomFree();

    /**
     * Rebuilds the member discount rows from a JSON array. Three cases fall back to a single
     * edit_to_setting row: an empty rule, an array with no entries, and entries that all lack
     * price or reduce.
     */
    protected void bindMemberDiscount(String jsonRule) {
        memberDiscountAdapter.clear();
        if (TextUtils.isEmpty(jsonRule)) {
            memberDiscountAdapter.add(
                    new TextItem(
                            TextClickable.builder()
                                    .text(getString(R.string.edit_to_setting))
                                    .id(1)
                                    .build()));
        } else {
            // GsonUtil turns the JSON array into entity objects.
            ArrayList<MemberDiscountEntity> memberDiscountEntities =
                    GsonUtil.jsonToArrayList(jsonRule, MemberDiscountEntity.class);
            ArrayList<TextItem> items = new ArrayList<>();
            if ((ArrayUtils.isEmpty(memberDiscountEntities))) {
                memberDiscountAdapter.add(
                        new TextItem(
                                TextClickable.builder()
                                        .text(getString(R.string.edit_to_setting))
                                        .id(1)
                                        .build()));
            } else {
                // Entries missing either field are skipped. For example, entries with price
                // 100/reduce 10 and price empty/reduce 5 give one row, 满100元减10元.
                for (MemberDiscountEntity en : memberDiscountEntities) {
                    if (!TextUtils.isEmpty(en.getPrice()) && !TextUtils.isEmpty(en.getReduce())) {
                        items.add(new TextItem(
                                TextClickable.builder()
                                        .text(String.format("满%s元减%s元", en.getPrice(), en.getReduce()))
                                        .id(1)
                                        .build()));
                    }
                }
                if (ArrayUtils.isEmpty(items)) {
                    memberDiscountAdapter.add(
                            new TextItem(
                                    TextClickable.builder()
                                            .text(getString(R.string.edit_to_setting))
                                            .id(1)
                                            .build()));
                } else {
                    memberDiscountAdapter.addAll(items);
                }

            }
        }
        // Re-measures the expandable container after its content has changed, so later expand
        // calls use the new height.
        elMemberContainer.initLayout();
    }

    protected abstract String getRuleMemberDiscount();

    /**
     * Builds the points summary from four msgEntity fields, and each half is added only when both
     * of its values are present. For example, consume_point "100", consume "10", use "50" and
     * use_money "5" give 购物消费满100元, 赠送10积分,使用50积分抵扣5元.
     */
    protected void bindIntegral() {
        String consume = msgEntity.getShoppingSendPoint();
        String consume_point = msgEntity.getShoppingSenCash();
        String use = msgEntity.getForNowPoint();
        String use_money = msgEntity.getForNowCash();
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(consume_point) && !TextUtils.isEmpty(consume)) {
            sb.append("购物消费满");
            sb.append(consume_point);
            sb.append("元, 赠送");
            sb.append(consume);
            sb.append("积分");
        }
        if (!TextUtils.isEmpty(use) && !TextUtils.isEmpty(use_money)) {
            // The comma is added only when the earning half was written, so the text never starts
            // with a separator.
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append("使用");
            sb.append(use);
            sb.append("积分抵扣");
            sb.append(use_money);
            sb.append("元");
        }
        // When both halves are empty, textIntegral keeps whatever text it already had.
        if (sb.length() > 0) {
            textIntegral.setText(sb.toString());
        }
    }

    protected abstract int getEnableIntegral();

    /**
     * Reads "startPoint" and "endPoint". For example, 8 and 9.5 show 随机打8折～9.5折. An empty value, a
     * missing key or bad JSON shows edit_to_setting.
     */
    protected void bindRandomDiscount(String jsonRule) {
        try {
            JSONObject json = new JSONObject(jsonRule);
            String min = json.getString("startPoint");
            String max = json.getString("endPoint");
            if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                textDiscount.setText("随机打" + min + "折～" + max + "折");
            } else {
                textDiscount.setText(R.string.edit_to_setting);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            textDiscount.setText(R.string.edit_to_setting);
        }
    }

    protected abstract String getRuleRandomDiscount();

    /**
     * Cancelled editors are ignored. For each saved one, the rule JSON comes back under
     * "DEFAULT_JSON", the summary is redrawn first, and the subclass then stores the rule.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_LUCKY:
                    String luckRule = data.getStringExtra("DEFAULT_JSON");
                    bindLuckRule(luckRule);
                    setRuleLucky(luckRule);
                    break;
                case RC_RANDOM_FREE:
                    String randomFreeRule = data.getStringExtra("DEFAULT_JSON");
                    bindRandomFree(randomFreeRule);
                    setRuleRandomFree(randomFreeRule);
                    break;
                case RC_MEMBER_DISCOUNT:
                    String memberDiscountRule = data.getStringExtra("DEFAULT_JSON");
                    bindMemberDiscount(memberDiscountRule);
                    setRuleMemberDiscount(memberDiscountRule);

                    //修改内容后更改ExpandView高度
                    int height = memberDiscountAdapter.getItemCount() * Utils.dip2px(getContext(), 72);
                    // The height is the row count times 72dp converted by Utils.dip2px; if that
                    // gives 144 px, three rows make 432. Setting the expand size before moving
                    // lets later expand calls open to this height too.
                    elMemberContainer.setExpandSize(height);
                    elMemberContainer.move(height);
                    break;
                case RC_RANDOM_DISCOUNT:
                    String rule = data.getStringExtra("DEFAULT_JSON");
                    bindRandomDiscount(rule);
                    setRuleRandomDiscount(rule);
                    break;
            }
        }
    }

    protected abstract void setRuleRandomDiscount(String rule);

    protected abstract void setRuleMemberDiscount(String rule);

    protected abstract void setRuleRandomFree(String rule);

    protected abstract void setRuleLucky(String rule);

    protected abstract int getEnableRandomDiscount();

    protected abstract int getEnableMemberDiscount();

    protected abstract int getEnableRandomFree();

    protected abstract int getEnableLucky();


    @Override
    protected void initData() {
        //判断是否显示
        final Dialog dialog = DialogFactory.createProgressDialog(getContext(), R.string.loading);
        dialog.show();
        loadingDialog = dialog;
        // The runnable first clears both fields, which tells onDestroyView there is nothing left
        // to cancel or dismiss.
        expandRunnable = () -> {
            expandRunnable = null;
            loadingDialog = null;
            QueryQrCodeMsgEntity.QrcodemsgBean bean = msgEntity.getQrcodemsg();
            delayExpandView(dialog, bean);
        };
        // Posting on rootContainer ties the delay to that view, and onDestroyView removes the post
        // through the same view.
        rootContainer.postDelayed(expandRunnable, 1000);

    }

    /**
     * Dismisses the loading dialog, then for each feature sets its switch from getEnable* == 0,
     * fills in the rule text and opens or closes the block. Each listener is attached only after
     * its setChecked call, so restoring the state sends no turnOnOrOff request.
     */
    protected void delayExpandView(Dialog dialog, QueryQrCodeMsgEntity.QrcodemsgBean bean) {
        dialog.dismiss();
        //随机幸运数
        swLuck.setChecked(getEnableLucky() == 0 ? true : false);
        // enableSwitch at the end recomputes this visibility, adding the manager check.
        btnEditLucky.setVisibility(getEnableLucky() == 0 ? View.VISIBLE : View.GONE);
        bindLuckRule(getRuleLucky());
        if (getEnableLucky() == 0) {
            elLuckyContainer.expand();
        } else {
            elLuckyContainer.collapse();
        }
        swLuck.setOnCheckedChangeListener(this);

        //积分
        swIntegral.setChecked(getEnableIntegral() == 0 ? true : false);

        if (getEnableIntegral() == 0) {
            elIntegralContainer.expand();
        } else {
            elIntegralContainer.collapse();
        }
        swIntegral.setOnCheckedChangeListener(this);

        //随机免单
        swFree.setChecked(getEnableRandomFree() == 0 ? true : false);
        btnEditFree.setVisibility(getEnableRandomFree() == 0 ? View.VISIBLE : View.GONE);
        bindRandomFree(getRuleRandomFree());
        if (getEnableRandomFree() == 0) {
            elFreeContainer.expand();
        } else {
            elFreeContainer.collapse();
        }
        swFree.setOnCheckedChangeListener(this);

        //随机折扣
        swDiscount.setChecked(getEnableRandomDiscount() == 0 ? true : false);
        btnEditDiscount.setVisibility(getEnableRandomDiscount() == 0 ? View.VISIBLE : View.GONE);
        bindRandomDiscount(getRuleRandomDiscount());
        if (getEnableRandomDiscount() == 0) {
            elDiscountContainer.expand();
        } else {
            elDiscountContainer.collapse();
        }
        swDiscount.setOnCheckedChangeListener(this);

        //会员优惠
        swMember.setChecked(getEnableMemberDiscount() == 0 ? true : false);
        btnEditMember.setVisibility(getEnableMemberDiscount() == 0 ? View.VISIBLE : View.GONE);
        bindMemberDiscount(getRuleMemberDiscount());
        if (getEnableMemberDiscount() == 0) {
            elMemberContainer.expand();
        } else {
            // The member block is hidden through move(0, -1) and not collapse().
            elMemberContainer.move(0, -1);
        }
        swMember.setOnCheckedChangeListener(this);

        // The points summary comes from msgEntity, not from a rule getter.
        bindIntegral();

        // Whether the user is a manager decides if the switches and edit buttons are shown at all.
        boolean enable = BaseApplication.inventoryApp.isManager(BaseApplication.inventoryApp.getUserInfo());
        enableSwitch(enable);

    }

    /**
     * For non-managers every switch is hidden, and each edit button shows only for a manager whose
     * feature is enabled. btnEditIntegral is not changed here.
     */
    protected void enableSwitch(boolean enable) {
        swLuck.setVisibility(enable ? View.VISIBLE : View.GONE);
        btnEditLucky.setVisibility(enable && getEnableLucky() == 0 ? View.VISIBLE : View.GONE);

        swIntegral.setVisibility(enable ? View.VISIBLE : View.GONE);

        swDiscount.setVisibility(enable ? View.VISIBLE : View.GONE);
        btnEditDiscount.setVisibility(enable && getEnableRandomDiscount() == 0 ? View.VISIBLE : View.GONE);

        swMember.setVisibility(enable ? View.VISIBLE : View.GONE);
        btnEditMember.setVisibility(enable && getEnableMemberDiscount() == 0 ? View.VISIBLE : View.GONE);

        swFree.setVisibility(enable ? View.VISIBLE : View.GONE);
        btnEditFree.setVisibility(enable && getEnableRandomFree() == 0 ? View.VISIBLE : View.GONE);

    }
}
