/*
 * Scroll callback, implemented by KanBanDetailActivity to hide its toolbar's radio container.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

public interface KanBanListener {
    void onScroll(int dx, int dy);
}
