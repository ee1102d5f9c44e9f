/*
 * Shows one membership level's name, recharge range, discount and member counts, and lets the user
 * edit it, delete it or open its frozen and unfrozen member lists. The level arrives as a
 * parcelable in the start intent, is kept in entity and saved across recreation, and bindView
 * redraws the text views whenever entity changes. Edits come back through onActivityResult
 * carrying the updated level. Delete and back both finish with RESULT_OK so the caller can reload.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;

public class LevelDetailActivity extends BaseToolbarActivity {
    /**
     * Shared key for the intent extra, the saved state entry and the edited level returned by the
     * edit screen.
     */
    private static final String ARG_LEVEL = "level";
    @BindView(R.id.tv_level_name_value)
    TextView tvLevelNameValue;
    @BindView(R.id.tv_level_need_value)
    TextView tvLevelNeedValue;
    @BindView(R.id.tv_level_get_value)
    TextView tvLevelGetValue;
    @BindView(R.id.tv_level_froze_num_value)
    TextView tvLevelFrozeNumValue;
    @BindView(R.id.tv_level_normal_num_value)
    TextView tvLevelNormalNumValue;

    LevelEntity entity;

    /**
     * Pending delete request; it is disposed before a new one starts and in onDestroy, so its
     * callbacks do not run after the activity is destroyed.
     */
    Disposable disposableDelete;

    public static Intent getStartIntent(Context context, LevelEntity entity) {
        Intent intent = new Intent(context, LevelDetailActivity.class);
        intent.putExtra(ARG_LEVEL, entity);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent, so a level edited before recreation is not replaced by
        // the original from the start intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_LEVEL)) {
            entity = savedInstanceState.getParcelable(ARG_LEVEL);
        } else {
            entity = getIntent().getParcelableExtra(ARG_LEVEL);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        bindView(entity);
    }

    private void bindView(LevelEntity entity) {
        tvLevelNameValue.setText(entity.getLevelName());
        float minPrice=entity.getMinPrice();
        float maxPrice=entity.getMaxPrice();

        // Prices are float concatenations, so 100 and 200 show as ¥100.0-¥200.0.
        tvLevelNeedValue.setText("¥"+minPrice+"-¥"+maxPrice);

        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(1);
        // The discount is stored in tenths: 85 becomes 8.5, and with at most one fraction digit 80
        // shows as 8 rather than 8.0.
        tvLevelGetValue.setText(nf.format(entity.getDiscount() / 10f) + "折");
        tvLevelFrozeNumValue.setText(entity.getMemberFreezeCount() + "人");
        tvLevelNormalNumValue.setText(entity.getMemberCount() + "人");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_member_level_detail;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_member_level_detail;
    }

    @OnClick({R.id.btn_edit, R.id.btn_delete, R.id.forzen_member_container, R.id.unforzen_member_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                // Opens the edit form with this level; its RESULT_OK intent carries the updated
                // level back to onActivityResult.
                startActivityForResult(LevelNewActivity.getStartIntent(this,entity), 1000);
                break;
            case R.id.btn_delete:
                showLoading("正在删除...");
                // Cancels any earlier delete still running, so repeated taps leave only one
                // subscription live.
                RxUtil.unSubscribe(disposableDelete);
                disposableDelete = RetrofitUtil.getInstance().deleteLevel(userInfo.getAuthorizationKey(), entity.getId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
                            dismissLoading();
                            // The dialog cannot be cancelled, so the screen finishes only through
                            // its OK button, which returns RESULT_OK.
                            DialogFactory.createSimpleOkErrorDialog(this, "删除成功", (d, which) -> {
                                d.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }).setCancelable(false).show();
                }, error -> {
                    dismissLoading();
                    // Other error types only dismiss the loading indicator, without a message.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this,error.getMessage());
                    }
                });

                break;
            case R.id.forzen_member_container:
                startActivityForResult(MemberLevelActivity.getStartIntent(this, true, entity), 1002);
                break;
            case R.id.unforzen_member_container:
                startActivityForResult(MemberLevelActivity.getStartIntent(this, false, entity), 1001);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_LEVEL, entity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is handled alike; only results carrying a level under ARG_LEVEL
        // replace the shown data, and others leave it untouched.
        if (resultCode == RESULT_OK&&data!=null) {
            LevelEntity entity1 = data.getParcelableExtra(ARG_LEVEL);
            if(entity1!=null){
                entity=entity1;
                bindView(entity1);

            }
        }
    }

    @Override
    public void back() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribe(disposableDelete);
        super.onDestroy();
    }
}
