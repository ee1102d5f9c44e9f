/*
 * Hosts the member list fragment with search, a segment for all or frozen members, and
 * multi-select actions: freeze, unfreeze, set level, or return the selection. The fragment is the
 * shared state behind every action: the activity reads its selection and tells it to refresh.
 * Member counts come from a separate request and are re-fetched after freezing, unfreezing, or a
 * freeze made on another screen. When ARG_IS_FEED_MEMBER is set, the screen becomes a picker that
 * returns the chosen members to the caller.
 */
package com.solvemex.oaodza.ui.vip;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.event.EventMemberFrozen;
import com.solvemex.oaodza.data.event.EventMemberRemark;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SegmentControlView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MemberManagerActivity extends BaseSearchActivity implements MemberManagerFragment.FrozenMemberListener, SettingLevelDialog.SetLevelCallback {
    private static final String TAG = "MemberManagerActivity";

    /**
     * Result extra holding the selected members as an ArrayList of MemberEntity, set only when OK
     * is pressed in picker mode.
     */
    public static final String RESULT_MEMBER = "RESULT_MEMBER";
    /**
     * getStartIntent does not set this flag, so callers that want picker mode must add it to the
     * intent themselves.
     */
    protected static final String ARG_IS_FEED_MEMBER = "IS_FEED_MEMBER";
    @BindView(R.id.tv_menu)
    TextView tvMult;

    /**
     * Created in initView; every click handler and event handler dereferences it, so they rely on
     * initView having run first.
     */
    MemberManagerFragment fragment;

    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.all_container)
    RelativeLayout allContainer;
    @BindView(R.id.tv_frezen)
    TextView tvFrezen;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.command_container)
    LinearLayoutCompat commandContainer;
    @BindView(R.id.segmentControl)
    SegmentControlView segmentControl;


    Disposable disposableMemberLevel;
    Disposable disposableSave;
    Disposable disposableMemberNum;

    /**
     * Cache of levels, filled on the first level click and reused afterwards. An empty server
     * result is cached too, but the isEmpty check makes the next click fetch again.
     */
    ArrayList<LevelEntity> memberLevelList;

    private boolean isFeedMember = false;
    /**
     * Set when a freeze event arrives from elsewhere; onResume consumes it to refresh counts and
     * the current tab.
     */
    private boolean isEditOnOtherPage = false;

    /**
     * Returning false keeps the segment visible and enables count queries; when it returns true,
     * queryMemberMemberNum does nothing.
     */
    public boolean isHideSegmentControl() {
        return false;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MemberManagerActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            // Falls back to the current value (false) when the extra is absent.
            isFeedMember = getIntent().getBooleanExtra(ARG_IS_FEED_MEMBER, isFeedMember);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared only when the fragment is prepared; otherwise it stays set and the
        // refresh is retried on the next resume.
        if (isEditOnOtherPage && fragment != null && fragment.isPrepared()) {
            //数量没刷新，更新
            queryMemberMemberNum();
            isEditOnOtherPage = false;
            fragment.tabChange(segmentControl.getSelectedIndex());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        fragment = initFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_member_manager, fragment).hide(fragment).show(fragment).commit();

        onInitCheckBox();
        initMenu();
        // Picker mode forces multi-select on and shows the select-all bar. The toggle is made
        // INVISIBLE so it keeps its space, and the action bar is swapped for a lone OK button.
        if (isFeedMember) {
            tvOk.setText(android.R.string.ok);
            tvOk.setVisibility(View.VISIBLE);
            commandContainer.setVisibility(View.GONE);
            fragment.setMultSelect(true);
            tvMult.setVisibility(View.INVISIBLE);
            allContainer.setVisibility(View.VISIBLE);
        } else {
            tvOk.setVisibility(View.GONE);
            commandContainer.setVisibility(View.VISIBLE);
        }
        initSegmentControl();
    }

    private void initSegmentControl() {
        // Index 0 is all members and index 1 is frozen members; fragment.tabChange and the freeze
        // button both depend on this order. updateMemberSize replaces these labels once counts
        // arrive.
        String[] tabs = {"全部会员", "冻结会员"};
        segmentControl.setTexts(tabs);
        segmentControl.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int newSelectedIndex) {
                fragment.tabChange(newSelectedIndex);
                //冻结状态下，不可冻结
                tvFrezen.setVisibility(newSelectedIndex == 1 ? View.GONE : View.VISIBLE);
            }
        });
        if (isHideSegmentControl()) {
            segmentControl.setVisibility(View.GONE);
        } else {
            queryMemberMemberNum();
        }
    }

    private void queryMemberMemberNum() {
        if (isHideSegmentControl()) {
            return;
        }
        // Disposes any earlier count request first, so only the latest response updates the tab
        // labels.
        RxUtil.unSubscribe(disposableMemberNum);
        disposableMemberNum = RetrofitUtil.getInstance().queryMemberCount(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(entity -> updateMemberSize(entity.getNormalNum(), entity.getFreezeNum()), error -> {
                    String txt = "获取会员数失败!";
                    // Server-side YiXinError messages are shown as they are; any other failure
                    // gets the generic text.
                    if (error instanceof YiXinError) {
                        txt = error.getMessage();
                    }
                    ToastUtils.show(this, txt);
                });

    }

    private void initMenu() {
        tvMult.setText(R.string.mult_select);
        // The multi-select entry is shown only when isManager accepts the current user.
        tvMult.setVisibility(BaseApplication.inventoryApp.isManager(userInfo) ? View.VISIBLE : View.GONE);
        if (isUseWhiteStatusBarColor()) {
            tvMult.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    protected MemberManagerFragment initFragment() {
        return MemberManagerFragment.newInstance(isFeedMember);
    }

    @Override
    public String getSearchHint() {
        return "搜索会员名字/电话";
    }

    @Override
    public void onClearSearch() {
        fragment.search("");
    }

    private void onInitCheckBox() {
        ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Relays the checkbox to the fragment. This also fires when hideMutilSelect
                // unchecks it programmatically, which clears the fragment's selection.
                fragment.selectAll(isChecked);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_member_manager;
    }

    @Override
    protected int getTitleName() {
        return R.string.member_management;
    }


    @OnClick(R.id.tv_menu)
    public void onSelectAllClicked() {
        // The label is chosen from the state before the toggle: leaving multi-select restores the
        // "mult_select" text, entering it shows cancel.
        if (fragment.isInMultSelectState()) {
            tvMult.setText(R.string.mult_select);
            allContainer.setVisibility(View.GONE);
        } else {
            tvMult.setText(R.string.cancel);
            allContainer.setVisibility(View.VISIBLE);
        }
        fragment.onToggleMultSelect();
    }


    @OnClick(R.id.tv_frezen)
    public void onViewClicked() {
        ArrayList<MemberEntity> memberEntities = fragment.loadSelectItems();
        // Nothing happens when no members are selected; the same guard protects unfreeze, OK, and
        // set level.
        if (ArrayUtils.isEmpty(memberEntities)) {
            return;
        }
        showFrozenMemberDialog(memberEntities);
    }

    @OnClick(R.id.tv_unfrezen)
    public void onUnFrozenClicked() {
        ArrayList<MemberEntity> memberEntities = fragment.loadSelectItems();
        if (ArrayUtils.isEmpty(memberEntities)) {
            return;
        }
        showUnfrozenMemberDialog(memberEntities);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClickedOk() {
        ArrayList<MemberEntity> memberEntities = fragment.loadSelectItems();
        if (ArrayUtils.isEmpty(memberEntities)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(RESULT_MEMBER, memberEntities);
        // Returns the selection to the caller and closes, which is the only exit that sets a
        // result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.tv_level)
    public void onViewClickedLevel() {
        // The selection is read before any network call; the success lambda captures it, so the
        // dialog acts on members chosen at click time.
        ArrayList<MemberEntity> memberEntities = fragment.loadSelectItems();
        if (ArrayUtils.isEmpty(memberEntities)) {
            return;
        }
        if (ArrayUtils.isEmpty(memberLevelList)) {
            // Cancels any pending level request before starting another, so repeated taps do not
            // open several dialogs.
            RxUtil.unSubscribe(disposableMemberLevel);
            showLoading("正在获取等级列表");
            disposableMemberLevel = RetrofitUtil.getInstance().getListMemberLevels(userInfo.getAuthorizationKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(success -> {
                        dismissLoading();
                        memberLevelList = success;
                        if (ArrayUtils.isEmpty(memberLevelList)) {
                            ToastUtils.show(this, "没有获取到等级，不能设置");
                            return;
                        }
                        showSetttingLevelDialog(memberLevelList, memberEntities);
                    }, error -> {
                        dismissLoading();
                        ToastUtils.show(this, "获取等级列表失败");
                    });

        } else {
            showSetttingLevelDialog(memberLevelList, memberEntities);
        }
    }

    private void showSetttingLevelDialog(ArrayList<LevelEntity> levelList, ArrayList<MemberEntity> memberEntities) {
        SettingLevelDialog dialog = SettingLevelDialog.newInstance(levelList, memberEntities);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void search(String text) {
        fragment.search(text);
    }

    @Subscribe
    public void onModifyRemarkSuccess(EventMemberRemark event) {
        // EventBus delivery; the update is skipped while the fragment is not attached.
        if (fragment.isAdded()) {
            fragment.updateMark(event);
        }
    }

    @Override
    public void onFrezenMemberSuccess(String ids, List<MemberEntity> memberList) {
        // Leaves multi-select, refreshes the list with the spinner shown when the fragment is
        // ready, and then re-reads the counts, since frozen members move between tabs.
        super.onFrezenMemberSuccess(ids, memberList);
        hideMutilSelect();
        if (fragment.isPrepared()) {
            fragment.getSwipeLayout().setRefreshing(true);
            fragment.forceRefresh();
        }
        queryMemberMemberNum();
    }

    private void hideMutilSelect() {
        // Unchecking fires the checkbox listener only when the box was checked, which then
        // deselects everything in the fragment.
        ckAll.setChecked(false);
        allContainer.setVisibility(View.GONE);
        tvMult.setText(R.string.mult_select);
        allContainer.setVisibility(View.GONE);
        if (fragment.isPrepared()) {
            fragment.setMultSelect(false);
        }
    }

    @Override
    public void onUnfrezenMemberSuccess(String ids, List<MemberEntity> memberList) {
        super.onUnfrezenMemberSuccess(ids, memberList);
        hideMutilSelect();
        if (fragment.isPrepared()) {
            fragment.getSwipeLayout().setRefreshing(true);
            fragment.forceRefresh();
        }
        queryMemberMemberNum();
    }

    @Subscribe
    public void onFrozenEvent(EventMemberFrozen event) {
        // Only sets a flag; the refresh waits until this screen resumes, because the freeze
        // happened on another page.
        isEditOnOtherPage = true;
    }

    @Override
    public void setLevelSuccess(String ids, String levelId, String levelValidTime) {
        // Called by SettingLevelDialog with the chosen member ids and level. An earlier save still
        // pending is disposed before the new one starts.
        RxUtil.unSubscribe(disposableSave);
        showLoading("正在保存...");
        disposableSave = RetrofitUtil.getInstance().levelSet(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), ids, levelId, levelValidTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    dismissLoading();
                    ToastUtils.show(this, "设置成功");
                    //刷新Fragment
                    fragment.updateLevel();
                }, error -> {
                    dismissLoading();
                    ToastUtils.show(this, "设置等级失败");
                });

    }

    @Override
    protected void onDestroy() {
        // The count request is not disposed here; all three requests are also bound to ON_DESTROY
        // through AutoDispose.
        RxUtil.unSubscribe(disposableMemberLevel);
        RxUtil.unSubscribe(disposableSave);
        super.onDestroy();
    }

    /**
     * Counts of 10000 or more are shown in units of 万 with two decimals rounded down. For example,
     * 123456 becomes 12.3456, which formats to "全部会员(12.34万)", while 9999 stays "全部会员(9999)".
     */
    public void updateMemberSize(int all, int frozen) {
        StringBuffer allSb = new StringBuffer("全部会员(");
        if (all >= 10000) {
            allSb.append(String.format("%s万)", Utils.formatNumber("" + all / 10000.0, "##0.00", RoundingMode.FLOOR)));
        } else {
            allSb.append(all).append(")");
        }

        StringBuffer frozenSb = new StringBuffer("冻结会员(");
        if (frozen >= 10000) {
            frozenSb.append(String.format("%s万)", Utils.formatNumber("" + frozen / 10000.0, "##0.00", RoundingMode.FLOOR)));
        } else {
            frozenSb.append(frozen).append(")");
        }


        // Order must match the tab indices used in initSegmentControl: all members first, frozen
        // second.
        String[] tabs = {allSb.toString(), frozenSb.toString()};
        segmentControl.setTexts(tabs);
    }

    @Override
    public boolean isAllSelect() {
        // Reports the select-all checkbox state through the FrozenMemberListener interface.
        return ckAll.isChecked();
    }
}
