/*
 * Shows a verification screen for an online sign-up order passed in as a parcelable entity, and
 * lets the operator choose how many attendees to verify when the sign-up covers more than one
 * person. initData restores the entity from saved state or from the launching intent, and
 * onSaveInstanceState writes it back under the same key. initView fills every view from that
 * entity without a null check, so it relies on initData having set it. Pressing OK sends the
 * verification request off the main thread, then opens the success screen with the chosen count,
 * or the failure screen for a YiXinError, and closes this one. Any other error leaves the screen
 * open and shows a toast.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.HeXiaoZaiXianBaoMingInfoEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.ShoppingView;
import com.solvemex.oaodza.widget.SquareImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZaiXianBaoMingActivity extends BaseToolbarActivity {
    /**
     * One key serves both the intent extra and the saved-state bundle;
     * ZaiXianBaoMingSuccessActivity declares the same string for its own extra.
     */
    private static final String ARG_ZAI_XIAN_BAO_MING = "ZaiXianBaoMing";
    @BindView(R.id.iv_pay_head)
    SquareImageView ivPayHead;
    @BindView(R.id.tv_pay_user_name)
    TextView tvPayUserName;
    @BindView(R.id.tv_pay_user_level)
    TextView tvPayUserLevel;
    @BindView(R.id.tv_action_name)
    TextView tvActionName;
    @BindView(R.id.tv_he_xiao_code)
    TextView tvHeXiaoCode;
    @BindView(R.id.number_container)
    LinearLayoutCompat numberContainer;
    @BindView(R.id.tv_he_xiao_user_count)
    TextView tvHeXiaoUserCount;
    @BindView(R.id.tv_yi_he_xiao_user_count)
    TextView tvYiHeXiaoUserCount;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.user_count_container)
    LinearLayoutCompat userCountContainer;
    @BindView(R.id.sv_select_user_count)
    ShoppingView svSelectUserCount;
    @BindView(R.id.select_user_container)
    LinearLayoutCompat selectUserContainer;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * The entity travels as a parcelable extra under ARG_ZAI_XIAN_BAO_MING, which is the key
     * initData reads back with getParcelableExtra.
     */
    public static Intent getStartIntent(Context context, HeXiaoZaiXianBaoMingInfoEntity entity) {
        Intent intent = new Intent(context, ZaiXianBaoMingActivity.class);
        intent.putExtra(ARG_ZAI_XIAN_BAO_MING, entity);
        return intent;
    }

    /**
     * Handle to the latest verification request; onViewClicked passes it to RxUtil.unSubscribe
     * before starting a new one, so a repeated tap does not leave an earlier subscription
     * attached.
     */
    private Disposable disposableHeXiao;
    private HeXiaoZaiXianBaoMingInfoEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes priority over the intent, so after recreation the entity comes from
        // the bundle that onSaveInstanceState wrote.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ZAI_XIAN_BAO_MING)) {
            entity = savedInstanceState.getParcelable(ARG_ZAI_XIAN_BAO_MING);
        } else {
            entity = getIntent().getParcelableExtra(ARG_ZAI_XIAN_BAO_MING);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_ZAI_XIAN_BAO_MING, entity);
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
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        tvHeXiaoCode.setText(entity.getOrderId());
        tvActionName.setText(entity.getActionName());
        // The unit is formatted once and reused for tvUnit and for the already-verified text
        // below.
        String unit = Utils.formatTextIfNeed(entity.getUnit());
        tvUnit.setText(unit);
        // Only a sign-up for more than one person shows the count rows. The stepper is capped at
        // getMaxNumber and starts at that maximum. For example, signUpNum 3, maxNumber 2 and
        // useNum 1 show "3", put the stepper at 2 and print the used count 1 followed by the unit.
        // With a signUpNum of 1 or less, the rows are hidden and the stepper is pinned to 1.
        if (entity.getSignUpNum() > 1) {
            userCountContainer.setVisibility(View.VISIBLE);
            selectUserContainer.setVisibility(View.VISIBLE);
            tvHeXiaoUserCount.setText(
                    String.valueOf(entity.getSignUpNum())
            );
            svSelectUserCount.setMaxNum(entity.getMaxNumber());
            svSelectUserCount.setTextNum(entity.getMaxNumber());
            tvYiHeXiaoUserCount.setText(String.format("（已核销%d%s）", entity.getUseNum(), unit));
        } else {
            userCountContainer.setVisibility(View.GONE);
            selectUserContainer.setVisibility(View.GONE);
            svSelectUserCount.setMaxNum(1);
            svSelectUserCount.setTextNum(1);
        }
        // Keep the selected count at least 1
        svSelectUserCount.setOnShoppingClickListener(new ShoppingView.ShoppingClickListener() {
            @Override
            public void onAddClick(int num) {
                if (num < 1) {
                    svSelectUserCount.setTextNum(1);
                }
            }

            @Override
            public void onMinusClick(int num) {
                if (num < 1) {
                    svSelectUserCount.setTextNum(1);
                }
            }

            @Override
            public void onValueChange(int num) {
                if (num < 1) {
                    svSelectUserCount.setTextNum(1);
                }
            }
        });
        // The display name falls back to the real name when the nickname is null or empty; the
        // level and name are read from the entity's user info without a null check.
        HeXiaoZaiXianBaoMingInfoEntity.UserInfo userInfo = entity.getUserInfo();
        tvPayUserLevel.setText(userInfo.getLevelName());
        tvPayUserName.setText(TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getRealName() : userInfo.getNickName());
        // The placeholder drawable appears while the avatar loads and stays if loading fails.
        Glide.with(this).load(userInfo.getHeaderPic()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder))
                .into(ivPayHead);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // The request goes ahead when the stepper holds a positive count, or when the sign-up is
        // for at most one person. A sign-up of exactly 1 always sends 1, whatever the stepper
        // reads. Example: signUpNum 3 with the stepper at 0 falls through to the toast. A
        // signUpNum of 0 passes the check but keeps the stepper value.
        int num = svSelectUserCount.getNum();
        if (num > 0 || entity.getSignUpNum() <= 1) {
            if (entity.getSignUpNum() == 1) {
                num = 1;
            }
            RxUtil.unSubscribe(disposableHeXiao);
            showLoading("正在核销...");
            // A copy of num is needed for the success lambda, because num may be reassigned above
            // and so is not effectively final.
            int finalNum = num;
            // Sends the fixed type "CUSTOMIZE_ZXBM", the verify code, the order id and the count.
            // The call subscribes on the io scheduler and delivers results on the main thread.
            // doFinally dismisses the loading dialog after success or error. The subscription is
            // bound through AutoDisposeUtils to the ON_PAUSE lifecycle event.
            disposableHeXiao = RetrofitUtil.getInstance().heXiaoMutilZxbm(userInfo.getAuthorizationKey(), "CUSTOMIZE_ZXBM", entity.getVerifyCode()
                    , entity.getOrderId(), num)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> dismissLoading())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_PAUSE))
                    .subscribe(success -> {
                        // Passing finalNum makes the success screen show the count that was
                        // submitted. finish() closes this screen so it is not left open behind the
                        // result.
                        startActivity(ZaiXianBaoMingSuccessActivity.getStartIntent(this, entity, finalNum));
                        finish();
                    }, eoorr -> {
                        // Only a YiXinError opens the failure screen with its message. Other
                        // errors keep the user on this screen and show a toast.
                        if (eoorr instanceof YiXinError) {
                            startActivity(ZaiXianBaoMingFailedActivity.getStartIntent(this, eoorr.getMessage()));
                            finish();
                        } else {
                            ToastUtils.show(this, "网络异常，核销结果未知，请稍后确认");
                        }
                    });
        } else {
            // Reached only when signUpNum is above 1 and the stepper holds 0 or less.
            ToastUtils.show(this, "核销数量必须大于0");
        }
    }
}
