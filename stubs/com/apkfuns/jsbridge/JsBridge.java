// Stand-in for the JsBridge library (not served by any registry reachable here). Registers a module
// on a WebView: a page calls window.<name>.call("method") or window.<name>.call("method", "arg"),
// and the module's @JSBridgeMethod of that name runs on the main thread.
package com.apkfuns.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JsStaticModule;

import java.lang.reflect.Method;

public final class JsBridge {
    private static final String TAG = "JsBridge";

    private final JsStaticModule module;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private JsBridge(JsStaticModule module) {
        this.module = module;
    }

    public static void register(WebView webView, String name, JsStaticModule module) {
        module.setContext(webView.getContext());
        webView.addJavascriptInterface(new JsBridge(module), name);
    }

    @JavascriptInterface
    public void call(String method) {
        call(method, null);
    }

    @JavascriptInterface
    public void call(String method, String arg) {
        handler.post(() -> invoke(method, arg));
    }

    private void invoke(String name, String arg) {
        for (Method method : module.getClass().getMethods()) {
            if (!method.getName().equals(name) || !method.isAnnotationPresent(JSBridgeMethod.class)) {
                continue;
            }
            try {
                if (method.getParameterTypes().length == 0) {
                    method.invoke(module);
                } else {
                    method.invoke(module, arg);
                }
            } catch (Exception e) {
                Log.e(TAG, "call " + name + " failed", e);
            }
            return;
        }
        Log.w(TAG, "no method " + name);
    }
}
