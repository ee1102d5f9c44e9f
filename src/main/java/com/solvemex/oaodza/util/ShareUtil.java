/*
 * Sends links, text or single images to QQ, QZone, WeChat chats and WeChat Moments through
 * ShareSDK. Each method fills a new Platform.ShareParams and passes it to the named platform's
 * share(). The link and text methods use a remote image when imgUrl is non-empty; otherwise they
 * fall back to a local default image. That fallback path is static, so it is worked out once by
 * the first instance's constructor and then shared by every instance. The image-only methods pass
 * imgUrl to setImagePath, so it is used as a local file path.
 */
package com.solvemex.oaodza.util;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.solvemex.oaodza.widget.CacheUtil;

import java.util.HashMap;

import timber.log.Timber;

public class ShareUtil {
    /**
     * An empty string means not computed yet; the constructor checks for it with
     * TextUtils.isEmpty.
     */
    private static String path = "";

    /**
     * 分享工具
     */
    public ShareUtil(Context mContext) {
        if (TextUtils.isEmpty(path)) {
            // This only builds the path string and does not check that the file is there. Later
            // constructors with any Context keep the value set first.
            path = CacheUtil.getCacheDirectory(mContext, "").getPath() + "/img/share_default.jpg";
        }
    }

    /**
     * 分享链接到QQ
     */
    public void qqHtmUrl(String title, String titleUrl, String imgUrl, String htmUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The QQ link methods mark the content as a web page, and the share opens htmUrl.
        sp.setContentType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(titleUrl); // 标题的超链接
        // Empty or null imgUrl sends the cached local default image. Otherwise the image is given
        // by URL.
        if (TextUtils.isEmpty(imgUrl)) {
            sp.setImagePath(path);
        } else {
            sp.setImageUrl(imgUrl);
        }
        sp.setUrl(htmUrl);
        // The platform is looked up by name on every call, and nothing is cached here.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sp);
    }

    /**
     * 分享链接到QQ kongjian
     */
    public void qZoneHtmUrl(String title, String titleUrl, String imgUrl, String htmUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setContentType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(titleUrl); // 标题的超链接
        if (TextUtils.isEmpty(imgUrl)) {
            sp.setImagePath(path);
        } else {
            sp.setImageUrl(imgUrl);
        }
        sp.setUrl(htmUrl);
        Platform qZone = ShareSDK.getPlatform(QZone.NAME);
        qZone.share(sp);
    }

    /**
     * 分享链接到微信
     */
    public void wxHtmUrl(String title, String imgUrl, String htmUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // WeChat link shares take no title link. Only the title, the image and htmUrl are sent.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        if (TextUtils.isEmpty(imgUrl)) {
            sp.setImagePath(path);
        } else {
            sp.setImageUrl(imgUrl);
        }
        sp.setUrl(htmUrl);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.share(sp);
    }

    /**
     * 分享链接到微信 pengyouquan
     */
    public void wxfHtmUrl(String title, String imgUrl, String htmUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        if (TextUtils.isEmpty(imgUrl)) {
            sp.setImagePath(path);
        } else {
            sp.setImageUrl(imgUrl);
        }
        sp.setUrl(htmUrl);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.share(sp);
    }

    /**
     * 分享文字 到微信
     */
    public void wxShareUrl(String title, String imgUrl, String content, String htmUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        if (TextUtils.isEmpty(imgUrl)) {
            sp.setImagePath(path);
        } else {
            sp.setImageUrl(imgUrl);
        }
        // This does the same as wxHtmUrl but also adds body text under the title.
        sp.setText(content);
        sp.setUrl(htmUrl);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.share(sp);
    }

    /**
     * 分享文字 到微信 朋友圈
     */
    public void wxfShareUrl(String title, String imgUrl, String content, String htmUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        if (TextUtils.isEmpty(imgUrl)) {
            sp.setImagePath(path);
        } else {
            sp.setImageUrl(imgUrl);
        }
        // This does the same as wxfHtmUrl but also adds body text for the Moments post.
        sp.setText(content);
        sp.setUrl(htmUrl);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.share(sp);
    }

    /**
     * 分享文字 到QQ
     */
    public void qqShareUrl(String title, String titleUrl, String imgUrl, String content, String htmUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(titleUrl); // 标题的超链接
        if (TextUtils.isEmpty(imgUrl)) {
            sp.setImagePath(path);
        } else {
            sp.setImageUrl(imgUrl);
        }
        // This does the same as the QQ link share plus body text.
        sp.setText(content);
        sp.setUrl(htmUrl);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sp);
    }

    /**
     * 分享文字 到QQ空间
     */
    public void qZoneShareUrl(String title, String titleUrl, String imgUrl, String content, String htmUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(titleUrl); // 标题的超链接
        if (TextUtils.isEmpty(imgUrl)) {
            sp.setImagePath(path);
        } else {
            sp.setImageUrl(imgUrl);
        }
        // This does the same as the QZone link share plus body text.
        sp.setText(content);
        sp.setUrl(htmUrl);
        Platform qZone = ShareSDK.getPlatform(QZone.NAME);
        qZone.share(sp);
    }

    /**
     * 分享单张图片到QQ
     */
    public void qqShareImgUrl(String imgUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        // imgUrl is passed to setImagePath, so it must be a path to a local file, not a web
        // address.
        sp.setImagePath(imgUrl);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sp);
    }

    /**
     * 分享单张图片到QQ空间
     */
    public void qZoneShareImgUrl(String imgUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imgUrl);
        Platform qZone = ShareSDK.getPlatform(QZone.NAME);
        qZone.share(sp);
    }

    /**
     * 分享单张图片到微信朋友圈
     */
    public void wxFShareImgUrl(String imgUrl, String title) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imgUrl);
        // The WeChat image shares also set a title, while the QQ ones do not.
        sp.setTitle(title);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.share(sp);
    }

    /**
     * 分享单张图片到微信好友
     */
    public void wxShareImgUrl(String imgUrl, String title) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imgUrl);
        sp.setTitle(title);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.share(sp);
    }

    /**
     * Logs share failures through Timber and ignores completion and cancellation.
     */
    private PlatformActionListener listener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            Timber.e(t);
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        }

        @Override
        public void onCancel(Platform platform, int action) {
        }
    };

}
