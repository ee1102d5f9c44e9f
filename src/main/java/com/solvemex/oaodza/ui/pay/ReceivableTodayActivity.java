/*
 * Shows today's receivable count and total, fetched once when the activity's data is initialised.
 * The request runs on an IO thread, is delivered on the main thread, and is disposed automatically
 * with the activity's lifecycle. A loading indicator stays up until the request either succeeds or
 * fails. Taps open the receivable analysis screen, the history list, or a web explanation page.
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.web.WebActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class ReceivableTodayActivity extends BaseToolbarActivity {
    private static final String TAG = "ReceivableTodayActivity";
    @BindView(R.id.tv_receviable_num)
    TextView tvReceviableNum;
    @BindView(R.id.tv_receviable_money)
    TextView tvReceviableMoney;
    /**
     * Current statistics subscription, kept so it can be cancelled before a new request starts.
     */
    Disposable disposableStatistics;
    /*
     * @param context  上下文
     * @return Intent
     */
    public static final Intent getStartIntent(Context context) {
        return new Intent(context, ReceivableTodayActivity.class);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_receivable_today;
    }

    @Override
    protected int getTitleName() {
        return R.string.receivable_today;
    }

    @OnClick({R.id.receivable_analysis_container, R.id.receviable_history_container,R.id.iv_qustion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receivable_analysis_container:
                //收款分析
                startActivity(ReceivableAnalysisActivity.getStartIntent(this));
                break;
            case R.id.receviable_history_container:
                //查看历史收款单
                startActivity(ReceivableListActivity.getStartIntent(this));
                break;
            case R.id.iv_qustion:
                String urlBase= RetrofitUrlManager.getInstance().getGlobalDomain().toString().replace("www.","m.");
                // The %1s specifier only sets a minimum width of 1, so any non-empty base is
                // inserted unchanged before the page path.
                Intent intent = WebActivity.getStartIntent(this, "收款说明", String.format("%1sapp/web/newDetail/RECEIPT.html",urlBase), false, true);
                startActivity(intent);
                break;
        }
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showLoading("正在获取数据...");
        // Cancels any earlier request so two statistics subscriptions never both update the views.
        RxUtil.unSubscribe(disposableStatistics);
        disposableStatistics = RetrofitUtil.getInstance().tradingStatistics(userInfo.getAuthorizationKey(),"","day")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(tradingStatisticsEntity -> {
                    // The loading indicator is dismissed in both the success and the error branch,
                    // so it never stays on screen.
                    dismissLoading();
                    // The count fills a format string resource, and the amount is formatted
                    // through the price format resource.
                    tvReceviableNum.setText(String.format(getString(R.string.receivable_today_analysis),tradingStatisticsEntity.getDealCount()));
                    tvReceviableMoney.setText(getString(R.string.format_price,tradingStatisticsEntity.getDealAmount()));
                }, throwable -> {
                    dismissLoading();
                    // Errors are only logged, so both text views keep whatever the layout gave
                    // them.
                    Log.e(TAG, "initData: ", throwable);
                });
    }
}
