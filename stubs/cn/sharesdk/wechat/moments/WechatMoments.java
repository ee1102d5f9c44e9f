// Stand-in for the ShareSDK (no registry serves it): a host that is not rebuilt. Only the members the
// app calls; a share is logged and reported to the listener as complete.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
