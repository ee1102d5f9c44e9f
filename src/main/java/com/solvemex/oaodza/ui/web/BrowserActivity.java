/*
 * WebActivity plus a JavaScript bridge to StaticModule and an optional one-shot reload when the
 * activity comes back to the foreground.
 */
package com.solvemex.oaodza.ui.web;

import android.content.Context;
import android.content.Intent;

import com.apkfuns.jsbridge.JsBridge;
import com.solvemex.oaodza.ui.web.js.StaticModule;

/**
 * 带 JS 桥的网页：页面可以调用 StaticModule 的方法（支付结果、返回首页、店铺管理等）
 */
public class BrowserActivity extends WebActivity {

    /**
     * 离开页面去做别的事（如店铺管理）后，回来时重新加载网页
     */
    private boolean reloadWhenResume;

    public static Intent getStartIntent(Context context, String title, String url, boolean goBack, boolean showTitle) {
        return putArgs(new Intent(context, BrowserActivity.class), title, url, goBack, showTitle);
    }

    /**
     * Arms a single reload: the next onResume reloads the page and clears the flag.
     */
    public void setReloadWhenResume(boolean reloadWhenResume) {
        this.reloadWhenResume = reloadWhenResume;
    }

    @Override
    protected void initView() {
        // 网页通过 window.jsBridge.call("方法名"[, 参数]) 调用 StaticModule
        JsBridge.register(webView, "jsBridge", new StaticModule());
        // The bridge is registered before super.initView because the parent's initView ends by
        // loading the URL, so the bridge exists before the page's scripts run.
        super.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reloadWhenResume) {
            reloadWhenResume = false;
            // The flag was cleared first, so later resumes do not reload until it is set again.
            webView.reload();
        }
    }
}
