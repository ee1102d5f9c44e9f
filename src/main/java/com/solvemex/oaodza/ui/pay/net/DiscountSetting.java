/*
 * Fetches the QR-code payment settings for one authKey and hands the parsed entity to a
 * caller-supplied listener on the main thread. The instance registers itself with the given
 * Lifecycle when it is built. Requests started by loadSetting are held in one CompositeDisposable,
 * which is cleared on ON_DESTROY so no listener or Toast runs after the page is gone. A loading
 * indicator is shown only when asked for and only when the context is a BaseActivity.
 */
package com.solvemex.oaodza.ui.pay.net;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.widget.Toast;

import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.model.entity.QueryQrCodeMsgEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 读取收款设置（二维码营销设置），请求随页面销毁而取消
 */
public class DiscountSetting implements LifecycleObserver {

    public interface OnLoadListener {
        void onLoad(QueryQrCodeMsgEntity entity);
    }

    private final String authKey;
    private final Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DiscountSetting(Lifecycle lifecycle, String authKey, Context context) {
        this.authKey = authKey;
        this.context = context;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // clear() disposes the pending requests but leaves the container usable, whereas dispose()
        // would make later adds dispose themselves at once.
        disposables.clear();
    }

    public void loadSetting(OnLoadListener listener, boolean showLoading) {
        if (showLoading && context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the listener and the Toast may touch views.
        disposables.add(RetrofitUtil.getInstance().queryQrcodeMsg(authKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, after error and on disposal, so the indicator
                    // is dismissed in all three cases; it repeats the show condition so a dismiss
                    // is never issued without a show.
                    if (showLoading && context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }
                })
                .subscribe(entity -> listener.onLoad(entity),
                        error -> Toast.makeText(context, "获取设置失败：" + error.getMessage(), Toast.LENGTH_SHORT).show()));
    }
}
