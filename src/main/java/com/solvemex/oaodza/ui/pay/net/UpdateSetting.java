/*
 * Switches one QR-code setting item on or off with a form POST, optionally saving a new rule
 * value, and passes the server's result text to a listener on the main thread. Both public methods
 * lead into post, which builds the form and runs a blocking OkHttp call on an io thread. The JSON
 * reply is then parsed with Gson into an HttpResultMsg and unwrapped through RetrofitUtil's
 * HttpResultFunc. As in DiscountSetting, requests are held in a CompositeDisposable that is
 * cleared on ON_DESTROY, and the loading indicator appears only for a BaseActivity context.
 */
package com.solvemex.oaodza.ui.pay.net;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.model.netentity.HttpResultMsg;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.OkHttp3Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 修改收款设置（二维码营销设置）：开关某项功能，或保存某项功能的规则（同时开启）。
 * 请求随页面销毁而取消。
 */
public class UpdateSetting implements LifecycleObserver {

    public interface OnUpdateListener {
        void onUpdate(String result);
    }

    private final String authKey;
    private final Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public UpdateSetting(Lifecycle lifecycle, String authKey, Context context) {
        this.authKey = authKey;
        this.context = context;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        disposables.clear();
    }

    /**
     * 开关 type 项：onOff 为 0 开启，1 关闭
     */
    public void turnOnOrOff(int onOff, String type, OnUpdateListener listener, boolean showLoading) {
        // Passing null as value leaves the value field out of the form, so only the onOff state is
        // sent.
        post(onOff, type, null, listener, showLoading);
    }

    /**
     * 保存 type 项的规则 value（JSON），并按 onOff 设置开关
     */
    public void updateValue(int onOff, String type, String value, OnUpdateListener listener, boolean showLoading) {
        post(onOff, type, value, listener, showLoading);
    }

    private void post(int onOff, String type, String value, OnUpdateListener listener, boolean showLoading) {
        FormBody.Builder form = new FormBody.Builder()
                .add("authKey", authKey)
                .add("type", type)
                .add("onOff", String.valueOf(onOff));
        // Only null omits the field; an empty string is still sent as an empty value.
        if (value != null) {
            form.add("value", value);
        }
        // The global domain is read on each call, so a domain changed through RetrofitUrlManager
        // applies to the next request; the path is appended to that string as it stands.
        Request request = new Request.Builder()
                .url(RetrofitUrlManager.getInstance().getGlobalDomain() + "app/qrcode/updateQrcodeMsg")
                .post(form.build())
                .build();
        if (showLoading && context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
        // fromCallable delays execute() until subscription, and subscribeOn(io) below moves that
        // blocking call off the main thread; an IOException from execute reaches the error
        // consumer and is shown as a Toast.
        disposables.add(Single.fromCallable(() -> OkHttp3Utils.getOkHttpClient().newCall(request).execute().body().string())
                .map(resp -> {
                    // The anonymous TypeToken keeps the generic type HttpResultMsg<String>, so
                    // Gson can read the data part as a String instead of an untyped object.
                    HttpResultMsg<String> resultMsg = GsonUtil.fromJson(resp, new TypeToken<HttpResultMsg<String>>() {
                    }.getType());
                    return resultMsg;
                })
                .map(resultMsg -> {
                    // 成功时内容可能为空，空内容按 "" 交给监听器
                    String content = RetrofitUtil.getInstance().new HttpResultFunc<String>().apply(resultMsg);
                    // RxJava 2 rejects a null returned from map with a NullPointerException, so a
                    // null content is replaced with "" to keep it from becoming an error.
                    return content == null ? "" : content;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The same condition as the show step keeps show and dismiss paired for
                    // success, error and disposal alike.
                    if (showLoading && context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }
                })
                .subscribe(result -> listener.onUpdate(result),
                        error -> Toast.makeText(context, "设置失败：" + error.getMessage(), Toast.LENGTH_SHORT).show()));
    }
}
