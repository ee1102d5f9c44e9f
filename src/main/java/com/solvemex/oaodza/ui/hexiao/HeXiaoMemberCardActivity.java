/*
 * Runs the member-card write-off screen. It loads the member for a verify code, lets the cashier
 * type an amount on a custom number keyboard, asks the server for the payable amount and its
 * discounts, then submits the charge. Steps share state through view tags: edtMoney's tag holds
 * the loaded member and rvDiscount's tag holds the latest calculation result, and each later step
 * checks these before going on. When the member's hxFlag is "NO", no calculation runs and the
 * typed amount is charged as it stands. Leaving the page while a member is still loaded sends a
 * cancel through a background service.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.baymax.android.keyboard.BaseKeyboard;
import cn.baymax.android.keyboard.KeyboardManager;
import cn.baymax.android.keyboard.NumberKeyboard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CalculateUserPayMoneyEntity;
import com.solvemex.oaodza.data.model.entity.DiscountDetailEntity;
import com.solvemex.oaodza.data.model.entity.HeXiaoUserByMemberCardEntity;
import com.solvemex.oaodza.data.model.entity.ReduceDetailEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.hexiao.HeXiaoDiscountDetailItem;
import com.solvemex.oaodza.service.MyIntentService;
import com.solvemex.oaodza.third.roundedimageview.RoundedImageView;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.MoneyValueFilter;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xwray.groupie.GroupAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements the item listener so the points-offset row can report its check changes back through
 * onCheckChange.
 */
public class HeXiaoMemberCardActivity extends BaseToolbarActivity implements HeXiaoDiscountDetailItem.ItemListenner {
    private static final String TAG = "HeXiaoMemberCardActivit";
    /**
     * Serves as both the intent extra key and the saved-state key, so either source yields the
     * same value.
     */
    private static final String ARG_VERIFY_CODE = "verifyCode";

    /**
     * Identifies the card being written off; it is sent with the member lookup, the payment and
     * the cancel, and getHeXiaoTypeFormCode derives the write-off type from it.
     */
    private String verifyCode;
    /**
     * Shows the discount rows of the latest calculation; it is cleared whenever that calculation
     * is invalidated, so the rows never outlive the amount they were computed for.
     */
    private GroupAdapter groupAdapter = new GroupAdapter();
    @BindView(R.id.rv_discount)
    RecyclerView rvDiscount;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_ji_fen_rule)
    TextView tvJifenRule;
    @BindView(R.id.jifen_container)
    RelativeLayout jiFenContainer;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.btn_clear_input)
    ImageView btnClearInput;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.total_container)
    LinearLayoutCompat totalContainer;
    @BindView(R.id.tv_give_ji_fen)
    TextView tvGiveJiFen;
    @BindView(R.id.content_container)
    RelativeLayout contentContainer;

    /**
     * Holds either the running calculation or the running payment, so unsubscribing this one field
     * stops whichever of the two is active.
     */
    Disposable disposableNewCalculateUserPayMoney;
    /**
     * Holds the pending delayed recalculation started by a check change; each new change replaces
     * it, so only the last toggle within 500 ms reaches the server.
     */
    Disposable disposableNewCalculateUserPayMoneyDelay;
    Disposable disposableUserByMemberCard;
    Disposable disposableTextChange;

    NumberKeyboard numberKeyboard;
    private KeyboardManager keyboardManagerNumber;

    /**
     * Both heights stay 0 until initScrollView's layout listener measures them.
     */
    int contentViewHeight = 0;
    int keyboardHeight = 0;
    /**
     * Created on the main thread with the activity, so the delayed scroll it posts runs on the
     * main thread.
     */
    Handler handler = new Handler();

    public static final Intent getStartIntent(Context context, String verifyCode) {
        Intent intent = new Intent(context, HeXiaoMemberCardActivity.class);
        intent.putExtra(ARG_VERIFY_CODE, verifyCode);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is preferred, so an activity recreated after a configuration change keeps
        // the code it was started with.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_VERIFY_CODE)) {
            verifyCode = savedInstanceState.getString(ARG_VERIFY_CODE);
        } else {
            verifyCode = getIntent().getStringExtra(ARG_VERIFY_CODE);
        }
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_VERIFY_CODE, verifyCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_he_xiao_member_card;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_he_xiao_member_card;
    }

    @Override
    protected void initView() {
        super.initView();
        initMoneyView();
        initDiscountView();
        // Stays hidden until an amount other than empty or zero is typed.
        totalContainer.setVisibility(View.GONE);

        keyboardManagerNumber = new KeyboardManager(this);
        // Must run before bindToEditor and initScrollView, since both use numberKeyboard, which
        // stays null until this call.
        initNumberKeyboard();
        keyboardManagerNumber.bindToEditor(edtMoney, numberKeyboard);
        btnClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the calculation tag as well as the text, so the done key cannot
                // submit a result for an amount that is no longer shown.
                edtMoney.setText("");
                groupAdapter.clear();
                rvDiscount.setTag(null);
                tvRealPrice.setText("");
                tvGiveJiFen.setText("");
            }
        });
        btnClearInput.setVisibility(View.GONE);
        // Until this lookup succeeds, edtMoney's tag is null: typed amounts are not calculated and
        // the done key does nothing.
        getUserByMemberCard();
        initScrollView();
    }

    private void initScrollView() {
        contentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Both heights are read on every layout pass until both are non-zero, because the
                // keyboard may not be measured on the first pass.
                contentViewHeight = contentContainer.getHeight();
                keyboardHeight = numberKeyboard.getHeight();

                if (contentViewHeight > 0 && keyboardHeight > 0) {
                    LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) contentContainer.getLayoutParams();
                    // Example: a content height of 1600 px and a keyboard of 600 px leave 1000 px,
                    // so the content sits above the keyboard instead of under it.
                    params.height = contentViewHeight - keyboardHeight;
                    contentContainer.setLayoutParams(params);
                    // The listener is removed once it has applied, because the next layout would
                    // report the already reduced height and shrink it by the keyboard again.
                    contentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initMoneyView() {
        // This map step runs on every keystroke, before the debounce.
        disposableTextChange = RxTextView.textChanges(edtMoney)
                .map(charSequence -> {
                    // Dropping the calculation tag right away stops the done key from charging an
                    // old result during the 500 ms wait.
                    rvDiscount.setTag(null);
                    totalContainer.setVisibility(isInputTxtEffective(charSequence) ? View.VISIBLE : View.GONE);
                    btnClearInput.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
                    return charSequence;
                })
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(charSequence -> edtMoney.getTag() != null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(txt -> {
                    Log.d(TAG, "initMoneyView: " + String.valueOf(txt));
                    // With hxFlag "NO" no discount applies: the typed amount itself is shown as
                    // the real price and the points row is hidden.
                    if (TextUtils.equals("NO", ((HeXiaoUserByMemberCardEntity) edtMoney.getTag()).getHxFlag())) {
                        totalContainer.setVisibility(View.VISIBLE);
                        tvRealPrice.setText(String.format("¥%s", edtMoney.getText().toString()));
                        jiFenContainer.setVisibility(View.GONE);
                    } else if (isInputTxtEffective(txt)) {
                        Log.d(TAG, "initMoneyView: ---------------------------------------->");
                        // "1" asks for the points offset as checked, matching the default check
                        // set on that row.
                        newCalculateUserPayMoney(txt.toString(), "1");
                    } else {
                        groupAdapter.clear();
                        totalContainer.setVisibility(View.GONE);
                    }
                }, error -> {
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                    }
                });
        // The money filter is set to 2 digits, so entered amounts are meant to stay in cents.
        edtMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
    }

    /**
     * Example: "0", "0.", "0.0", "0.00" and "" are rejected, while "0.05" and "12" are accepted.
     */
    private boolean isInputTxtEffective(CharSequence txt) {
        return !TextUtils.isEmpty(txt) &&
                !TextUtils.equals("0.0", txt) &&
                !TextUtils.equals("0", txt) &&
                !TextUtils.equals("0.", txt) &&
                !TextUtils.equals("0.00", txt);
    }

    private void newCalculateUserPayMoney(String payMoney, String showButton) {
        HeXiaoUserByMemberCardEntity cardEntity = (HeXiaoUserByMemberCardEntity) edtMoney.getTag();
        // Only one calculation is in flight at a time. onHeXiao reuses this same field, so
        // starting a write-off also cancels a pending calculation; it drops a delayed one too,
        // which would otherwise cancel the write-off here.
        RxUtil.unSubscribe(disposableNewCalculateUserPayMoney);
        // The old rows and tag are cleared before the request, so while it runs nothing on screen
        // belongs to a previous amount.
        rvDiscount.setTag(null);
        groupAdapter.clear();
        disposableNewCalculateUserPayMoney = RetrofitUtil.getInstance()
                .newCalculateUserPayMoney(userInfo.getAuthorizationKey(), payMoney, cardEntity.getUserId(), showButton)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(entity -> {
                    // The result is dropped when the amount the server echoes back, as a string,
                    // does not equal the amount that was sent.
                    if (!TextUtils.equals(payMoney, entity.getPayMoneyResult().toString())) {
                        //如果修改了
                        return;
                    }
                    //成功才处理
                    String actualPayMoney = entity.getActualPayMoney().toString();
                    tvRealPrice.setText(String.format("¥%s", actualPayMoney));
                    Map<String, ReduceDetailEntity> map = entity.getMapDetail();
                    // The points row shows only when the result holds an "integral" entry.
                    jiFenContainer.setVisibility(map.containsKey("integral") ? View.VISIBLE : View.GONE);
                    List<HeXiaoDiscountDetailItem> itemList = new ArrayList<>();
                    List<String> keys = new ArrayList<>(map.keySet());
                    for (String key : keys) {
                        ReduceDetailEntity discount = map.get(key);
                        // The "integral" entry fills the points row with its rule and the points
                        // granted, and adds no list row.
                        if (TextUtils.equals(key, "integral")) {
                            tvJifenRule.setText(discount.getRule());
                            tvGiveJiFen.setText(String.format("+%s积分", discount.getReducePrice().toString()));
                            continue;
                        }
                        // The "integralToMoneyPrice" entry becomes the one checkable row, giving
                        // the points used and the money they take off.
                        if (TextUtils.equals(key, "integralToMoneyPrice")) {
                            BigDecimal priceD = formatReducePrice(discount.getReducePrice());
                            priceD.setScale(2, RoundingMode.HALF_UP);
                            DiscountDetailEntity entityDetail = new DiscountDetailEntity(discount.getRule(),
                                    String.format("可用%s积分，抵扣¥%s", discount.getIntegralNum().toString(), priceD.toString())
                                    , discount.getReducePrice().floatValue());
                            HeXiaoDiscountDetailItem item = new HeXiaoDiscountDetailItem(entityDetail, this, true);
                            // "1" shows the row checked and "2" unchecked, so the box matches the
                            // choice last sent to the server.
                            item.setDefaultCheck(TextUtils.equals(showButton, "1") ? true : false);
                            item.setListenner(this);
                            itemList.add(item);
                            continue;
                        }
                        // Other entries become plain rows; for example a reducePrice of 250 reads
                        // "-¥2.5".
                        BigDecimal priceD = formatReducePrice(discount.getReducePrice());
                        priceD.setScale(2, RoundingMode.HALF_UP);
                        DiscountDetailEntity entityDetail = new DiscountDetailEntity(discount.getRule(), String.format("-¥%s", priceD.toString()), discount.getReducePrice().floatValue());
                        itemList.add(new HeXiaoDiscountDetailItem(entityDetail, this, false));
                    }
                    groupAdapter.addAll(itemList);
                    scrollToBottom();
                    // The tag is set only after the rows are built; it makes the done key usable
                    // and lets check changes trigger recalculation.
                    rvDiscount.setTag(entity);
                }, error -> {
                });
    }

    private void scrollToBottom() {
        View onlyChild = scrollView.getChildAt(0);
        // The 200 ms delay lets the new rows lay out before the child is measured; for example a
        // 2400 px child in a 1000 px view scrolls to y = 1400.
        handler.postDelayed(() -> scrollView.smoothScrollTo(0, onlyChild.getMeasuredHeight() - scrollView.getHeight()), 200);
    }

    @Override
    public void onCheckChange(HeXiaoDiscountDetailItem item, boolean isCheck) {
        Editable money = edtMoney.getText();
        // A recalculation needs a non-blank amount, a loaded member and an existing result;
        // toggling before the first result arrives does nothing.
        if (money.toString().trim().length() > 0
                && edtMoney.getTag() != null
                && rvDiscount.getTag() != null) {
            newCalculateUserPayMoneyDelay(money, isCheck);
        }
    }

    private void newCalculateUserPayMoneyDelay(Editable money, boolean isCheck) {
        RxUtil.unSubscribe(disposableNewCalculateUserPayMoneyDelay);
        disposableNewCalculateUserPayMoneyDelay = Flowable.just(money)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(m -> {
                    Log.d(TAG, "newCalculateUserPayMoneyDelay: ----------------------------->");
                    // money is read when the delay ends, so the request carries whatever text that
                    // Editable holds by then, not the text at the moment of the toggle.
                    newCalculateUserPayMoney(money.toString(), isCheck ? "1" : "2");
                }, error -> Log.e(TAG, "newCalculateUserPayMoneyDetale: ", error));
    }

    /**
     * Divides the server's reduce price by 100, for example 250 becomes 2.5 and 1999 becomes
     * 19.99.
     */
    private BigDecimal formatReducePrice(BigDecimal reducePrice) {
        reducePrice.setScale(2, RoundingMode.HALF_UP);
        BigDecimal bg100 = new BigDecimal(100, MathContext.DECIMAL32);
        bg100.setScale(2, RoundingMode.HALF_UP);
        return reducePrice.divide(bg100);
    }

    private void initNumberKeyboard() {
        numberKeyboard = new NumberKeyboard(this, NumberKeyboard.DEFAULT_NUMBER_XML_LAYOUT);
        numberKeyboard.setActionDoneClickListener(new NumberKeyboard.ActionDoneClickListener() {
            @Override
            public void onActionDone(CharSequence charSequence) {
                Object obj = edtMoney.getTag();
                // Before the member has loaded, the done key is silently ignored.
                if (obj == null) {
                    return;
                }
                if (!isInputTxtEffective(charSequence)) {
                    Toast.makeText(HeXiaoMemberCardActivity.this, "请输入核销金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                onNumberkeyActionDone();
            }
        });
        numberKeyboard.setKeyStyle(new BaseKeyboard.KeyStyle() {
            @Override
            public Drawable getKeyBackound(Keyboard.Key key) {
                // Only keys with an icon preview get a special background: the done key uses its
                // own drawable, others keep their preview icon, and keys without one use the
                // number background.
                if (key.iconPreview != null) {
                    if (key.codes[0] == getResources().getInteger(R.integer.action_done)) {
                        return ContextCompat.getDrawable(HeXiaoMemberCardActivity.this, R.drawable.bg_keyboard_done);
                    }
                    return key.iconPreview;
                }
                return ContextCompat.getDrawable(HeXiaoMemberCardActivity.this, R.drawable.key_number_bg);
            }

            @Override
            public Float getKeyTextSize(Keyboard.Key key) {
                if (key.codes[0] == getResources().getInteger(R.integer.action_done)) {
                    // The done key's text is 20 sp, smaller than the 24 sp digits, so its longer
                    // label fits.
                    return convertSpToPixels(HeXiaoMemberCardActivity.this, 20);
                }
                return convertSpToPixels(HeXiaoMemberCardActivity.this, 24);
            }

            @Override
            public Integer getKeyTextColor(Keyboard.Key key) {
                if (key.codes[0] == getResources().getInteger(R.integer.action_done)) {
                    return Color.WHITE;
                }
                return null;
            }

            @Override
            public CharSequence getKeyLabel(Keyboard.Key key) {
                if (key.codes[0] == getResources().getInteger(R.integer.action_done)) {
                    return "核销";
                }
                return null;
            }
        });
    }

    private void onNumberkeyActionDone() {
        Object obj = edtMoney.getTag();
        // A "NO" member is charged the typed amount with an empty uuid, since no calculation
        // exists for it.
        if (obj != null && TextUtils.equals("NO", ((HeXiaoUserByMemberCardEntity) obj).getHxFlag())) {
            onHeXiao("", edtMoney.getText().toString());
        } else {
            //核销
            heXiaoCalculate();
        }
    }

    private void heXiaoCalculate() {
        // The calculation tag stands for a finished result; without one there is no uuid or
        // confirmed amount to submit.
        final Object uuidObj = rvDiscount.getTag();
        if (uuidObj == null) {
            ToastUtils.show(this, "未查询到实际价格");
            return;
        }
        CalculateUserPayMoneyEntity entity = (CalculateUserPayMoneyEntity) uuidObj;
        // The charge uses the amount the server confirmed for this uuid.
        onHeXiao(entity.getUuid(), entity.getPayMoneyResult().toString());
    }


    private void onHeXiao(String uuid, String heXiaoPrice) {
        Dialog dialog = DialogFactory.createProgressDialog(this, "正在核销...");
        // The progress dialog cannot be dismissed by the user, so the done key cannot be pressed
        // again while the charge runs.
        dialog.setCancelable(false);
        dialog.show();
        RxUtil.unSubscribe(disposableNewCalculateUserPayMoneyDelay);
        RxUtil.unSubscribe(disposableNewCalculateUserPayMoney);
        disposableNewCalculateUserPayMoney = RetrofitUtil.getInstance()
                .payByMemberCard(userInfo.getAuthorizationKey(), verifyCode, uuid, getHeXiaoTypeFormCode(verifyCode), heXiaoPrice)
                .doFinally(() -> dialog.dismiss())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(discount -> {
                    // Success closes the page once the dialog is confirmed; with the member
                    // cleared, onDestroy sends no cancel for the charge just made.
                    edtMoney.setTag(null);
                    DialogFactory.createSimpleOkErrorDialog(this, "核销成功", (dialog1, which) -> {
                        dialog1.dismiss();
                        finish();
                    }).setCancelable(false).show();
                }, error -> {
                    String errorMsg = "核销失败";
                    // Server errors of type YiXinError show their own message; any other failure
                    // shows a generic one.
                    if (error instanceof YiXinError) {
                        errorMsg = error.getMessage();
                    }
                    // On failure the page stays open with member and calculation intact, so the
                    // cashier can try again.
                    Dialog dialogError = DialogFactory.createSimpleOkErrorDialog(this, errorMsg, (dialog12, which) -> {

                    }).setCancelable(false).create();
                    dialogError.show();
                });
    }

    /**
     * Example: with a scaled density of 3.0, 24 sp gives 72 px.
     */
    public float convertSpToPixels(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The cancel runs before super.onDestroy, while userInfo and the views are still in place.
        cancelByMemberCard();
        super.onDestroy();
    }

    private void initDiscountView() {
        rvDiscount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiscount.setAdapter(groupAdapter);
    }

    private void getUserByMemberCard() {
        // The dialog is always dismissed in doFinally, whether the lookup succeeds, fails or is
        // disposed.
        Dialog dialog = DialogFactory.createProgressDialog(this, R.string.loading);
        RxUtil.unSubscribe(disposableUserByMemberCard);
        disposableUserByMemberCard = RetrofitUtil.getInstance()
                .getUserByMemberCard(userInfo.getAuthorizationKey(), getHeXiaoTypeFormCode(verifyCode), verifyCode)
                .doFinally(() -> {
                    dialog.dismiss();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(entity -> {
                    // Storing the member here is what enables calculation, the done key and the
                    // cancel on destroy.
                    edtMoney.setTag(entity);
                    Glide.with(this).load(entity.getHeaderPic()).apply(new RequestOptions().error(R.drawable.ic_default_friend).placeholder(R.drawable.ic_default_friend)).into(ivHead);
                    tvName.setText(entity.getShowName());
                    tvLeft.setText("会员卡余额:" + entity.getBalance() + "元");
                    tvJifen.setText("积分:" + entity.getScore());
                }, error -> {
                    String msg = "获取信息失败";
                    if (error instanceof YiXinError) {
                        msg = error.getMessage();
                    }
                    Log.e(TAG, "getUserByMemberCard: ", error);
                    // The page needs the member for every other step, so a failed lookup closes it
                    // once the dialog is confirmed.
                    Dialog dialogError = DialogFactory.createSimpleOkErrorDialog(this, msg, (dialog12, which) -> {
                        dialog12.dismiss();
                        finish();
                    }).setCancelable(false).create();
                    dialogError.show();
                });
    }

    private void cancelByMemberCard() {
        // Nothing is cancelled when no member is loaded, including after a successful charge, or
        // when the activity is only being recreated for a configuration change.
        if (edtMoney.getTag() == null || isChangingConfigurations()) {
            return;
        }
        MyIntentService.startActionCancelHeXiao(this, userInfo.getAuthorizationKey(), verifyCode);
    }
}
