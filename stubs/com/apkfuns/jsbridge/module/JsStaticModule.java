// Stand-in for the JsBridge library (not served by any registry reachable here); only the members
// the app calls. A module whose @JSBridgeMethod methods pages call through JsBridge.
package com.apkfuns.jsbridge.module;

import android.content.Context;

public abstract class JsStaticModule {
    private Context context;

    /** The context of the WebView the module is registered on. */
    public Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
