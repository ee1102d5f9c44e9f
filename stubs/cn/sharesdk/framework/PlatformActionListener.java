// Stand-in for the ShareSDK (no registry serves it): a host that is not rebuilt. Only the members the
// app calls; a share is logged and reported to the listener as complete.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
