/*
 * One callback per share channel button, none taking arguments or returning anything.
 */
package com.solvemex.oaodza.interfaces;

/**
 * 分享渠道点击事件
 */

public interface ShareClickListener {
    void onShareWX();
    void onShareWXF();
    void onShareQQ();
    void onShareQQF();
}
