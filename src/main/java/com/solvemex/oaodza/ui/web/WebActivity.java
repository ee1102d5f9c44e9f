/*
 * Shows a URL in a WebView under a toolbar titled from the intent. Callers build the intent with
 * getStartIntent or putArgs, and initData reads the four extras back. initView then sets up the
 * WebView, hides the toolbar when asked and loads the URL. Back presses can walk the page history,
 * and onDestroy releases the WebView.
 */
package com.solvemex.oaodza.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

/**
 * 网页：在 WebView 里打开一个 URL，标题栏显示传入的标题
 */
public class WebActivity extends BaseToolbarActivity {
    /**
     * putArgs and initData share these keys; BrowserActivity also writes through putArgs, so both
     * activities read the same extras.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";
    private static final String ARG_GO_BACK = "goBack";
    private static final String ARG_SHOW_TITLE = "showTitle";

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    String title;
    String url;
    /**
     * true：返回键先回退网页历史，没有历史时才关闭
     */
    boolean goBack;
    /**
     * false：不显示标题栏（网页自带标题）
     */
    boolean showTitle;

    public static Intent getStartIntent(Context context, String title, String url, boolean goBack, boolean showTitle) {
        return putArgs(new Intent(context, WebActivity.class), title, url, goBack, showTitle);
    }

    /**
     * Package-private so BrowserActivity can fill its own intent with the same keys; it returns
     * the intent it was given, for chaining.
     */
    static Intent putArgs(Intent intent, String title, String url, boolean goBack, boolean showTitle) {
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_GO_BACK, goBack);
        intent.putExtra(ARG_SHOW_TITLE, showTitle);
        return intent;
    }

    @Override
    protected int getTitleName() {
        // Returns 0 instead of a string resource id; the title text comes from getTitleNameStr.
        return 0;
    }

    @Override
    protected String getTitleNameStr() {
        return title;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra(ARG_TITLE);
        url = intent.getStringExtra(ARG_URL);
        // These defaults apply when an extra is absent: goBack false, showTitle true.
        goBack = intent.getBooleanExtra(ARG_GO_BACK, false);
        showTitle = intent.getBooleanExtra(ARG_SHOW_TITLE, true);
    }

    @Override
    protected void initView() {
        super.initView();
        if (!showTitle) {
            getToolbar().setVisibility(View.GONE);
        }
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on for every page; BrowserActivity's bridge needs
        // JavaScript to work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the URL to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides only at 100: at 60 it shows 60 percent, and at 100 it goes away
                // until a later load reports lower progress.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // With goBack false, back always closes the activity. With goBack true and some history,
        // each press steps back one page.
        if (goBack && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Null-checked so teardown still reaches super.onDestroy when the field was never set.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** A web page (the user agreement among them) is shown before login too. */
    @Override
    public boolean needCheckUserLogged() {
        return false;
    }
}
