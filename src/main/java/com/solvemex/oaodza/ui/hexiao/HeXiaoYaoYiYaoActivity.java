/*
 * Shows one prize won by a member in the 摇一摇 activity and lets staff confirm (核销) it with a single
 * button. The YaoYiYaoInfoEntity comes from the launch intent, or from the saved state after
 * recreation. initView reads it without a null check, so it needs initData to have loaded it
 * first. Pressing OK sends the entity's id and fetch code to a remote call on the io scheduler and
 * shows a loading dialog until the call ends. The outcome is then shown in a dialog on the main
 * thread.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.YaoYiYaoInfoEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.widget.ShoppingView;
import com.solvemex.oaodza.widget.SquareImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HeXiaoYaoYiYaoActivity extends BaseToolbarActivity {

    /**
     * One key serves both the intent extra and the saved-state bundle, so the entity round-trips
     * under the same name.
     */
    private static final String ARG_YAO_YI_YAO = "YaoYiYao";
    @BindView(R.id.iv_pay_head)
    SquareImageView ivPayHead;
    @BindView(R.id.tv_pay_user_name)
    TextView tvPayUserName;
    @BindView(R.id.tv_pay_user_level)
    TextView tvPayUserLevel;
    @BindView(R.id.tv_action_name)
    TextView tvActionName;
    @BindView(R.id.user_count_container)
    LinearLayoutCompat userCountContainer;
    @BindView(R.id.sv_select_user_count)
    ShoppingView svSelectUserCount;
    @BindView(R.id.select_user_container)
    LinearLayoutCompat selectUserContainer;
    /**
     * Kept so a new click can cancel a request still running from an earlier click.
     */
    private Disposable disposableHeXiao;
    private YaoYiYaoInfoEntity entity;

    /**
     * The entity travels as a Parcelable extra and is read back with getParcelableExtra in
     * initData.
     */
    public static Intent getStartIntent(Context context, YaoYiYaoInfoEntity entity) {
        Intent intent = new Intent(context, HeXiaoYaoYiYaoActivity.class);
        intent.putExtra(ARG_YAO_YI_YAO, entity);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zai_xian_bao_ming;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_zai_xian_bao_ming;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent, so a recreated activity keeps the entity it was
        // showing. On first launch the bundle is null and the intent extra is used instead.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_YAO_YI_YAO)) {
            entity = savedInstanceState.getParcelable(ARG_YAO_YI_YAO);
        } else {
            entity = getIntent().getParcelableExtra(ARG_YAO_YI_YAO);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that initData checks with containsKey, which is what makes
        // the restore branch take effect.
        outState.putParcelable(ARG_YAO_YI_YAO, entity);
    }

    @Override
    protected void initView() {
        super.initView();
        //活动名称
        tvActionName.setText("【摇一摇】" + entity.getActivePrizeName());
        // Hides the count and member-selection sections. The quantity picker is pinned to one by
        // giving both its maximum and its current value as 1.
        userCountContainer.setVisibility(View.GONE);
        selectUserContainer.setVisibility(View.GONE);
        svSelectUserCount.setMaxNum(1);
        svSelectUserCount.setTextNum(1);
        tvPayUserLevel.setText(entity.getLevelName());
        tvPayUserName.setText(entity.getMemberName());
        // Glide loads the member's image and shows the same placeholder drawable while loading and
        // when the load fails.
        Glide.with(this)
                .load(entity.getImgPath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder))
                .into(ivPayHead);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Cancels any confirmation still in flight, so only the latest click's result reaches the
        // dialogs below.
        RxUtil.unSubscribe(disposableHeXiao);
        showLoading("正在核销...");
        // The subscription is bound to ON_PAUSE. If the screen pauses before the server answers,
        // the result is dropped and no dialog appears.
        disposableHeXiao = RetrofitUtil.getInstance()
                .heXiaoYaoYiYaoConfiractivity(userInfo.getAuthorizationKey(),
                        entity.getId(),
                        entity.getFetchCode()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, on error and on disposal, so the loading dialog
                    // is removed in every case.
                    dismissLoading();
                })
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(success -> {
                            // The success dialog cannot be cancelled, so its OK button is the only
                            // way out, and that button closes the screen.
                            DialogFactory.createSimpleOkErrorDialog(this, "核销成功", (dialog1, which) -> {
                                        dialog1.dismiss();
                                        finish();
                                    }
                            ).setCancelable(false).show();
                        }, eoorr -> {
                            // Only a YiXinError finishes the activity. Other errors show a
                            // message and leave the screen open.
                            if (eoorr instanceof YiXinError) {
                                DialogFactory.createSimpleOkErrorDialog(this,
                                        eoorr.getMessage(),
                                        (dialog1, which) -> {
                                            dialog1.dismiss();
                                            finish();
                                        }
                                ).setCancelable(false).show();
                            } else {
                                // This dialog can be cancelled and shows a fixed network message
                                // rather than the error's own text.
                                DialogFactory.createSimpleOkErrorDialog(this,
                                        "核销失败，请检查网络后重试",
                                        (dialog1, which) -> dialog1.dismiss()
                                ).show();
                            }
                        }
                );
    }
}
