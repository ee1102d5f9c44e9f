// Stand-in for the ShareSDK (no registry serves it): a host that is not rebuilt. Only the members the
// app calls; a share is logged and reported to the listener as complete.
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
