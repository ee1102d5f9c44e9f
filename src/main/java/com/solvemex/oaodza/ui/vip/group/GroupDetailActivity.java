/*
 * Shows one member group's details from a parcelable entity passed in the launch intent and
 * restored from saved state on recreation. Rows open the in-condition, out-condition and member
 * screens, and the delete row asks for confirmation before calling the remote delete. A successful
 * delete and the back action both set RESULT_OK, which GroupFragment takes as a signal to reload
 * its list. The confirmation dialog and the delete request are kept in fields so onDestroy can
 * dismiss and dispose them.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.GroupItemEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GroupDetailActivity extends BaseToolbarActivity {
    private static final String ARG_GROUP_ENTITY = "group_entity";
    @BindView(R.id.tv_group_name_value)
    TextView tvGroupNameValue;
    @BindView(R.id.tv_level_normal_num_value)
    TextView tvLevelNormalNumValue;
    @BindView(R.id.tv_in_value)
    TextView tvInValue;
    @BindView(R.id.tv_out_value)
    TextView tvOutValue;
    /**
     * Set in initData before initView reads it; initView dereferences it, so a launch without the
     * extra cannot render.
     */
    GroupItemEntity groupEntity;
    Dialog dialogDelete;
    Disposable disposableDelete;

    public static Intent getStartIntent(Context context, GroupItemEntity itemEntity) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra(ARG_GROUP_ENTITY, itemEntity);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_group_detail;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved entity takes priority over the launch extra, so the entity written in
        // onSaveInstanceState is the one used after recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_GROUP_ENTITY)) {
            groupEntity = savedInstanceState.getParcelable(ARG_GROUP_ENTITY);
        } else {
            groupEntity = getIntent().getParcelableExtra(ARG_GROUP_ENTITY);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_GROUP_ENTITY, groupEntity);
    }

    @Override
    protected void initView() {
        super.initView();
        tvGroupNameValue.setText(groupEntity.getName());
        tvLevelNormalNumValue.setText(groupEntity.getMemberCountAll());
        // Only the exact value "YES" shows 已设 (set); any other value, including "NO", shows 未设
        // (not set). equals is called on the entity's value, so that value must not be null.
        tvInValue.setText(groupEntity.getIsInCondition().equals("YES") ? "已设" : "未设");
        tvOutValue.setText(groupEntity.getIsOutCondition().equals("YES") ? "已设" : "未设");
    }

    @OnClick({R.id.in_container, R.id.out_container, R.id.member_container, R.id.btn_container, R.id.back_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out_container:
                //未进组条件
                startActivity(GroupLableOutActivity.getStartIntent(this, groupEntity.getName(), groupEntity.getId(), false));
                break;
            case R.id.in_container:
                //进组条件
                startActivity(GroupLableActivity.getStartIntent(this, groupEntity.getName(), groupEntity.getId(), false));
                break;
            case R.id.member_container:
                //会员
                startActivity(GroupMemberActivity.getStartIntent(this, groupEntity.getId()));
                break;
            case R.id.btn_container:
                //删除会员分组
                showDeleteGroup();
                break;
            case R.id.back_container:
                back();
                break;
        }
    }

    /**
     * 显示删除弹框
     */
    private void showDeleteGroup() {
        // A dialog still showing from an earlier tap is dismissed first, so repeated taps never
        // stack two confirmations.
        if (dialogDelete != null) {
            dialogDelete.dismiss();
            dialogDelete = null;
        }
        // The confirm callback closes the dialog before starting the delete, so the loading
        // indicator is not drawn behind it.
        dialogDelete = DialogFactory.createSimpleOkErrorDialog(this, "确定要删除会员分群吗?", "确定", "取消", (dialog, which) -> {
            dialog.dismiss();
            delete();
        }).show();
    }

    private void delete() {
        // Disposes any earlier request first, so only one delete is in flight at a time.
        RxUtil.unSubscribe(disposableDelete);
        showLoading();
        // The request runs on the io scheduler and its result is delivered on the main thread; it
        // is also auto-disposed at ON_DESTROY, so neither callback runs after the screen is
        // destroyed.
        disposableDelete = RetrofitUtil.getInstance().deleteGroup(userInfo.getAuthorizationKey(), groupEntity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    dismissLoading();
                    ToastUtils.show(this, "删除成功");
                    // RESULT_OK makes GroupFragment's onActivityResult force a refresh, so the
                    // deleted group drops out of the list.
                    setResult(RESULT_OK);
                    finish();
                }, error -> {
                    dismissLoading();
                    // YiXinError messages are shown as they are; any other failure gets a generic
                    // try-again-later message.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                    } else {
                        ToastUtils.show(this, "删除失败，请稍后再试!");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops a dialog that is still showing from outliving the activity.
        if (dialogDelete != null) {
            dialogDelete.dismiss();
            dialogDelete = null;
        }
        RxUtil.unSubscribe(disposableDelete);
        super.onDestroy();
    }

    @Override
    public void back() {
        // RESULT_OK is set even when nothing changed, so the list refreshes on every return from
        // this screen.
        setResult(RESULT_OK);
        finish();
    }
}
