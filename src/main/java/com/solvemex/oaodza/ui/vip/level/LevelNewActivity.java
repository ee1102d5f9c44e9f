/*
 * Form for creating a membership level or, when started with an existing level, editing it;
 * whether entity is set selects the mode for the title, messages and request. Saving validates the
 * four fields, converts the discount to tenths and sends one addLevel request, which carries the
 * level id when editing and an empty id when adding. On success it finishes with RESULT_OK. In
 * edit mode it also returns the updated level under ARG_LEVEL for the detail screen to redraw.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;

public class LevelNewActivity extends BaseToolbarActivity {
    private static final String ARG_LEVEL="level";
    @BindView(R.id.et_level_name_value)
    EditText etLevelNameValue;
    @BindView(R.id.et_level_need_value_left)
    EditText etLevelNeedValueLeft;
    @BindView(R.id.et_level_need_value_right)
    EditText etLevelNeedValueRight;
    @BindView(R.id.et_level_get_value)
    EditText etLevelGetValue;

    /**
     * Null means add mode; a non-null value means edit mode and holds the level being changed.
     */
    LevelEntity entity;

    Disposable disposableAddLevel;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LevelNewActivity.class);
    }

    public static Intent getStartIntent(Context context,LevelEntity levelEntity) {
        Intent intent = new Intent(context, LevelNewActivity.class);
        intent.putExtra(ARG_LEVEL,levelEntity);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_LEVEL)) {
            entity=savedInstanceState.getParcelable(ARG_LEVEL);
        } else {
            entity = getIntent().getParcelableExtra(ARG_LEVEL);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        if(entity!=null){
            etLevelNameValue.setText(entity.getLevelName());
            // Prices are written as float strings such as 100.0, which parse back unchanged on
            // save.
            etLevelNeedValueLeft.setText(entity.getMinPrice()+"");
            etLevelNeedValueRight.setText(entity.getMaxPrice()+"");
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(1);
            // Shows the stored tenths as a plain number without the suffix, so 85 becomes 8.5 and
            // onViewClicked can parse it again.
            etLevelGetValue.setText(nf.format(entity.getDiscount()/10f));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_LEVEL, entity);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_member_level_new;
    }

    @Override
    protected int getTitleName() {
        // A null entity yields the add title, so the edit title appears only if entity is already
        // loaded.
        return entity==null?R.string.activity_member_level_new:R.string.activity_member_level_modity;
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // Checks run in order and stop at the first failure: name, minimum, maximum and discount,
        // then the price range and the discount limits.
        if(TextUtils.isEmpty(etLevelNameValue.getText())){
            ToastUtils.show(this,"请输入等级名称");
            return;
        }
        if(TextUtils.isEmpty(etLevelNeedValueLeft.getText())){
            ToastUtils.show(this,"请输入最小充值金额");
            return;
        }
        if(TextUtils.isEmpty(etLevelNeedValueRight.getText())){
            ToastUtils.show(this,"请输入最大充值金额");
            return;
        }
        if(TextUtils.isEmpty(etLevelGetValue.getText())){
            ToastUtils.show(this,"请输入折扣");
            return;
        }

        // The minimum must be strictly below the maximum, so 100 and 100 are rejected.
        if(Float.parseFloat(etLevelNeedValueLeft.getText().toString())>=Float.parseFloat(etLevelNeedValueRight.getText().toString())){
            ToastUtils.show(this,"最小充值金额必须小于最大充值金额");
            return;
        }
        // Bounds are inclusive, so 0 and 10 pass while 10.5 fails.
        if(Float.parseFloat(etLevelGetValue.getText().toString())>10||Float.parseFloat(etLevelGetValue.getText().toString())<0){
            ToastUtils.show(this,"折扣在0折到10折之间");
            return;
        }
        RxKeyboardTool.hideSoftInput(this);
        showLoading(entity==null?"正在添加等级":"正在修改等级");
        // Disposes a previous save still running, so only the latest request reports back.
        RxUtil.unSubscribe(disposableAddLevel);
        // The discount is sent as an int in tenths, 8.5 giving 85, followed by name, maximum,
        // minimum, and the id or an empty string for a new level.
        disposableAddLevel = RetrofitUtil.getInstance().addLevel(userInfo.getAuthorizationKey(), (int)(Float.parseFloat(etLevelGetValue.getText().toString())*10),etLevelNameValue.getText().toString(), etLevelNeedValueRight.getText().toString(), etLevelNeedValueLeft.getText().toString(),entity==null?"":entity.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess -> {
                    dismissLoading();
                    DialogFactory.createSimpleOkErrorDialog(this, entity==null?"会员等级添加成功":"会员等级修改成功", (d, which) -> {
                        d.dismiss();
                        if(entity!=null){

                            // Copies the submitted values into entity with the same conversions
                            // used for the request, so the returned level matches what was sent.
                            entity.setDiscount((int)(Float.parseFloat(etLevelGetValue.getText().toString())*10));
                            entity.setLevelName(etLevelNameValue.getText().toString());
                            entity.setMinPrice(Float.parseFloat(etLevelNeedValueLeft.getText().toString()));
                            entity.setMaxPrice(Float.parseFloat(etLevelNeedValueRight.getText().toString()));

                            // The launching intent is reused as the result data;
                            // LevelDetailActivity reads the level back under the same key.
                            Intent intent=getIntent();
                            intent.putExtra(ARG_LEVEL,entity);

                            setResult(RESULT_OK,intent);
                        }else{
                            setResult(RESULT_OK);
                        }
                        finish();
                    }).setCancelable(false).show();
        }, onError -> {
            dismissLoading();
            // Server errors show their own message; any other failure shows a retry hint for the
            // current mode.
            if (onError instanceof YiXinError) {
                ToastUtils.show(this, onError.getMessage());
            } else {
                ToastUtils.show(this, entity==null?"添加等级失败，请重试":"修改等级失败，请重试");
            }

        });
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribe(disposableAddLevel);
        super.onDestroy();
    }
}
