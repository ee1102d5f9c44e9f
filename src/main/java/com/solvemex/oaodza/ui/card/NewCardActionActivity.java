/*
 * Form for creating or editing an action on a member card, made of a recharge amount, a present
 * amount, a start date and an end date. The action and the card arrive as parcelable extras. A
 * null action means a new entry: it selects the title and sends an empty id on save.
 * initContentView pre-fills the fields from an existing action and strips leading zeros while the
 * user types. onViewClicked opens date pickers whose minimum dates start at today, and saveAction
 * validates the input before sending it through saveCardAction. On success a new entry opens the
 * action list for the card, while an edit returns RESULT_OK to the caller.
 */
package com.solvemex.oaodza.ui.card;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ActionCard;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NewCardActionActivity extends BaseToolbarActivity {
    private static final String ARG_ACTION = "action";
    private static final String ARG_CARD = "card";
    /**
     * Action being edited; null when a new one is being created.
     */
    ActionCard action;
    /**
     * Card the action belongs to. Besides saved state, it is used only to open the action list
     * after a new action is saved.
     */
    MemberCardV2Entity.PtMemberVipSet card;
    @BindView(R.id.tv_give_money)
    EditText tvGiveMoney;
    @BindView(R.id.tv_input_money)
    EditText tvInputMoney;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.end_date_container)
    RelativeLayout endDateContainer;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Kept so that a repeated save or onDestroy can release the earlier request.
     */
    Disposable disposableSave;
    /**
     * Progress dialog for the save; doFinally sets it back to null once the request ends.
     */
    Dialog dialog;

    public static final Intent getStartIntent(Context context, ActionCard action, MemberCardV2Entity.PtMemberVipSet pt) {
        Intent intent = new Intent(context, NewCardActionActivity.class);
        intent.putExtra(ARG_ACTION, action);
        intent.putExtra(ARG_CARD, pt);
        return intent;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // After recreation both objects come from the saved bundle instead of the intent.
        if (savedInstanceState != null) {
            action = savedInstanceState.getParcelable(ARG_ACTION);
            card = savedInstanceState.getParcelable(ARG_CARD);
        } else {
            action = getIntent().getParcelableExtra(ARG_ACTION);
            card = getIntent().getParcelableExtra(ARG_CARD);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initContentView();
    }

    private void initContentView() {
        if (null != action) {
            // Dates are shown as yyyy-MM-dd, the same pattern the pickers write and saveAction
            // parses back.
            tvStartTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", action.getStartTime()));
            tvEndTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", action.getEndTime()));
            tvInputMoney.setText(action.getRechargeAmount());
            tvGiveMoney.setText(action.getPresentAmount());
            // The end-date row is hidden when the action has no end date text; picking a start
            // date shows it again.
            endDateContainer.setVisibility(TextUtils.isEmpty(tvEndTime.getText()) ? View.GONE : View.VISIBLE);
        }

        // One watcher instance is shared by both amount fields. It works only on the Editable
        // passed in, so it needs no per-field state.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Strips a leading zero once the text is longer than one character, e.g. "05"
                // becomes "5", unless a decimal point follows it. The replace triggers the watcher
                // again, so "005" becomes "05" and then "5".
                if (s.toString().length() > 1) {
                    if (text.startsWith("0") && text.charAt(1) != '.') {
                        s.replace(0, 1, "");
                    }
                }
            }
        };
        tvInputMoney.addTextChangedListener(textWatcher);
        tvGiveMoney.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both parcelables go into the saved bundle so that initData can read them back after
        // recreation.
        outState.putParcelable(ARG_ACTION, action);
        outState.putParcelable(ARG_CARD, card);
    }

    @Override
    protected void onDestroy() {
        // Releases any pending save request before the activity is torn down.
        RxUtil.unSubscribe(disposableSave);
        super.onDestroy();
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_card_action;
    }

    @Override
    protected int getTitleName() {
        // The title depends on whether an existing action was passed in.
        return action == null ? R.string.activity_new_card_action : R.string.activity_edit_card_action;
    }

    @OnClick({R.id.start_date_container, R.id.btn_save, R.id.end_date_container})
    public void onViewClicked(View view) {
        // The calendar starts at the current moment. The picker callback also writes the chosen
        // date back into it.
        final Calendar c = Calendar.getInstance();
        // The moment of the click, used as the earliest date either picker allows.
        long minTime = c.getTimeInMillis();
        switch (view.getId()) {
            case R.id.start_date_container:
                // The picker opens at the date already shown. If the text fails to parse, the
                // exception is ignored and the picker opens at today.
                if (!TextUtils.isEmpty(tvStartTime.getText())) {
                    Date date = null;
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        date = sdf.parse(tvStartTime.getText().toString());
                    } catch (Exception ignore) {

                    }
                    if (null != date) {
                        c.setTime(date);
                    }
                }
                // Only year, month and day are replaced, so c keeps its time of day; only the date
                // part is displayed.
                DatePickerDialog startDatePicker = new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tvStartTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", c.getTimeInMillis()));
                    // Once a start date is chosen, the end-date row becomes available.
                    endDateContainer.setVisibility(View.VISIBLE);
                }, c
                        .get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // Days before today cannot be picked.
                startDatePicker.getDatePicker().setMinDate(minTime);
                startDatePicker.show();
                break;
            case R.id.end_date_container:
                if (!TextUtils.isEmpty(tvEndTime.getText())) {
                    Date date = null;
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        date = sdf.parse(tvEndTime.getText().toString());
                    } catch (Exception ignore) {

                    }
                    if (null != date) {
                        c.setTime(date);
                    }
                }
                DatePickerDialog endDatePicker = new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tvEndTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", c.getTimeInMillis()));
                }, c
                        .get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                // The parsed start date falls at midnight, so comparing it with minTime sets the
                // end picker's minimum. For a start date of today, midnight is earlier than now
                // and the minimum stays at now. For a start date three days ahead, the minimum
                // becomes that day.
                if (!TextUtils.isEmpty(tvStartTime.getText())) {
                    try {
                        date = sdf.parse(tvStartTime.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // the end date may not be before the start date or today
                if (null != date&&date.getTime()>minTime) {
                    endDatePicker.getDatePicker().setMinDate(date.getTime());
                } else {
                    endDatePicker.getDatePicker().setMinDate(minTime);
                }
                endDatePicker.show();
                break;
            case R.id.btn_save:
                saveAction();
                break;
        }

    }

    private void saveAction() {
        // The four fields are checked in this order, and the first empty one stops the save with
        // its own message.
        if (TextUtils.isEmpty(tvInputMoney.getText())) {
            ToastUtils.show(this, "充值金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvGiveMoney.getText())) {
            ToastUtils.show(this, "赠送金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText())) {
            ToastUtils.show(this, "开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText())) {
            ToastUtils.show(this, "结束时间不能为空");
            return;
        }

        // Both dates are parsed back from their displayed text; a parse failure leaves the value
        // null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date startTime = null;
        try {
            startTime = sdf.parse(tvStartTime.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date endTime = null;
        try {
            endTime = sdf.parse(tvEndTime.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (null!=startTime&&null!=endTime) {
            // Equal dates pass, so an action can cover a single day, for example a start and end
            // of the same date.
            if (startTime.compareTo(endTime)<=0){
                dialog = DialogFactory.createProgressDialog(this, "正在保存...");
                // The user cannot dismiss the dialog while the request runs.
                dialog.setCancelable(false);
                dialog.show();
                // Releases any earlier save request before starting a new one, so only the latest
                // response is handled.
                RxUtil.unSubscribe(disposableSave);
                // Arguments go in the order end date, action id (empty for a new action), present
                // amount, recharge amount and start date, each as the raw field text.
                disposableSave = RetrofitUtil.getInstance().saveCardAction(userInfo.getAuthorizationKey(), tvEndTime.getText().toString(),
                        action == null ? "" : action.getId(), tvGiveMoney.getText().toString(), tvInputMoney.getText().toString(), tvStartTime.getText().toString())
                        .doFinally(() -> {
                            dialog.dismiss();
                            dialog = null;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(actionCard -> {
                            if (action == null) {
                                // A new action leads on to the action list of its card, and this
                                // screen closes.
                                startActivity(ActionListActivity.getStartIntent(this, card));
                                finish();
                            } else {
                                Intent intent = new Intent();
                                // The caller gets back the action object it passed in, not the
                                // object returned by the save.
                                intent.putExtra(ARG_ACTION,action);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }, throwable -> {
                            // Messages from YiXinError are shown as they are; any other failure
                            // shows a generic save-failed toast.
                            if (throwable instanceof YiXinError) {
                                ToastUtils.show(this, throwable.getMessage());
                            } else {
                                ToastUtils.show(this, "保存失败!");
                            }
                        });
            }else{
                ToastUtils.show(this, "开始不能大于结束时间");
            }
        }else{
            // Reached when either date failed to parse, and shows the same message as a reversed
            // range.
            ToastUtils.show(this, "开始不能大于结束时间");
        }
    }
}
